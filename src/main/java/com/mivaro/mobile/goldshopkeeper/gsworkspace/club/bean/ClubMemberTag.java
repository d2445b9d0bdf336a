/*
 * Holds one member tag as a type code plus a display description. It is Serializable, so a tag can
 * be passed whole. TagType lists the four codes, "01" to "04", for purchase intent, purchased,
 * online activity and offline activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean;

import java.io.Serializable;

/**
 * 会员标签实体类
 */

public class ClubMemberTag implements Serializable {
    // 标签类型
    private String tagType;
    // 标签描述
    private String tagDesc;

    public ClubMemberTag() {
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    @Override
    public String toString() {
        return "GoodsTag{" +
                "tagType='" + tagType + '\'' +
                ", tagDesc='" + tagDesc + '\'' +
                '}';
    }

    /**
     * Sets both fields at once. With the no-argument constructor, both fields stay null until
     * their setters run.
     */
    public ClubMemberTag(String tagType, String tagDesc) {
        this.tagType = tagType;
        this.tagDesc = tagDesc;
    }

    /**
     * 标签类型
     */
    public interface TagType {
        // 购买意向
        String PURPOSE = "01";
        // 购买过
        String PURCHASE = "02";
        // 线上参与活动
        String ONLINE = "03";
        // 线下参与活动
        String OFFLINE = "04";
    }

}
