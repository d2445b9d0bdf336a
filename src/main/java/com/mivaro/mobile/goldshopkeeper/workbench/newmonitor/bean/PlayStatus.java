/*
 * Mutable holder for the player's state. It keeps a playing flag, a definition index and a
 * progress that both start at 0, an int status that also defaults to 0, and the
 * GetPlaybackStreamData being played.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

public class PlayStatus {
    private boolean isPlaying = false;
    private int currentDefinition = 0;
    private int progress = 0;
    private int status;

    /**
     * Null until setmCurrentPlayStream runs; the setter stores the reference it is given, so later
     * changes to that object show here.
     */
    private GetPlaybackStreamResp.GetPlaybackStreamData mCurrentPlayStream;

    public int getCurrentDefinition() {
        return currentDefinition;
    }

    public int getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public GetPlaybackStreamResp.GetPlaybackStreamData getmCurrentPlayStream() {
        return mCurrentPlayStream;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setCurrentDefinition(int currentDefinition) {
        this.currentDefinition = currentDefinition;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setmCurrentPlayStream(GetPlaybackStreamResp.GetPlaybackStreamData mCurrentPlayStream) {
        this.mCurrentPlayStream = mCurrentPlayStream;
    }
}
