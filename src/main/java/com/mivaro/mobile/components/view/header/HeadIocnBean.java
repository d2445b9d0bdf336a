package com.mivaro.mobile.components.view.header;

import java.io.Serializable;

/**
 * An icon of the header's "followed" row: picture, name and link of the element, or the "more"
 * entry (isMore).
 */
public class HeadIocnBean implements Serializable {

    public String elePic;
    public String eleName;
    public String linkUrl;
    public boolean isMore;

    public HeadIocnBean() {
    }

    public HeadIocnBean(String elePic, String eleName, String linkUrl) {
        this.elePic = elePic;
        this.eleName = eleName;
        this.linkUrl = linkUrl;
    }
}
