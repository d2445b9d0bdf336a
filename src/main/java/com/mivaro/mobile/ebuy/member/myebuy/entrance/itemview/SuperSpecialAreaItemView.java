package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.HashMap;

/**
 * The special area of paying super members (cms "mjshowjj").
 */
public class SuperSpecialAreaItemView extends AreaItemView {
    private UserInfo userInfo;

    public SuperSpecialAreaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCmsData(HashMap<String, Object> cmsData) {
        showCmsTag(cmsData == null ? null : (TagItem) cmsData.get("mjshowjj"));
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        refreshVisibility();
    }

    @Override
    boolean isForUser() {
        return userInfo != null && userInfo.isPayMember();
    }
}
