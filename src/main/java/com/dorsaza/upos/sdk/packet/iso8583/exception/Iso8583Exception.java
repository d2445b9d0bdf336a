package com.dorsaza.upos.sdk.packet.iso8583.exception;

import com.dorsaza.upos.sdk.core.base.exception.CoreException;

/**
 * ISO 8583 template or packing error; the message is "code#text".
 */
public class Iso8583Exception extends CoreException {

    public Iso8583Exception(String message) {
        super(message);
    }
}
