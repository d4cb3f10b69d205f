/*
 * Wires AttachmentsFragment to its inflated layout. The constructor fills the list, floating menu
 * and empty-view fields by id, and attaches click listeners that call the fragment's gallery,
 * photo, video and back handlers. The clicked views are kept so that unbind can detach those
 * listeners and clear every field.
 */
package com.application.aware.safetylink.attachments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.lanneza.android.lanneza.R;

public class AttachmentsFragment_ViewBinding implements Unbinder {
    private AttachmentsFragment target;

    private View galleryView;
    private View photoView;
    private View videoView;
    private View backButtonView;

    public AttachmentsFragment_ViewBinding(final AttachmentsFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each view is also saved into its own field
    // for unbind.
    View view;
    target.attachmentsList = Utils.findRequiredViewAsType(source, R.id.attachments_list, "field 'attachmentsList'", RecyclerView.class);
    target.actionMenu = Utils.findRequiredViewAsType(source, R.id.action_menu, "field 'actionMenu'", FloatingActionMenu.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gallery, "method 'onGalleryClick'");
    galleryView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGalleryClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "method 'onPhotoClick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPhotoClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideoClick'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVideoClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backButton, "method 'backButtonPressed'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backButtonPressed(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentsFragment target = this.target;
    // Calling unbind twice throws. The fields are cleared so the fragment holds no views once its
    // view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachmentsList = null;
    target.actionMenu = null;
    target.emptyView = null;

    // The listeners capture the fragment, so they are removed too; otherwise the views would keep
    // the fragment reachable.
    galleryView.setOnClickListener(null);
    galleryView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
