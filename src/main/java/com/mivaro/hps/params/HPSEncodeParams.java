package com.mivaro.hps.params;

import com.mivaro.hps.interfaces.HPSErrorCorrectionLevel;
import com.mivaro.hps.interfaces.HPSSpaceLevel;

/**
 * What to encode and how the image looks.
 */
public class HPSEncodeParams {

    private final String content;
    private final int size;
    private final String characterSet;
    private final HPSSpaceLevel spaceLevel;
    private final HPSErrorCorrectionLevel errorCorrectionLevel;
    private final boolean transparentBackground;

    private HPSEncodeParams(Builder builder, boolean transparentBackground) {
        this.content = builder.content;
        this.size = builder.size;
        this.characterSet = builder.characterSet;
        this.spaceLevel = builder.spaceLevel;
        this.errorCorrectionLevel = builder.errorCorrectionLevel;
        this.transparentBackground = transparentBackground;
    }

    public String getContent() {
        return content;
    }

    /** Width and height of the image in pixels. */
    public int getSize() {
        return size;
    }

    public String getCharacterSet() {
        return characterSet;
    }

    public HPSSpaceLevel getSpaceLevel() {
        return spaceLevel;
    }

    public HPSErrorCorrectionLevel getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    public boolean isTransparentBackground() {
        return transparentBackground;
    }

    public static class Builder {
        private String content;
        private int size;
        private String characterSet;
        private HPSSpaceLevel spaceLevel;
        private HPSErrorCorrectionLevel errorCorrectionLevel;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setCharacterSet(String characterSet) {
            this.characterSet = characterSet;
            return this;
        }

        public Builder setSpaceLevel(HPSSpaceLevel spaceLevel) {
            this.spaceLevel = spaceLevel;
            return this;
        }

        public Builder setErrorCorrectionLevel(HPSErrorCorrectionLevel errorCorrectionLevel) {
            this.errorCorrectionLevel = errorCorrectionLevel;
            return this;
        }

        /** @param transparentBackground false paints the light modules white */
        public HPSEncodeParams build(boolean transparentBackground) {
            return new HPSEncodeParams(this, transparentBackground);
        }
    }
}
