/*
 * Builds the styled text used on coupon views: discount and fixed or ranged amounts get
 * character-range size spans. It also keeps an input's cursor at the end, writes a usage-range
 * hint from coupon goods, and pops a statistics explanation dialog. The span methods count
 * character positions in the composed string, so their offsets depend on the layout of the text
 * they build. Each method stands alone and shares no state.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.utils;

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

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponGoodsBean;

import java.util.List;

public class CouponUtils {
    public static Spannable setCouponDiscountNoChange(Context context, String discount) {
        // Null or empty input falls back to "10折", and a missing "折" is appended, so "8.5" becomes
        // "8.5折".
        discount = GeneralUtils.isNullOrZeroLenght(discount) ? "10折" : discount;
        if (!discount.contains("折")) {
            discount = discount + "折";
        }
        Spannable spanText = new SpannableString(discount);
        // Every character except the last gets the large size and the last character gets the
        // small one. For "8.5折", offsets 0-3 are large and offset 3 is small.
        spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_64px)), 0, discount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px)), discount.length() - 1, discount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable setCouponMoneyNoChange(Context context, String money) {
        money = GeneralUtils.isNullOrZeroLenght(money) ? "0" : money;
        // The spans below treat the first character of the formatted text as the currency sign and
        // the next money.length() characters as the amount.
        Spannable spanText = new SpannableString(context.getString(R.string.lsy_pos_sales_cart_price_flag, money));
        // Amounts under 4 characters get the larger pair of sizes: "100" is drawn at the 64px
        // dimension, while "1000" drops to the 50px one.
        if (money.length() < 4) {
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_64px)), 1, money.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_24px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_50px)), 1, money.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable setCouponMoneyRandom(Context context, String moneyMin, String moneyMax) {
        // Composes sign+min, "～", sign+max. With min "50" and max "200", offset 0 is the first
        // sign, 1-2 is "50", 3 is "～", 4 is the second sign and 5-7 is "200"; that is why the
        // offsets below use min length +2 and +3.
        Spannable spanText = new SpannableString(context.getString(R.string.lsy_pos_sales_cart_price_flag, moneyMin) + "～" + context.getString(R.string.lsy_pos_sales_cart_price_flag, moneyMax));
        // The amount size shrinks as the strings grow: a 3-character min with a max over 2
        // characters uses 28px, a 2-character min uses 34px, and any other case uses 40px. "50" to
        // "200" takes the 34px branch.
        if (moneyMin.length() == 3 && moneyMax.length() > 2) {
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), moneyMin.length() + 2, moneyMin.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)), 1, moneyMin.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)), moneyMin.length() + 3, moneyMin.length() + 3 + moneyMax.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (moneyMin.length() == 2 && moneyMax.length() > 2) {
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), moneyMin.length() + 2, moneyMin.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px)), 1, moneyMin.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px)), moneyMin.length() + 3, moneyMin.length() + 3 + moneyMax.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), moneyMin.length() + 2, moneyMin.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px)), 1, moneyMin.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px)), moneyMin.length() + 3, moneyMin.length() + 3 + moneyMax.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    /**
     * 设置编辑框光标一直在最后显示
     */
    public static void setEditTextCursor(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text is right-aligned with the cursor moved to its end; clearing the
                // field returns it to left alignment.
                if (editable.toString().length() > 0) {
                    editText.setGravity(Gravity.RIGHT);
                    editText.setSelection(editable.toString().length());
                } else {
                    editText.setGravity(Gravity.LEFT);
                }
            }
        });
    }
    public static void setRangeText(TextView couponUseHint, List<CouponGoodsBean> couponGoodsBeans) {
        StringBuffer goodsCategoryBuffer = new StringBuffer();
        StringBuffer goodsNoBuffer = new StringBuffer();
        // Type "0" entries add their goods name and type "2" entries add their sale category name,
        // each followed by "、"; other types are skipped.
        for (CouponGoodsBean bean : couponGoodsBeans) {
            if ("0".equals(bean.getCouponGoodsType())) {
                goodsNoBuffer.append(bean.getGoodsName() + "、");
            } else if ("2".equals(bean.getCouponGoodsType())) {
                goodsCategoryBuffer.append(bean.getSaleCategoryName() + "、");
            }
        }
        String hint = "";
        if (GeneralUtils.isNotNullOrZeroLenght(goodsCategoryBuffer.toString())) {
            // subSequence drops the trailing "、". Categories A and B with goods C give
            // "限A、B品类使用。限单品C使用", and an empty list sets an empty hint.
            hint = "限" + goodsCategoryBuffer.subSequence(0, goodsCategoryBuffer.length() - 1) + "品类使用。";
        }
        hint = GeneralUtils.isNotNullOrZeroLenght(goodsNoBuffer.toString()) ? hint + "限单品" + goodsNoBuffer.subSequence(0, goodsNoBuffer.length() - 1) + "使用" : hint;
        couponUseHint.setText(hint);
    }

    /**
     * 弹出统计説明框
     * dialog
     */
    public static void showCouponStatisticsDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.lsy_pos_sales_mydialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_statistics, null);
        dialog.setContentView(view);
        // Outside touches do not close the dialog; the confirm button below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_coupon_use_hint = (TextView) view.findViewById(R.id.tv_coupon_use_hint);
        TextView tv_coupon_use_hint_two = (TextView) view.findViewById(R.id.tv_coupon_use_hint_two);
        // Html.fromHtml renders the first resource string bold in #444444, followed by the plain
        // second string.
        tv_coupon_use_hint.setText(Html.fromHtml("<strong><font color=#444444>" + context.getString(R.string.lsy_pos_sales_coupon_use_hint_bold)
                + "</font></strong>" + context.getString(R.string.lsy_pos_sales_coupon_use_hint)));
        tv_coupon_use_hint_two.setText(Html.fromHtml("<strong><font color=#444444>" + context.getString(R.string.lsy_pos_sales_coupon_use_hint_two_bold)
                + "</font></strong>" + context.getString(R.string.lsy_pos_sales_coupon_use_hint_two)));
        final TextView btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
