/*
 * Lets the user write a comment for the mode named in the arguments, and keeps a list of earlier
 * comments that can be tapped to reuse or long-pressed to delete. The presenter for the mode owns
 * the saved list. The fragment only shows it and reloads it after a deletion. Done trims the text,
 * refuses it if empty, saves it through the presenter, puts it on the activity's result and goes
 * back. Cancel goes back without a result.
 */
package com.application.aware.safetylink.comments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Lets the user write the comment of a mode ("mode_chosen"), or pick one saved before. The chosen
 * comment goes back to the caller as the "comment" extra.
 */
public class CommentFragment extends NavigationControllerBaseFragment {

    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;
    @Inject
    CommentsPresenterProvider presenterProvider;

    private CommentsPresenterImpl mPresenter;
    private EditText mCommentEdit;
    private ArrayAdapter<String> mSavedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        // getArguments must exist and hold "mode_chosen", which picks the presenter for this mode.
        mPresenter = presenterProvider.getPresenter(getArguments().getString("mode_chosen"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        TextView title = view.findViewById(R.id.comment_mode);
        title.setText(getString(R.string.comment_title_template, mPresenter.getModeTitle()));

        mCommentEdit = view.findViewById(R.id.comment_edit);
        // The limit comes from "max_length". If that key is missing, getInt gives 0 and the filter
        // rejects all typing.
        mCommentEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(getArguments().getInt("max_length"))});
        // A comment chosen earlier is shown for editing; with none the field starts empty.
        mCommentEdit.setText(getArguments().getString("comment_chosen", ""));

        ListView savedList = view.findViewById(R.id.saved_comments);
        mSavedAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mPresenter.getSavedComments());
        savedList.setAdapter(mSavedAdapter);
        // A tap only copies the comment into the field; nothing is saved until Done.
        savedList.setOnItemClickListener((parent, itemView, position, id) ->
                mCommentEdit.setText(mSavedAdapter.getItem(position)));
        // Returning true consumes the long press, so no item click follows it. The removal is sent
        // by the presenter before the list is reloaded.
        savedList.setOnItemLongClickListener((parent, itemView, position, id) -> {
            mPresenter.removeComment(mSavedAdapter.getItem(position));
            refreshSavedComments();
            return true;
        });

        view.findViewById(R.id.comment_done).setOnClickListener(v -> onDoneClicked());
        view.findViewById(R.id.comment_cancel).setOnClickListener(v -> navigateBack());
        return view;
    }

    private void refreshSavedComments() {
        // The list is rebuilt from the presenter rather than by removing one item, so it always
        // matches what the presenter holds.
        mSavedAdapter.clear();
        mSavedAdapter.addAll(mPresenter.getSavedComments());
        mSavedAdapter.notifyDataSetChanged();
    }

    /**
     * An empty comment is refused; any other is saved for later and handed back.
     */
    private void onDoneClicked() {
        // Text of only spaces trims to empty and gets the same error.
        String comment = mCommentEdit.getText().toString().trim();
        if (comment.isEmpty()) {
            mCommentEdit.setError(getString(R.string.empty_comments_error));
            return;
        }
        // The presenter sends the lists only when the comment is new, so saving an existing one
        // costs no request.
        mPresenter.saveComment(comment);
        Intent result = new Intent();
        result.putExtra("comment", comment);
        // The result is set on the host activity rather than through a target fragment, so the
        // caller reads it from that activity's result.
        getActivity().setResult(Activity.RESULT_OK, result);
        navigateBack();
    }
}
