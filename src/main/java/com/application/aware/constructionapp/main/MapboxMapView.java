/*
 * MapView subclass that reports camera changes to one optional listener. It registers itself for
 * camera changes in onStart and removes itself in onStop, so changes are reported only between
 * those calls. The listener gets no details, only a signal that the camera changed.
 */
package com.application.aware.constructionapp.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;

public class MapboxMapView extends MapView implements MapView.OnCameraDidChangeListener {

    public interface MapChangesListener {
      void onMapChanged();
    }

    private MapChangesListener mListener;

    @Override public void onStart() {
      super.onStart();

      addOnCameraDidChangeListener(this);
    }

    @Override public void onStop() {
      super.onStop();

      removeOnCameraDidChangeListener(this);
    }

    public MapboxMapView(@NonNull Context context) {
      super(context);
    }

    public MapboxMapView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public MapboxMapView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    public MapboxMapView(Context context, MapboxMapOptions mapboxMapOptions) {
      super(context, mapboxMapOptions);
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications.
     */
    public void setListener(MapChangesListener listener) {
      mListener = listener;
    }

    /**
     * The boolean argument is ignored. The listener is only told that a change happened.
     */
    @Override public void onCameraDidChange(boolean b) {
      if (mListener != null) {
        mListener.onMapChanged();
      }
    }

}
