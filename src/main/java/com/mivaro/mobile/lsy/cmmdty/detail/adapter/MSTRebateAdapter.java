/*
 * Renders a list of promotion activities as rows of two kinds. Rule-rebate rows have a tagged
 * title, a message, one extra row per appended rebate message, and a divider that is hidden on the
 * last row; full-reduction rows have a fixed tag and a message. getViewType picks the kind from
 * the activity type and getView builds the matching view, both reading activityList, the same list
 * handed to the base class. setTagText draws each tag label as a rounded-background span placed in
 * front of the title text.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CommodityDetailConstants;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.LinearListViewBaseAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;

import java.util.List;

/**
 * 规则返利
 */

public class MSTRebateAdapter extends LinearListViewBaseAdapter {
    private Context context;
    private List<ActivityVO> activityList;

    public MSTRebateAdapter(Context context, List<ActivityVO> list) {
        super(context, list);
        this.context = context;
        activityList = list;
    }

    @Override
    public View getView(int position, int viewType) {
        ActivityVO bean = activityList.get(position);
        // Type codes come from getViewType: 2 for rule rebates, 1 for full reduction; any other
        // code gets no view here.
        if (viewType == 2) {
            return createRebateView(position, bean);
        } else if (viewType == 1) {
            return createManjianView(bean);
        }
        return null;
    }

    /*
     * 规则返利
     */
    private View createRebateView(int position, ActivityVO bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.cydl_item_rebate_layout, null, false);
        TextView tvRuleTitle = view.findViewById(R.id.tv_rebate_title);
        TextView tvRuleMessage = view.findViewById(R.id.tv_rebate_detail);
        View viewLineDivider = view.findViewById(R.id.v_bottom_split_line);
        String abbreviation = bean.getActivityTag();
        setTagText(tvRuleTitle, abbreviation, "规则返利·" + abbreviation);
        tvRuleMessage.setText(bean.getActivityMsg());
        if (position == activityList.size() - 1) {
            viewLineDivider.setVisibility(View.GONE);
        }

        //处理追加返利
        List<String> appendMsg = bean.getAppendMsg();
        if (GeneralUtils.isNotNullOrZeroSize(appendMsg)) {
            for (String msg : appendMsg) {
                addExtraRow("追加返利", msg, view);
            }
        }

        return view;
    }

    /**
     * Inserts the row just before the layout's last child, so appended rows land above it and keep
     * their order: with 3 children the first row goes in at index 2, the next at index 3, and the
     * original last child stays last. Nothing is added if the parent is not a LinearLayout or
     * either text is empty.
     */
    private void addExtraRow(String extraTitle, String extraLegend, View parentView) {
        if (!(parentView instanceof LinearLayout) || TextUtils.isEmpty(extraTitle) || TextUtils.isEmpty(extraLegend)) {
            return;
        }

        LinearLayout parentLayout = (LinearLayout) parentView;
        int childIndex = parentLayout.getChildCount() - 1;

        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        View extraView = inflater.inflate(R.layout.cydl_item_rebate_extra_layout, null, false);

        TextView txtTitle = extraView.findViewById(R.id.tv_rebate_extra_title);
        TextView txtLegend = extraView.findViewById(R.id.tv_rebate_extra_detail);

        txtTitle.setText(extraTitle);
        txtLegend.setText(extraLegend);

        parentLayout.addView(extraView, childIndex);
    }

    /*
     * 满减
     */
    private View createManjianView(ActivityVO bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.cydl_item_manjian_layout, null, false);
        TextView tvRuleTitle = view.findViewById(R.id.tv_manjian_title);
        TextView tvRuleMessage = view.findViewById(R.id.tv_manjian_extra);
        View viewLineDivider = view.findViewById(R.id.v_bottom_split_line);
        setTagText(tvRuleTitle, "满减", "");
        tvRuleMessage.setText(bean.getActivityMsg());

        return view;
    }

    /**
     * The span with background and text colors and a corner radius from resources covers only the
     * tag, followed by a space and the title. Example: tag "A" and title "规则返利·A" give "A 规则返利·A"
     * with the span on the first character; the full-reduction row passes an empty title, leaving
     * "满减 ".
     */
    private void setTagText(TextView tv, String tag, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(tag);
        builder.setSpan(new RadiusBgSpan(context.getResources().getColor(R.color.pub_color_FF8A00),
                        context.getResources().getColor(R.color.pub_color_FFFFFF),
                        (int) context.getResources().getDimension(R.dimen.public_space_5px)),
                0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(title);
        tv.setText(builder);

    }

    @Override
    public int getViewType(int position) {
        // A null list or null entry falls through to the base class's type. The rebate list is
        // checked before the code "7", so a type found in both counts as a rebate.
        String activityType = null;
        if (activityList != null && activityList.get(position) != null) {
            activityType = activityList.get(position).getActivityType();
            if (CommodityDetailConstants.REBATE_LIST.contains(activityType)) {
                return 2;// 规则返利
            }

            if ("7".equals(activityType)) {
                return 1;// 满减
            }
        }

        return super.getViewType(position);
    }
}
