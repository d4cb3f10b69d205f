/*
 * Describes a display row that also carries a contact kind and an action string, both fixed at
 * construction and exposed read-only.
 */
package com.application.aware.safetylink.preferences;

public class ClickablePreferenceViewModel extends DefaultPreferenceViewModel {

    private ContactInfoType type;
    private String action;

    public ClickablePreferenceViewModel(String title, String value, ContactInfoType type, String action) {
        super(title, value);
        this.type = type;
        this.action = action;
    }

    public ContactInfoType getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    /**
     * Each contact kind carries its own viewType number, from 0 to 2, for use as a list view type.
     */
    public enum ContactInfoType {
        PHONE(0),
        EMAIL(1),
        WEBSITE(2);

        public int viewType;

        ContactInfoType(int viewType) {
            this.viewType = viewType;
        }
    }
}
