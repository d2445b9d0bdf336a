/*
 * Wraps a native AAC encoder from the audioEncoder library through a handle that the constructor
 * gets from createAudioEncoder. The expected order is initEncoder, then feedPcm, with encoded data
 * read by getAacBytes and getConfigBytes, and finally destroy. Each wrapper method checks the
 * handle first: with a zero handle, the byte getters return null and the int methods return 0.
 */
package com.prirara.media;

public class FFAudioEncoder {

    private long nativeHandle;

    FFAudioEncoder(){
        System.loadLibrary("audioEncoder");
        nativeHandle = 0;
        nativeHandle = createAudioEncoder();
    }

    byte[] getConfigBytes() {
        if (nativeHandle != 0) return getConfig(nativeHandle);
        return null;
    }

    byte[] getAacBytes() {
        if (nativeHandle != 0) return getAAC(nativeHandle);
        return null;
    }

    int initEncoder(int channelCount, int sampleRate,int profile) {
        int ret = 0;
        if (nativeHandle != 0) ret = initAudioEncoder(nativeHandle, channelCount, sampleRate, profile);
        return ret;
    }

    /**
     * The whole array is passed as PCM, and the result is 0 in every case.
     */
    int feedPcm(byte[] tmp) {
        int ret = 0;
        if (nativeHandle != 0) {
            putPCM(nativeHandle,
                    tmp,
                    tmp.length);
        }
        return ret;
    }

    /**
     * The native encoder is released before it is deleted. Zeroing the handle makes later calls,
     * including a second destroy, do nothing.
     */
    void destroy() {
        if (nativeHandle != 0) {
            releaseAudioEncoder(nativeHandle);
            deleteAudioEncoder(nativeHandle);
            nativeHandle = 0;
        }
    }

    private native long createAudioEncoder();

    private native int initAudioEncoder(long nativeHandle, int channelCount, int sampleRate, int bitrate);
    private native  void deleteAudioEncoder(long nativeHandle);

    private native void putPCM(long nativeHandle, byte[] pcms, int length);

    private native byte[] getAAC(long nativeHandle);

    private native byte[] getConfig(long nativeHandle);

    private native void flushAudioEncoder(long nativeHandle);

    private native void releaseAudioEncoder(long nativeHandle);
}
