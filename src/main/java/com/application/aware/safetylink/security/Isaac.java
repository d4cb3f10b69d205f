package com.application.aware.safetylink.security;

import java.nio.charset.StandardCharsets;

/**
 * Bob Jenkins' ISAAC random number generator (256 words of state), seeded from a text. XTEA takes
 * its padding and check words from it, and derives a key from a password with GenerateIssacHash.
 */
public class Isaac {
    private static final int SIZE_LOG = 8;
    private static final int SIZE = 1 << SIZE_LOG;
    /**
     * MASK is 255 << 2, which is 1020. The index bits are pre-shifted by two, so (x & MASK) >> 2
     * gives a state index from 0 to 255.
     */
    private static final int MASK = (SIZE - 1) << 2;
    private static final int GOLDEN_RATIO = 0x9e3779b9;

    private final int[] rsl = new int[SIZE];   // results handed out
    private final int[] mem = new int[SIZE];   // internal state
    private int count;
    private int a, b, c;

    /**
     * The text's bytes (UTF-8) fill the seed, four to a word, little-endian; the rest is zero.
     */
    public Isaac(String seed) {
        final byte[] bytes = seed.getBytes(StandardCharsets.UTF_8);
        // Only the first 1024 bytes are used, and longer seeds are cut there. For example, byte 5
        // goes to word 1, bits 8 to 15.
        for (int i = 0; i < bytes.length && i < SIZE * 4; i++) {
            rsl[i >> 2] |= (bytes[i] & 0xff) << ((i & 3) << 3);
        }
        init();
    }

    /**
     * Fills size bytes from start with random bytes.
     */
    public void FillBuf(byte[] buf, int start, int size) {
        int value = 0;
        // Takes one Rand32 per four bytes. When size is not a multiple of four, the last word's
        // unused bytes are dropped. start + size must stay within buf.
        for (int i = 0; i < size; i++) {
            if ((i & 3) == 0) {
                value = Rand32();
            }
            buf[start + i] = (byte) (value >>> ((i & 3) << 3));
        }
    }

    /**
     * The next 32-bit result; the results of a round are handed out from the last one down.
     */
    public int Rand32() {
        // When count reaches 0, a new round of 256 results is made and the last of them is handed
        // out first.
        if (count-- == 0) {
            isaac();
            count = SIZE - 1;
        }
        return rsl[count];
    }

    /**
     * The first size bytes of the generator seeded with the text.
     */
    public static void GenerateIssacHash(String text, byte[] out, int size) {
        // The generator is deterministic, so the same text always gives the same bytes.
        new Isaac(text).FillBuf(out, 0, size);
    }

    private void isaac() {
        int x, y;
        // c counts rounds. Adding it to b makes each round differ even from identical state.
        b += ++c;
        for (int i = 0; i < SIZE; i++) {
            x = mem[i];
            switch (i & 3) {
                case 0: a ^= a << 13; break;
                case 1: a ^= a >>> 6; break;
                case 2: a ^= a << 2; break;
                default: a ^= a >>> 16; break;
            }
            // Pairs word i with the word half the table away, for example 0 with 128.
            a += mem[(i + SIZE / 2) & (SIZE - 1)];
            mem[i] = y = mem[(x & MASK) >> 2] + a + b;
            rsl[i] = b = mem[((y >> SIZE_LOG) & MASK) >> 2] + x;
        }
    }

    private void init() {
        final int[] m = new int[8];
        for (int i = 0; i < 8; i++) {
            m[i] = GOLDEN_RATIO;
        }
        for (int i = 0; i < 4; i++) {
            mix(m);
        }
        // two passes so that every seed word affects every state word
        for (int pass = 0; pass < 2; pass++) {
            // Pass 0 mixes in the seed words. Pass 1 mixes the first pass's output again.
            final int[] source = pass == 0 ? rsl : mem;
            for (int i = 0; i < SIZE; i += 8) {
                for (int j = 0; j < 8; j++) {
                    m[j] += source[i + j];
                }
                mix(m);
                System.arraycopy(m, 0, mem, i, 8);
            }
        }
        isaac();
        // Set to SIZE, not SIZE - 1, because Rand32 decrements before reading. The first call
        // therefore returns rsl[255] from the round just made.
        count = SIZE;
    }

    private static void mix(int[] m) {
        m[0] ^= m[1] << 11; m[3] += m[0]; m[1] += m[2];
        m[1] ^= m[2] >>> 2; m[4] += m[1]; m[2] += m[3];
        m[2] ^= m[3] << 8;  m[5] += m[2]; m[3] += m[4];
        m[3] ^= m[4] >>> 16; m[6] += m[3]; m[4] += m[5];
        m[4] ^= m[5] << 10; m[7] += m[4]; m[5] += m[6];
        m[5] ^= m[6] >>> 4; m[0] += m[5]; m[6] += m[7];
        m[6] ^= m[7] << 8;  m[1] += m[6]; m[7] += m[0];
        m[7] ^= m[0] >>> 9; m[2] += m[7]; m[0] += m[1];
    }
}
