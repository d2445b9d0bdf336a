package com.mivaro.snlive.chat.parse;

import org.json.JSONObject;

/** The default: the type is the message's bizMsgType and the data is the message itself. */
public class RawParseBody implements ParseBody {

    @Override
    public String parseType(JSONObject rawMsg) throws Exception {
        return rawMsg.optString("bizMsgType");
    }

    @Override
    public Object parseBody(JSONObject message, ParseReceipt receipt) throws Exception {
        return message;
    }
}
