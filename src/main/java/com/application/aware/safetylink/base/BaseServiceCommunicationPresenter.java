/*
 * Ties a bound service to a presenter's view. bind stores the view and starts binding, and the
 * connection callback hands the service to subclasses through handleServiceConnection. unbind
 * releases the binding, runs handleServiceDisconnection if connected, then clears the service and
 * the view. The lannezaServiceIsBound flag keeps the disconnect hook from running twice when a
 * system disconnect is followed by unbind.
 */
package com.application.aware.safetylink.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.application.aware.safetylink.service.LanneZaService;

/**
 * Presenter that binds to LanneZaService for as long as it is bound to a view.
 */
public abstract class BaseServiceCommunicationPresenter<V extends BaseView> implements BasePresenter<V> {

    private static final String TAG = BaseServiceCommunicationPresenter.class.getSimpleName();
    private boolean lannezaServiceIsBound = false;
    private ServiceConnection lannezaConnection;
    private Context mContext;
    private V view;
    private LanneZaService lanneZaService;
    /**
     * By default the service is created if it is not running. The two-argument constructor
     * replaces this flag.
     */
    private int bindServiceFlag = Context.BIND_AUTO_CREATE;

    public BaseServiceCommunicationPresenter(Context context) {
        mContext = context;
        lannezaConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // A connection that arrives after unbind has cleared the view is ignored, so
                // subclasses never get a service without a view.
                if (view != null) {
                    LanneZaService.LanneZaBinder lanneZaBinder = (LanneZaService.LanneZaBinder) binder;
                    lanneZaService = lanneZaBinder.getService();
                    lannezaServiceIsBound = true;
                    handleServiceConnection();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Guarded so that a disconnect from the system followed by unbind runs the hook
                // only once.
                if (lannezaServiceIsBound) {
                    handleServiceDisconnection();
                    lannezaServiceIsBound = false;
                    lanneZaService = null;
                }
            }
        };
    }

    public BaseServiceCommunicationPresenter(Context context, int bindServiceFlag) {
        this(context);
        this.bindServiceFlag = bindServiceFlag;
    }

    @Override
    public void bind(V view) {
        this.view = view;
        Intent intent = new Intent(mContext, LanneZaService.class);
        mContext.bindService(intent, lannezaConnection, bindServiceFlag);
    }

    @Override
    public void unbind() {
        // Android does not call onServiceDisconnected for an unbind the client starts itself, so
        // the hook is run here instead.
        mContext.unbindService(lannezaConnection);
        if (lannezaServiceIsBound) {
            handleServiceDisconnection();
            lannezaServiceIsBound = false;
            lanneZaService = null;
        }
        view = null;
    }

    protected boolean isServiceBound() {
        return lannezaServiceIsBound;
    }

    /**
     * Gets safety link service.
     *
     * @return the safety link service
     */
    protected LanneZaService getService() {
        // Null before connection and after disconnection; check isServiceBound first.
        return lanneZaService;
    }

    protected V getView() {
        return view;
    }

    /**
     * Handle the LanneZaService connection
     */
    protected abstract void handleServiceConnection();

    /**
     * Handle the lanneza service disconnection
     */
    protected abstract void handleServiceDisconnection();
}
