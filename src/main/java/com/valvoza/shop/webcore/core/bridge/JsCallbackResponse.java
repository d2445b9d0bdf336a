package com.valvoza.shop.webcore.core.bridge;

/** Data a shop page sent with a bridge call (a url, a title or a JSON string, by call type). */
public class JsCallbackResponse {
    private final int type;
    private final String responseData;

    public JsCallbackResponse(int type, String responseData) {
        this.type = type;
        this.responseData = responseData;
    }

    public int getType() {
        return type;
    }

    public String getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        return "JsCallbackResponse{type=" + type + ", data=" + responseData + "}";
    }
}
