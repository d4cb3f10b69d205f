/*
 * Selectable server channels, each pairing a display name with a base address, with lookups in
 * both directions that fall back to CDN1.
 */
package com.application.aware.safetylink.auth;

public enum Channel {
  CDN1("SafetyAware (CDN1)", "https://platform.vendor.example/"),
  CDN2("OnSiteAware (CDN2)", "https://platform-cdn2.vendor.example/"),
  STAGE("Staging (SafetyAware Only)", "https://staging.vendor.example/"),
  TST("Test (SafetyAware Only)", "https://testing.vendor.example/");

  String name;
  String address;

  Channel(String name, String address) {
    this.name = name;
    this.address = address;
  }

  /**
   * Maps an address back to its display name; an unknown or null address gives CDN1's name.
   */
  public static String getNameByValue(String address) {
    for (Channel c : Channel.values()) {
      if (c.address.equals(address)) {
        return c.name;
      }
    }
    return getDefaultChannel();
  }

  /**
   * Matches the display name exactly and case-sensitively; any other name gives CDN1.
   */
  public static Channel getByName(String name) {
    for (Channel c : Channel.values()) {
      if (c.name.equals(name)) {
        return c;
      }
    }
    return CDN1;
  }

  public static String getDefaultChannel() {
    return CDN1.name;
  }
}
