/*
 * Holds the extra profile fields sent and received beside the profile, and maps medical training
 * levels between spinner positions, display text and the names the server uses. displayValues
 * lists the labels in declaration order, so a spinner position maps back through getEnum(int),
 * while getEnum(String) reads a stored name. Both lookups fall back to NONE, so a bad position or
 * an unknown or null name never gives null.
 */
package com.application.aware.safetylink.rest.userprofile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra profile fields the platform keeps beside the profile; medicalTraining holds a
 * MEDICAL_TRAINING name in lower case.
 */
public class Attributes {

    @SerializedName("geographicArea")
    private String geographicArea;

    @SerializedName("medicalInfo")
    private String medicalInfo;

    /**
     * A primitive, so a reply without the key reads as false.
     */
    @SerializedName("neighborHelpingNeighbor")
    private boolean neighborHelpingNeighbor;

    @SerializedName("medicalTraining")
    private String medicalTraining;

    public Attributes(String geographicArea, String medicalInfo, boolean neighborHelpingNeighbor,
                      String medicalTraining) {
        this.geographicArea = geographicArea;
        this.medicalInfo = medicalInfo;
        this.neighborHelpingNeighbor = neighborHelpingNeighbor;
        this.medicalTraining = medicalTraining;
    }

    public String getGeographicArea() {
        return geographicArea;
    }

    public String getMedicalInfo() {
        return medicalInfo;
    }

    public boolean getNeighborHelpingNeighbor() {
        return neighborHelpingNeighbor;
    }

    public String getMedicalTraining() {
        return medicalTraining;
    }

    /**
     * Levels of medical training, in spinner order: value is the position in displayValues().
     */
    public enum MEDICAL_TRAINING {
        /**
         * Each value equals the constant's ordinal, which keeps the spinner position, value and
         * displayValues index the same; reordering or inserting constants must keep that.
         */
        NONE(0, "None"),
        FIRST_AID(1, "First aid"),
        CPR(2, "CPR"),
        EMT(3, "EMT"),
        PARAMEDIC(4, "Paramedic"),
        NURSE(5, "Nurse"),
        PHYSICIAN(6, "Physician");

        private final int value;
        private final String displayValue;

        MEDICAL_TRAINING(int value, String displayValue) {
            this.value = value;
            this.displayValue = displayValue;
        }

        public int getValue() {
            return value;
        }

        /**
         * Builds a new list on each call, e.g. index 2 of the result is "CPR".
         */
        public static List<String> displayValues() {
            List<String> values = new ArrayList<>();
            for (MEDICAL_TRAINING training : values()) {
                values.add(training.displayValue);
            }
            return values;
        }

        /**
         * A position outside the list gives NONE.
         */
        public static MEDICAL_TRAINING getEnum(int value) {
            // Linear scan over the seven constants; e.g. 3 gives EMT, and 7 or -1 gives NONE.
            for (MEDICAL_TRAINING training : values()) {
                if (training.value == value) {
                    return training;
                }
            }
            return NONE;
        }

        /**
         * Matches the name as the server sends it ("first_aid"), in any case; an unknown name
         * gives NONE.
         */
        public static MEDICAL_TRAINING getEnum(String name) {
            for (MEDICAL_TRAINING training : values()) {
                // name() is the upper-case constant name, so "cpr" and "CPR" both give CPR; "first
                // aid" with a space doesn't match and gives NONE.
                if (training.name().equalsIgnoreCase(name)) {
                    return training;
                }
            }
            return NONE;
        }
    }
}
