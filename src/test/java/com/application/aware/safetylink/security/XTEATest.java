package com.application.aware.safetylink.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The XTEA cipher with the ISAAC key, padding and check words.
 */
public class XTEATest {

    @Test
    public void decryptsWhatItEncryptsWithTheSamePassword() {
        final byte[] plain = "Emergency at gate 4".getBytes(StandardCharsets.UTF_8);
        final byte[] cipher = new XTEA("correct horse").CAMS911Encrypt(plain);

        assertEquals(0, cipher.length % 32);
        assertArrayEquals(plain, new XTEA("correct horse").CAMS911Decrypt(cipher));
        assertNull(new XTEA("wrong horse").CAMS911Decrypt(cipher));
    }

    @Test
    public void isaacIsDeterministicPerSeed() {
        final byte[] first = new byte[32];
        final byte[] second = new byte[32];
        final byte[] other = new byte[32];
        Isaac.GenerateIssacHash("seed", first, 32);
        Isaac.GenerateIssacHash("seed", second, 32);
        Isaac.GenerateIssacHash("seeds", other, 32);
        assertArrayEquals(first, second);
        assertNotEquals(Arrays.toString(first), Arrays.toString(other));
    }
}
