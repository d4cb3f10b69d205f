/*
 * Shows the user's escalation contact groups in an expandable list, lets the user edit them and
 * sends them back to be saved. A loader fetches the data: onCreate binds the presenter and starts
 * the loader, onCreateLoader builds an EscalationsPresenterImpl.EscalationsLoader, and
 * onLoadFinished copies the payload into the adapter. The save button passes the adapter's contact
 * groups to the presenter. The presenter then calls back into this fragment's validate and show
 * methods through the EscalationsView interface. Several list listeners clear focus and hide the
 * soft keyboard so that an EditText in a row does not keep input after the row scrolls away or its
 * group collapses or expands.
 */
package com.application.aware.safetylink.preferences.escalation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.EscalationsRepository;
import com.application.aware.safetylink.rest.escalations.EscalationContactGroup;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;
import com.application.aware.safetylink.tables.EscalationContact;
import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts as both the view the presenter drives and the callbacks for the loader that fetches the
 * escalations payload.
 */
public class EscalationsFragment extends BaseFragment implements EscalationsView, LoaderManager.LoaderCallbacks<EscalationsGetResponse.EscalationsGetResponsePayload> {

    @Inject
    @Named("user_data")
    SharedPreferences sharedPreferences;

    @Inject
    EscalationsRepository escalationsRepository;

    @Inject
    EscalationsPresenter presenter;

    @BindView(R.id.list_container)
    FrameLayout listContainer;

    @BindView(R.id.list)
    ExpandableListView list;

    @BindView(R.id.empty_text)
    CustomTextView emptyText;

    @Inject
    protected AuthChainNavigationController authChainNavigationController;

    /**
     * Loader id shared by initLoader in onCreate and restartLoader in the reset handler, so a
     * reset replaces the same loader rather than adding a second one.
     */
    private static final int LOADER_ESCALATIONS = 123456789;

    protected EscalationsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps in this method are ordered: injection must run before presenter.bind, or
        // presenter is still null.
        super.onCreate(savedInstanceState);

        ((MyApp) getActivity().getApplication()).getComponent().inject(this);

        presenter.bind(this);

        // The adapter starts from an empty payload so onCreateView can attach it before any data
        // arrives; fillAdapter later refills its lists in place rather than replacing the adapter.
        adapter = new EscalationsAdapter(getContext(), new EscalationsGetResponse.EscalationsGetResponsePayload());

        // On first creation this leads to onCreateLoader; if a loader with this id already exists,
        // that loader is reused.
        getLoaderManager().initLoader(LOADER_ESCALATIONS, null, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After unbind the presenter holds no view, so save callbacks that arrive after
        // destruction do nothing.
        presenter.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_escalations, container, false);

        ButterKnife.bind(this, view);

        initEmptyText();

        // The empty view is shown only while the adapter has no groups; initEmptyText has already
        // set its message.
        list.setEmptyView(view.findViewById(android.R.id.empty));
        list.setAdapter(adapter);
        // With FOCUS_BEFORE_DESCENDANTS the list itself is offered focus before the EditTexts in
        // its rows.
        list.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        // Recycled rows are reused for other positions, so a row that still held focus would carry
        // input focus and the keyboard into unrelated data.
        list.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();

