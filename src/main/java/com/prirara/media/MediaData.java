package com.prirara.media;

import android.media.MediaCodec;

/**
 * One encoded packet queued to a sink's process thread. _type is 0 for audio and 1 for video;
 * _flag holds MediaCodec buffer flags; _timestamp is in milliseconds. The data array is not
 * copied; the writer hands over a fresh array per packet.
 */
public class MediaData {
    public byte[] _data;
    public int _type;
    public int _size;
    public int _flag;
    public long _timestamp;

    public MediaData(byte[] data, int type, int size, int flag, long timestamp) {
        this._data = data;
        this._type = type;
        this._size = size;
        this._flag = flag;
        this._timestamp = timestamp;
    }

    public boolean isKeyFrame() {
        return (_flag & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    public boolean isCodecConfig() {
        return (_flag & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
    }
}
