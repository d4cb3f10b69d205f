/*
 * Fragment version of the permission flow. Requests go through the fragment's own
 * requestPermissions, so results come back to this fragment's onRequestPermissionsResult. Outcomes
 * are handled as in the activity version: already-held permissions are granted at once, and a
 * denial opens a non-cancelable dialog whose button retries the same request. A repeat denial
 * shows the dialog again, or a toast if it is still on screen.
 */
package com.application.aware.safetylink.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanneza.android.lanneza.R;

public class PermissionsCheckFragment extends BaseFragment implements PermissionsRequester {

    private static final String TAG = PermissionsCheckFragment.class.getSimpleName();
    private static final int PERMISSION_REQ_CODE = 1;
    private AlertDialog mDialog;

    /**
     * Returns true for an empty array, but the caller passes only arrays with at least one entry.
     */
    private boolean isAllRequestedPermissionsGranted(int[] grantResults) {
        boolean isGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            isGranted &=grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        return isGranted;
    }

    protected void onPermissionsGranted(String...permissions) {
        if(mDialog != null) {        mDialog.dismiss();}
    }

    private void onPermissionsDenied(String...permissions) {
        if(mDialog == null) {
            createDialog(permissions);
        } else if(mDialog.isShowing()) {
            tryToDisplayToast(getString(R.string.permission_toast_error), false);
        } else {
            mDialog.show();
        }
    }

    private void createDialog(final String...permissions) {
        // Built on the host context, so the fragment must still be attached when a denial arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setMessage(R.string.permission_error);
        builder.setPositiveButton(R.string.permission_check_again_message, null);
        mDialog = builder.show();

        // Set on the shown dialog's button, so a click retries the request without closing the
        // dialog.
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                handleRequest(permissions);
            }
        });
    }


    @Override public void requestPermissions(String...permissions) {
        handleRequest(permissions);
    }

    private void handleRequest(String...permissions) {
        if (permissions != null) {
            if (isAllPermissionsGranted(permissions)) {
                onPermissionsGranted(permissions);
            } else {
                // This is the two-argument Fragment overload, not the one-argument interface
                // method, so it does not recurse.
                requestPermissions(permissions, PERMISSION_REQ_CODE);
            }
        }else {
            Log.e(TAG, "[handleRequest] trying to handle an empty request!");
        }
    }

    private boolean isAllPermissionsGranted(String...permissions) {
        boolean isGranted = true;
        for(String permission : permissions) {
            // Checked against the host context, so this needs an attached fragment. An empty list
            // yields true.
            isGranted &=ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        return isGranted;
    }


    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other code, or with no entries, are ignored.
        if (requestCode == PERMISSION_REQ_CODE && grantResults.length > 0) {
            if (isAllRequestedPermissionsGranted(grantResults)) {
                onPermissionsGranted(permissions);
            } else {
                onPermissionsDenied(permissions);
            }
        }
    }


    @Override public void onDestroy() {
        super.onDestroy();
        if(mDialog != null) {
            // Dismissed so the dialog does not outlive the fragment.
            mDialog.dismiss();
        }
    }
}
