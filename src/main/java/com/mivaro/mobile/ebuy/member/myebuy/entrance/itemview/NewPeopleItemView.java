package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.HashMap;

/**
 * The new-member area (cms "xrpicture"), for members who still qualify as new.
 */
public class NewPeopleItemView extends AreaItemView {
    private boolean isNewPerson;

    public NewPeopleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCMSData(HashMap<String, Object> cmsData) {
        showCmsTag(cmsData == null ? null : (TagItem) cmsData.get("xrpicture"));
    }

    public void updateUserState(boolean isNewPerson, UserInfo userInfo) {
        this.isNewPerson = isNewPerson && userInfo != null;
        refreshVisibility();
    }

    @Override
    boolean isForUser() {
        return isNewPerson;
    }
}
