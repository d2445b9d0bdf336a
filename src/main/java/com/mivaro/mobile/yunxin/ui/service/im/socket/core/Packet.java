package com.mivaro.mobile.yunxin.ui.service.im.socket.core;

/**
 * An IM packet: head and body. On the wire a packet is its JSON text ({"head":..,"body":..}) in
 * UTF-8, preceded by its length as a 4-byte big-endian int.
 */
public class Packet<T> {
    private Header head;
    private T body;

    public Packet(Header head, T body) {
        this.head = head;
        this.body = body;
    }

    public Header getHead() {
        return head;
    }

    public T getBody() {
        return body;
    }
}
