package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

/**
 * Routing data carried in a shop link: where it came from and the share activity id.
 */
public class HomeRoutingWapData implements Serializable {
    private String from;
    private String shareId;

    public String getFrom() {
        return from;
    }

    public String getShareId() {
        return shareId;
    }
}
