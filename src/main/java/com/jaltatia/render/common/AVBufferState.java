package com.jaltatia.render.common;

/** Audio/video buffer state reported by the native engine in avBufferAbnormal (same levels as BufferState). */
public enum AVBufferState {
    Shortage(0),
    Normal(1),
    Overflow(2);

    private final int value;

    AVBufferState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
