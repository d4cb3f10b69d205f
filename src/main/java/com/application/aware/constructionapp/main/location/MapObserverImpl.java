/*
 * Passes a found address on to every registered listener. Listeners sit in a set backed by a
 * WeakHashMap, so registering does not keep a listener alive, and a collected listener drops out
 * without being removed.
 */
package com.application.aware.constructionapp.main.location;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class MapObserverImpl implements MapObserver {

    private Context mContext;
    /**
     * Weak keys mean the caller must keep its own strong reference to a listener. The set is not
     * synchronized, so add, remove and iteration belong on one thread.
     */
    private final Set<MapLocationObserver> mMapLocationObservers = Collections.newSetFromMap(
            new WeakHashMap<MapLocationObserver, Boolean>());

    public MapObserverImpl(Context context) {
        mContext = context;
    }

    @Override
    public void addMapLocationObserver(MapLocationObserver mapLocationObserver) {
        mMapLocationObservers.add(mapLocationObserver);
    }

    @Override
    public void removeMapLocationObserver(MapLocationObserver mapLocationObserver) {
        mMapLocationObservers.remove(mapLocationObserver);
    }

    @Override
    public void onLocationFound(String address) {
        for (MapLocationObserver observer : mMapLocationObservers)
            observer.onLocationFound(address);
    }
}
