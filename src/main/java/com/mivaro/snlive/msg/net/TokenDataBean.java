package com.mivaro.snlive.msg.net;

import com.google.gson.Gson;

/** Answer of the token service: the socket token. */
public class TokenDataBean {
    private String data;

    public String getData() {
        return data;
    }


    /** The answer parsed from JSON, null when it is not valid. */
    public static TokenDataBean fromJson(String json) {
        try {
            return new Gson().fromJson(json, TokenDataBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
