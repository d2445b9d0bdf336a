package com.mivaro.mobile.yunxin.ui.bean.group;

/**
 * A group chat of the user: id, name and picture.
 */
public class GroupInfoEntity {

    private String groupId;
    private String groupNickName;
    private String groupPortraitUrl;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setGroupPortraitUrl(String groupPortraitUrl) {
        this.groupPortraitUrl = groupPortraitUrl;
    }
}
