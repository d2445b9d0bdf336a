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
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;

import java.util.HashMap;
import java.util.List;

/**
 * The assets floor: one entry per cms "property" tag. A tag's information names the user data key
 * whose value it shows (points, coupons, balances); "--" while unknown. Hidden when the page data
 * says so ("ebuyProperty") or there are no entries.
 */
public class AssetsView extends LinearLayout {
    private final LinearLayout assetsLayout;

    public AssetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_assets, this, true);
        assetsLayout = (LinearLayout) findViewById(R.id.ll_assets);
    }

    @SuppressWarnings("unchecked")
    public void bindData(HashMap<String, Object> cmsData, HashMap<String, Object> userMap, HashMap<String, Object> cardMap) {
        List<TagItem> entries = cmsData == null ? null : (List<TagItem>) cmsData.get("property");
        Boolean hidden = cmsData == null ? null : (Boolean) cmsData.get("ebuyProperty");
        assetsLayout.removeAllViews();
        if (entries == null || entries.isEmpty() || (hidden != null && hidden)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final TagItem entry : entries) {
            View entryView = inflater.inflate(R.layout.myebuy_item_asset_entry, assetsLayout, false);
            Object value = userMap == null || TextUtils.isEmpty(entry.getInformation()) ? null : userMap.get(entry.getInformation());
            ((TextView) entryView.findViewById(R.id.tv_asset_entry_value)).setText(
                    value instanceof String || value instanceof Number ? String.valueOf(value) : "--");
            ((TextView) entryView.findViewById(R.id.tv_asset_entry_name)).setText(entry.getElementName());
            entryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Module.getUserService().isLogin()) {
                        Module.pageRouter(getContext(), 0, 1052, null);
                    } else if (!TextUtils.isEmpty(entry.getLinkUrl())) {
                        BaseModule.homeBtnForward(getContext(), entry.getLinkUrl());
                    }
                    StatisticsTracker.trackClick("139", "3", entry.getTrickPoint());
                }
            });
            assetsLayout.addView(entryView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
