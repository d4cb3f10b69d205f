package com.application.aware.safetylink.core.calamp;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.application.aware.safetylink.core.location.LocationPosition;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A message from the phone to the monitor centre in LMDirect form: the options header with the
 * mobile id, the message header (service type, message type, sequence number) and the body of the
 * message type. On its own it is the Null message that keeps the link alive; the subclasses add
 * their bodies. Every message asks the monitor centre for an ACK.
 */
public class CalAMP_EventBasic {
    protected final int messageType;
    protected final LocationPosition location;
    protected final Context context;
    /**
     * Taken when the message is made, not when it is sent. A message sent again, or after a
     * reconnect, carries its creation time as update time.
     */
    protected final long createTimeMs;

    public CalAMP_EventBasic(Context context) {
        this(CalAMP_Constants.MESSAGE_NULL, null, context);
    }

    protected CalAMP_EventBasic(int messageType, LocationPosition location, Context context) {
        this.messageType = messageType;
        // null stays null, and the message then carries the invalid-fix block.
        this.location = location == null ? null : new LocationPosition(location);
        this.context = context;
        this.createTimeMs = System.currentTimeMillis();
    }

    /**
     * The position the message carries; null when it carries none.
     */
    public LocationPosition getLocation() {
        return location;
    }

    public byte[] getMessage(String mobileId, int sequenceNumber) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        try {
            // For the id "A1" the headers are 83 02 41 31 01 04, then 01, the message type and two
            // sequence bytes.
            final byte[] id = mobileId.getBytes(StandardCharsets.US_ASCII);
            out.writeByte(CalAMP_Constants.OPTIONS_HEADER);
            out.writeByte(id.length);
            out.write(id);
            out.writeByte(1);
            out.writeByte(CalAMP_Constants.MOBILE_ID_TYPE_USER_DEFINED);

            out.writeByte(CalAMP_Constants.SERVICE_ACKNOWLEDGED_REQUEST);
            out.writeByte(messageType);
            // Only the low 16 bits go out; the thread keeps sequence numbers within 0..65535.
            out.writeShort(sequenceNumber);

            writeBody(out);
        } catch (IOException e) {
            // not thrown by a byte array
        }
        return bytes.toByteArray();
    }

    /**
     * The Null message has no body. Subclasses write theirs right after the message header.
     */
    protected void writeBody(DataOutputStream out) throws IOException {
    }

    /**
     * The fix block that starts event reports and application messages: update time, time of fix,
     * latitude and longitude (1e-7 degrees), altitude (cm), speed (cm/s), heading, satellites, fix
     * status, carrier, RSSI, comm state, HDOP, inputs and unit status.
     */
    protected void writeFix(DataOutputStream out) throws IOException {
        // A location without a position is treated like none: invalid fix, zero values.
        final Location fix = location == null ? null : location.GetPosition();

        out.writeInt((int) (createTimeMs / 1000));
        if (fix == null) {
            // Zeros for time of fix, latitude, longitude, altitude and speed, then heading 0 and
            // no satellites. The invalid-fix flag tells the centre not to use them.
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeShort(0);
            out.writeByte(0);
            out.writeByte(CalAMP_Constants.FIX_STATUS_INVALID_FIX);
        } else {
            out.writeInt((int) (fix.getTime() / 1000));
            // 1e-7 degrees: 51.5 gives 515000000. Since |longitude| <= 180, the largest value,
            // 1800000000, still fits an int.
            out.writeInt((int) Math.round(fix.getLatitude() * 1e7));
            out.writeInt((int) Math.round(fix.getLongitude() * 1e7));
            out.writeInt((int) Math.round(fix.getAltitude() * 100));
            out.writeInt(Math.round(fix.getSpeed() * 100));
            // Rounding 359.6 gives 360, and the modulo maps it to 0.
            out.writeShort(Math.round(fix.getBearing()) % 360);
            // The satellite count comes from the fix extras, capped to one byte. It is 0 when the
            // provider gives none.
            out.writeByte(fix.getExtras() == null ? 0 : Math.min(255, fix.getExtras().getInt("satellites", 0)));
            out.writeByte(location.IsLastKnown() ? CalAMP_Constants.FIX_STATUS_LAST_KNOWN : 0);
        }
        out.writeShort(0);                  // carrier
        out.writeShort(0);                  // RSSI
        out.writeByte(getCommState());
        out.writeByte(0);                   // HDOP: the phone gives an accuracy instead
        out.writeByte(0);                   // inputs
        out.writeByte(0);                   // unit status
    }

    /**
     * Comm state bits: available, network service, data service, connected, roaming.
     */
    @SuppressWarnings("deprecation")
    private int getCommState() {
        // Without a context nothing is known, so the state is 0.
        if (context == null) {
            return 0;
        }
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            // Only "available": no network is active.
            return 0x01;
        }
        // Bits: 0x01 available, 0x02 network service, 0x04 data service, 0x08 connected, 0x20
        // roaming. Connected and roaming gives 0x2F.
        int commState = 0x01 | 0x02;
        if (networkInfo.isConnected()) {
            commState |= 0x04 | 0x08;
        }
        if (networkInfo.isRoaming()) {
            commState |= 0x20;
        }
        return commState;
    }
}
