/*
 * Holds the registered LocationUpdateCallback listeners and delivers every report to them on the
 * main thread by posting to a Handler on the main Looper. Each delivery walks Listeners while
 * holding its monitor. After removeAllListeners the handler is null, so later reports are dropped
 * instead of posted.
 */
package com.application.aware.safetylink.location;

import android.os.Handler;
import android.os.Looper;

import com.application.aware.safetylink.common.ServiceListenerContainer;
import com.application.aware.safetylink.core.location.LocationPosition;

public class LocationUpdateListener extends ServiceListenerContainer<LocationUpdateCallback> {

    private Handler handlerToUse;

    public LocationUpdateListener(){
        handlerToUse = new Handler(Looper.getMainLooper());
    }

    /**
     * This constructor leaves handlerToUse null, so an instance made through it drops every
     * report.
     */
    private LocationUpdateListener(LocationUpdateListener source){
    }

    public void addListener(LocationUpdateCallback listener){
        add(listener);
    }

    public void removeListener(LocationUpdateCallback listener){
        remove(listener);
    }

    public void removeAllListeners(){
        removeAll();
        handlerToUse = null;
    }

    public void reportLocation(final LocationPosition location, final LocationQuality quality){
        // A local copy keeps the null check and the post on the same reference, even if
        // removeAllListeners clears the field in between.
        Handler handler = handlerToUse;
        if (handler == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs later on the main thread and calls listeners in the order Listeners
                // iterates them.
                synchronized (Listeners){
                    for (LocationUpdateCallback listener : Listeners){
                        listener.updateLocation(location, quality);
                    }
                }
            }
        });
    }

    public void reportQuality(final LocationQuality quality, final boolean locationServicesEnabled){
        Handler handler = handlerToUse;
        if (handler == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (Listeners){
                    for (LocationUpdateCallback listener : Listeners){
                        listener.updateLocationQuality(quality, locationServicesEnabled);
                    }
                }
            }
        });
    }

}
