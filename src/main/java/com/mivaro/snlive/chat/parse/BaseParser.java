package com.mivaro.snlive.chat.parse;

import org.json.JSONObject;

/** A parse method that reads the message from its raw text. */
public abstract class BaseParser<T> implements ParseMethod {

    @Override
    public Object parse(JSONObject message, ParseReceipt receipt) throws Exception {
        return parseRawString(receipt.rawString != null ? receipt.rawString : message.toString());
    }

    protected abstract T parseRawString(String report) throws Exception;
}
