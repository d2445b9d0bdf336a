/*
 * Holds a commodity's two tag lists, activity tags and commodity tags, each made of TagInfo
 * entries; because it is Serializable, both lists must be serializable for an instance to be
 * written out.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述英敏特商品标签
 */
public class TagShowInfo implements Serializable {
    private List<TagInfo> activityTags;//活动标签
    private List<TagInfo> cmmdtyTags;//刷卡价或原型机标签

    public List<TagInfo> getActivityTags() {
        return activityTags;
    }

    public List<TagInfo> getCmmdtyTags() {
        return cmmdtyTags;
    }

    public void setActivityTags(List<TagInfo> activityTags) {
        this.activityTags = activityTags;
    }

    public void setCmmdtyTags(List<TagInfo> cmmdtyTags) {
        this.cmmdtyTags = cmmdtyTags;
    }
}
