/*
 * Shows a terms-of-use text read from a raw resource and records acceptance on the logged-in
 * user's profile. The constructor injects the preferences. bind attaches the view and reads the
 * whole resource into content. fillTermOfUse pushes that text to the view. termsOfUseAccepted sets
 * the flag on the stored profile and asks the view to move on. After unbind, neither call touches
 * a view.
 */
package com.application.aware.safetylink.auth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.tables.Profile;
import com.lanneza.android.lanneza.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Named;

public class TermOfUsePresenterImpl implements TermOfUsePresenter {

    private final String TAG = TermOfUsePresenterImpl.class.getSimpleName();
    private String content;

    @Inject
    @Named("user_data")
    SharedPreferences sharedPreferences;

    private TermOfUseView view;
    private Context context;

    public TermOfUsePresenterImpl(Application application) {
        this.context = application;
        ((MyApp)application).getComponent().inject(this);
    }

    @Override
    public void bind(TermOfUseView view) {
        this.view = view;
        // The resource is read again on every bind, so content is reloaded each time a view
        // attaches.
        readTextFile(context.getResources().openRawResource(R.raw.aware_tou));
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    @Override
    public void fillTermOfUse() {
        if (view != null) {
            // content is still null if this runs before any bind.
            view.setTermOfUseContent(content);
        }
    }

    /**
     * Read the text file.
     *
     * @param inputStream the input stream
     */
    private void readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte buf[] = new byte[1024];
        int len;
        try {
            // read returns -1 at end of stream, and only the len bytes actually read are copied,
            // so a short last chunk (300 of 1024 bytes) adds no stale bytes.
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "fillTermOfUse: IOException: " + e.getCause());
        }
        // Runs even after an IOException, so content keeps whatever arrived before the failure,
        // decoded with the platform default charset.
        content = outputStream.toString();
    }

    @Override
    public void termsOfUseAccepted() {
        // An empty login is used when none is stored. If no profile matches, nothing is saved, but
        // navigation still happens.
        Profile userProfile = Profile.getByUserLogin(sharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        if (userProfile != null) {
            userProfile.setTermsOfUseAccepted(true);
            userProfile.save();
        }
        if (view != null) {
            view.navigateNext();
        }
    }
}
