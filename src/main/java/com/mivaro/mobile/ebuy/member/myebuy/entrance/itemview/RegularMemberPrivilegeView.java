package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;

/**
 * The privileges offered to members who are not paying super members (cms "morerights"), with the
 * title of the privilege data ("title") when there is one.
 */
public class RegularMemberPrivilegeView extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;
    private TagItem rights;

    public RegularMemberPrivilegeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_regular_privilege, this, true);
        imageView = (ImageView) findViewById(R.id.iv_regular_privilege);
        titleView = (TextView) findViewById(R.id.tv_regular_privilege_title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rights != null && !TextUtils.isEmpty(rights.getLinkUrl())) {
                    BaseModule.homeBtnForward(getContext(), rights.getLinkUrl());
                    StatisticsTracker.trackClick("139", "1", rights.getTrickPoint());
                }
            }
        });
    }

    public void bindData(HashMap<String, Object> userMap, HashMap<String, Object> privilegeData, HashMap<String, Object> cmsData) {
        UserInfo userInfo = userMap == null ? null : (UserInfo) userMap.get("queryMemberBaseInfo");
        rights = cmsData == null ? null : (TagItem) cmsData.get("morerights");
        if ((userInfo != null && userInfo.isPayMember()) || rights == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        Object title = privilegeData == null ? null : privilegeData.get("title");
        titleView.setText(title instanceof String ? (String) title : rights.getElementName());
        Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + rights.getPicUrl(), imageView);
    }
}
