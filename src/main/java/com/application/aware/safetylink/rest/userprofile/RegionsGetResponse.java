package com.application.aware.safetylink.rest.userprofile;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;
import com.application.aware.safetylink.tables.Country;
import com.application.aware.safetylink.tables.Region;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "region.list" reply: every region and country the address fields may take.
 */
public class RegionsGetResponse extends BaseResponse<RegionsGetResponse.RegionsGetPayload> {

    /**
     * A reply without an "error" key reads as false.
     */
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }

    /**
     * Also the (empty) request body: a new payload has null lists, which Gson leaves out.
     */
    public static class RegionsGetPayload implements BasePayload {
        /**
         * Neither list has an initializer, so a reply without the key leaves it null rather than
         * empty.
         */
        @SerializedName("regions")
        private List<Region> regions;

        @SerializedName("countries")
        private List<Country> countries;

        /**
         * Text of the failure. The top-level boolean is what marks the reply as failed.
         */
        @SerializedName("error")
        private String error;

        public List<Region> getRegions() {
            return regions;
        }

        public List<Country> getCountries() {
            return countries;
        }

        public String getError() {
            return error;
        }
    }
}
