package com.mivaro.mobile.components.media.ppvideo;

/**
 * Callbacks and status codes of the video views (SuningVideoView). Status codes reported to
 * OnVideoStatusChangeListener: {@link #STATUS_PAUSED} 1, {@link #STATUS_ERROR} 2,
 * {@link #STATUS_LOADING} 3, {@link #STATUS_PLAYING} 4, {@link #STATUS_COMPLETED} 5,
 * {@link #STATUS_STOPPED} 6.
 */
public interface IPPMediaPlayer {

    int STATUS_IDLE = 0;
    int STATUS_PAUSED = 1;
    int STATUS_ERROR = 2;
    int STATUS_LOADING = 3;
    int STATUS_PLAYING = 4;
    int STATUS_COMPLETED = 5;
    int STATUS_STOPPED = 6;

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnStartedListener {
        void onStarted();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        /** what: error type, extra: error code. The return value is not used. */
        boolean onError(int what, int extra);
    }

    /** Position in seconds, about once a second while playing (getCurrentPosition gives ms). */
    interface OnVideoProgressChangeListener {
        void onProgressChanged(int position);
    }

    interface OnVideoStatusChangeListener {
        void onVideoStatusChanged(int status);
    }
}
