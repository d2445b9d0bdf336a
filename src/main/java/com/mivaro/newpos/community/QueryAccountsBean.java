/*
 * Holds one account record with an id, a display name, a head image and an online flag, plus two
 * derived views: a display name that falls back to the id, and an online test on onlineType.
 */
package com.mivaro.newpos.community;

import android.text.TextUtils;

public class QueryAccountsBean {

    private String appAccountId;
    private String accountName;
    private String headImg;
    private String onlineType;

    public String getAccountName() {
        return accountName;
    }

    public String getAppAccountId() {
        return appAccountId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getOnlineType() {
        return onlineType;
    }

    //如果accountName为空，直接显示appAccountId
    public String getShowAccountName() {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to
        // appAccountId, which may itself be null.
        if(TextUtils.isEmpty(accountName)) {
            return appAccountId;
        } else {
            return accountName;
        }
    }

    //判断账号是否在线
    public boolean isOnline() {
        // Putting the constant first keeps a null onlineType from throwing; it simply reads as
        // offline.
        return "1".equals(onlineType);
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAppAccountId(String appAccountId) {
        this.appAccountId = appAccountId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setOnlineType(String onlineType) {
        this.onlineType = onlineType;
    }

    @Override
    public String toString() {
        return "Data [appAccountId=" + appAccountId + ", accountName=" + accountName
                + ", headImg=" + headImg + ", onlineType=" + onlineType;
    }
}
