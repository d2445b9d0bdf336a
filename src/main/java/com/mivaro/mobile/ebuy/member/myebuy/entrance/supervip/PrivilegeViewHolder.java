/*
 * Binds one privilege entry into a list row. The icon comes from a bundled resource when the item
 * has no icon URL, and from a remote image otherwise. The name color can be overridden from the
 * optional window bean, and the tip appears only when its text is present. Every bind records an
 * exposure. A click forwards to the item URL and records a click when the user is logged in;
 * otherwise it routes with code 1052.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;

import java.util.HashMap;

class PrivilegeViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private TextView nameView;
    private TextView tipsView;
    private ImageView iconView;

    public PrivilegeViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.iconView = itemView.findViewById(R.id.super_vip_privilege_item_icon);
        this.nameView = itemView.findViewById(R.id.super_vip_privilege_item_name);
        this.tipsView = itemView.findViewById(R.id.super_vip_privilege_item_tips);
    }

    /**
     * windowBean may be null, in which case the default name color is kept.
     */
    public void bindData(RightActivity item, HashMap<String, Object> windowBean) {
        if (TextUtils.isEmpty(item.getIcon())) {
            iconView.setImageResource(item.getIconRes());
        } else {
            Meteor.with(context).loadImage(item.getIcon(), iconView);
        }
        // Default color, used when there is no bean or its "wordcolour" entry is empty; a bean
        // value replaces it verbatim, e.g. "#ffffff".
        String colorStr = "#f8d170";
        if (null != windowBean) {
            String color = (String) windowBean.get("wordcolour");
            if (!TextUtils.isEmpty(color)) {
                colorStr = color;
            }
        }
        try {
            nameView.setTextColor(Color.parseColor(colorStr));
        } catch (Exception e) {
            // an unparsable color leaves the current text color
        }
        nameView.setText(item.getLowerText());
        tipsView.setText(item.getSubscriptText());
        // GONE rather than INVISIBLE, so an empty tip takes no space in the row.
        tipsView.setVisibility(TextUtils.isEmpty(item.getSubscriptText()) ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind, so a recycled row always acts on its current
        // item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Module.getUserService().isLogin()) {
                    BaseModule.homeBtnForward(context, item.getUrl());
                    StatisticsTracker.recordClick("1", item.getActivityId(), item.getParams());
                } else {
                    Module.pageRouter(context, 0, 1052, null);
                }
            }
        });
        // Runs on every bind, so a row scrolled back into view and rebound is counted again.
        StatisticsTracker.recordExposure("1", item.getActivityId(), item.getParams());
    }
}
