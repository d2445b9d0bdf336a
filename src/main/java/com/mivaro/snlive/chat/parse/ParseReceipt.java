package com.mivaro.snlive.chat.parse;

/** What is known about a message while it is parsed: its type and raw text. */
public class ParseReceipt {
    public final String type;
    public final String rawString;

    public ParseReceipt(String type, String rawString) {
        this.type = type;
        this.rawString = rawString;
    }
}
