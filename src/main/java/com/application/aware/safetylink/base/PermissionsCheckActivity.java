/*
 * Activity base that asks for runtime permissions and reacts to the result. A request is granted
 * at once if every permission is already held; otherwise the system is asked under one request
 * code. The answer goes to onPermissionsGranted, which dismisses any error dialog, or to
 * onPermissionsDenied, which builds a non-cancelable dialog whose button repeats the same request.
 * Later denials show the dialog again, or a toast if it is still on screen.
 */
package com.application.aware.safetylink.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanneza.android.lanneza.R;

public class PermissionsCheckActivity extends BaseActivity implements PermissionsRequester {

    private static final String TAG = PermissionsCheckActivity.class.getSimpleName();
    /**
     * One code shared by all requests; results with any other code are ignored.
     */
    private static final int PERMISSION_REQ_CODE = 1;
    private AlertDialog mDialog;


    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array, as from an interrupted request, triggers neither branch.
        if (requestCode == PERMISSION_REQ_CODE && grantResults.length > 0) {
            if (isAllRequestedPermissionsGranted(grantResults)) {
                onPermissionsGranted(permissions);
            } else {
                onPermissionsDenied(permissions);
            }
        }
    }

    private boolean isAllRequestedPermissionsGranted(int[] grantResults) {
        boolean isGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            // Each denied entry clears the flag, so granted, denied, granted gives false. An empty
            // array would give true, which the length check prevents.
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.permission_error);
        builder.setPositiveButton(R.string.permission_check_again_message, null);
        // The button exists only once the dialog is shown, so the listener is attached afterwards.
        // Setting it directly instead of through the builder keeps the dialog open after a click.
        mDialog = builder.show();

        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The same captured permissions array is used for every retry.
                handleRequest(permissions);
            }
        });
    }


    @Override public void requestPermissions(String...permissions) {
        handleRequest(permissions);
    }

    private void handleRequest(String...permissions) {
        // A varargs parameter can still receive an explicit null array.
        if (permissions != null) {
            if (isAllPermissionsGranted(permissions)) {
                onPermissionsGranted(permissions);
            } else {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQ_CODE);
            }
        }else {
            Log.e(TAG, "[handleRequest] trying to handle an empty request!");
        }
    }

    /**
     * An empty list returns true and counts as all granted.
     */
    protected boolean isAllPermissionsGranted(String...permissions) {
        boolean isGranted = true;
        for(String permission : permissions) {
            isGranted &=ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return isGranted;
    }


    @Override protected void onDestroy() {
        super.onDestroy();
        // Dismissed so the dialog does not outlive the activity's window.
        if(mDialog != null) {
            mDialog.dismiss();
        }
    }
}
