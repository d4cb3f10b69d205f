/*
 * Maps an XML configuration document rooted at clients onto plain objects for the Simple XML
 * framework. Parsing fills the private fields by reflection through the annotations, so the
 * element names in the annotations, not the field names, must match the XML. Only the two
 * top-level sections have getters. Within GeneratedElements every value is a String, while the
 * android section groups its options into nested classes whose numbers and flags are boxed types.
 */
package com.application.aware.safetylink.rest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip elements and attributes not declared here, so extra fields
 * in the XML do not make parsing fail.
 */
@Root(name = "clients", strict = false)
public class ConfigUpdateResult {

    /**
     * Both top-level sections are optional; when one is absent its getter returns null, so callers
     * must check before reading.
     */
    @Element(name = "android", required = false)
    private MyAndroid android;

    @Element(name = "GeneratedElements", required = false)
    private GeneratedElements generatedElements;

    public GeneratedElements getGeneratedElements() {
        return generatedElements;
    }

    public MyAndroid getAndroid() {
        return android;
    }

    /**
     * Unlike the other classes, its four elements keep the default required = true: a
     * GeneratedElements element that lacks any one of them makes deserialization fail instead of
     * leaving a null.
     */
    public static class GeneratedElements {
        @Element(name = "ConfigVer")
        private String configVer;

        /**
         * Kept as the raw text; nothing here parses it as a date.
         */
        @Element(name = "ExpireDateGMT")
        private String expireDateGMT;

        @Element(name = "ServerKey")
        private String serverKey;

        @Element(name = "MyKey")
        private String myKey;

        public String getConfigVer() {
            return configVer;
        }

        public String getExpireDateGMT() {
            return expireDateGMT;
        }

        public String getServerKey() {
            return serverKey;
        }

        public String getMyKey() {
            return myKey;
        }
    }

    /**
     * Every option group, and every field inside one, is optional, so a partial android section
     * parses with the missing parts left null.
     */
    public static class MyAndroid {
        @Element(name = "communicationsOptions", required = false)
        private CommunicationsOptions communicationsOptions;

        @Element(name = "locationOptions", required = false)
        private LocationOptions locationOptions;

        @Element(name = "RCCOptions", required = false)
        private RCCOptions rCCOptions;

        @Element(name = "Pendant", required = false)
        private Pendant pendant;

        @Element(name = "contactinfo", required = false)
        private ContactInfo contactinfo;

        @Element(name = "JourneyBilling", required = false)
        private JourneyBilling journeyBilling;

        @Element(name = "theme", required = false)
        private Theme theme;

        public static class CommunicationsOptions {
            /**
             * Boxed Integer and Boolean rather than int and boolean, so an absent element stays
             * null and can be told apart from 0 or false.
             */
            @Element(name = "roundTripSec", required = false)
            private Integer roundTripSec;

            @Element(name = "keepAliveInterval", required = false)
            private Integer keepAliveInterval;

            @Element(name = "retryToFail", required = false)
            private Integer retryToFail;

            @Element(name = "primaryServerName", required = false)
            private String primaryServerName;

            @Element(name = "primaryServer", required = false)
            private String primaryServer;

            @Element(name = "primaryServerPort", required = false)
            private Integer primaryServerPort;

            @Element(name = "secondaryServer", required = false)
            private String secondaryServer;

            @Element(name = "secondaryServerPort", required = false)
            private Integer secondaryServerPort;

            @Element(name = "useTLS", required = false)
            private Boolean useTLS;

            @Element(name = "tlsCommonName", required = false)
            private String tlsCommonName;
        }

        public static class LocationOptions {
            @Element(name = "reportRate", required = false)
            private Integer reportRate;
        }

        public static class RCCOptions {
            @Element(name = "monitorCenterPhoneNumber", required = false)
            private String monitorCenterPhoneNumber;

            @Element(name = "emergencyPhoneNumber", required = false)
            private String emergencyPhoneNumber;

            @Element(name = "alloweditshifttime", required = false)
            private Boolean allowedItShiftTime;

            @Element(name = "allowdisablesafetytimer", required = false)
            private Boolean allowDisableSafetyTimer;

            @Element(name = "allow10CodeOption", required = false)
            private Boolean allow10CodeOption;

            @Element(name = "defaultshifthours", required = false)
            private Integer defaultShiftHours;

            @Element(name = "lite", required = false)
            private Boolean lite;

            /**
             * Two pre-warning values for each of the check-in, hazard and sign-off timers; each is
             * read on its own and is null when missing.
             */
            @Element(name = "checkInPreWarn1", required = false)
            private Integer checkInPreWarn1;

            @Element(name = "checkInPreWarn2", required = false)
            private Integer checkInPreWarn2;

            @Element(name = "hazardPreWarn1", required = false)
            private Integer hazardPreWarn1;

            @Element(name = "hazardPreWarn2", required = false)
            private Integer hazardPreWarn2;

            @Element(name = "signOffPreWarn1", required = false)
            private Integer signOffPreWarn1;

            @Element(name = "signOffPreWarn2", required = false)
            private Integer signOffPreWarn2;
        }

        public static class Pendant {
            @Element(name = "allowPendantUse", required = false)
            private Boolean allowPendantUse;

            @Element(name = "mandownEnable", required = false)
            private Boolean mandownEnable;

            @Element(name = "mandownImpactThreshold", required = false)
            private Integer mandownImpactThreshold;

            @Element(name = "mandownNoMotionTime", required = false)
            private Integer mandownNoMotionTime;

            @Element(name = "mandownReportAs", required = false)
            private String mandownReportAs;
        }

        /**
         * Every contact entry shares the Information shape, so phone, fax, email and the rest are
         * parsed the same way.
         */
        public static class ContactInfo {
            @Element(name = "phone", required = false)
            private Information phone;

            @Element(name = "tollfree", required = false)
            private Information tollfree;

            @Element(name = "fax", required = false)
            private Information fax;

            @Element(name = "address", required = false)
            private Information address;

            @Element(name = "email", required = false)
            private Information email;

            @Element(name = "website", required = false)
            private Information website;


            /**
             * Reads value and display as XML attributes on the entry element, e.g. an element
             * phone carrying value and display attributes, rather than as child elements; either
             * may be missing.
             */
            public static class Information {
                @Attribute(name = "value", required = false)
                private String value;

                @Attribute(name = "display", required = false)
                private String display;
            }
        }

        public static class JourneyBilling {
            @Element(name = "allowBillingUse", required = false)
            private Boolean allowBillingUse;
        }

        public static class Theme {
            @Element(name = "themename", required = false)
            private String themeName;
        }
    }

}
