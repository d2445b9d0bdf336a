package com.mivaro.oneplayer.control.bridge.model.SreamModel;

/** Stream information handed to the playing callbacks when the stream data is known or changes. */
public class BaseStreamData {
    protected String vvid;

    public void setVvid(String vvid) {
        this.vvid = vvid;
    }
}
