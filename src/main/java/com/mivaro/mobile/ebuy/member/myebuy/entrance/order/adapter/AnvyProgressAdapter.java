package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.BaseListAdapter2;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.AnvyProgressInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

/**
 * One flipper page per install / repair service order: picture, status and progress text.
 */
public class AnvyProgressAdapter extends BaseListAdapter2<AnvyProgressInfo> {

    public AnvyProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.myebuy_item_anvy_progress, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_anvy_goods);
        TextView status = (TextView) view.findViewById(R.id.tv_anvy_status);
        TextView desc = (TextView) view.findViewById(R.id.tv_anvy_desc);
        final AnvyProgressInfo info = items.get(position);
        Meteor.with(context).loadImage(info.getImgUrl(), image, R.drawable.myebuy_default_background_small);
        status.setText(info.getStatusDesc());
        desc.setText(info.getProgressDesc());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(info.getDetailUrl())) {
                    BaseModule.homeBtnForward(context, info.getDetailUrl());
                }
                if (!TextUtils.isEmpty(info.getMdValue())) {
                    StatisticsTracker.track("139", "6", info.getMdValue());
                }
            }
        });
        return view;
    }
}
