/*
 * Binds one LeftActivity into a row: the icon, two text lines in a configurable colour, a click
 * action and an exposure record. For logged-in users, a click opens the item URL in a web view and
 * records the click. Otherwise the click routes to another page and records nothing.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.Module;

import java.util.HashMap;

class PrivilegeLeftViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;

    public PrivilegeLeftViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        iconView = itemView.findViewById(R.id.super_vip_privilege_icon);
        titleView = itemView.findViewById(R.id.super_vip_privilege_title);
        descView = itemView.findViewById(R.id.super_vip_privilege_des);
    }

    public void bind(LeftActivity item, HashMap<String, Object> extras) {
        //bind data
        if (TextUtils.isEmpty(item.getIcon())) {
            // An empty icon URL shows the bundled drawable; a non-empty one is loaded through the
            // image loader.
            iconView.setImageResource(item.getIconRes());
        } else {
            Meteor.with(context)
                    .loadImage(item.getIcon(), iconView);
        }
        String textColor = "#f8d170";
        // The "wordcolour" extra overrides the default colour; a missing or empty value falls back
        // to "#f8d170".
        if (extras != null) {
            textColor = (String) extras.get("wordcolour");
            if (TextUtils.isEmpty(textColor)) {
                textColor = "#f8d170";
            }
        }
        // parseColor throws on a string it cannot read. The error is dropped and the views keep
        // whatever colour they had, which for a recycled row is the colour from the previous bind.
        try {
            titleView.setTextColor(Color.parseColor(textColor));
            descView.setTextColor(Color.parseColor(textColor));
        } catch (Exception e) {
        }
        titleView.setText(item.getUpperText());
        descView.setText(item.getLowerText());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Module.getUserService().isLogin()) {
                    new SuningBaseIntent(context).toWebView(item.getUrl());
                    StatisticsTracker.recordClick("1", item.getActivityId(), item.getParams());
                } else {
                    Module.pageRouter(context, 0, 1052, null);
                }
            }
        });
        // Runs on every bind, so a row that is rebound records its exposure again.
        StatisticsTracker.recordExposure("1", item.getActivityId(), item.getParams());
    }
}
