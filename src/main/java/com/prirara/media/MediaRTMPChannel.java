package com.prirara.media;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * One RTMP publishing connection, run by the native RTMP engine (library "mediartmp"). The engine
 * takes FLV-style packets: AAC audio with the FLV sound header fields, and H.264 Annex-B video.
 * Engine events (disconnects and the like) arrive through {@link #setEventCallback}.
 *
 * <p>When the engine library is not packaged, the class still loads: every connect returns
 * {@link #ERR_NO_ENGINE} and every send fails, so callers take their connection-failure path.
 */
public class MediaRTMPChannel {
    private static final String TAG = "MediaRTMPChannel";

    /** Returned when the native RTMP engine is not available. */
    public static final int ERR_NO_ENGINE = -1000;
    /** Returned when sending without an open connection. */
    public static final int ERR_NOT_CONNECTED = -1002;

    private static final boolean ENGINE_LOADED;

    static {
        boolean loaded;
        try {
            System.loadLibrary("mediartmp");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "RTMP engine not available: " + e.getMessage());
            loaded = false;
        }
        ENGINE_LOADED = loaded;
    }

    private long handle;
    private IntEventCallback eventCallback;

    public MediaRTMPChannel() {
    }

    void setEventCallback(IntEventCallback callback) {
        this.eventCallback = callback;
    }

    /**
     * Connects and issues the publish command for url. A previous connection of this channel is
     * closed first. Returns 0 on success or the engine's error code.
     */
    public synchronized int connect(String url, int flags) {
        return open(url, flags, false);
    }

    /**
     * Like connect, but for the pre-publish network test: the engine publishes to url without
     * reporting events.
     */
    public synchronized int open_test(String url, int flags) {
        return open(url, flags, true);
    }

    private int open(String url, int flags, boolean test) {
        if (!ENGINE_LOADED)
            return ERR_NO_ENGINE;
        if (url == null || url.length() == 0)
            return ERR_NOT_CONNECTED;
        closeLocked();
        long h = nativeCreate();
        if (h == 0)
            return ERR_NO_ENGINE;
        int ret = nativeConnect(h, url, flags, test);
        if (ret != 0) {
            nativeRelease(h);
            return ret;
        }
        handle = h;
        return 0;
    }

    /**
     * Sends one AAC packet. soundFormat, soundRate, soundSize and soundType are the FLV audio tag
     * header fields (10, 3, 1, 1 = AAC, 44 kHz, 16 bit, stereo); timestamp in milliseconds.
     */
    public synchronized int sendAudio(int soundFormat, int soundRate, int soundSize, int soundType,
                                      byte[] data, int size, int timestamp) {
        if (handle == 0)
            return ENGINE_LOADED ? ERR_NOT_CONNECTED : ERR_NO_ENGINE;
        if (data == null || size <= 0 || size > data.length)
            return 0;
        return nativeSendAudio(handle, soundFormat, soundRate, soundSize, soundType, data, size, timestamp);
    }

    /**
     * Sends one H.264 Annex-B access unit (or the SPS/PPS config) with its timestamps in
     * milliseconds.
     */
    public synchronized int sendVideo(byte[] data, int size, int dts, int pts) {
        if (handle == 0)
            return ENGINE_LOADED ? ERR_NOT_CONNECTED : ERR_NO_ENGINE;
        if (data == null || size <= 0 || size > data.length)
            return 0;
        return nativeSendVideo(handle, data, size, dts, pts);
    }

    /**
     * Closes the connection; safe to call repeatedly or without a connection.
     */
    public synchronized void close() {
        closeLocked();
    }

    private void closeLocked() {
        if (handle != 0) {
            long h = handle;
            handle = 0;
            nativeClose(h);
            nativeRelease(h);
        }
    }

    /**
     * Called by the engine for connection events.
     */
    @SuppressWarnings("unused")
    private void onNativeEvent(int event) {
        IntEventCallback cb = eventCallback;
        if (cb != null)
            cb.onEvent(event);
    }

    /**
     * Builds an H.264 SEI NAL unit (Annex-B start code included) of type user_data_unregistered
     * carrying uuid. The 16-byte uuid_iso_iec_11578 field is the parsed UUID when uuid is in UUID
     * text form, otherwise the name-based UUID of its bytes; the UTF-8 text of uuid follows as
     * user data. Emulation prevention bytes are inserted. Returns null for a null or empty uuid.
     */
    public static byte[] generateSei(String uuid) {
        if (uuid == null || uuid.length() == 0)
            return null;
        Charset utf8 = Charset.forName("UTF-8");
        byte[] text = uuid.getBytes(utf8);
        UUID id;
        try {
            id = UUID.fromString(uuid);
        } catch (IllegalArgumentException e) {
            id = UUID.nameUUIDFromBytes(text);
        }
        ByteBuffer idBytes = ByteBuffer.allocate(16);
        idBytes.putLong(id.getMostSignificantBits());
        idBytes.putLong(id.getLeastSignificantBits());

        ByteArrayOutputStream rbsp = new ByteArrayOutputStream();
        rbsp.write(5); // payloadType: user_data_unregistered
        int payloadSize = 16 + text.length;
        int remaining = payloadSize;
        while (remaining >= 255) {
            rbsp.write(255);
            remaining -= 255;
        }
        rbsp.write(remaining);
        rbsp.write(idBytes.array(), 0, 16);
        rbsp.write(text, 0, text.length);
        rbsp.write(0x80); // rbsp_trailing_bits
        byte[] raw = rbsp.toByteArray();

        ByteArrayOutputStream nal = new ByteArrayOutputStream();
        nal.write(0);
        nal.write(0);
        nal.write(0);
        nal.write(1);
        nal.write(0x06); // nal_unit_type 6: SEI
        int zeros = 0;
        for (byte b : raw) {
            int v = b & 0xff;
            if (zeros >= 2 && v <= 3) {
                nal.write(3);
                zeros = 0;
            }
            nal.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return nal.toByteArray();
    }

    private static native long nativeCreate();

    private native int nativeConnect(long handle, String url, int flags, boolean test);

    private native int nativeSendAudio(long handle, int soundFormat, int soundRate, int soundSize,
                                       int soundType, byte[] data, int size, int timestamp);

    private native int nativeSendVideo(long handle, byte[] data, int size, int dts, int pts);

    private native void nativeClose(long handle);

    private native void nativeRelease(long handle);
}
