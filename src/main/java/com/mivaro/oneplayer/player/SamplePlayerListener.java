/*
 * Implements every PlayerListener callback as a no-op: each ignores its arguments, and onError and
 * onInfo always return false. Since the class is not final, a subclass can override only the
 * callbacks it needs.
 */
package com.mivaro.oneplayer.player;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.playerapi.PlayerListener;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

public class SamplePlayerListener implements PlayerListener {

    @Override
    public void onPrepared() {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public boolean onError(ErrMsg errMsg) {
        return false;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        return false;
    }

    @Override
    public void onStateChange(int state) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onMediaPlayerEvent(MediaPlayerEvent event) {

    }

}
