/*
 * Mutable holder for playback state, with plain getters and setters and no checks on the values
 * set.
 */
package com.mivaro.mobile.study.live.utils;

public class PlayStatus {

    private boolean isPlaying = false;
    private int currentDefinition = 0;
    /**
     * status has no initialiser, so like the other int fields it starts at 0.
     */
    private int status;
    private int progress = 0;
    private boolean isComplete = false;

    public int getCurrentDefinition() {
        return currentDefinition;
    }

    public int getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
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
}
