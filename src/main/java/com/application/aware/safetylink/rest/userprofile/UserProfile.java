package com.application.aware.safetylink.rest.userprofile;

import com.application.aware.safetylink.rest.comments.CommentsPayload;
import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as the platform keeps it: contact details with the address in its own
 * object, and the comment lists under "comments". Sent with "user.profile.update" and returned by
 * "user.profile.get".
 */
public class UserProfile {

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * One of the PhoneType ids, or null when no number is given.
     */
    @SerializedName("phoneTypeId")
    private Integer phoneTypeId;

    @SerializedName("phoneExtension")
    private String phoneExtension;

    /**
     * A null address is sent or left out depending on how the Gson instance is set up. The address
     * fields are not folded into the profile.
     */
    @SerializedName("addressInfo")
    private AddressInfo addressInfo;

    /**
     * Only filled from the server; an update sends none, so the stored comments stay as they are.
     */
    @SerializedName("comments")
    private CommentsPayload commentsInfo;

    /**
     * There are no setters, so fields change only through this constructor or through Gson.
     * Comments are not an argument, so a profile built in code always has commentsInfo null.
     */
    public UserProfile(String name, String title, String phoneNumber, Integer phoneTypeId,
                       String phoneExtension, AddressInfo addressInfo) {
        this.name = name;
        this.title = title;
        this.phoneNumber = phoneNumber;
        this.phoneTypeId = phoneTypeId;
        this.phoneExtension = phoneExtension;
        this.addressInfo = addressInfo;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    /**
     * Null both for a profile built in code and for a reply without "comments".
     */
    public CommentsPayload getCommentsInfo() {
        return commentsInfo;
    }

    /**
     * Postal address; country and region hold the short codes of the Country and Region tables.
     */
    public static class AddressInfo {
        /**
         * Strings are sent as given, and an empty string reaches the JSON where a null may not.
         */
        @SerializedName("address")
        private String address;

        @SerializedName("addressTwo")
        private String addressTwo;

        @SerializedName("country")
        private String country;

        @SerializedName("region")
        private String region;

        @SerializedName("city")
        private String city;

        @SerializedName("postalCode")
        private String postalCode;

        /**
         * Six strings in a row: address, addressTwo, country, region, city, postalCode. Swapped
         * arguments still compile.
         */
        public AddressInfo(String address, String addressTwo, String country, String region,
                           String city, String postalCode) {
            this.address = address;
            this.addressTwo = addressTwo;
            this.country = country;
            this.region = region;
            this.city = city;
            this.postalCode = postalCode;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressTwo() {
            return addressTwo;
        }

        public String getCountry() {
            return country;
        }

        public String getRegion() {
            return region;
        }

        public String getCity() {
            return city;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }
}
