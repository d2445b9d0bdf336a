package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.ui.EssentialToolsActivity;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The common-tools floor: the cms tools ("suningtool"), or the member's own tools from the second
 * level data, and the "all tools" entry ("enAllTool") that opens the tools page. The tools are
 * reported as exposed once per refresh, when the floor comes on screen.
 */
public class CommonToolItem extends LinearLayout {
    private final TextView titleView;
    private final LinearLayout toolsLayout;
    private final List<TagItem> tools = new ArrayList<>();
    private boolean exposed;

    public CommonToolItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_common_tools, this, true);
        titleView = (TextView) findViewById(R.id.tv_common_tools_title);
        toolsLayout = (LinearLayout) findViewById(R.id.ll_common_tools);
        findViewById(R.id.tv_common_tools_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), EssentialToolsActivity.class));
                StatisticsTracker.trackClick("139", "2", "13902001");
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void bindData(HashMap<String, Object> cmsData, boolean isNewPerson) {
        List<TagItem> cmsTools = cmsData == null ? null : (List<TagItem>) cmsData.get("suningtool");
        TagItem allTool = cmsData == null ? null : (TagItem) cmsData.get("enAllTool");
        titleView.setText(allTool == null ? "" : allTool.getElementName());
        showTools(cmsTools);
    }

    /** The member's tools; firstIconTitle, when set, replaces the first tool's name. */
    @SuppressWarnings("unchecked")
    public void bindData(String firstIconTitle, List leaseList, HashMap<String, Object> cmsData, boolean isNewPerson) {
        if (leaseList == null || leaseList.isEmpty()) {
            bindData(cmsData, isNewPerson);
            return;
        }
        List<TagItem> memberTools = new ArrayList<>((List<TagItem>) leaseList);
        if (!TextUtils.isEmpty(firstIconTitle)) {
            memberTools.get(0).setElementName(firstIconTitle);
        }
        showTools(memberTools);
    }

    private void showTools(List<TagItem> newTools) {
        tools.clear();
        toolsLayout.removeAllViews();
        if (newTools == null || newTools.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        tools.addAll(newTools);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final TagItem tool : tools) {
            View toolView = inflater.inflate(R.layout.myebuy_item_common_tool, toolsLayout, false);
            ((TextView) toolView.findViewById(R.id.tv_common_tool_name)).setText(tool.getElementName());
            Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + tool.getPicUrl(),
                    (ImageView) toolView.findViewById(R.id.iv_common_tool_icon));
            toolView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(tool.getLinkUrl())) {
                        BaseModule.homeBtnForward(getContext(), tool.getLinkUrl());
                    }
                    StatisticsTracker.trackClick("139", "2", tool.getTrickPoint());
                }
            });
            toolsLayout.addView(toolView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** false: the tools are to be reported again when next on screen. */
    public void setIsDoud(boolean exposed) {
        this.exposed = exposed;
    }

    /** location: the floor's screen position; reports the tools once its top is above the bottom. */
    public void updateLocation(int[] location, int screenHeight) {
        if (exposed || location[1] >= screenHeight) {
            return;
        }
        exposed = true;
        for (TagItem tool : tools) {
            StatisticsTracker.trackExposure("139", "2", tool.getTrickPoint());
        }
    }
}
