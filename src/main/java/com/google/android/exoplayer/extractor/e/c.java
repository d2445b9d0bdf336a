package com.google.android.exoplayer.extractor.e;

import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.extractor.f_2;

import java.io.IOException;

/** Reads the header of a WAV (RIFF/WAVE, PCM) file. */
final class c {
    private static final int TYPE_PCM = 1;
    private static final int TYPE_WAVE_FORMAT_EXTENSIBLE = 0xFFFE;
    /** Encodings: 8-bit unsigned, 16-bit, 24-bit, 32-bit little-endian PCM. */
    private static final int ENCODING_PCM_8BIT = 3;
    private static final int ENCODING_PCM_16BIT = 2;
    private static final int ENCODING_PCM_24BIT = 0x80000000;
    private static final int ENCODING_PCM_32BIT = 0x40000000;

    private c() {
    }

    private static int readLittleEndianInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16
                | (data[offset + 3] & 0xFF) << 24;
    }

    private static int readLittleEndianShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    private static int tag(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8
                | (data[offset + 3] & 0xFF);
    }

    private static final int RIFF = 0x52494646;
    private static final int WAVE = 0x57415645;
    private static final int FMT = 0x666d7420;
    private static final int DATA = 0x64617461;

    /** Peeks the header; returns null when the input is not a PCM WAV file. */
    static b a(f_2 input) throws IOException, InterruptedException {
        byte[] scratch = new byte[16];
        input.a();
        input.c(scratch, 0, 12);
        if (tag(scratch, 0) != RIFF || tag(scratch, 8) != WAVE) {
            return null;
        }
        // Find the fmt chunk.
        while (true) {
            input.c(scratch, 0, 8);
            int id = tag(scratch, 0);
            long size = readLittleEndianInt(scratch, 4) & 0xFFFFFFFFL;
            if (id == FMT) {
                if (size < 16) {
                    throw new ParserException("fmt chunk too small: " + size);
                }
                byte[] fmt = new byte[(int) size];
                input.c(fmt, 0, (int) size);
                int type = readLittleEndianShort(fmt, 0);
                int numChannels = readLittleEndianShort(fmt, 2);
                int sampleRateHz = readLittleEndianInt(fmt, 4);
                int averageBytesPerSecond = readLittleEndianInt(fmt, 8);
                int blockAlignment = readLittleEndianShort(fmt, 12);
                int bitsPerSample = readLittleEndianShort(fmt, 14);
                if (type != TYPE_PCM && type != TYPE_WAVE_FORMAT_EXTENSIBLE) {
                    throw new ParserException("Unsupported WAV format type: " + type);
                }
                int encoding;
                switch (bitsPerSample) {
                    case 8:
                        encoding = ENCODING_PCM_8BIT;
                        break;
                    case 16:
                        encoding = ENCODING_PCM_16BIT;
                        break;
                    case 24:
                        encoding = ENCODING_PCM_24BIT;
                        break;
                    case 32:
                        encoding = ENCODING_PCM_32BIT;
                        break;
                    default:
                        throw new ParserException("Unsupported WAV bit depth: " + bitsPerSample);
                }
                if (blockAlignment != numChannels * bitsPerSample / 8) {
                    throw new ParserException("Unexpected block alignment: " + blockAlignment);
                }
                return new b(numChannels, sampleRateHz, averageBytesPerSecond, blockAlignment, bitsPerSample,
                        encoding);
            }
            byte[] skip = new byte[(int) Math.min(size, 1 << 16)];
            long left = size;
            while (left > 0) {
                int n = (int) Math.min(left, skip.length);
                input.c(skip, 0, n);
                left -= n;
            }
        }
    }

    /** Skips to the data chunk and records its bounds in {@code header}. */
    static void a(f_2 input, b header) throws IOException, InterruptedException {
        input.a();
        byte[] scratch = new byte[8];
        // RIFF header
        input.a(12);
        while (true) {
            input.c(scratch, 0, 8);
            int id = tag(scratch, 0);
            long size = readLittleEndianInt(scratch, 4) & 0xFFFFFFFFL;
            if (id == DATA) {
                input.a(8);
                header.a(input.c(), size);
                return;
            }
            long bytesToSkip = 8 + size;
            if (id == RIFF) {
                bytesToSkip = 12;
            }
            if (bytesToSkip > Integer.MAX_VALUE) {
                throw new ParserException("Chunk is too large (~2GB+) to skip; id: " + id);
            }
            input.a((int) bytesToSkip);
        }
    }
}
