/*
 * Declares a registry of address listeners and an onLocationFound entry point whose address an
 * implementation can pass on to the registered MapLocationObserver instances.
 */
package com.application.aware.constructionapp.main.location;

public interface MapObserver {

    void addMapLocationObserver(MapLocationObserver mapLocationObserver);
    void removeMapLocationObserver(MapLocationObserver mapLocationObserver);

    void onLocationFound(String address);

    interface MapLocationObserver {
        void onLocationFound(String address);
    }
}
