/*
 * Stores the manually entered location in the "user_data" preferences under
 * UserOptions.MANUAL_LOCATION and reads it back. bind and unbind only set and clear the view
 * reference.
 */
package com.application.aware.constructionapp.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.configuration.UserOptions;

import javax.inject.Named;

public class ConstructionMainContentPresenterImpl implements ConstructionMainContentPresenter {

    private ConstructionMainContentView view;
    private Context mContext;
    private SharedPreferences mUserSharedPreferences;

    public ConstructionMainContentPresenterImpl(Context context, @Named("user_data") SharedPreferences userDataSharedPrefs) {
        this.mContext = context;
        mUserSharedPreferences = userDataSharedPrefs;
    }

    @Override
    public void bind(ConstructionMainContentView view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        view = null;
    }

    @Override
    public void saveManualLocation(String location) {
        // commit writes synchronously and blocks the caller until the value is saved.
        mUserSharedPreferences.edit()
                .putString(UserOptions.MANUAL_LOCATION, location)
                .commit();
    }

    @Override
    public String getManualLocation() {
        // Returns an empty string when no manual location has been saved.
        return mUserSharedPreferences.getString(UserOptions.MANUAL_LOCATION, "");
    }
}
