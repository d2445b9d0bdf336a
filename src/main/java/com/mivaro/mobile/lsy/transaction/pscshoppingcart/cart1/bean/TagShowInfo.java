/*
 * Holds two separate TagInfo lists, activityTags and cmmdtyTags. Their entries are Serializable,
 * so serializing an instance succeeds when the list implementations are Serializable too.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import java.io.Serializable;
import java.util.List;

public class TagShowInfo implements Serializable {
    private List<TagInfo> activityTags;
    private List<TagInfo> cmmdtyTags;

    public List<TagInfo> getActivityTags() {
        return activityTags;
    }

    public void setActivityTags(List<TagInfo> activityTags) {
        this.activityTags = activityTags;
    }

    public List<TagInfo> getCmmdtyTags() {
        return cmmdtyTags;
    }

    public void setCmmdtyTags(List<TagInfo> cmmdtyTags) {
        this.cmmdtyTags = cmmdtyTags;
    }
}
