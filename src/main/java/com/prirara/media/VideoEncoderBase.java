/*
 * Holds the width, height, bitrate and rotation of a video encoder behind package-private getters.
 * Only setRotation stores a value; openOutput, getStatus and getLastTimestamp return 0, and
 * setDimensions and finish do nothing.
 */
package com.prirara.media;

import java.util.ArrayList;

class VideoEncoderBase {
    protected int width;
    protected int height;
    protected int bitrate;
    protected int rotation;

    protected VideoEncoderBase() {
        new ArrayList<>();
    }

    int getBitrate() {
        return this.bitrate;
    }

    int getRotation() {
        return this.rotation;
    }

    int getHeight() {
        return this.height;
    }

    int getWidth() {
        return this.width;
    }

    long getLastTimestamp() {
        return 0;
    }

    /**
     * Ignores its arguments, so width and height stay 0 unless a subclass or package code writes
     * the protected fields.
     */
    void setDimensions(int width, int height) {
    }

    void setRotation(int degree) {
        this.rotation = degree;
    }

    int getStatus() {
        return 0;
    }

    int openOutput(String outputUrl, int mode, int port, boolean isRelay) {
        return 0;
    }

    void finish() {

    }
}