                    if (view instanceof EditText) {
                        hideKeyboard(view);
                    }
                }
            }
        });

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Only a touch-driven scroll drops focus; fling and idle states leave it alone.
                if (SCROLL_STATE_TOUCH_SCROLL == i) {
                    // Scroll events can still arrive after the fragment is detached, when
                    // getActivity returns null.
                    if (getActivity() == null) {
                        return;
                    }

                    View view = getActivity().getCurrentFocus();

                    if (view != null) {
                        view.clearFocus();
                        if (view instanceof EditText) {
                            hideKeyboard(view);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) { }
        });

        // Collapsing or expanding a group rebuilds the visible rows, so the same focus and
        // keyboard clearing is repeated in both listeners.
        list.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                if (getActivity() == null) {
                    return;
                }

                View view = getActivity().getCurrentFocus();

                if (view != null) {
                    view.clearFocus();
                    if (view instanceof EditText) {
                        hideKeyboard(view);
                    }
                }
            }
        });

        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                if (getActivity() == null) {
                    return;
                }

                View view = getActivity().getCurrentFocus();

                if (view != null) {
                    view.clearFocus();
                    if (view instanceof EditText) {
                        hideKeyboard(view);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Asks the input method service to hide the keyboard for the window that holds the given view.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void navigateNext() {
    }

    @NonNull
    @Override
    public Loader<EscalationsGetResponse.EscalationsGetResponsePayload> onCreateLoader(int id, @Nullable Bundle args) {
        // The user login comes from the injected user_data preferences, with an empty string when
        // none is stored. The fragment passes itself as the view so the loader can show progress
        // when loading starts.
        return new EscalationsPresenterImpl.EscalationsLoader(getContext(), sharedPreferences.getString(UserOptions.USER_LOGIN, ""), escalationsRepository, this, presenter);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<EscalationsGetResponse.EscalationsGetResponsePayload> loader, EscalationsGetResponse.EscalationsGetResponsePayload data) {
        // A null payload means the fetch failed or returned an error; the adapter keeps its
        // current contents, but progress is still hidden.
        if (data != null) {
            fillAdapter(data);
        }
        toggleProgress(false);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<EscalationsGetResponse.EscalationsGetResponsePayload> loader) {
        toggleProgress(false);
    }

    /**
     * Clears and refills the adapter's two lists in place. Only the contact groups are later
     * passed to the presenter on save; the user list is shown but not sent back.
     */
    private void fillAdapter(EscalationsGetResponse.EscalationsGetResponsePayload data) {
        adapter.getContactItems().clear();
        adapter.getContactItems().addAll(data.getEmergencyContacts());

        adapter.getUserItems().clear();
        adapter.getUserItems().addAll(data.getUsers());

        adapter.notifyDataSetChanged();
    }

    private void initEmptyText() {
        emptyText.setText(getString(R.string.no_emergency_contacts_available));
    }

    @OnClick(R.id.button_reset)
    public void onResetButtonClicked(View view) {
        // Restarting the loader fetches the data again, and a non-null result overwrites any
        // unsaved edits through fillAdapter.
        getLoaderManager().restartLoader(LOADER_ESCALATIONS, null, this);
    }

    @OnClick(R.id.button_save)
    public void onSaveButtonClicked(View view) {
        // Sends the adapter's own list, so any edits already written into its contact objects are
        // what the presenter validates and saves.
        presenter.updateEscalations(adapter.getContactItems());
    }

    @Override
    public void showLoading() {
        toggleProgress(true);
    }

    @Override
    public void cancelLoading() {
        toggleProgress(false);
    }

    @Override
    public void tryToDisplayToast(int message) {
        tryToDisplayToast(getString(message), false);
    }

    /**
     * A contact counts as free-form only when it is not an asset, not locked and not a picklist
     * entry; only these contacts are checked by the three validators.
     */
    private Boolean isFreeForm(EscalationContact e) {
        return !e.isAsset() && !e.isLocked() && !e.isPicklist();
    }

    @Override
    public boolean validateFreeFormFullName() {
        // Fails on the first free-form contact with an empty name. With no groups or no free-form
        // contacts it returns true.
        for (EscalationContactGroup group : adapter.getContactItems()) {
            for (EscalationContact e : group.getEmergencyContacts()) {
                if (isFreeForm(e)) {
                    if (TextUtils.isEmpty(e.getName())) return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean validateFreeFormPhone() {
        for (EscalationContactGroup group : adapter.getContactItems()) {
            for (EscalationContact e : group.getEmergencyContacts()) {
                if (isFreeForm(e)) {
                    // A null or empty phone fails before split. Otherwise the phone must split
                    // into at least two parts: "1-5551234" passes, "5551234" does not.
                    if (TextUtils.isEmpty(e.getPhone())) return false;
                    String[] code = e.getPhone().split("-");
                    if (code.length < 2) return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean validateFreeFormCanadaPhone() {
        for (EscalationContactGroup group : adapter.getContactItems()) {
            for (EscalationContact e : group.getEmergencyContacts()) {
                if (isFreeForm(e)) {
                    // phone is stored as "<dialing code>-<number>"
                    String[] code = e.getPhone().split("-");
                    String dialingCode = String.format("+%s", code[0]);
                    // The length rule applies only to dialing code 1. For example, "1-6135551234"
                    // has 10 digits after the dash and passes, "1-5551234" has 7 and fails, and
                    // "44-123" passes because its code is not 1.
                    if ("+1".equals(dialingCode)) {
                        if (code[1].length() < 10) return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void showFullNameValidationError() {
        // Both error methods return without showing anything once the fragment is detached, since
        // the dialog needs a context.
        if (getContext() == null) return;
        String messageText = getString(R.string.error_empty_fullname);
        getDialogBuilder(messageText).create().show();
    }

    @Override
    public void showPhoneValidationError(int error) {
        if (getContext() == null) return;
        String field = "Phone number";
        // The string resource chosen by the presenter (empty or invalid template) is filled with
        // the field label through String.format.
        String messageText = String.format(getContext().getString(error), field);
        getDialogBuilder(messageText).create().show();
    }

    /**
     * The message is set as the dialog's title. The single OK button only dismisses the dialog.
     */
    private AlertDialog.Builder getDialogBuilder(String messageText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(messageText);
        builder.setPositiveButton(getString(R.string.select_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        return builder;
    }
}
