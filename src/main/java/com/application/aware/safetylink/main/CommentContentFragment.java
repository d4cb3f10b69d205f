package com.application.aware.safetylink.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.main.tabs.FocusedTabChangeObservable;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

/**
 * The comment line of the main screen: shows the comment of the mode of the tab shown, and a tap
 * opens the comment screen to change it.
 */
public class CommentContentFragment extends BaseCommentContentFragment implements CommentContentView {

    @Inject
    CommentPresenter mPresenter;

    private View mCommentLayout;
    private TextView mCommentText;
    /**
     * The mode of the comment screen opened last, which its comment is stored under.
     */
    private String mCommentMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        if (savedInstanceState != null) {
            mCommentMode = savedInstanceState.getString("comment_mode");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("comment_mode", mCommentMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_content, container, false);
        mCommentLayout = view.findViewById(R.id.comment_layout);
        mCommentText = view.findViewById(R.id.comment_text);
        mCommentLayout.setOnClickListener(v -> {
            // The mode is read at the tap, so the comment goes to the mode shown then.
            mCommentMode = mPresenter.getMode();
            displayCommentView(mCommentMode, mPresenter.getComment());
        });
        view.findViewById(R.id.attachments_button).setOnClickListener(v -> openAttachments());
        // Bound once the views exist, since binding shows the current comment at once; the screen
        // then tells the presenter the tab shown.
        mPresenter.bind(this);
        if (getActivity() instanceof FocusedTabChangeObservable) {
            ((FocusedTabChangeObservable) getActivity()).addObserver(mPresenter);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (getActivity() instanceof FocusedTabChangeObservable) {
            ((FocusedTabChangeObservable) getActivity()).removeObserver(mPresenter);
        }
        mPresenter.unbind();
        super.onDestroyView();
    }

    @Override
    protected void onCommentUpdated(String comment) {
        mPresenter.setComment(mCommentMode, comment);
    }

    @Override
    public void showComment(String mode, String comment) {
        if (mode == null) {
            mCommentLayout.setVisibility(View.GONE);
            return;
        }
        mCommentLayout.setVisibility(View.VISIBLE);
        if (comment == null || comment.isEmpty()) {
            mCommentText.setText(R.string.add_new_comment);
        } else {
            mCommentText.setText(comment);
        }
    }
}
