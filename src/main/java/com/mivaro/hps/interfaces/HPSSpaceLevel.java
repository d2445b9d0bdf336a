package com.mivaro.hps.interfaces;

/**
 * Width of the blank border around a generated code, in code modules.
 */
public enum HPSSpaceLevel {
    /** The narrowest border. */
    H(1);

    private final int margin;

    HPSSpaceLevel(int margin) {
        this.margin = margin;
    }

    public int getMargin() {
        return margin;
    }
}
