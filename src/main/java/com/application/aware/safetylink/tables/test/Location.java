/*
 * A record holding one Gson-mapped integer, reportRate; getReportRateInSecs returns it unchanged,
 * with no conversion, and returns null when the key was absent.
 */
package com.application.aware.safetylink.tables.test;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class Location extends SugarRecord{

    @SerializedName("reportRate")
    private Integer reportRate;

    public Integer getReportRateInSecs() {
        return reportRate;
    }

    public void setReportRate(Integer reportRate) {
        this.reportRate = reportRate;
    }
}
