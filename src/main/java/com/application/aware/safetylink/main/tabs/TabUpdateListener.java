/*
 * Receives the ten-code option so a tab can refresh its label.
 */
package com.application.aware.safetylink.main.tabs;

public interface TabUpdateListener {
  void update(boolean isTenCodeOption);
}
