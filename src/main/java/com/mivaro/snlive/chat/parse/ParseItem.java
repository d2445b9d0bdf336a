package com.mivaro.snlive.chat.parse;

/** A received message waiting to be parsed; high-qos messages skip the batching. */
public class ParseItem {
    public final String message;
    public final boolean highQos;

    public ParseItem(String message, boolean highQos) {
        this.message = message;
        this.highQos = highQos;
    }
}
