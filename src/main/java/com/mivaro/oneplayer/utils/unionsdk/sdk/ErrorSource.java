package com.mivaro.oneplayer.utils.unionsdk.sdk;

/** Which part of the union streaming engine an error came from. */
public class ErrorSource {
    private final int source;

    public ErrorSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
