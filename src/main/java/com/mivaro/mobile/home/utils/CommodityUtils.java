/*
 * Zero-pads commodity and shop codes and styles TextViews for commodity display. setPrice and
 * setShopCartIcon branch on the same status codes but group them differently, so status "06" shows
 * a price yet hides the cart icon. The label helpers append a tag, a space and the content after
 * whatever text the view already holds, while showProductTitle replaces the text. All members are
 * static and keep no state.
 */
package com.mivaro.mobile.home.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;

public class CommodityUtils {

    /**
     * Draws the tag as a filled label bitmap from the two color resources and 6.0F, and shows it
     * in place of the tag characters. Nothing is cleared first, so callers set any base text
     * before calling.
     */
    public static void addHeaderSoldTag(String tag, String content, TextView priceView, Context context) {
        SpannableString tagSpring = new SpannableString(tag);
        BitmapDrawable bitmapDrawable = com.mivaro.mobile.lsy.base.util.GeneralUtils.onCreateTextLabel(context, tag,
                context.getResources().getColor(R.color.pub_color_FFFFFF),
                context.getResources().getColor(R.color.pub_color_3377FF), 6.0F);
        // Image spans draw the drawable at its bounds, so without the intrinsic size the label
        // would take up no area.
        bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(bitmapDrawable);
        tagSpring.setSpan(span, 0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceView.append(tagSpring);
        priceView.append(" ");
        priceView.append(content);
    }

    /**
     * Same flow as addHeaderSoldTag, but the label comes from onCreateHollowTextLabel with color
     * 0, the blue color resource and the public_space_1px dimension.
     */
    public static void addHeaderTag(String tag, String content, TextView priceView, Context context) {
        SpannableString tagSpring = new SpannableString(tag);
        BitmapDrawable bitmapDrawable = com.mivaro.mobile.lsy.base.util.GeneralUtils.onCreateHollowTextLabel(context, tag, 0,
                context.getResources().getColor(R.color.pub_color_3377FF),
                (int) context.getResources().getDimension(R.dimen.public_space_1px));
        bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(bitmapDrawable);
        tagSpring.setSpan(span, 0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceView.append(tagSpring);
        priceView.append(" ");
        priceView.append(content);
    }

    /**
     * Left-pads the code with zeros to 18 characters, so "12345" gets 13 leading zeros. Codes of
     * 18 or more characters, null and empty input are returned unchanged.
     */
    public static String handleCommodtyCode(String code) {
        String catentryId = code;
        if(!TextUtils.isEmpty(catentryId)) {
            int len = 18 - catentryId.length();
            if (len > 0){
                StringBuilder catentry0 = new StringBuilder();
                for (int i = 0; i < len; i++) {
                    catentry0.append("0");
                }
                catentryId = catentry0.toString() + catentryId;
            }
        }
        return catentryId;
    }

    public static String handleShopCode(String code) {
        // Null or empty input becomes ten zeros, and an 8-character code gets "00" prepended
        // ("12345678" becomes "0012345678"). Any other length is returned as is.
        return TextUtils.isEmpty(code) ? "0000000000" : code.length() == 8 ? "00" + code : code;
    }

    /**
     * Accepts both the 8-zero and the 10-zero form, so it works on a code before or after
     * handleShopCode.
     */
    public static boolean isSelf(String code) {
        return "0000000000".equals(code) || "00000000".equals(code);
    }

    public static boolean isShowPrice(Context context){
        return PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_goods_detail);
    }

    public static void setPrice(Context context, TextView priceView, String cmdtyStatus, String lowestSalePrice){
        if(!TextUtils.isEmpty(cmdtyStatus)) {
            // Statuses "01" to "04" show a fixed gray status text and ignore the price. "01" and
            // "04" share the same text.
            switch (cmdtyStatus) {
                case "01":
                    priceView.setText(context.getString(R.string.lsy_home_nosale));
                    priceView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "02":
                    priceView.setText(context.getString(R.string.lsy_home_soldout));
                    priceView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "03":
                    priceView.setText(context.getString(R.string.lsy_home_outofstock));
                    priceView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "04":
                    priceView.setText(context.getString(R.string.lsy_home_nosale));
                    priceView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "06":
                case "07":
                case "08":
                case "09":
                // "05", "06" to "09" and any unlisted value fall through to the price display,
                // just like an empty status.
                default:
                    setPrice1(context, priceView, lowestSalePrice);
                    break;
            }
        } else{
            setPrice1(context, priceView, lowestSalePrice);
        }
    }

    public static void setPrice1(Context context, TextView priceView, String lowestSalePrice) {
        // With a price, shows the currency string plus the value from
        // GeneralUtils.formatDoubleReservedTwo in red. Without one, it falls back to the gray
        // no-sale text.
        if(!TextUtils.isEmpty(lowestSalePrice)){
            priceView.setText(context.getResources().getString(R.string.lsy_home_global_yuan) + GeneralUtils.formatDoubleReservedTwo(lowestSalePrice));
            priceView.setTextColor(context.getResources().getColor(R.color.pub_color_EB2102));
        } else{
            priceView.setText(context.getString(R.string.lsy_home_nosale));
            priceView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * Sets nothing and only returns whether the cart icon should show. Only "05" and unlisted
     * non-empty statuses give true, and with no status the result depends only on whether a price
     * is present.
     */
    public static boolean setShopCartIcon(String cmdtyStatus, String lowestSalePrice){
        if(!TextUtils.isEmpty(cmdtyStatus)){
            switch (cmdtyStatus) {
                case "01":
                case "02":
                case "03":
                case "04":
                case "06":
                case "07":
                case "08":
                case "09":
                    return false;
                case "05":
                default:
                    return true;
            }
        } else {
            return (TextUtils.isEmpty(lowestSalePrice)) ? false : true;
        }
    }

    /**
     * 设置商品标题
     */
    public static void showProductTitle(final Context context, TextView textView, String title, int resId) {
        // -1 means no icon. The title is HTML-encoded, so any markup in it is shown as plain text.
        if (-1 != resId) {
            // Html.fromHtml passes each img src here, and since the src was built from resId,
            // parsing it yields the drawable resource id.
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable d = context.getResources().getDrawable(id);
                    if (d != null) {
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };
            // In this branch, String.valueOf turns a null title into the text "null".
            String html = "<img src=\"" + resId + "\"> " + TextUtils.htmlEncode(String.valueOf(title));
            textView.setText(Html.fromHtml(html, imgGetter, null));
        } else {
            textView.setText(title);
        }
    }

    public static void addHeaderTag(String tag, String content, TextView textView, int color, Context context){
        SpannableString spannableString = new SpannableString(tag);
        // Unlike the other addHeaderTag, the tag stays as text and is decorated by a RadiusBgSpan
        // built from white, the given color, 10 and 1.
        RadiusBgSpan backgroundColorSpan = new RadiusBgSpan(Color.parseColor("#FFFFFF"), color, 10, 1);
        spannableString.setSpan(backgroundColorSpan, 0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.append(spannableString);
        textView.append(" ");
        textView.append(content);
    }
}
