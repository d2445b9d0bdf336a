package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.setting.ui.AccountSettingActivity;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.HashMap;

/**
 * The setting and message icons over the page header; they fade out while the floating header
 * (which has its own icons) fades in. The message icon shows the unread badge.
 */
public class FloatingHeaderIconView extends LinearLayout implements View.OnClickListener {
    private final TextView unreadView;
    private SNBaseActivity activity;
    private UserInfo userInfo;

    public FloatingHeaderIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_floating_header_icon, this, true);
        unreadView = (TextView) findViewById(R.id.tv_icon_msg_unread);
        findViewById(R.id.fl_icon_setting).setOnClickListener(this);
        findViewById(R.id.fl_icon_msg_center).setOnClickListener(this);
    }

    public void setmCtx(SNBaseActivity activity) {
        this.activity = activity;
    }

    /** Badge: type 1 a dot, type 2 the count text; nothing when logged out. */
    public void updateUserInfo(MessageEvent messageEvent, UserInfo userInfo, HashMap<String, Object> cmsData) {
        this.userInfo = userInfo;
        if (activity == null || !activity.isLogin() || messageEvent == null) {
            unreadView.setVisibility(GONE);
            return;
        }
        if (messageEvent.messageType == 1) {
            unreadView.setText("");
            unreadView.setVisibility(VISIBLE);
        } else if (messageEvent.messageType == 2 && !TextUtils.isEmpty(messageEvent.numText)) {
            unreadView.setText(messageEvent.numText);
            unreadView.setVisibility(VISIBLE);
        } else {
            unreadView.setVisibility(GONE);
        }
    }

    /** Fully shown at the top, gone once the header has scrolled 30dp. */
    public void onScrollChanged(int scrollY) {
        int distance = DimenUtils.dip2px(getContext(), 30);
        float alpha = scrollY >= distance ? 0f : 1f - scrollY * 1f / distance;
        setAlpha(alpha);
        setVisibility(alpha == 0f ? INVISIBLE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (activity == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fl_icon_setting) {
            if (userInfo != null && "1".equals(userInfo.orgUserType)) {
                Module.pageRouter(activity, 280001, 100006, null);
            } else {
                activity.startActivity(new Intent(activity, AccountSettingActivity.class));
            }
            StatisticsTracker.trackClick("139", "1", "13901002");
        } else if (id == R.id.fl_icon_msg_center) {
            if (activity.isLogin()) {
                Module.pageRouter(activity, 0, 1008, null);
                StatisticsTracker.trackClick("139", "1", "13901001");
            } else {
                activity.gotoLogin();
            }
        }
    }
}
