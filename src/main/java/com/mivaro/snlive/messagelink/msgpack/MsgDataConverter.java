package com.mivaro.snlive.messagelink.msgpack;

/** Converts between the socket's binary frames and their JSON form. */
public interface MsgDataConverter {
    /** A binary frame as JSON (JSONObject, JSONArray or a plain value), or null when it cannot be read. */
    Object converterBinaryMsg(byte[] bytes);

    /** A JSON text as a binary frame, or null when it is not JSON. */
    byte[] converterObjectMsg(String json);
}
