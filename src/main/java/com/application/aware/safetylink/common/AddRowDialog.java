/*
 * A title-less dialog fragment that asks for one line of text. The title comes from the ROW_TITLE
 * argument, and views and clicks are bound through ButterKnife. Done delivers the trimmed text to
 * the target fragment's onActivityResult as RESULT_OK with the extra "row", while blank input or
 * Cancel just dismisses.
 */
package com.application.aware.safetylink.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

public class AddRowDialog extends DialogFragment {

    public static final String TAG_ROW_ADDED = "row";
    public static final String ROW_TITLE = "row_title";
    @BindView(R.id.entered_row)
    EditText row;
    @BindView(R.id.title)
    CustomTextView title;

    private String titleText;

    public AddRowDialog() {
        setStyle(STYLE_NO_TITLE, R.style.AppCompatAlertDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives an empty title; with no arguments at all titleText stays null
            // and the layout's own title text is kept.
            titleText = args.getString(ROW_TITLE, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_row, container, false);
        ButterKnife.bind(this, view);
        if (titleText != null) {
            title.setText(titleText);
        }
        return view;
    }

    @OnClick(R.id.row_done_button)
    public void done(View view) {
        String enteredString = row.getText().toString();
        if (!enteredString.trim().isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra(TAG_ROW_ADDED, enteredString.trim());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.row_cancel_button)
    public void cancel(View view) {
        dismiss();
    }
}
