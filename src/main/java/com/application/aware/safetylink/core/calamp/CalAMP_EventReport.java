package com.application.aware.safetylink.core.calamp;

import android.content.Context;

import com.application.aware.safetylink.core.location.LocationPosition;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An LMDirect event report: the fix block, the event index and code, then the accumulators. The
 * accumulators carry the parameters, each as type, length and value (a number in 4 bytes, a text
 * in UTF-8 of at most 255 bytes), packed 4 bytes to an accumulator and padded with zeros.
 */
public class CalAMP_EventReport extends CalAMP_EventBasic {
    /**
     * The accumulator count is one byte, so the block holds at most 255 * 4 = 1020 bytes.
     */
    private static final int MAX_ACCUMULATORS = 255;
    /**
     * A parameter's length is one byte.
     */
    private static final int MAX_TEXT_BYTES = 255;

    private final CalAMP_Constants.EVENT_CODE_TYPE eventCode;
    private final List<ParameterPair> parameters = new ArrayList<>();

    public CalAMP_EventReport(CalAMP_Constants.EVENT_CODE_TYPE eventCode, LocationPosition location,
                              List<ParameterPair> parameters, Context context) {
        super(CalAMP_Constants.MESSAGE_EVENT_REPORT, location, context);
        this.eventCode = eventCode;
        // null means no parameters. The entries are put in this report's own list, so the caller
        // may reuse its list.
        if (parameters != null) {
            this.parameters.addAll(parameters);
        }
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        writeFix(out);

        final byte[] block = getParameterBlock();
        // Rounds up. A 7-byte block needs 2 accumulators and is written as 8 bytes with one zero
        // of padding.
        final int accumulators = (block.length + 3) / 4;

        out.writeByte(0);                   // event index
        out.writeByte(eventCode.code);
        out.writeByte(accumulators);
        out.writeByte(0);                   // spare
        out.write(block);
        for (int i = block.length; i < accumulators * 4; i++) {
            out.writeByte(0);
        }
    }

    private byte[] getParameterBlock() {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (ParameterPair parameter : parameters) {
            final byte[] value;
            if (parameter.type.isText) {
                value = truncate(parameter.textValue.getBytes(StandardCharsets.UTF_8));
            } else {
                // Big-endian, the same byte order DataOutputStream uses.
                value = new byte[]{(byte) (parameter.intValue >>> 24), (byte) (parameter.intValue >>> 16),
                        (byte) (parameter.intValue >>> 8), (byte) parameter.intValue};
            }
            // Parameters that no longer fit the accumulators are left out.
            if (bytes.size() + 2 + value.length > MAX_ACCUMULATORS * 4) {
                // Stops at the first parameter that doesn't fit, so later, smaller ones are left
                // out too.
                break;
            }
            bytes.write(parameter.type.code);
            bytes.write(value.length);
            bytes.write(value, 0, value.length);
        }
        return bytes.toByteArray();
    }

    /**
     * Cuts a text to MAX_TEXT_BYTES without splitting a UTF-8 character.
     */
    private static byte[] truncate(byte[] text) {
        if (text.length <= MAX_TEXT_BYTES) {
            return text;
        }
        int length = MAX_TEXT_BYTES;
        // Steps back over continuation bytes (10xxxxxx) so the cut falls before a character's
        // first byte. text[255] exists because the text is longer than 255 bytes.
        while (length > 0 && (text[length] & 0xC0) == 0x80) {
            length--;
        }
        final byte[] result = new byte[length];
        System.arraycopy(text, 0, result, 0, length);
        return result;
    }
}
