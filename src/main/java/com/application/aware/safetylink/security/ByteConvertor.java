package com.application.aware.safetylink.security;

/**
 * Conversions between ints, bytes and hex text for the XTEA cipher. Ints are stored big-endian.
 */
public final class ByteConvertor {

    private ByteConvertor() {}

    public static int BytesToInt(byte[] buf, int offset) {
        // Masking with 0xff stops sign extension. For example, bytes {0x12, 0x34, 0x56, 0x78} give
        // 0x12345678. Four bytes must exist from offset on.
        return ((buf[offset] & 0xff) << 24) | ((buf[offset + 1] & 0xff) << 16)
                | ((buf[offset + 2] & 0xff) << 8) | (buf[offset + 3] & 0xff);
    }

    public static void IntToBytes(int value, byte[] buf, int offset) {
        buf[offset] = (byte) (value >>> 24);
        buf[offset + 1] = (byte) (value >>> 16);
        buf[offset + 2] = (byte) (value >>> 8);
        buf[offset + 3] = (byte) value;
    }

    /**
     * Two hex digits to a byte; e.g. "0A1B" gives {0x0A, 0x1B}. A trailing odd digit is ignored.
     */
    public static byte[] hex2bin(String hex) {
        final byte[] bin = new byte[hex.length() / 2];
        for (int i = 0; i < bin.length; i++) {
            // Character.digit returns -1 for a non-hex character, which spoils the byte instead of
            // throwing.
            bin[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4) | Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return bin;
    }
}
