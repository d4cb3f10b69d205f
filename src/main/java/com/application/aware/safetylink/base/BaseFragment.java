package com.application.aware.safetylink.base;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.ui.ColoredProgressDialog;
import com.lanneza.android.lanneza.R;

/**
 * Base fragment.
 */
public class BaseFragment extends Fragment {

    /**
     * Created on first use and reused afterwards, so message and cancelability are set only once.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Display a toast.
     *
     * @param text           toast message
     * @param centeredScreen defined if the message should be displayed on the center of screen
     */
    public void tryToDisplayToast(String text, boolean centeredScreen) {
        // Only a resumed fragment shows toasts, which also keeps getActivity non-null here.
        if (isResumed()) {
            if (centeredScreen) {
                Utilities.screenCenteredToast(getActivity(), text, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Displays a progress.
     *
     * @param visible true if the progress have to be visible and false if not
     */
    public void toggleProgress(boolean visible) {
        if (mProgressDialog == null) {
            // Needs an attached activity on first call, because the dialog is built from
            // getActivity.
            mProgressDialog = new ColoredProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.contacting_server));
            mProgressDialog.setCancelable(false);
        }

        if (visible) {
            mProgressDialog.show();
        } else {
            // Hiding before the dialog is ever shown still builds it first.
            mProgressDialog.cancel();
        }
    }
}
