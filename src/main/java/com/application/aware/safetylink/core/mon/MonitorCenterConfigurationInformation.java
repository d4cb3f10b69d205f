package com.application.aware.safetylink.core.mon;

/**
 * What the monitor centre tells about itself when a phone first reports to it: its name and the
 * number its operators answer.
 */
public class MonitorCenterConfigurationInformation {
    public String monitorCenterName;
    public String monitorCenterPhone;

    public MonitorCenterConfigurationInformation() {
        monitorCenterName = "";
        monitorCenterPhone = "";
    }

    public MonitorCenterConfigurationInformation(String name, String phone) {
        monitorCenterName = name;
        monitorCenterPhone = phone;
    }

    public void CopyFrom(MonitorCenterConfigurationInformation other) {
        monitorCenterName = other.monitorCenterName;
        monitorCenterPhone = other.monitorCenterPhone;
    }

    @Override
    public String toString() {
        return "Monitor centre: " + monitorCenterName + " (" + monitorCenterPhone + ")";
    }
}
