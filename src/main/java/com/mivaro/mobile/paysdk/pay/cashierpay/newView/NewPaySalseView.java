package com.mivaro.mobile.paysdk.pay.cashierpay.newView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付主页的营销信息行：左侧为优惠名称，右侧为优惠金额或说明。
 * type：1 优惠券金额，2 立减合计，3 随机立减，4 奖励金抵扣，5 其他优惠合计，6 同伴支付，7 免息活动，8 券名称
 */
public class NewPaySalseView {

    private final LinearLayout container;

    public NewPaySalseView(LinearLayout container) {
        this.container = container;
    }

    /**
     * 清掉上一次展示的营销行
     */
    public void removeExitView() {
        container.removeAllViews();
    }

    public View createChild(int type, String value, String label) {
        String name;
        String detail;
        switch (type) {
            case 1:
                name = TextUtils.isEmpty(label) ? "优惠券" : label;
                detail = minus(value);
                break;
            case 2:
                name = "立减";
                detail = minus(value);
                break;
            case 3:
                name = label;
                detail = "随机立减";
                break;
            case 4:
                name = "奖励金抵扣";
                detail = minus(value);
                break;
            case 5:
                name = "其他优惠";
                detail = minus(value);
                break;
            case 6:
                name = "同伴支付";
                detail = minus(value);
                break;
            default:
                // 7 免息活动、8 券：名称 + 标签
                name = value;
                detail = label;
                break;
        }
        Context context = container.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView nameView = new TextView(context);
        nameView.setText(name);
        nameView.setTextColor(Color.parseColor("#666666"));
        row.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView detailView = new TextView(context);
        detailView.setText(detail);
        detailView.setTextColor(Color.parseColor("#FF5A00"));
        row.addView(detailView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static String minus(String amount) {
        return TextUtils.isEmpty(amount) ? "" : "-¥" + amount;
    }
}
