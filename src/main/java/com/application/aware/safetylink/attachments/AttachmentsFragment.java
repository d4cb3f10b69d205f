/*
 * Screen that lists the user's attachments and lets them add one from the gallery, the camera
 * photo screen or the camera video screen. The picked or recorded file's Uri is stored, then
 * read-storage permission is requested, and only when it is granted does the Uri go to the
 * injected presenter for sending. While the fragment is resumed, a broadcast receiver turns upload
 * broadcasts into presenter refreshes, and the presenter pushes the list back through
 * updateAdapter. The pending Uri survives recreation through the saved state.
 */
package com.application.aware.safetylink.attachments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.camera.CameraActivity;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;
import com.application.aware.safetylink.tables.Attachment;
import com.github.clans.fab.FloatingActionMenu;
import com.lanneza.android.lanneza.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AttachmentsFragment extends NavigationControllerBaseFragment implements AttachmentsView, AttachmentActionListener {

    private final static String FILE_TO_SEND = "FILE_TO_SEND_URI";
    /**
     * Gallery picks use 1 and both camera modes share 2; onActivityResult handles the two codes
     * the same way.
     */
    private final static int PICKFILE_REQUEST_CODE = 1;
    private final static int RECORD_ATTACHMENT_CODE = 2;

    /**
     * Requested after every pick or recording; onPermissionsGranted compares the granted array
     * against this exact one-element array.
     */
    private final String[] OPEN_GALLERY_PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE };

    @BindView(R.id.attachments_list)
    RecyclerView attachmentsList;
    @BindView(R.id.action_menu)
    FloatingActionMenu actionMenu;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private AttachmentsAdapter adapter;
    /**
     * Bound to the main looper, so showToast can be called from any thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private UploadBroadcastReceiver receiver = new UploadBroadcastReceiver();
    /**
     * Uri waiting for the storage permission. onActivityResult sets it, it is cleared once sent,
     * and it is kept in the saved state.
     */
    private Uri fileToSend;

    @Inject
    AttachmentsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        // Injection must come before bind, because presenter is null until the component fills it.
        presenter.bind(this);
        // Restores a Uri picked before the fragment was recreated, so a later permission grant can
        // still send it.
        if (savedInstanceState != null) {
            fileToSend = savedInstanceState.getParcelable(FILE_TO_SEND);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first.
        presenter.init();
        // The receiver listens only between onResume and onPause, so broadcasts sent while the
        // screen is paused are not received here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("upload_failure");
        filter.addAction("upload_finished");
        filter.addAction("upload_started");
        if (getActivity() != null)
            getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null)
            getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, which restores as null.
        outState.putParcelable(FILE_TO_SEND, fileToSend);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_attachments, container, false);
        ButterKnife.bind(this, v);
        // A new adapter is made each time the view is created; updateAdapter skips setData while
        // the adapter is still null.
        adapter = new AttachmentsAdapter(getContext(), this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        attachmentsList.setAdapter(adapter);
        attachmentsList.setLayoutManager(manager);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uploaded attachments are deleted when the fragment is destroyed, before the presenter is
        // unbound from it.
        presenter.deleteUploaded();
        presenter.unbind();
    }

    @OnClick(R.id.gallery)
    public void onGalleryClick(View view) {
        // Closes the floating menu without animation before leaving for the picker.
        actionMenu.close(false);
        // EXTRA_MIME_TYPES limits the picker to images, videos and PDFs.
        String[] mimeTypes = new String[] {"image/*", "video/*", "application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/* video/* application/pdf")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, PICKFILE_REQUEST_CODE);
    }

    @OnClick(R.id.photo)
    public void onPhotoClick(View view) {
        actionMenu.close(false);
        Intent intent = CameraActivity.getPhotoIntent(getContext());
        startActivityForResult(intent, RECORD_ATTACHMENT_CODE);
    }

    @OnClick(R.id.video)
    public void onVideoClick(View view) {
        actionMenu.close(false);
        Intent intent = CameraActivity.getVideoIntent(getContext());
        startActivityForResult(intent, RECORD_ATTACHMENT_CODE);
    }

    @Override
    public void onPermissionsGranted(String... permissions) {
        super.onPermissionsGranted(permissions);
        // Arrays.deepEquals needs the same entries in the same order, so a grant for any other
        // permission set does nothing here. For example, {READ_EXTERNAL_STORAGE} matches, but a
        // grant of two permissions does not.
        if (Arrays.deepEquals(OPEN_GALLERY_PERMISSIONS, permissions)) {
            presenter.sendFile(fileToSend);
            // Cleared so that a later grant of the same permission does not send the file again.
            fileToSend = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for one of this fragment's two request codes, with a non-null
        // Intent, is used. A cancelled pick or camera result leaves fileToSend unchanged, and the
        // super call runs in every case.
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == PICKFILE_REQUEST_CODE || requestCode == RECORD_ATTACHMENT_CODE)
                && data != null) {
            fileToSend = data.getData();
            // Nothing is sent here; sending waits for the grant callback.
            requestPermissions(OPEN_GALLERY_PERMISSIONS);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateAdapter(List<Attachment> data) {
        // A null or empty list swaps the list for the empty view. The adapter still receives the
        // list, null included, and then shows zero rows.
        if (data == null || data.isEmpty()) {
            attachmentsList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            attachmentsList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    @Override
    public void showToast(final String text) {
        // Posted to the main thread, so the toast appears on a later pass of the loop, not during
        // this call.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                tryToDisplayToast(text, false);
            }
        });
    }

    public void showToastNotification(final String message) {
        // Same as showToast, but it goes through the activity, so the fragment must be attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tryToDisplayToast(message, false);
            }
        });
    }

    @OnClick(R.id.backButton)
    public void backButtonPressed(View view) {
        navigateBack();
    }

    @Override
    public void handleAttachmentDelete(Attachment attachment) {
        presenter.deleteAttachment(attachment);
    }

    @Override
    public void handleAttachmentRetry(Attachment attachment) {
        presenter.retryAttachmentUpload(attachment);
    }

    /**
     * Created once with the fragment and registered again on each resume.
     */
    class UploadBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Actions that match none of the cases are ignored.
            switch (intent.getAction()) {
                case "upload_failure":
                    // The error is shown only when the broadcast carries a reason extra; the list
                    // is refreshed either way.
                    if (intent.hasExtra("reason")) {
                        presenter.showError(intent.getStringExtra("reason"));
                    }
                    // falls through: a failure also refreshes the list
                case "upload_finished":
                case "upload_started":
                    presenter.dataChanged();
                    break;
            }
        }
    }
}
