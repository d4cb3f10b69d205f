/*
 * Shows the same single-choice list as its parent dialog, but with a progress bar and a Refresh
 * button added. onCreateDialog builds the view, the adapter and the AlertDialog, and registers
 * this class as the dialog's show listener. onShow then fetches the positive button, which
 * AlertDialog provides only once the dialog has been created by showing it, and calls updateView.
 * While selectableValues is null, updateView shows the progress bar and disables OK; once values
 * exist, it shows the list instead.
 */
package com.application.aware.safetylink.preferences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneza.android.lanneza.R;

public class RefreshableSelectablePreferenceDialog extends SelectablePreferenceDialog
        implements DialogInterface.OnShowListener {
    private AlertDialog mDialog;
    private Button positiveButton;

    private RecyclerView recyclerView;
    private ProgressBar progress;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_refreshable_select_preference, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.available_values_list);
        progress = view.findViewById(R.id.progress);

        // The adapter starts from the value passed in through setSelectedValue, so that row is
        // checked when the dialog opens.
        adapter = new SelectablePreferenceAdapter(getContext(), selectedValue);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // This may pass null when no values have been set yet; the adapter's getItemCount treats a
        // null list as zero rows.
        adapter.setAvailableValues(selectableValues);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setView(view)
                .setPositiveButton(R.string.select_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Reports whatever the adapter last recorded, which is the initial
                        // selectedValue if no row was tapped; setListener must have been called
                        // before OK is pressed.
                        listener.valueChanged(adapter.getChosenValue());
                    }
                })
                .setNegativeButton(R.string.select_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        RefreshableSelectablePreferenceDialog.this.getDialog().cancel();
                    }
                })
                .setNeutralButton("Refresh", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        mDialog = builder.create();
        // Needed because positiveButton can only be looked up after the dialog is shown, and
        // updateView depends on it.
        mDialog.setOnShowListener(this);

        return mDialog;
    }

    /**
     * Must run only after onShow has set positiveButton. Example: with selectableValues null, the
     * list is GONE, the progress bar is VISIBLE and OK is disabled.
     */
    private void updateView() {
        if(selectableValues != null) {
            recyclerView.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            positiveButton.setEnabled(true);
        } else {
            recyclerView.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            positiveButton.setEnabled(false);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        positiveButton = (mDialog.getButton(AlertDialog.BUTTON_POSITIVE));

        updateView();
    }


}
