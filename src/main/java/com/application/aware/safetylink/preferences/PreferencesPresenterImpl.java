/*
 * Presenter for the preferences screen. It registers itself as a communications listener on the
 * bound service and, on automatic sign-off, tells the view to finish logging out. The
 * communication callbacks leave the presenter's state unchanged, so service events reach it
 * without effect.
 */
package com.application.aware.safetylink.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.main.sign.SignInfo;

import javax.inject.Named;

public class PreferencesPresenterImpl extends PreferencesPresenter implements SafetyLinkCommunicationsListener {

    protected Context mContext;
    protected SharedPreferences mUserSharedPreferences;
    protected SignInfo mSignInfo;

    protected ActivitySendMessage sendMessage;
    protected final Object messageLock = new Object();


    public PreferencesPresenterImpl(Context context, @Named("user_data") SharedPreferences userSharedPreferences,
                                    SignInfo signInfo) {
        super(context);
        mContext = context;
        mUserSharedPreferences = userSharedPreferences;
        mSignInfo = signInfo;
    }


    /**
     * It registers on connect and unregisters on disconnect. This pairing keeps the service from
     * holding this presenter as a listener after disconnection.
     */
    @Override
    protected void handleServiceConnection() {
        getService().addLanneZaCommunicationsListener(this);
    }

    @Override
    protected void handleServiceDisconnection() {
        getService().removeLanneZaCommunicationsListener(this);
    }

    @Override
    public void cancelSendMessage() {

    }

    /**
     * Calls straight through to the view, so getView must return an attached view when this runs.
     */
    @Override
    public void autoSignOff() {
        getView().finishLogout();
    }

    @Override
    public void onSignOffFailed() {

    }

    @Override
    public void onCommunicationsStateChange(CommunicationsState state) {

    }

    @Override
    public void onCommunicationsStatusChange(CommunicationsState.Status status, String message) {

    }

    @Override
    public void onCommunicationsTransmitResult(boolean okay, int muid, String message) {

    }

    @Override
    public void onCommunicationsConnectionStatusChange(ConnectionStatus status) {

    }

    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE type, Object arg1) {

    }
}
