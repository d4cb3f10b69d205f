/*
 * Shows the contact details from the logged-in user's configuration as a list. In onCreate the
 * fragment injects its preferences and repository from the application component. When its view is
 * created, it reads the login id and loads that user's configuration. It then turns the contact
 * info into six rows and hands them to ContactsAdapter. Phone, toll-free, website and email rows
 * carry a tap type and value, while fax and address rows are display only.
 */
package com.application.aware.safetylink.preferences.contacts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.preferences.ClickablePreferenceViewModel;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.test.ContactInfo;
import com.application.aware.safetylink.ui.DividerItemDecoration;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ContactInfoFragment extends BaseFragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView, so it is null before then.
     */
    @BindView(R.id.contacts_info_list)
    RecyclerView contactsList;

    /**
     * The "user_data" qualifier selects that named preferences binding rather than the default
     * preferences.
     */
    @Inject
    @Named("user_data")
    SharedPreferences sharedPreferences;

    @Inject
    ConfigurationRepository configurationRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs in onCreate, before onCreateView reads both injected fields, and it needs
        // the fragment to be attached to an activity.
        super.onCreate(savedInstanceState);
        ((MyApp)getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_info, container, false);
        ButterKnife.bind(this, view);

        // A missing login gives an empty id, and that empty id is still passed to the repository.
        String userId = sharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration configuration = configurationRepository.getUserConfig(userId);
        // populateContent dereferences the configuration and each of its six contact entries, so
        // none of them may be null.
        List<ClickablePreferenceViewModel> content = populateContent(configuration);

        ContactsAdapter adapter = new ContactsAdapter(content);

        contactsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws the divider drawable between contact rows.
        contactsList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider)));

        contactsList.setAdapter(adapter);

        return view;
    }

    /**
     * Rows always come in this order: phone, toll-free, fax, address, website, email. Adapter
     * positions follow the same order.
     */
    private List<ClickablePreferenceViewModel> populateContent(Configuration configuration) {
        ContactInfo contactInfo = configuration.getContactInfo();

        List<ClickablePreferenceViewModel> content = new ArrayList<>();

        // getDisplay gives the text shown in the row, and getValue gives the raw value the tap
        // uses, such as the number placed after "tel:".
        content.add(new ClickablePreferenceViewModel(getString(R.string.contact_phone), contactInfo.getPhone().getDisplay(), ClickablePreferenceViewModel.ContactInfoType.PHONE, contactInfo.getPhone().getValue()));
        content.add(new ClickablePreferenceViewModel(getString(R.string.contact_tollfree), contactInfo.getTollFree().getDisplay(), ClickablePreferenceViewModel.ContactInfoType.PHONE, contactInfo.getTollFree().getValue()));
        // A null type and action mean ContactsAdapter attaches no click listener to the fax and
        // address rows.
        content.add(new ClickablePreferenceViewModel(getString(R.string.contact_fax), contactInfo.getFax().getDisplay(), null, null));
        content.add(new ClickablePreferenceViewModel(getString(R.string.contact_address), contactInfo.getAddress().getDisplay(), null, null));
        content.add(new ClickablePreferenceViewModel(getString(R.string.contact_site), contactInfo.getWebsite().getDisplay(), ClickablePreferenceViewModel.ContactInfoType.WEBSITE, contactInfo.getWebsite().getValue()));
        content.add(new ClickablePreferenceViewModel(getString(R.string.contact_email), contactInfo.getEmail().getDisplay(), ClickablePreferenceViewModel.ContactInfoType.EMAIL, contactInfo.getEmail().getValue()));

        return content;
    }
}
