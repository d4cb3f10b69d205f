/*
 * Groups six nested records that Gson parses from one JSON object, and saves them together. save
 * writes every non-null child through that child's own save before it writes this record, so one
 * call stores the whole group.
 */
package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class ContactInfo extends SugarRecord{

    @SerializedName("phone")
    private Phone phone;

    @SerializedName("tollFree")
    private TollFree tollFree;

    @SerializedName("fax")
    private Fax fax;

    @SerializedName("address")
    private Address address;

    @SerializedName("website")
    private Website website;

    @SerializedName("email")
    private Email email;

    public Phone getPhone() {
        return phone;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public TollFree getTollFree() {
        return tollFree;
    }

    public void setTollFree(TollFree tollFree) {
        this.tollFree = tollFree;
    }

    public Fax getFax() {
        return fax;
    }

    public void setFax(Fax fax) {
        this.fax = fax;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Website getWebsite() {
        return website;
    }

    public void setWebsite(Website website) {
        this.website = website;
    }

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    @Override
    public long save() {
        // Children are saved before super.save so they are already stored when this record is
        // written; a null child is skipped and left null.
        if (phone != null) phone.save();
        if (tollFree != null) tollFree.save();
        if (fax != null) fax.save();
        if (address != null) address.save();
        if (website != null) website.save();
        if (email != null) email.save();

        // Returns the id from SugarRecord.save for this record only; the ids returned by the
        // children's saves are discarded.
        return super.save();
    }
}
