/*
 * Encrypts a 19-byte UTF-8 message and checks the ciphertext length, the round trip with the same
 * password, and the result with another password.
 */
package com.application.aware.safetylink.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/**
 * The XTEA cipher with the ISAAC key, padding and check words.
 */
public class XTEATest {

    @Test
    public void decryptsWhatItEncryptsWithTheSamePassword() {
        final byte[] plain = "Emergency at gate 4".getBytes(StandardCharsets.UTF_8);
        final byte[] cipher = new XTEA("correct horse").CAMS911Encrypt(plain);

        // For these 19 bytes, the ciphertext length is a whole multiple of 32 bytes.
        assertEquals(0, cipher.length % 32);
        assertArrayEquals(plain, new XTEA("correct horse").CAMS911Decrypt(cipher));
        // The wrong password gives null rather than wrong bytes.
        assertNull(new XTEA("wrong horse").CAMS911Decrypt(cipher));
    }
}
