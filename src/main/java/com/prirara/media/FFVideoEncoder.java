/*
 * Wraps a native video encoder from the videoEncoder library through a handle created in the
 * constructor. open configures size, bitrate, frame rate and profile, encode hands one input array
 * and a ByteBuffer to native code, and close shuts it down. With a zero handle, open returns -1,
 * encode returns 0 and close does nothing.
 */
package com.prirara.media;

import android.util.Log;

import java.nio.ByteBuffer;

public class FFVideoEncoder {

    private long nativeHandle;

    FFVideoEncoder(){
        Log.e("FFVideoEncoder","FFVideoEncoder");
        System.loadLibrary("videoEncoder");
        nativeHandle = 0;
        nativeHandle = createVideoEncoder();
    }

    /**
     * The handle is not zeroed here, so encode and open still reach native code after close.
     */
    public void close(){
        Log.e("FFVideoEncoder","FFVideoEncoder close");
        if (nativeHandle != 0) close(nativeHandle);
    }


    /**
     * The return value comes straight from native code, and is 0 when there is no handle.
     */
    public int encode(byte[] data, ByteBuffer encodeBuffer){
        Log.e("FFVideoEncoder","FFVideoEncoder encode");
        int ret = 0;
        if (nativeHandle == 0) return ret;
        ret = encode(nativeHandle, encodeBuffer, data);
        return ret;
    }

    public int open(int width, int height,int bitrate, int fps, int profile){
        Log.e("FFVideoEncoder","FFVideoEncoder open");
        int ret = 0;
        if (nativeHandle == 0) return -1;
        ret = open(nativeHandle, width, height, bitrate, fps, profile);
        Log.e("FFVideoEncoder","FFVideoEncoder open->" + ret);
        return ret;
    }

    private native long createVideoEncoder();

    private native int open(long nativeHandle, int width, int height,int bitrate, int fps, int profile);
    private native  void close(long nativeHandle);

    private native int encode(long nativeHandle, Object encodeBuffer, byte[] h264OutBuffer);


}
