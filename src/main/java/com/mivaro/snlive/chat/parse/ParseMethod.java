package com.mivaro.snlive.chat.parse;

import org.json.JSONObject;

/** Turns a message of the types it is registered for into data. */
public interface ParseMethod {
    Object parse(JSONObject message, ParseReceipt receipt) throws Exception;
}
