package com.application.aware.lanneza.preferences;

/**
 * Callback carrying the dialog that raised an item click.
 */
public interface SelectableDialogListener {

    void onItemClick(SelectablePreferenceDialog dialog);
}
