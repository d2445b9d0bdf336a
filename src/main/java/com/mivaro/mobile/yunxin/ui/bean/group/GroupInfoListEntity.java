package com.mivaro.mobile.yunxin.ui.bean.group;

import java.util.List;

/**
 * A page of the user's group chats with the number of pages.
 */
public class GroupInfoListEntity {

    private int totalPage;
    private List<GroupInfoEntity> groupInfoEntityList;

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setGroupInfoEntityList(List<GroupInfoEntity> groupInfoEntityList) {
        this.groupInfoEntityList = groupInfoEntityList;
    }
}
