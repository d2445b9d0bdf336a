package com.mivaro.mobile.yunxin.ui.service.im.socket.core;

/**
 * Head of an IM packet: its id (a reply carries the id of the packet it answers), the business type
 * that handles it, the result code of a reply and the server date.
 */
public class Header {
    private String id;
    private String bizType;
    private String code;
    private String date;

    public Header() {
    }

    public Header(String id, String bizType, String date) {
        this.id = id;
        this.bizType = bizType;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "Header{id=" + id + ", bizType=" + bizType + ", code=" + code + ", date=" + date + "}";
    }
}
