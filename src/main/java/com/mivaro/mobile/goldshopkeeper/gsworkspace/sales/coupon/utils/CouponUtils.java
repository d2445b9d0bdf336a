/*
 * Builds styled text and small UI pieces for coupon screens. The `Spannable` builders take a
 * discount or amount string, fill in a default when it is empty, and give the number a large pixel
 * size and its flag or suffix a small one. The size is picked by how many characters the amount
 * has. The other helpers attach a cursor and gravity watcher to an `EditText`, join goods and
 * category names into a usage-range sentence, and show a modal hint dialog that only its confirm
 * button closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponGoodsBean;

import java.util.List;

/**
 * 优惠券工具类
 *
 */
public class CouponUtils {

    /**
     * 设置字体大小：优惠券详情折扣，不可改变的情况
     * @param context
     * @param discount 折扣
     * @return
     */
    public static Spannable setCouponDiscountNoChange(Context context, String discount) {
        // An empty or null discount shows as a full "10折" rather than failing on the length
        // arithmetic below.
        if (GeneralUtils.isNullOrZeroLenght(discount)) {
            discount = "10折";
        }
        // The suffix is added only when the text lacks "折" anywhere, so the last character is
        // assumed to be the suffix.
        if (!discount.contains("折")) {
            discount += "折";
        }
        Spannable spannable = new SpannableString(discount);
        AbsoluteSizeSpan size64 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_64px));
        AbsoluteSizeSpan size30 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
        // Everything but the last character is drawn at 64px and the last at 30px; for example
        // "8.5" becomes "8.5折", with indices 0–3 large and index 3 small.
        spannable.setSpan(size64, 0, discount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(size30, discount.length() - 1, discount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 设置字体大小：优惠券详情金额，不可改变的情况
     * @param context
     * @param money 金额
     * @return
     */
    public static Spannable setCouponMoneyNoChange(Context context, String money) {
        if (GeneralUtils.isNullOrZeroLenght(money)) {
            money = "0";
        }
        // The span offsets below treat the formatted string as one flag character followed by the
        // `money` text, so `money.length() + 1` is the end of the amount.
        String price = context.getString(R.string.psc_cart_price_flag, money);
        Spannable spannable = new SpannableString(price);
        // Amounts of up to three characters use 30/64px; longer ones drop to 24/50px so they still
        // fit. For example "99" is large and "1000" is the smaller pair.
        if (money.length() < 4) {
            AbsoluteSizeSpan size30 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            AbsoluteSizeSpan size64 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_64px));
            spannable.setSpan(size30, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(size64, 1, money.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            AbsoluteSizeSpan size24 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
            AbsoluteSizeSpan size50 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_50px));
            spannable.setSpan(size24, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(size50, 1, money.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * 设置字体大小：优惠券详情金额(随机金额)，不可改变的情况
     * @param context
     * @param minMoney 最小金额
     * @param maxMoney 最大金额
     * @return
     */
    public static Spannable setCouponMoneyRandom(Context context, String minMoney, String maxMoney) {
        StringBuilder price = new StringBuilder();
        // The result is flag, min amount, "～", flag, max amount, with each formatted part assumed
        // to add one leading flag character.
        price.append(context.getString(R.string.psc_cart_price_flag, minMoney));
        price.append("～");
        price.append(context.getString(R.string.psc_cart_price_flag, maxMoney));
        Spannable spannable = new SpannableString(price.toString());
        // Offsets used in every branch: 0 is the first flag, 1 to minLen+1 is the min amount,
        // minLen+1 is "～" (left unstyled), minLen+2 is the second flag, and max amount follows
        // from minLen+3. With "100" and "500", the flags sit at 0 and 5 and the amounts span 1–4
        // and 6–9.
        if (minMoney.length() == 3 && maxMoney.length() > 2) {
            AbsoluteSizeSpan size20 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px));
            spannable.setSpan(size20, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan size28 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
            spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), minMoney.length() + 2, minMoney.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(size28, 1, minMoney.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)), minMoney.length() + 3, minMoney.length() + 3 + maxMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (minMoney.length() == 2 && maxMoney.length() > 2) {
            AbsoluteSizeSpan size20 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px));
            spannable.setSpan(size20, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), minMoney.length() + 2, minMoney.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan size34 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px));
            spannable.setSpan(size34, 1, minMoney.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px)), minMoney.length() + 3, minMoney.length() + 3 + maxMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            AbsoluteSizeSpan size20 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px));
            spannable.setSpan(size20, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), minMoney.length() + 2, minMoney.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan size40 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px));
            spannable.setSpan(size40, 1, minMoney.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px)), minMoney.length() + 3, minMoney.length() + 3 + maxMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * 设置EditText光标位置：有文字时右对齐并把光标移到末尾，无文字时左对齐
     * @param editText
     */
    public static void setEditTextCursor(final EditText editText) {
        // Each call adds a further watcher, so this should be attached once per field.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Moving the selection does not edit the text, so it does not re-trigger this
                // callback.
                if (s.toString().length() > 0) {
                    editText.setGravity(Gravity.RIGHT);
                    editText.setSelection(s.toString().length());
                } else {
                    editText.setGravity(Gravity.LEFT);
                }
            }
        });
    }

    /**
     * 限品类、限单品文案展示
     * @param setText
     * @param list
     */
    public static void setRangeText(TextView setText, List<GSCouponGoodsBean> list) {
        StringBuffer categoryNames = new StringBuffer();
        StringBuffer goodsNames = new StringBuffer();
        // Type "0" entries go to the single-item names and type "2" entries to the category names;
        // any other type is skipped. Each name is followed by "、".
        for (GSCouponGoodsBean goodsBean : list) {
            if ("0".equals(goodsBean.getCouponGoodsType())) {
                goodsNames.append(goodsBean.getGoodsName() + "、");
            } else if ("2".equals(goodsBean.getCouponGoodsType())) {
                categoryNames.append(goodsBean.getSaleCategoryName() + "、");
            }
        }

        String useRangeStr = "";
        if (GeneralUtils.isNotNullOrZeroLenght(categoryNames.toString())) {
            // The trailing "、" is cut off. For example categories A and B give "限A、B品类使用。". An
            // empty list, or one with neither type, sets an empty string.
            useRangeStr += "限" + categoryNames.subSequence(0, categoryNames.length() - 1) + "品类使用。";
        }
        if (GeneralUtils.isNotNullOrZeroLenght(goodsNames.toString())) {
            useRangeStr += "限单品" + goodsNames.subSequence(0, goodsNames.length() - 1) + "使用";
        }
        setText.setText(useRangeStr);
    }

    /**
     *  展示优惠券统计说明弹窗
     * @param context
     */
    public static void showCouponStatisticsDialog(final Context context) {
        // The inflated view is the dialog's whole content, and tapping outside does not close it,
        // so the confirm button is the way out.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_statistics, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvCouponUseHint = (TextView) view.findViewById(R.id.tv_coupon_use_hint);
        TextView tvCouponUseHintTwo = (TextView) view.findViewById(R.id.tv_coupon_use_hint_two);
        // Each hint is an HTML string with a bold #444444 lead-in followed by plain text from
        // resources.
        tvCouponUseHint.setText(Html.fromHtml(
                "<strong><font color=#444444>" + context.getString(R.string.gs_coupon_use_hint_bold) + "</font></strong>" +
                        context.getString(R.string.gs_coupon_use_hint)));
        tvCouponUseHintTwo.setText(Html.fromHtml(
                "<strong><font color=#444444>" + context.getString(R.string.gs_coupon_use_hint_two_bold) + "</font></strong>" +
                        context.getString(R.string.gs_coupon_use_hint_two)));
        TextView btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the same dialog instance shown below.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
