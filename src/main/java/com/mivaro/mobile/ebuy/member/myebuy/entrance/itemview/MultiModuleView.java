package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.HeadMiddleModule;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.module.BaseModule;

import java.util.HashMap;
import java.util.List;

/**
 * The cms module row in the middle of the head area ("mhd"): one entry per module, name over
 * description. Hidden without modules.
 */
public class MultiModuleView extends LinearLayout {

    public MultiModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @SuppressWarnings("unchecked")
    public void setMiddleDatas(HashMap<String, Object> userMap, HashMap<String, Object> cmsData) {
        removeAllViews();
        List<HeadMiddleModule> modules = cmsData == null ? null : (List<HeadMiddleModule>) cmsData.get("mhd");
        if (modules == null || modules.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final HeadMiddleModule module : modules) {
            View view = inflater.inflate(R.layout.myebuy_item_multi_module, this, false);
            ((TextView) view.findViewById(R.id.tv_multi_module_name)).setText(module.getElementName());
            ((TextView) view.findViewById(R.id.tv_multi_module_desc)).setText(module.getElementDesc());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(module.getLinkUrl())) {
                        BaseModule.homeBtnForward(getContext(), module.getLinkUrl());
                    }
                    StatisticsTracker.trackClick("139", "1", module.getTrickPoint());
                }
            });
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
