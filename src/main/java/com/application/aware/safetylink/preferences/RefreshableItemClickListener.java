/*
 * A single callback for an item click that carries no arguments.
 */
package com.application.aware.safetylink.preferences;

public interface RefreshableItemClickListener {
    void onItemClick();
}
