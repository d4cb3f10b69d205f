// Stand-in for the Mapbox Maps SDK's MapView (the Maps SDK renders with native code that can't
// load here): a plain view that draws a placeholder map (a grid, the camera's coordinates and the
// location component's dot), hands out its MapboxMap once created, reports camera changes, and
// turns taps and drags into map clicks and moves.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapView extends FrameLayout {

    private static final int BACKGROUND = Color.rgb(0xE8, 0xEC, 0xE0);
    private static final int GRID = Color.rgb(0xC8, 0xCE, 0xBE);
    private static final int LOCATION = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int TEXT = Color.rgb(0x42, 0x42, 0x42);

    private final List<OnCameraDidChangeListener> mCameraDidChangeListeners = new ArrayList<>();
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MapboxMap mMapboxMap;
    private AndroidGesturesManager mGesturesManager;
    private boolean mDestroyed;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public MapView(@NonNull Context context) {
        super(context);
        init();
    }

    public MapView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The options are ignored here, while the SDK's MapView takes its starting camera and map
     * settings from them.
     */
    public MapView(@NonNull Context context, MapboxMapOptions options) {
        super(context);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setClickable(true);
        setContentDescription("map");
    }

    /**
     * Creates the map. Callbacks asked for before this wait for it.
     */
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is never read, so the camera always starts again at 0,0 and zoom 0,
        // while the SDK restores the saved camera.
        if (mMapboxMap == null) {
            mMapboxMap = new MapboxMap(this);
            mGesturesManager = new AndroidGesturesManager(getContext());
            for (OnMapReadyCallback callback : mPendingCallbacks) {
                postReady(callback);
            }
            mPendingCallbacks.clear();
        }
    }

    /**
     * As in the SDK, the map is handed out later on the main thread, never from inside this call.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMapboxMap == null) {
            mPendingCallbacks.add(callback);
        } else {
            postReady(callback);
        }
    }

    private void postReady(final OnMapReadyCallback callback) {
        mHandler.post(() -> {
            if (!mDestroyed) {
                callback.onMapReady(mMapboxMap);
            }
        });
    }

    /**
     * These lifecycle calls do nothing here, while the SDK's MapView needs them to start, pause
     * and stop its renderer.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Nothing is written to the bundle here, unlike the SDK, which saves the map's state into it.
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        mDestroyed = true;
        mPendingCallbacks.clear();
        mCameraDidChangeListeners.clear();
    }

    boolean isDestroyed() {
        return mDestroyed;
    }

    public void addOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        if (!mCameraDidChangeListeners.contains(listener)) {
            mCameraDidChangeListeners.add(listener);
        }
    }

    public void removeOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        mCameraDidChangeListeners.remove(listener);
    }

    void onCameraChanged(boolean animated) {
        invalidate();
        for (OnCameraDidChangeListener listener : new ArrayList<>(mCameraDidChangeListeners)) {
            listener.onCameraDidChange(animated);
        }
    }

    /**
     * Called by the location component when it gets a new location.
     */
    public void onLocationChanged() {
        invalidate();
    }

    /**
     * Degrees of longitude one pixel spans at the camera's zoom, as on a 512-pixel Web Mercator
     * world tile.
     */
    private double degreesPerPixel() {
        double zoom = mMapboxMap == null ? 0 : mMapboxMap.getCameraPosition().zoom;
        return 360.0 / (512.0 * Math.pow(2, zoom));
    }

    private LatLng toLatLng(float x, float y) {
        CameraPosition camera = mMapboxMap.getCameraPosition();
        double scale = degreesPerPixel();
        // Latitude is taken as linear in pixels here, unlike the SDK's Web Mercator projection, so
        // away from the equator a tap gives a different latitude than the SDK would.
        return new LatLng(camera.target.getLatitude() - (y - getHeight() / 2f) * scale,
                camera.target.getLongitude() + (x - getWidth() / 2f) * scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMapboxMap == null || mDestroyed) {
            return super.onTouchEvent(event);
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Only single-finger taps and drags are handled here, while the SDK also zooms, rotates
        // and tilts the map with pinch and multi-finger gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > slop) {
                    mDragging = true;
                    mMapboxMap.dispatchMove(mGesturesManager.getMoveGestureDetector(), 0, 0, 0);
                }
                if (mDragging) {
                    double scale = degreesPerPixel();
                    mMapboxMap.dispatchMove(mGesturesManager.getMoveGestureDetector(),
                            (event.getY() - mLastY) * scale, -(event.getX() - mLastX) * scale, 1);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mMapboxMap.dispatchMove(mGesturesManager.getMoveGestureDetector(), 0, 0, 2);
                } else {
                    performClick();
                    mMapboxMap.dispatchClick(toLatLng(event.getX(), event.getY()));
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(BACKGROUND);
        mPaint.setColor(GRID);
        mPaint.setStrokeWidth(2);
        int step = Math.max(32, Math.min(width, height) / 6);
        for (int x = step; x < width; x += step) {
            canvas.drawLine(x, 0, x, height, mPaint);
        }
        for (int y = step; y < height; y += step) {
            canvas.drawLine(0, y, width, y, mPaint);
        }
        if (mMapboxMap == null) {
            return;
        }
        CameraPosition camera = mMapboxMap.getCameraPosition();
        Location location = mMapboxMap.getLocationComponent().getShownLocation();
        if (location != null) {
            double scale = degreesPerPixel();
            float x = (float) (width / 2f + (location.getLongitude() - camera.target.getLongitude()) / scale);
            float y = (float) (height / 2f - (location.getLatitude() - camera.target.getLatitude()) / scale);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 16, mPaint);
            mPaint.setColor(LOCATION);
            canvas.drawCircle(x, y, 11, mPaint);
        }
        mPaint.setColor(TEXT);
        mPaint.setTextSize(Math.max(18, height / 14f));
        canvas.drawText(String.format(Locale.US, "%.4f, %.4f", camera.target.getLatitude(),
                camera.target.getLongitude()), 12, height - 12, mPaint);
    }

    public interface OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }
}
