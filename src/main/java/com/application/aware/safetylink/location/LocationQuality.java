/*
 * Three-level rating of a location fix, from Failed through Medium to High.
 */
package com.application.aware.safetylink.location;

public enum LocationQuality {
    Failed,
    Medium,
    High
}
