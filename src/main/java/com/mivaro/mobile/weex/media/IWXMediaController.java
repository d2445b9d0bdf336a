/*
 * Contract for a video control overlay: show and hide with an optional timeout, attach a
 * MediaPlayerControl and anchor view, enable it, refresh play state, and report visibility
 * changes.
 */
package com.mivaro.mobile.weex.media;

import android.view.View;
import android.widget.MediaController;

public interface IWXMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl mediaPlayerControl);

    void setOnVisibleChangedListener(OnVisibleChangedListener onVisibleChangedListener);

    void show();

    void show(int timeout);

    void updatePlayState();

    public interface OnVisibleChangedListener {
        void onVisibleChanged(boolean visible);
    }
}
