/*
 * DialogFragment that lets the user pick one string from a list. Callers set selectedValue,
 * selectableValues and listener before the dialog is shown, because onCreateDialog reads them once
 * to build the adapter and the buttons. OK passes the adapter's chosen value to
 * listener.valueChanged, and Cancel cancels the dialog without calling the listener. The fields
 * are protected so that the refreshable subclass can build its own layout from the same state.
 */
package com.application.aware.safetylink.preferences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneza.android.lanneza.R;

import java.util.List;

public class SelectablePreferenceDialog extends DialogFragment {
    /**
     * Tag string for identifying this fragment.
     */
    public static String TAG = "select_dialog";

    protected String selectedValue;
    protected List<String> selectableValues;
    protected SelectablePreferenceAdapter adapter;
    protected ComplexPreferenceViewModel.ValueChangedListener listener;

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public List<String> getSelectableValues() {
        return selectableValues;
    }

    public void setSelectableValues(List<String> selectableValues) {
        this.selectableValues = selectableValues;
    }

    public ComplexPreferenceViewModel.ValueChangedListener getListener() {
        return listener;
    }

    public void setListener(ComplexPreferenceViewModel.ValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_preference, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.available_values_list);

        // The adapter copies selectedValue at creation, so later setSelectedValue calls do not
        // change the row checked in an open dialog.
        adapter = new SelectablePreferenceAdapter(getContext(), selectedValue);
        // The adapter holds this same list reference, so changes to it appear only after the
        // adapter is notified.
        adapter.setAvailableValues(selectableValues);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        builder.setView(view)
                .setPositiveButton(R.string.select_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Fires even when the user made no new choice, in which case it repeats
                        // the initial selectedValue.
                        listener.valueChanged(adapter.getChosenValue());
                    }
                })
                .setNegativeButton(R.string.select_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        SelectablePreferenceDialog.this.getDialog().cancel();
                    }
                });

        return builder.create();
    }
}
