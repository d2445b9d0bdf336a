/*
 * A compound LinearLayout that inflates gs_shop_activity_detailmore_count into itself. It shows
 * the order count, the consumed count and the consumed percentage from a ShopActivityDetailData.
 * Each constructor inflates the layout first and then stores the context. setData writes each
 * count only when it is non-empty. The percentage is consumed times 100 divided by orders, capped
 * at 100, and it falls back to "0%" when parsing or dividing fails. countTimeView is bound but not
 * set here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityDetailData;

/**
 * 开业活动详情数据统计
 */

public class GSShopDetailCountView extends LinearLayout {
    private TextView countTimeView;
    private TextView orderCountView;
    private TextView consumeCountView;
    private TextView consumePercentView;
    Context context;

    public GSShopDetailCountView(Context context) {
        super(context);
        initView(context);
        this.context=context;
    }

    public GSShopDetailCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.context=context;
    }

    public GSShopDetailCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.context=context;
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search this view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.gs_shop_activity_detailmore_count, this);

        countTimeView = convertView.findViewById(R.id.tv_count_time);
        orderCountView = convertView.findViewById(R.id.tv_order_count);
        consumeCountView = convertView.findViewById(R.id.tv_consume_count);
        consumePercentView = convertView.findViewById(R.id.tv_consume_percent);

    }


    public void setData(ShopActivityDetailData shopActivityDetailData) {
        // The argument must be non-null, since its getters are called at once. An empty order
        // count leaves the layout's default text in orderCountView.
        if (!TextUtils.isEmpty(shopActivityDetailData.getOrderNum())) {
            orderCountView.setText(shopActivityDetailData.getOrderNum());
        }
        if (!TextUtils.isEmpty(shopActivityDetailData.getComsumeNum())) {
            consumeCountView.setText(shopActivityDetailData.getComsumeNum());

            try {
                long allCount = Long.parseLong(shopActivityDetailData.getOrderNum());
                long currentCount = Long.parseLong(shopActivityDetailData.getComsumeNum());
                // Long division truncates before Math.round has any effect. For example, 1
                // consumed of 3 orders gives 100/3 = 33, and 2 of 3 gives 66, not 67.
                long percentCountLong = Math.round(currentCount * 100 / allCount);
                int percentCount = (int) percentCountLong;
                // Consumed can exceed orders, for example 5 of 4 gives 125, which is cut to 100.
                if (percentCount > 100) {
                    percentCount = 100;
                }

                consumePercentView.setText(percentCount + "%");
            } catch (Exception e) {
                consumePercentView.setText("0%");
            }


        } else {
            // With no consumed count, both the count and the percentage show zero.
            consumeCountView.setText("0");
            consumePercentView.setText("0%");
        }
    }
}
