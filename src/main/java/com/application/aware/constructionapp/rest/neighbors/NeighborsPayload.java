package com.application.aware.constructionapp.rest.neighbors;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the neighbouring assets around a point: the other workers within the radius (in
 * metres) who have neighbour helping neighbour turned on.
 */
public class NeighborsPayload implements BasePayload {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("radius")
    private int radius;

    public NeighborsPayload(double latitude, double longitude, int radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
