/*
 * Replaces the spinner's dropdown with a search dialog over the adapter's item texts. performClick
 * takes a snapshot of the texts. showSearchDialog builds the dialog, and filter rebuilds the
 * visible rows and a parallel list of their positions in the spinner on each query change. A tap
 * maps back through that list to setSelection. mDialog holds the open dialog so it can be closed
 * when an item is picked or when the view leaves its window.
 */
package com.application.aware.safetylink.ui.searchable_spinner;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A spinner for long lists: a tap opens a dialog with a search field that narrows the list to
 * the entries containing the typed text (ignoring case); picking one selects it in the spinner,
 * which then reports it to its OnItemSelectedListener as usual.
 */
public class SearchableSpinner extends AppCompatSpinner {

    private AlertDialog mDialog;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter or no items, the normal spinner behaviour runs.
        if (adapter == null || adapter.getCount() == 0) {
            return super.performClick();
        }
        final List<String> entries = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The texts are fixed when the dialog opens; a null item becomes an empty string,
            // which matches only while the query is blank.
            Object item = adapter.getItem(i);
            entries.add(item == null ? "" : item.toString());
        }
        showSearchDialog(entries);
        // Returning true marks the click as handled, so the default popup never opens.
        return true;
    }

    private void showSearchDialog(final List<String> entries) {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_searchable_spinner, null);
        final EditText search = content.findViewById(R.id.search_text);
        final ListView list = content.findViewById(R.id.search_list);

        // Entry i of shownPositions is the spinner position of visible row i; filter keeps it the
        // same length as the adapter's rows.
        final List<Integer> shownPositions = new ArrayList<>();
        final ArrayAdapter<String> shownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(shownAdapter);
        // An empty query matches every entry, so the dialog opens with the full list.
        filter(entries, "", shownPositions, shownAdapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each text change and filters the whole snapshot again.
                filter(entries, s.toString(), shownPositions, shownAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions in the narrowed list map back to the spinner's own positions.
                setSelection(shownPositions.get(position));
                // Also clears mDialog, so a later detach finds no dialog to dismiss.
                dismissDialog();
            }
        });

        // Each open builds a new dialog and replaces mDialog; the close button has no listener and
        // only dismisses it.
        mDialog = new AlertDialog.Builder(getContext())
                .setView(content)
                .setNegativeButton(R.string.searchable_spinner_close_helpers, null)
                .create();
        mDialog.show();
    }

    /**
     * Keeps the entries containing the query, in their order, and remembers their positions.
     */
    static void filter(List<String> entries, String query, List<Integer> shownPositions, ArrayAdapter<String> shown) {
        // The query is trimmed and lower-cased with the same locale as the entries, so " Ann "
        // matches "Joanne"; a blank query keeps every entry.
        String needle = query.trim().toLowerCase(Locale.getDefault());
        shownPositions.clear();
        List<String> matches = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).toLowerCase(Locale.getDefault()).contains(needle)) {
                shownPositions.add(i);
                matches.add(entries.get(i));
            }
        }
        // ArrayAdapter's clear and addAll notify the list, so the visible rows refresh.
        shown.clear();
        shown.addAll(matches);
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Set to null even when the dialog is no longer showing, e.g. after the close button
        // dismissed it.
        mDialog = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing before detach keeps the dialog from outliving the spinner's window.
        dismissDialog();
        super.onDetachedFromWindow();
    }
}
