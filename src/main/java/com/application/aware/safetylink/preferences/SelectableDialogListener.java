/*
 * Single-method callback interface that hands a SelectablePreferenceDialog to whoever implements
 * it.
 */
package com.application.aware.safetylink.preferences;

public interface SelectableDialogListener {

    void onItemClick(SelectablePreferenceDialog dialog);
}
