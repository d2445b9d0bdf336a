package com.google.android.exoplayer;

import java.io.IOException;

/** Thrown when media data can not be parsed. */
public class ParserException extends IOException {
    public ParserException() {
    }

    public ParserException(String message) {
        super(message);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }
}
