package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.BaseListAdapter2;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.BackSaleInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

/**
 * One flipper page per return / exchange order: picture, status and the latest step.
 */
public class BackSaleAdapter extends BaseListAdapter2<BackSaleInfo> {

    public BackSaleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.myebuy_item_back_sale, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_back_sale_goods);
        TextView status = (TextView) view.findViewById(R.id.tv_back_sale_status);
        TextView desc = (TextView) view.findViewById(R.id.tv_back_sale_desc);
        final BackSaleInfo info = items.get(position);
        Meteor.with(context).loadImage(info.getImgUrl(), image, R.drawable.myebuy_default_background_small);
        status.setText(info.getStatusDesc());
        desc.setText(info.getProgressDesc());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(info.getDetailUrl())) {
                    BaseModule.homeBtnForward(context, info.getDetailUrl());
                }
                StatisticsTracker.track("139", "6", "13906027");
            }
        });
        return view;
    }
}
