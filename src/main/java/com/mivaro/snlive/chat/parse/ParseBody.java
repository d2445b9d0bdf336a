package com.mivaro.snlive.chat.parse;

import org.json.JSONObject;

/** Reads the type of a message and the data of a message that no parse method handles. */
public interface ParseBody {
    String parseType(JSONObject rawMsg) throws Exception;

    Object parseBody(JSONObject message, ParseReceipt receipt) throws Exception;
}
