/*
 * Base fragment that opens a comment editor screen for a result, hands the edited text back to
 * subclasses, and can open the attachments screen. displayCommentView packs the mode, the optional
 * comment and the maximum length into a bundle, then starts the host activity with request code 0.
 * onActivityResult matches that code and, on RESULT_OK, passes the "comment" extra to
 * onCommentUpdated, which subclasses override.
 */
package com.application.aware.safetylink.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.application.aware.safetylink.attachments.AttachmentsFragment;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.comments.CommentFragment;

public class BaseCommentContentFragment extends BaseFragment {

    private static final int REQ_ADD_COMMENT = 0;

    protected void onCommentUpdated(String comment) {
    }

    public void displayCommentView(String mode, String comment) {
        displayCommentView(mode, comment, 400);
    }

    public void displayCommentView(String mode, String comment, int maxLength) {
        Bundle bundle = new Bundle();
        bundle.putString("mode_chosen", mode);
        // The comment must be non-null; an empty one is left out of the bundle rather than stored
        // as an empty string.
        if (!comment.isEmpty()) {
            bundle.putString("comment_chosen", comment);
        }
        bundle.putInt("max_length", maxLength);
        Intent intent = NavigationControllerActivity.getIntentToShowFragment(getContext(),
                CommentFragment.class, bundle);
        startActivityForResult(intent, REQ_ADD_COMMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_ADD_COMMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String comment = data.getStringExtra("comment");
                onCommentUpdated(comment);
            }
        }
    }

    protected void openAttachments() {
        Intent intent = NavigationControllerActivity.getIntentToShowFragment(getContext(),
                AttachmentsFragment.class, null);
        startActivity(intent);
    }
}
