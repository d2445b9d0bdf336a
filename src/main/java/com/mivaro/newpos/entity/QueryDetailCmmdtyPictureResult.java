/*
 * Wraps the list of main-picture entries returned for items behind one getter and setter; the list
 * is null until set.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QueryDetailCmmdtyPictureResult {

    private List<DetailCmmdtyPicture> cmmdtyMainPicLinkList;

    public List<DetailCmmdtyPicture> getCmmdtyMainPicLinkList() {
        return cmmdtyMainPicLinkList;
    }

    public void setCmmdtyMainPicLinkList(List<DetailCmmdtyPicture> cmmdtyMainPicLinkList) {
        this.cmmdtyMainPicLinkList = cmmdtyMainPicLinkList;
    }
}
