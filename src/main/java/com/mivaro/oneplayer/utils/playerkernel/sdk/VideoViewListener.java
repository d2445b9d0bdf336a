package com.mivaro.oneplayer.utils.playerkernel.sdk;

/** Callbacks of the player kernel, delivered on the main thread. */
public interface VideoViewListener {
    void OnSeekComplete();

    void onBufferingUpdate(int cachePercent);

    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent);

    void onPrepared();

    void onVideoSizeChanged(int width, int height);
}
