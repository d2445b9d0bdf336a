/*
 * Renders one coupon card from a QuanInfo. bind picks the tip label, then applyTheme colors the
 * texts by coupon type and fills the value through buildValueSpan. buildValueSpan sizes the
 * currency sign, integer part and decimals separately, or else a discount number and its unit.
 * Exposure is reported once per QuanInfo through its noExposured flag. A click, filtered by
 * DateUtil2.isRapidClick, opens the coupon URL and reports the coupon's activity and id.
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
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class QuanItemViewHolder extends RecyclerView.ViewHolder {
    // 标签提示
    private TextView invalidTipText;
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

    public QuanItemViewHolder(View itemView) {
        super(itemView);
        // 初始化控件
        initViews(itemView);
    }

    /**
     * 初始化视图
     */
    private void initViews(View itemView) {
        invalidTipText = itemView.findViewById(R.id.tv_quan_item_invalid_tip);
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
            value = context.getResources().getString(R.string.myebuy_quan_rmb) + couponValue;
        }else if ("2".equals(datum.getCouponShowType())){
            if(couponValue.contains(context.getResources().getString(R.string.myebuy_quan_discount))){
                value = couponValue.substring(0,couponValue.length()-1)+" " + context.getResources().getString(R.string.myebuy_quan_discount);
            }else if(!TextUtils.isEmpty(couponValue)){
                value = couponValue+" "+context.getResources().getString(R.string.myebuy_quan_discount);
            }
        }
        // spaceFirst and point are measured on the final string, so they count the currency
        // prefix. point is -1 when there is no decimal.
        int valuelength = value.length();
        int spaceFirst = value.indexOf(' ');
        int point = value.indexOf('.');
        SpannableString ss = new SpannableString(value);
        if(TextUtils.isEmpty(value)){
            return ss;
        }
        // This branch sizes only index 0 to 1 as the sign, so it treats the currency string as one
        // character. Example with a one-character sign, "¥99.50": length is 6 and point is 3. So
        // 0–1 is 11dp, 1–3 ("99") is 21dp bold and 3–6 (".50") is 11dp.
        if(value.contains(context.getResources().getString(R.string.myebuy_quan_rmb))){
            //金额（¥）
            ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context, 11)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // point cannot be 0 here because index 0 is the sign, so point>0 just means a decimal
            // exists. Without one, everything after the sign is large and bold.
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
     * Uses the application context for resources and navigation. The tip label goes by priority:
     * business label "3" shows a fixed string, then the left label, then the right label;
     * otherwise the tip is hidden.
     */
    public void bind(final QuanInfo datum, int itemPos) {
        final Context context = Module.getApplication();
        // Made visible first so a tip hidden for a previous item shows again when this item has a
        // label.
        invalidTipText.setVisibility(View.VISIBLE);
        if(TextUtils.equals("3", datum.getBusinessLabel())){
            invalidTipText.setText(StringResUtil.getString(R.string.myebuy_content66));
        }else if(!TextUtils.isEmpty(datum.getCouponLabelLeft())){
            invalidTipText.setText(datum.getCouponLabelLeft());
        }else if(!TextUtils.isEmpty(datum.getCouponLabelRight())){
            invalidTipText.setText(datum.getCouponLabelRight());
        }else{
            invalidTipText.setVisibility(View.GONE);
        }
        applyTheme(datum,context);
        // Show type "1", the amount form that buildValueSpan prefixes with currency, shows the
        // type name; show type "2" hides it.
        if("1".equals(datum.getCouponShowType())){
            nameText.setText(datum.getCouponTypeName());
            nameText.setVisibility(View.VISIBLE);
        }else if ("2".equals(datum.getCouponShowType())){
            nameText.setVisibility(View.GONE);
        }
        descText.setText(datum.getPromotionLabel());
        conditionText.setText(datum.getCouponRulesShowMsg());
        // Exposure is sent during bind, only on the first bind of this QuanInfo.
        reportExposure(datum,datum.getBuriedPoint());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The rapid-click check comes first. An empty URL means no navigation, and the
               // click is reported only when buriedPoint is non-empty.
               if(!DateUtil2.isRapidClick() && !TextUtils.isEmpty(datum.getUrl())){
                   BaseModule.homeBtnForward(context, datum.getUrl());
                   String buriedPoint = datum.getBuriedPoint();
                   if(!TextUtils.isEmpty(buriedPoint)){
                       StatisticsTracker.reportClick("139", "12", buriedPoint,"coupon",datum.getSourceActivityId(),datum.getCouponId());
                   }
               }
            }
        });
    }


    /**
     *应用主题颜色
     */
    private void applyTheme(final QuanInfo datum, final Context context) {
        // Types "1" and "5" share blue, "2" is yellow, "3" red and "4" green, and the tip
        // background changes with the text color. Other types leave the colors as they are.
        if("1".equals(datum.getCouponType()) || "5".equals(datum.getCouponType())){
            //蓝色
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_blue);
            int colorValue = ContextCompat.getColor(context, R.color.color_6c5ef7);
            discountText.setTextColor(colorValue);
            nameText.setTextColor(colorValue);
            descText.setTextColor(colorValue);
            useNowText.setTextColor(colorValue);
        }else if("2".equals(datum.getCouponType())){
            //黄色
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_yellow);
            int colorValue = ContextCompat.getColor(context, R.color.color_ff6600);
            discountText.setTextColor(colorValue);
            nameText.setTextColor(colorValue);
            descText.setTextColor(colorValue);
            useNowText.setTextColor(colorValue);
        }else if("3".equals(datum.getCouponType())){
            //红色
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_red);
            int colorValue = ContextCompat.getColor(context, R.color.color_f43232);
            discountText.setTextColor(colorValue);
            nameText.setTextColor(colorValue);
            descText.setTextColor(colorValue);
            useNowText.setTextColor(colorValue);
        }else if("4".equals(datum.getCouponType())){
            //绿色
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_green);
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
        // Clearing the flag before reporting keeps one exposure per QuanInfo across rebinds.
        if (datum != null && datum.isNoExposured()) {
            datum.setNoExposured(false);
            StatisticsTracker.reportExposure("139", "12", buriedPoint);
        }
    }

}
