/*
 * Holds one timestamp that starts at 0 and can be read and written. The mode, buffer, track-index,
 * recording and output-format methods do nothing here.
 */
package com.prirara.media;

import android.media.MediaCodec;
import android.media.MediaFormat;

class MediaSinkBase {
    private long timestamp;

    MediaSinkBase() {
        timestamp = 0;
    }

    long getTimestamp() {
        return this.timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    void setMode(int mode) {

    }

    void writeBuffer(MediaCodec.BufferInfo bufferInfo) {

    }

    void setTrackIndex(int index) {

    }

    void setRecording(boolean rec) {

    }

    void setOutputFormat(MediaFormat format) {

    }
}
