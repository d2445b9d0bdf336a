package com.mivaro.oneplayer.control.bridge.model.SreamModel;

/** One quality (ft) of a stream. */
public class BaseBitStreamItem {
    protected int ft;
    protected String ftn;

    public void setFt(int ft) {
        this.ft = ft;
    }

    public void setFtn(String ftn) {
        this.ftn = ftn;
    }
}
