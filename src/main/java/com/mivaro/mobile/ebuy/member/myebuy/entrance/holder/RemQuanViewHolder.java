/*
 * Renders a recommended coupon card from a QuanInfo, with the same value formatting and type
 * colors as QuanItemViewHolder but no tip label. A click, filtered by DateUtil2.isRapidClick,
 * passes the coupon to an OnReceiveQuanCallback instead of navigating. It then reports the
 * coupon's point and activity id. Exposure is reported once per QuanInfo.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.DateUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.OnReceiveQuanCallback;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class RemQuanViewHolder extends RecyclerView.ViewHolder {

    // 折扣
    private TextView discountText;
    // 名称
    private TextView nameText;
    // 描述
    private TextView descText;
    // 条件
    private TextView conditionText;
    // 立即使用
    private TextView useNowText;

    public RemQuanViewHolder(View itemView) {
        super(itemView);
        // 初始化控件
        initViews(itemView);
    }

    /**
     * 初始化视图
     */
    private void initViews(View itemView) {
        discountText = itemView.findViewById(R.id.tv_quan_item_discount);
        nameText = itemView.findViewById(R.id.tv_quan_item_name);
        descText = itemView.findViewById(R.id.tv_quan_item_desc);
        conditionText = itemView.findViewById(R.id.tv_quan_item_condition);
        useNowText = itemView.findViewById(R.id.tv_quan_item_use_now);
    }


    /**
     * 构建价值的显示
     */
    private SpannableString buildValueSpan(final QuanInfo datum,Context context){
        String value="";
        String couponValue = datum.getCouponValue();
        if(TextUtils.isEmpty(couponValue)){
            return new SpannableString(value);
        }
        if("1".equals(datum.getCouponShowType())){
            value = context.getResources().getString(R.string.myebuy_quan_rmb) + datum.getCouponValue();
        }else if ("2".equals(datum.getCouponShowType())){
            if(couponValue.contains(context.getResources().getString(R.string.myebuy_quan_discount))){
                value = couponValue.substring(0,couponValue.length()-1)+" " + context.getResources().getString(R.string.myebuy_quan_discount);
            }else if(!TextUtils.isEmpty(couponValue)){
                value = couponValue+" "+context.getResources().getString(R.string.myebuy_quan_discount);
            }
        }
        // Positions are taken on the final string, so they count the prefix; point is -1 without a
        // decimal.
        int valuelength = value.length();
        int spaceFirst = value.indexOf(' ');
        int point = value.indexOf('.');
        SpannableString ss = new SpannableString(value);
        if(TextUtils.isEmpty(value)){
            return ss;
        }
        // Treats the currency string as one character at index 0. Example with a one-character
        // sign, "¥20": there is no point, so 0–1 is 11dp and 1–3 ("20") is 21dp bold.
        if(value.contains(context.getResources().getString(R.string.myebuy_quan_rmb))){
            //金额（¥）
            ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context, 11)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(point>0){
                //金额（999）
                ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context, 21)), 1, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 1, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //金额（.00）
                ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context, 11)), point, valuelength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                //金额（999）
                ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context, 21)), 1, valuelength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 1, valuelength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else{
            //折扣数值
            ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context, 21)), 0, spaceFirst, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, spaceFirst, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //折扣单位
            ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context, 11)), spaceFirst, valuelength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * callback must be non-null, since every accepted click invokes it. Here the description shows
     * the rules message and the condition shows the promotion label, the reverse of
     * QuanItemViewHolder. Exposure and click tracking use getPoint rather than getBuriedPoint.
     */
    public void bind(final QuanInfo datum,final OnReceiveQuanCallback callback) {
        final Context context = Module.getApplication();
        applyTheme(datum,context);
        if("1".equals(datum.getCouponShowType())){
            nameText.setText(datum.getCouponTypeName());
            nameText.setVisibility(View.VISIBLE);
        }else if ("2".equals(datum.getCouponShowType())){
            nameText.setVisibility(View.GONE);
        }
        descText.setText(datum.getCouponRulesShowMsg());
        conditionText.setText(datum.getPromotionLabel());
        reportExposure(datum,datum.getPoint());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no URL or point check here: every click that passes the rapid-click
                // filter invokes the callback and reports.
                if(!DateUtil2.isRapidClick()){
                    callback.onReceiveQuan(datum);
                    StatisticsTracker.reportClick("139", "12", datum.getPoint(),"coupon",datum.getActId());
                }
            }
        });
    }

    /**
     *应用主题颜色
     */
    private void applyTheme(final QuanInfo datum, final Context context) {
        // Types "1" and "5" share blue, "2" is yellow, "3" red and "4" green. Only text colors
        // change, since this card has no tip background, and other types leave the colors as they
        // are.
        if("1".equals(datum.getCouponType()) || "5".equals(datum.getCouponType())){
            //蓝色
            int colorValue = ContextCompat.getColor(context, R.color.color_6c5ef7);
            discountText.setTextColor(colorValue);
            nameText.setTextColor(colorValue);
            descText.setTextColor(colorValue);
            useNowText.setTextColor(colorValue);
        }else if("2".equals(datum.getCouponType())){
            //黄色
            int colorValue = ContextCompat.getColor(context, R.color.color_ff6600);
            discountText.setTextColor(colorValue);
            nameText.setTextColor(colorValue);
            descText.setTextColor(colorValue);
            useNowText.setTextColor(colorValue);
        }else if("3".equals(datum.getCouponType())){
            //红色
            int colorValue = ContextCompat.getColor(context, R.color.color_f43232);
            discountText.setTextColor(colorValue);
            nameText.setTextColor(colorValue);
            descText.setTextColor(colorValue);
            useNowText.setTextColor(colorValue);
        }else if("4".equals(datum.getCouponType())){
            //绿色
            int colorValue = ContextCompat.getColor(context, R.color.color_7cb938);
            discountText.setTextColor(colorValue);
            nameText.setTextColor(colorValue);
            descText.setTextColor(colorValue);
            useNowText.setTextColor(colorValue);
        }
        // The value text is set for every coupon type, after the color branch.
        discountText.setText(buildValueSpan(datum,context));
    }

    /**
     * 上报曝光
     */
    private void reportExposure(final  QuanInfo datum,String buriedPoint) {
        // The flag is cleared before reporting, so rebinding the same QuanInfo sends no second
        // exposure.
        if (datum != null && datum.isNoExposured()) {
            datum.setNoExposured(false);
            StatisticsTracker.reportExposure("139", "12", buriedPoint);
        }
    }

}
