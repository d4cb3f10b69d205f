/*
 * Bottom tab kinds, each with a tag that names its fragment, a plain label and a ten-code label;
 * the monitor-backed tabs take both labels from the matching monitor center state.
 */
package com.application.aware.safetylink.main.tabs;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;

public enum TabBottomType {
  EMPTY("empty", "empty", "empty"),
  ON("normal", MONITOR_CENTER_STATE.ON.getPlainText(),  MONITOR_CENTER_STATE.ON.code10Text),
  ASSIST("assist", MONITOR_CENTER_STATE.ASSIST.getPlainText(), MONITOR_CENTER_STATE.ASSIST.code10Text),
  HAZARD("hazard", MONITOR_CENTER_STATE.HAZARD.getPlainText(), MONITOR_CENTER_STATE.HAZARD.code10Text),
  EMERGENCY("emergency", MONITOR_CENTER_STATE.EMERGENCY.getPlainText(), MONITOR_CENTER_STATE.EMERGENCY.code10Text),
  JOURNEY("journey", "Journey", "Journey");

  public String mValue;
  public String mDescription;
  public String code10Text;

  TabBottomType(String value, String description, String code10Text) {
    mValue = value;
    mDescription = description;
    this.code10Text = code10Text;
  }

  /**
   * For example, JOURNEY returns Journey either way, while HAZARD switches between the monitor
   * state's plain text and its ten-code text.
   */
  public String toString(boolean isTenCodeOption) {
    if(isTenCodeOption) {
      return code10Text;
    }

    return mDescription;
  }

  public String getTag() {
    return mValue;
  }
}
