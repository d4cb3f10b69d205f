/*
 * Backs an expandable list in which each group is a titled set of escalation contacts and each
 * child row edits one contact. A contact's flags choose one of three row layouts. Free-form rows
 * edit the name, title and extension, plus a phone number split into a country-code spinner and a
 * masked number field. Picklist rows choose a user from a sorted list of names. Locked rows show
 * no editable data. Each edit is written back at once into the contact object that getChild
 * returns for that row. Recycled rows drop their old text watchers before new values are set.
 */
package com.application.aware.safetylink.preferences.escalation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.aware.safetylink.rest.escalations.EscalationContactGroup;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;
import com.application.aware.safetylink.tables.EscalationContact;
import com.application.aware.safetylink.tables.User;
import com.application.aware.safetylink.ui.CustomTextView;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.application.aware.safetylink.ui.PhoneMaskEditText;
import com.application.aware.safetylink.ui.searchable_spinner.SearchableSpinner;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EscalationsAdapter extends BaseExpandableListAdapter {

    /**
     * Used both to inflate the row layouts and to read the country-code string array.
     */
    private Context context;
    private EscalationsGetResponse.EscalationsGetResponsePayload data;
    /**
     * View-type codes returned by getChildType. They must stay within 0 to getChildTypeCount() - 1
     * so the list can reuse rows of the matching type.
     */
    private static final int FREEFORM = 0;
    private static final int PICKLIST = 1;
    private static final int LOCKED = 2;

    public EscalationsAdapter(Context context, EscalationsGetResponse.EscalationsGetResponsePayload data) {
        this.context = context;
        this.data = data;
    }

    public List<EscalationContactGroup> getContactItems() {
        return data.getEmergencyContacts();
    }

    public List<User> getUserItems() {
        return data.getUsers();
    }

    @Override
    public int getGroupCount() {
        return data.getEmergencyContacts().size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Group i's own contact list gives the number of rows under that group.
        return getGroup(i).getEmergencyContacts().size();
    }

    @Override
    public EscalationContactGroup getGroup(int i) {
        return data.getEmergencyContacts().get(i);
    }

    @Override
    public EscalationContact getChild(int i, int i1) {
        return getGroup(i).getEmergencyContacts().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        final EscalationContactGroup group = getGroup(i);

        // A recycled group row is reused as it is. Otherwise the layout is inflated without a
        // parent.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_emergency_contact_group, null);
        }

        CustomTextView groupName = (CustomTextView) view.findViewById(R.id.contacts_group_name);

        groupName.setText(group.getEscalationTitle());
        return view;
    }

    @Override
    public int getChildTypeCount() {
        // Must match the number of view-type codes declared above.
        return 3;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        EscalationContact child = getChild(groupPosition, childPosition);
        // An asset contact is always shown locked, whatever its other flags say. Otherwise locked
        // wins over picklist: a contact that is not an asset, not locked and is a picklist gives
        // PICKLIST.
        if (child.isAsset()) {
            return LOCKED;
        }

        return (child.isLocked()) ? LOCKED : (child.isPicklist()) ? PICKLIST : FREEFORM;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Rows hold their own input widgets, so the rows themselves never take selection.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        final EscalationContact escalationContact = getChild(groupPosition, childPosition);
        // The type is boxed so that equals compares it by value with the Integer stored as the
        // row's tag.
        Integer viewType = getChildType(groupPosition, childPosition);
        // The row's plain tag records which layout it was built from. A missing view, a missing
        // tag or a different type forces a fresh layout rather than reuse.
        if (view == null || view.getTag() == null || !view.getTag().equals(viewType)) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (viewType) {
                case FREEFORM:
                    view = inflater.inflate(R.layout.item_emergency_contact_freeform, null);
                    view.setTag(viewType);
                    break;

                case PICKLIST:
                    view = inflater.inflate(R.layout.item_emergency_contact_picklist, null);
                    view.setTag(viewType);
                    break;
                case LOCKED:
                    view = inflater.inflate(R.layout.item_emergency_contact_locked, null);
                    view.setTag(viewType);
                    break;
            }
        }

        switch (viewType) {
            case FREEFORM:
                CustomTextView contactName = (CustomTextView) view.findViewById(R.id.contact_name);

                EmojiEscapedEditText contactFullName = (EmojiEscapedEditText) view.findViewById(R.id.fullname_edittext);

                EmojiEscapedEditText contactTitle = (EmojiEscapedEditText) view.findViewById(R.id.title_edittext);

                final Spinner countryCode = (Spinner) view.findViewById(R.id.country_code);

                final PhoneMaskEditText phoneEdittext = (PhoneMaskEditText) view.findViewById(R.id.phone_edittext);

                EmojiEscapedEditText contactExt = (EmojiEscapedEditText) view.findViewById(R.id.ext_edittext);

                // Watchers left from the contact this row showed before must go before any setText
                // below. Otherwise filling in the new values would write them into that earlier
                // contact.
                detachWatcher(phoneEdittext);
                detachWatcher(contactFullName);
                detachWatcher(contactTitle);
                detachWatcher(contactExt);

                contactName.setText(escalationContact.getDisplayName());

                // Sets the spinner and number field from the stored phone before the listener and
                // watcher are attached.
                fillPhone(escalationContact.getPhone(), countryCode, phoneEdittext);

                countryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Only "+1" turns on the US mask. Picking it reformats the digits already
                        // typed and stores the combined value. For example, choosing "+44" while
                        // the field shows "(555)123-4567" leaves "5551234567" in the field and
                        // stores "44-5551234567".
                        boolean isUs = Arrays.asList(countryCode.getContext().getResources().getStringArray(R.array.country_codes)).get(i).equals("+1");
                        phoneEdittext.setShouldApplyFilter(isUs);
                        fillPhoneNumber(generateOriginalPhoneNumber(phoneEdittext.getText().toString()), isUs, phoneEdittext);
                        escalationContact.setPhone(formPhoneNumber(i, generateOriginalPhoneNumber(phoneEdittext.getText().toString())));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                attachWatcher(phoneEdittext, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each edit stores the selected code with the digits stripped of
                        // formatting, in the same "code-number" form that fillPhone reads back.
                        escalationContact.setPhone(formPhoneNumber(countryCode.getSelectedItemPosition(), generateOriginalPhoneNumber(editable.toString())));
                    }
                });

                // Text is set while no watcher is attached, so filling the field does not count as
                // an edit.
                contactFullName.setText(escalationContact.getName());

                attachWatcher(contactFullName, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        escalationContact.setName(editable.toString());
                    }
                });

                contactTitle.setText(escalationContact.getTitle());

                attachWatcher(contactTitle, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        escalationContact.setTitle(editable.toString());
                    }
                });

                contactExt.setText(escalationContact.getExtension());

                attachWatcher(contactExt, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        escalationContact.setExtension(editable.toString());
                    }
                });
                break;
            case PICKLIST:
                final CustomTextView contactName1 = (CustomTextView) view.findViewById(R.id.contact_name);

                SearchableSpinner user = (SearchableSpinner) view.findViewById(R.id.user);

                contactName1.setText(escalationContact.getDisplayName());

                // Sorting a copy keeps the payload's user list in its original order. Users are
                // sorted by their natural ordering, and index j here is the same index the spinner
                // uses.
                final List<User> usersPrepared = new ArrayList<>(data.getUsers());
                Collections.sort(usersPrepared);
                List<String> userNamesPrepared = new ArrayList<>();
                for (int j = 0; j < usersPrepared.size(); j++) {
                    User userObject = usersPrepared.get(j);
                    // A user with no name is listed as an empty entry, so names and users stay
                    // aligned position by position.
                    userNamesPrepared.add((userObject.getName() != null) ? userObject.getName() : "");
                }
                ArrayAdapter<String> userAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, userNamesPrepared);
                userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                user.setAdapter(userAdapter);
                // Preselects the contact's current user. If no user matches, it falls back to the
                // first user in sorted order.
                user.setSelection(getUserPosition(usersPrepared, escalationContact));
                user.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The spinner position indexes the same sorted copy, so it maps to the
                        // user whose name is shown there.
                        escalationContact.setUserUUID(getUserUUID(usersPrepared, i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;

            case LOCKED:
                // Locked rows show only their inflated layout. No contact data is bound to them.
                break;
        }

        return view;
    }

    private String formPhoneNumber(int position, String phone) {
        // The position indexes the country-code array. substring(1) drops the leading "+", so
        // position of "+44" with "5551234567" gives "44-5551234567".
        return String.format("%s-%s", Arrays.asList(context.getResources().getStringArray(R.array.country_codes)).get(position), phone).substring(1);
    }

    private void fillPhone(String contactPhone, Spinner countryCodeSpinner, PhoneMaskEditText phoneEdittext) {
        // Exactly two parts means a code and a number, and one part means a bare number. Any other
        // count leaves the widgets unchanged. An empty stored phone splits into one empty part,
        // which clears the field with the US filter on.
        String[] splittedPhone = contactPhone.split("-");
        if (splittedPhone.length == 2) {
            // stored as "<country code without '+'>-<number>"
            List<String> allCountryCodes = Arrays.asList(context.getResources().getStringArray(R.array.country_codes));
            String currentCountryCode = String.format("+%s", contactPhone.split("-")[0]);
            int codePosition = allCountryCodes.indexOf(currentCountryCode);
            // A code missing from the array leaves the spinner at whatever it already shows, which
            // may be a value left over from a recycled row.
            if (codePosition >= 0) {
                countryCodeSpinner.setSelection(codePosition);
            }
            boolean isUs = "+1".equals(currentCountryCode);
            phoneEdittext.setShouldApplyFilter(isUs);
            fillPhoneNumber(contactPhone.split("-")[1], isUs, phoneEdittext);
        } else if (splittedPhone.length == 1) {
            // no country code, treated as a US number
            fillPhoneNumber(contactPhone.split("-")[0], true, phoneEdittext);
            phoneEdittext.setShouldApplyFilter(true);
        }
    }

    private void fillPhoneNumber(String originalPhoneNumber, boolean isUs, PhoneMaskEditText phonex) {
        if (isUs) {
            phonex.setText(generateDisplayPhoneNumber(originalPhoneNumber));
        } else {
            phonex.setText(originalPhoneNumber);
        }
    }

    /**
     * Inserts "(" before index 0, ")" before index 3 and "-" before index 6. So "5551234567"
     * becomes "(555)123-4567" and "5551" becomes "(555)1". Characters past the tenth are appended
     * after the dash unchanged.
     */
    private String generateDisplayPhoneNumber(String originalPhoneNumber) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalPhoneNumber.length(); i++) {
            switch (i) {
                case 0:
                    builder.append("(");
                    break;
                case 3:
                    builder.append(")");
                    break;
                case 6:
                    builder.append("-");
                    break;
            }
            builder.append(originalPhoneNumber.charAt(i));
        }
        return builder.toString();
    }

    /**
     * Removes only brackets, dashes and spaces, undoing generateDisplayPhoneNumber:
     * "(555)123-4567" becomes "5551234567". Any other characters are kept.
     */
    private String generateOriginalPhoneNumber(String displayPhoneNumber) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < displayPhoneNumber.length(); i++) {
            char ch = displayPhoneNumber.charAt(i);
            if (ch == '(' || ch == ')' || ch == '-' || ch == ' ') {
                continue;
            }
            builder.append(ch);
        }
        return builder.toString();
    }

    private void detachWatcher(TextView textView) {
        // Each field keeps its adapter watcher as a tag keyed by the field's own id. That id is a
        // resource id, as keyed tags require, and the key keeps it apart from the row's plain type
        // tag.
        Object old = textView.getTag(textView.getId());
        if (old instanceof TextWatcher) {
            textView.removeTextChangedListener((TextWatcher) old);
        }
        textView.setTag(textView.getId(), null);
    }

    private void attachWatcher(TextView textView, TextWatcher watcher) {
        // Must pair with detachWatcher so that each recycled field carries at most one watcher
        // added by this adapter.
        textView.setTag(textView.getId(), watcher);
        textView.addTextChangedListener(watcher);
    }

    private String getUserUUID(List<User> userItems, int position) {
        // The position must index the same sorted list that filled the spinner.
        return userItems.get(position).getUserUUID();
    }

    private int getUserPosition(List<User> userItems, EscalationContact child) {
        for (int i = 0; i < userItems.size(); i++) {
            User user = userItems.get(i);
            // Users with no UUID never match. The first user whose UUID equals the contact's wins.
            if (user.getUserUUID() != null && user.getUserUUID().equals(child.getUserUUID())) {
                return i;
            }
        }
        return 0;
    }
}
