package com.application.aware.safetylink.core.mon;

/**
 * What the monitor centre tells about itself when a phone first reports to it: its name and the
 * number its operators answer.
 */
public class MonitorCenterConfigurationInformation {
    public boolean valid;
    public String monitorCenterName;
    public String monitorCenterPhone;
    public long receiveTime;

    public MonitorCenterConfigurationInformation() {
        valid = false;
        monitorCenterName = "";
        monitorCenterPhone = "";
        receiveTime = 0;
    }

    public MonitorCenterConfigurationInformation(String name, String phone) {
        valid = true;
        monitorCenterName = name;
        monitorCenterPhone = phone;
        receiveTime = System.currentTimeMillis();
    }

    public void CopyFrom(MonitorCenterConfigurationInformation other) {
        valid = other.valid;
        monitorCenterName = other.monitorCenterName;
        monitorCenterPhone = other.monitorCenterPhone;
        receiveTime = other.receiveTime;
    }

    @Override
    public String toString() {
        return "Monitor centre: " + monitorCenterName + " (" + monitorCenterPhone + ")";
    }
}
