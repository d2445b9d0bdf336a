/*
 * Integer status codes and callback interfaces for a media player, covering buffering, completion,
 * errors, preparation, status changes, progress and video status. Codes are plain ints, so callers
 * compare them directly.
 */
package com.mivaro.mobile.weex.media;

public interface IWXMediaPlayer {
    public static final int STATUS_BUFFER_END = 7;
    public static final int STATUS_BUFFER_START = 6;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_LOADING = 3;
    /**
     * STATUS_NONE is the only negative code; the other seven are distinct values from 1 to 7.
     */
    public static final int STATUS_NONE = -1;
    public static final int STATUS_PAUSE = 1;
    public static final int STATUS_PLAYING = 4;

    public interface OnBufferListener {
        void onBuffer(int type);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnStatusChangeListener {
        void onStatusChange();
    }

    public interface OnVideoProgressChangeListener {
        void onProgressChanged(int progress);
    }

    public interface OnVideoStatusChangeListener {
        void onVideoStatusChanged(int status);
    }
}
