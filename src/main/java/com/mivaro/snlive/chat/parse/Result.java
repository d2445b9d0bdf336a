package com.mivaro.snlive.chat.parse;

/** One message after parsing: its type, the parsed data and the raw text it came from. */
public class Result {
    private final String type;
    private final Object data;
    private final String rawString;

    public Result(String type, Object data) {
        this(type, data, null);
    }

    public Result(String type, Object data, String rawString) {
        this.type = type;
        this.data = data;
        this.rawString = rawString;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public String getRawString() {
        return rawString;
    }

    @Override
    public String toString() {
        return "Result{type=" + type + ", data=" + data + ", rawString=" + rawString + "}";
    }
}
