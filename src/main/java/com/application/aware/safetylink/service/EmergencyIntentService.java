/*
 * Opens the emergency screen from a background intent. onCreate injects the navigation helper, and
 * onHandleIntent then reads the "start_emergency" flag (false when absent), gets the matching
 * activity intent from the helper, starts that activity and closes system dialogs.
 */
package com.application.aware.safetylink.service;

import android.app.IntentService;
import android.content.Intent;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.utils.NavigationIntentHelper;

import javax.inject.Inject;

public class EmergencyIntentService extends IntentService {

    @Inject NavigationIntentHelper mNavigationIntentHelper;

    public EmergencyIntentService() {
        this(EmergencyIntentService.class.getCanonicalName());
    }

    public EmergencyIntentService(String name) {

        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyApp app = (MyApp) getApplication();
        // Must happen before onHandleIntent, which uses mNavigationIntentHelper.
        app.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        boolean start_emergency_intent = intent.getBooleanExtra(
                "start_emergency",
                false);
        Intent startIntent;
        startIntent = mNavigationIntentHelper.getIntentForEmergency(
                EmergencyIntentService.this,
                start_emergency_intent);
        // An activity started from a service context needs a new task.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startIntent);
        sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
}
