/*
 * Builds small goods-list views: label chips, price text with a resized part, colored text ranges,
 * and the stock-status line shown beside a settle icon. Every method is static and works directly
 * on the views passed in, replacing their children, text or visibility, so calling one again on a
 * recycled list view resets what it controls. The two price methods add the watermark cover layer
 * before setting text. The two addGoodsLabel overloads differ only in styling, and the two
 * showStockStatusMsg overloads differ only in whether the fail code and price come from a
 * GoodsEntity or as loose strings.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;

import java.util.List;

public class ShopViewUtil {

    /**
     * Clears the container, then adds at most two chip TextViews, so a list of five labels shows
     * only the first two; a null or empty list leaves the container empty.
     */
    public static void addGoodsLabel(ViewGroup viewGroup, List<String> labels) {
        viewGroup.removeAllViews();
        if (labels == null || labels.isEmpty()) {
            return;
        }
        int marginRight = 8;
        TextView textView;
        // One params object is shared by every chip; its 8 px right margin spaces neighbors apart,
        // and the MATCH_PARENT height stretches each chip to the container's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.rightMargin = marginRight;
        for (int i = 0; i < labels.size(); i++) {
            // Returns once index 2 is reached, capping the row at two chips.
            if (i > 1) {
                return;
            }
            final String label = labels.get(i);
            textView = new TextView(viewGroup.getContext());
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            // Padding is in pixels while setTextSize(10) is in sp; the 80 dp max width combined
            // with END ellipsizing cuts a long label to one truncated line.
            textView.setPadding(6, 0, 6, 0);
            textView.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.white));
            textView.setTextSize(10);
            textView.setBackgroundResource(R.drawable.cshop_bg_shape_ff6600);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxWidth(DimenUtils.dip2px(viewGroup.getContext(), 80));
            textView.setText(label);
            viewGroup.addView(textView);
        }
    }

    /**
     * Resizes the part from the first dot to the end: for "12.50" the dot is at index 2, so ".50"
     * is drawn at textSize dp while "12" keeps the view's own size. Text without a dot, or empty
     * text, is set unchanged.
     */
    public static void setGoodsPriceTextSize(TextView textView, String priceStr, int textSize) {
        if (!TextUtils.isEmpty(priceStr)) {
            WaterMarkUtils.setPriceCoverLayer(textView);
        }

        if (!TextUtils.isEmpty(priceStr) && priceStr.contains(".")) {
            int position = priceStr.indexOf(".");
            SpannableString spannableString = new SpannableString(priceStr);
            spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), position, priceStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(priceStr);
        }
    }

    /**
     * Prepends the currency-flag string, sets the base size to 12 sp, and enlarges characters from
     * index 1 up to the dot, or to the end if there is no dot, to 17 dp. The index > 1 check keeps
     * that range non-empty. Any exception is printed and swallowed, leaving the view as it was at
     * that point.
     */
    public static void setPromotionGoodsPrice(TextView textView, String priceStr) {
        try {
            if (!TextUtils.isEmpty(priceStr)) {
                WaterMarkUtils.setPriceCoverLayer(textView);
            }
            textView.setTextSize(12);
            priceStr = textView.getContext().getString(R.string.cshop_txt_price_flag) + priceStr;
            int index = priceStr.contains(".") ? priceStr.indexOf(".") : priceStr.length();
            if (index > 1) {
                SpannableString spannableString = new SpannableString(priceStr);
                spannableString.setSpan(new AbsoluteSizeSpan(17, true), 1, index,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(priceStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the range [from, to) of txt with the colorId resource; to == -1 means the end of the
     * text, so ("Total 5", 6, -1) colors only "5". When to exceeds the text length, the method
     * returns without touching the view.
     */
    public static void setTextViewColor(final TextView textView, final String txt,
                                        int colorId, int from, int to) {
        SpannableString spannableString = new SpannableString(txt);
        if (to > txt.length()) {
            return;
        }
        to = (to == -1) ? txt.length() : to;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorId)),
                from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setViewVisibility(View view, boolean visiblity) {
        view.setVisibility(visiblity ? View.VISIBLE : View.GONE);

    }

    public static void showGoodsTranslucentFloatView(TextView translucentFloat, boolean isHaveData, boolean isMainArea) {
        if (isHaveData) {
            translucentFloat.setVisibility(View.GONE);
            translucentFloat.setText(translucentFloat.getContext().getString(isMainArea ?
                    R.string.cshop_no_goods : R.string.cshop_sshop_no_goods));
        } else {
            translucentFloat.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between a status message and the settle icon. A non-empty fail code, or an empty
     * price, shows the message and hides the icon; otherwise the message is hidden and the icon
     * shown. settleLogo may be null.
     */
    public static void showStockStatusMsg(Context context, TextView operStatus, ImageView settleLogo, GoodsEntity data) {
        String failCode = data.getFailCode();
        if (!TextUtils.isEmpty(failCode)) {
            operStatus.setVisibility(View.VISIBLE);
            if (settleLogo != null) {
                settleLogo.setVisibility(View.GONE);
            }
            // Set before the switch so that an unlisted fail code with no price still shows the
            // no-price text; a listed code overwrites it. With an unlisted code and a price
            // present, the view keeps whatever text it already had.
            if (TextUtils.isEmpty(data.getPriceTxt())) {
                operStatus.setText(context.getString(R.string.cshop_goods_list_no_price));
            }
            // Codes "01", "10" and "9999" all map to the same unsale message.
            switch (failCode) {
                case "01":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_unsale));
                    break;
                case "02":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_no_goods));
                    break;
                case "03":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_short));
                    break;
                case "04":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_obtained));
                    break;
                case "10":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_unsale));
                    break;
                case "9999":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_unsale));
                    break;
                default:
            }
        } else if (TextUtils.isEmpty(data.getPriceTxt())) {
            operStatus.setVisibility(View.VISIBLE);
            operStatus.setText(context.getString(R.string.cshop_goods_list_no_price));
            if (settleLogo != null) {
                settleLogo.setVisibility(View.GONE);
            }
        } else {
            operStatus.setVisibility(View.GONE);
            if (settleLogo != null) {
                settleLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same two-chip layout as the other overload, but single-line, with 10 px padding and orange
     * text. The text is 13 sp only when the cached font-size switch is on and isMainBranch is
     * true, and 10 sp otherwise.
     */
    public static void addGoodsLabel(ViewGroup viewGroup, List<String> labels, boolean isMainBranch) {
        viewGroup.removeAllViews();
        if (labels == null || labels.isEmpty()) {
            return;
        }
        int marginRight = 8;
        TextView textView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.rightMargin = marginRight;
        for (int i = 0; i < labels.size(); i++) {
            if (i > 1) {
                return;
            }
            final String label = labels.get(i);
            textView = new TextView(viewGroup.getContext());
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setPadding(10, 0, 10, 0);
            textView.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.cshop_color_ff5500));
            if (CShopCache.getFontSizeSwitch() && isMainBranch) {
                textView.setTextSize(13);
            } else {
                textView.setTextSize(10);
            }
            textView.setBackgroundResource(R.drawable.cshop_bg_shape_ff6600);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxWidth(DimenUtils.dip2px(viewGroup.getContext(), 80));
            textView.setText(label);
            viewGroup.addView(textView);
        }
    }

    /**
     * Same decision as the GoodsEntity overload, taking the fail code and price text directly so
     * callers without an entity can reuse it.
     */
    public static void showStockStatusMsg(Context context, TextView operStatus, ImageView settleLogo, String failCode, String priceTxt) {

        if (!TextUtils.isEmpty(failCode)) {
            operStatus.setVisibility(View.VISIBLE);
            if (settleLogo != null) {
                settleLogo.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(priceTxt)) {
                operStatus.setText(context.getString(R.string.cshop_goods_list_no_price));
            }
            switch (failCode) {
                case "01":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_unsale));
                    break;
                case "02":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_no_goods));
                    break;
                case "03":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_short));
                    break;
                case "04":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_obtained));
                    break;
                case "10":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_unsale));
                    break;
                case "9999":
                    operStatus.setText(context.getString(R.string.cshop_goods_list_unsale));
                    break;
                default:
            }
        } else if (TextUtils.isEmpty(priceTxt)) {
            operStatus.setVisibility(View.VISIBLE);
            operStatus.setText(context.getString(R.string.cshop_goods_list_no_price));
            if (settleLogo != null) {
                settleLogo.setVisibility(View.GONE);
            }
        } else {
            operStatus.setVisibility(View.GONE);
            if (settleLogo != null) {
                settleLogo.setVisibility(View.VISIBLE);
            }
        }
    }
}
