/*
 * Binds one QuanInfo coupon to a recycled list row: a corner label, a colored discount amount, a
 * name, promotion text and rule text, plus exposure and click tracking. The constructor finds the
 * views once. bind then fills the row for each coupon, calling setStyleByType to color it by
 * coupon type and buildDiscountText to split the amount into differently sized spans. Because rows
 * are reused, bind sets the label's visibility on every call and sets the name's visibility for
 * show types 1 and 2.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;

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
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.DateUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.PriceFormatter;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class CouponViewHolder extends RecyclerView.ViewHolder {

    private TextView invalidTipText;

    private TextView discountText;

    private TextView nameText;

    private TextView descText;

    private TextView conditionText;

    private TextView useNowText;



    public CouponViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Returns an empty span when the coupon has no value. Otherwise it formats the value with
     * PriceFormatter and builds text by show type: type 1 gives the currency string followed by
     * the amount, type 2 gives the amount, a space and the discount word, and other types give
     * empty text.
     */
    private SpannableString buildDiscountText(QuanInfo info, Context context) {

        String discount = info.getCouponValue();

        if (TextUtils.isEmpty(discount)) {
            return new SpannableString("");
        }

        discount = PriceFormatter.formatPrice(discount).toString();

        StringBuilder sb = new StringBuilder();

        //rmb类型的券
        if ("1".equals(info.getCouponShowType())) {
            sb.append(context.getResources().getString(R.string.myebuy_quan_rmb))
                    .append(discount);
        }
        //discount类型的券
        else if ("2".equals(info.getCouponShowType())) {
            // If the formatted value already contains the discount word, its final character is
            // dropped before the word is appended again. Both paths put a space before the word,
            // and that space later marks where the span sizes change.
            if (discount.contains(context.getResources().getString(R.string.myebuy_quan_discount))) {
                sb.append(discount.substring(0, discount.length() - 1))
                        .append(" ").append(context.getResources().getString(R.string.myebuy_quan_discount));
            } else if (!TextUtils.isEmpty(discount)) {
                sb.append(discount)
                        .append(" ")
                        .append(context.getResources().getString(R.string.myebuy_quan_discount));
            }
        }


        //给￥和点分别设置大小，同时标注加粗
        int length = sb.toString().length();
        // A fixed index of 1 treats the currency prefix as exactly one character.
        int rmbIndex = 1;
        int pointIndex = sb.toString().indexOf(' ');
        int dotIndex = sb.toString().indexOf('.');

        SpannableString ss = new SpannableString(sb.toString());
        // Empty text, for example from a show type other than 1 or 2, gets no spans at all.
        if (!TextUtils.isEmpty(sb.toString())) {
            // The branch is chosen by whether the text contains the currency string, not by the
            // show type.
            if (sb.toString().contains(context.getResources().getString(R.string.myebuy_quan_rmb))) {

                ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context,11)), 0, rmbIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // For example, if the formatted amount is 10.50, the text is six characters long
                // and the dot is at index 3. The prefix is drawn at 11dp, "10" at 21dp bold, and
                // ".50" at 11dp. An amount with no dot, such as 20, is drawn entirely at 21dp bold
                // after the prefix.
                if (dotIndex > 0) {
                    ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context,21)), rmbIndex, dotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), rmbIndex, dotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context,11)), dotIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context,21)), rmbIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), rmbIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // For example, amount 8.5 gives "8.5", a space and the word. The space is at index
                // 3, so "8.5" is drawn at 21dp bold and the space and word at 11dp.
                ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context,21)), 0, pointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, pointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(DimenUtils.dip2px(context,11)), pointIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;

    }

    private void bindViews(View view) {
        invalidTipText = (TextView) view.findViewById(R.id.tv_quan_item_invalid_tip);
        discountText = (TextView) view.findViewById(R.id.tv_quan_item_discount);
        nameText = (TextView) view.findViewById(R.id.tv_quan_item_name);
        descText = (TextView) view.findViewById(R.id.tv_quan_item_desc);
        conditionText = (TextView) view.findViewById(R.id.tv_quan_item_condition);
        useNowText = (TextView) view.findViewById(R.id.tv_quan_item_use_now);
    }

    public void bind(final QuanInfo info, final int position) {

        final Context context = Module.getApplication();
        // The label is made visible first so that a row hidden by an earlier coupon can show
        // again. The left label wins over the right one, and the row is hidden only when both are
        // empty.
        invalidTipText.setVisibility(View.VISIBLE);


        if (!TextUtils.isEmpty(info.getCouponLabelLeft())) {
            invalidTipText.setText(info.getCouponLabelLeft());
        } else if (!TextUtils.isEmpty(info.getCouponLabelRight())) {
            invalidTipText.setText(info.getCouponLabelRight());
        } else {
            invalidTipText.setVisibility(View.GONE);
        }


        setStyleByType(info, context);

        // Show type 1 shows the type name and show type 2 hides it.
        if ("1".equals(info.getCouponShowType())) {
            nameText.setText(info.getCouponTypeName());
            nameText.setVisibility(View.VISIBLE);
        } else if ("2".equals(info.getCouponShowType())) {
            nameText.setVisibility(View.GONE);
        }

        descText.setText(info.getPromotionLabel());
        conditionText.setText(info.getCouponRulesShowMsg());


        // This is called on every bind, but reportExposure sends at most one event per QuanInfo.
        reportExposure(info, getBuriedPointId(position));


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs a non-empty url and no rapid click reported by DateUtil2.
                if (!DateUtil2.isRapidClick() &&
                        !TextUtils.isEmpty(info.getUrl())) {

                    BaseModule.homeBtnForward(context, info.getUrl());
                    // The position only decides whether the click is tracked, and the id sent is
                    // the coupon's own buried point. For example, rows 0 to 16 are tracked, and
                    // row 17 onward navigates without tracking.
                    if (!TextUtils.isEmpty(getBuriedPointId(position))) {
                        StatisticsTracker.trackClick("12", info.getBuriedPoint(),
                                "eletp", "coupon",
                                "activityid", info.getSourceActivityId(),
                                "couponId", info.getCouponId());
                    }
                }
            }
        });


    }

    private void setStyleByType(QuanInfo info, Context context) {

        // Coupon types 1 and 5 are blue, 2 is yellow, 3 is red and 4 is green. The same color goes
        // to the discount, the name and the use-now text, along with a matching label background.
        // Any other type leaves these as the row had them.
        if ("1".equals(info.getCouponType()) || "5".equals(info.getCouponType())) {
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_blue);

            int color = ContextCompat.getColor(context, R.color.color_6c5ef7);
            discountText.setTextColor(color);
            nameText.setTextColor(color);
            useNowText.setTextColor(color);
        } else if ("2".equals(info.getCouponType())) {
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_yellow);

            int color = ContextCompat.getColor(context, R.color.color_ff6600);
            discountText.setTextColor(color);
            nameText.setTextColor(color);
            useNowText.setTextColor(color);
        } else if ("3".equals(info.getCouponType())) {
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_red);

            int color = ContextCompat.getColor(context, R.color.color_f43232);
            discountText.setTextColor(color);
            nameText.setTextColor(color);
            useNowText.setTextColor(color);
        } else if ("4".equals(info.getCouponType())) {
            invalidTipText.setBackgroundResource(R.drawable.myebuy_new_quan_bg_green);

            int color = ContextCompat.getColor(context, R.color.color_7cb938);
            discountText.setTextColor(color);
            nameText.setTextColor(color);
            useNowText.setTextColor(color);
        }

        // The discount text is rebuilt after coloring for every coupon type.
        discountText.setText(buildDiscountText(info, context));
    }


    private void reportExposure(QuanInfo info, String buriedId) {
        // Clearing the flag on the QuanInfo itself means a rebind of the same coupon sends no
        // second exposure.
        if (info != null && info.isNoExposured()) {
            info.setNoExposured(false);


            StatisticsTracker.trackExposure("12", info.getBuriedPoint(),
                    "eletp", "coupon",
                    "activityid", info.getSourceActivityId(),
                    "couponId", info.getCouponId());
        }
    }


    /**
     * Maps the row position to an id: position 0 gives "13912002", position 16 gives "13912018",
     * and any position above 16 gives an empty string.
     */
    private String getBuriedPointId(int position) {
        if (position > 16)
            return "";

        return String.valueOf(13912002 + position);
    }
}
