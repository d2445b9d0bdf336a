/*
 * Static helpers for the commodity detail screen. They set the state of the add-to-cart button
 * from an integer flag and permission checks, build tag chips into a TagsFlowLayout from tag
 * lists, format prices and review counts, pad shop and commodity codes, turn an annotated bean
 * into request parameters by reflection, and install touch listeners. updateAddToCartButton and
 * updatePrototypeAddToCartButton choose a style for each flag and pass the work to the
 * enableButton, enablePrototypeButtonButton, grayedOutButton and grayPrototypeOutButton overloads.
 * The class holds no static state. The only state is in the timestamps and counters that
 * checkQuickClick and setMultipleClicks capture for each view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Html.ImageGetter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.MultipleClickBean;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailInfoView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.IChildView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.MainImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @description: 商品详情公共Utils
 */
public class CommodityUtils {

    /**
     * Callback that setMultipleClicks runs once the required number of quick taps has been
     * counted.
     */
    public interface MultipleClickListener {
        void onTrigger();
    }

    @Deprecated
    public static CharSequence addSelfSupportView(CharSequence text, final Context context) {
        // Puts the self-support icon in front of the text through the HTML image path in
        // showProductTitle.
        return showProductTitle(text, R.drawable.cydl_icon_self_support, context);
    }

    public static boolean hasFuncAuthForArrivalNotice() {
        // Reads the arrival-notice permission through PSCPermissionUtils.
        return PSCPermissionUtils.hasPermission("ADD_REMIND_OF_ARRIVAL");
    }

    public static boolean goodsShouldShowArrivalNotice(String arrivalReminder) {
        // Matches only the exact string "02". A null, empty or differently padded value gives
        // false.
        return "02".equals(arrivalReminder);
    }

    public static boolean isShowArrivalNotice(String arrivalReminder) {
        // Both conditions must hold. Because && short-circuits, the permission is looked up only
        // when the reminder code matches.
        return goodsShouldShowArrivalNotice(arrivalReminder)
                && hasFuncAuthForArrivalNotice();
    }

    public static boolean canAddToShopCart(Context context) {
        // On denial the user sees the shared permission-denied toast, so callers only need to
        // check the boolean result.
        if (!PSCPermissionUtils.hasPermission("SHOPPING_CART")) {
            ToastProxy.showMessage(context, context.getString(R.string.lsy_base_permission_deny));
            return false;
        }
        return true;
    }

    public static boolean canAddToShopCart() {
        // Same permission check as the Context overload, but it shows nothing to the user.
        return PSCPermissionUtils.hasPermission("SHOPPING_CART");
    }

    public static void grayedOutButton(TextView button, String str, Context context) {
        // Uses the D0D0D0 resource color for the disabled text and keeps the current label unless
        // str is non-empty.
        grayedOutButton(button, str, context.getResources().getColor(R.color.pub_color_D0D0D0));
    }

    public static void grayedOutButton(TextView button, Context context) {
        grayedOutButton(button, null, context.getResources().getColor(R.color.pub_color_D0D0D0));
    }

    /**
     * Disables the button, applies the given text color and the gray rounded background. The label
     * is replaced only when str is non-empty, so passing null keeps whatever text the button
     * already shows.
     */
    public static void grayedOutButton(TextView button, String str, int pubColorC5C5C5) {
        button.setEnabled(false);
        button.setTextColor(pubColorC5C5C5);
        button.setBackgroundResource(R.drawable.shape_radius_18px_f3f3f3);
        if (!TextUtils.isEmpty(str)) {
            button.setText(str);
        }
    }

    /**
     * Same as grayedOutButton except for the right-side rounded background used by the prototype
     * bar.
     */
    public static void grayPrototypeOutButton(TextView button, String str, int pubColorC5C5C5) {
        button.setEnabled(false);
        button.setTextColor(pubColorC5C5C5);
        button.setBackgroundResource(R.drawable.shape_radius_right_18px_abc7ff);
        if (!TextUtils.isEmpty(str)) {
            button.setText(str);
        }
    }

    public static void grayedStandOutButton(TextView button, TextView button2, TextView button3) {
        // Hides the first two buttons and shows only the third, which acts as the single
        // replacement action.
        button.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.VISIBLE);
    }

    public static void grayedStandOutButton(TextView button, TextView button2, TextView button3,
                                            String text) {
        button.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.VISIBLE);
        // The text is set even when null or empty, unlike the grayedOutButton overloads.
        button3.setText(text);
    }

    public static void enableButton(TextView btView, Context mContext) {
        Resources res = mContext.getResources();
        // Default enabled look: white text, the add-to-cart init string and the blue rounded
        // background.
        enableButton(btView, res.getColor(R.color.white),
                res.getString(R.string.cydl_add_cart_init), R.drawable.shape_radius_18px_3377ff);
    }

    /**
     * Enables the button and changes only its text color. Label and background stay as they are.
     */
    public static void enableButton(TextView btView, int textColor) {
        btView.setEnabled(true);
        btView.setTextColor(textColor);
    }

    public static void enableButton(TextView btView, int textColor, String text,
                                    @DrawableRes int bgResId) {
        btView.setEnabled(true);
        // A color of 0 is treated as "not given" and becomes white. A caller therefore cannot ask
        // for fully transparent text this way.
        if (textColor == 0) {
            textColor = Color.parseColor("#ffffff");
        }
        btView.setTextColor(textColor);
        // The text is always replaced, including with null or an empty string.
        btView.setText(text);
        // A resource id of 0 selects the default add-to-cart background drawable.
        if (bgResId != 0) {
            btView.setBackgroundResource(bgResId);
        } else {
            btView.setBackgroundResource(R.drawable.cydl_color_add_cart_bg);
        }
    }

    public static void enablePrototypeButtonButton(TextView btView, int textColor, String text,
                                                   @DrawableRes int bgResId) {
        btView.setEnabled(true);
        if (textColor == 0) {
            textColor = Color.parseColor("#ffffff");
        }
        btView.setTextColor(textColor);
        // Unlike enableButton, an empty or null text keeps the button's current label.
        if (GeneralUtils.isNotNullOrZeroLenght(text)) {
            btView.setText(text);
        }
        if (bgResId != 0) {
            btView.setBackgroundResource(bgResId);
        } else {
            btView.setBackgroundResource(R.drawable.cydl_color_add_cart_bg);
        }
    }

    /**
     * 生成标签式view
     */
    public static void addHeaderTag(String title, String reason, TextView message, Context context) {
        // The whole title range is covered by an image span, so the raw characters are drawn as
        // the bitmap label that GeneralUtils builds.
        SpannableString ss = new SpannableString(title);
        BitmapDrawable drawable = GeneralUtils.onCreateTextLabel(context, title);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        ss.setSpan(imageSpan, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Appends to the TextView instead of replacing its text, so repeated calls add up: tag,
        // space, reason, then the next tag.
        message.append(ss);
        message.append(" ");
        message.append(reason);
    }

    public static void addOldHeaderTag(String title, String reason, TextView message, Context context) {
        SpannableString ss = new SpannableString(title);
        // The span draws the title with the two given colors. The tag, space and reason are
        // appended after any existing text.
        RadiusBgSpan span = new RadiusBgSpan(Color.parseColor("#FFFFFF"), Color.parseColor("#FF3300"), 5, 1);
        ss.setSpan(span, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        message.append(ss);
        message.append(" ");
        message.append(reason);
    }

    public static String get2PositionDouble(double d) {
        // Uses the default locale, so the decimal separator follows device settings. For example,
        // 3.14159 gives "3.14" in an English locale.
        return String.format(Locale.getDefault(), "%.2f", d);
    }

    public static String getTAG(Class cls) {
        return cls.getSimpleName();
    }

    /**
     * 获取可展示价格文本
     * @param price    价格数字串
     * @return         可展示价格文本
     */
    public static String getVisiblePrice(String price) {
        // Empty or null input gives the fixed no-price text instead of a formatted number.
        if (TextUtils.isEmpty(price)) {
            return "暂无价格";
        }
        // The value goes through formatDoubleReservedTwo here and again inside
        // formatSingletonPrice, which also adds the ¥ prefix.
        return formatSingletonPrice(GeneralUtils.formatDoubleReservedTwo(price));
    }

    /**
     * 更新加车按钮状态
     */
    public static void updateAddToCartButton(TextView buyButton, int flag, String caozuoStr,
                                             Context context, CommodityInfoSet service) {
        // A null button, or a flag of 0 or below, leaves everything unchanged. Flags above 6 also
        // match no branch and do nothing.
        if (buyButton == null || flag < 1) {
            return;
        }

        // Every branch except flag 5 first sends an exposure event with service.stsValue, so
        // service must be non-null for those flags.
        if (flag == 1) {
            // 可购买状态
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Additional_Purchase, service.stsValue);
            enableButton(buyButton, context);
        } else if (flag == 2) {
            // 不可购买
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Additional_Purchase, service.stsValue);
            // Flag 2 disables the button but keeps its current label, because this overload passes
            // no text.
            grayedOutButton(buyButton, context);
        } else if (flag == 3) {
            // 到货提醒
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_ARRIVAL_NOTICE, service.stsValue);
            // Flag 3 stays enabled, showing blue text on the outlined blue background with the
            // arrival-notice label.
            enableButton(buyButton, context.getResources().getColor(R.color.pub_color_3377FF), "到货通知", R.drawable.shape_radius_18px_solid_1px_3377ff);
        } else if (flag == 4) {
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Additional_Purchase, service.stsValue);
            // 预约状态直接置为不可购买，有传入文案时使用传入文案
            grayedOutButton(buyButton, TextUtils.isEmpty(caozuoStr)? "加入购物车":caozuoStr , context);
        } else if (flag == 5) {
            // 预定即将开始
            grayedOutButton(buyButton, "预定即将开始", context);
        } else if (flag == 6) {
            // Flag 6 labels the button with the deposit amount of a type "6" activity taken from
            // the product info.
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PAY_DEPOSIT, service.stsValue);
            // If the product info is missing, the button is left in its previous state.
            if (GeneralUtils.isNotNull(service.getmProductInfo())) {
                List<ActivityVO> activityInfo = service.getmProductInfo().getActivityList();
                ActivityVO activityVO = null;
                // The loop does not stop at the first match, so when several activities have type
                // "6" the last one in the list supplies the deposit.
                for (ActivityVO vo : activityInfo) {
                    if (StringUtils.equals("6", vo.getActivityType())) {
                        activityVO = vo;
                    }
                }
                // With no type "6" activity the button keeps its previous text and state.
                if (GeneralUtils.isNotNull(activityVO)) {
                    enableButton(buyButton, context.getResources().getColor(R.color.white), "支付定金 " + GeneralUtils.showPrice(activityVO.getDepositAmount()), R.drawable.shape_radius_18px_3377ff);
                }
            }
        }
    }

    /**
     * Same flag meanings as updateAddToCartButton, but with right-rounded backgrounds and
     * white-based colors for the prototype button layout.
     */
    public static void updatePrototypeAddToCartButton(TextView buyButton, int flag, String caozuoStr,
                                                      Context context, CommodityInfoSet service) {
        if (buyButton == null || flag < 1) {
            return;
        }

        if (flag == 1) {
            // 可购买状态
            enablePrototypeButtonButton(buyButton, context.getResources().getColor(R.color.pub_color_FFFFFF), context.getResources().getString(R.string.cydl_add_cart_init), R.drawable.shape_radius_right_18px_3377ff);
            // Here the exposure event is sent after the button is restyled, while the other
            // branches send it first.
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Additional_Purchase, service.stsValue);
        } else if (flag == 2) {
            // 不可购买
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Additional_Purchase, service.stsValue);
            // Disabled state with the FFFFFE color and no new text, so the previous label remains.
            grayPrototypeOutButton(buyButton, null, context.getResources().getColor(R.color.pub_color_FFFFFE));
        } else if (flag == 3) {
            // 到货提醒
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_ARRIVAL_NOTICE, service.stsValue);
            // Uses enableButton rather than enablePrototypeButtonButton, so the arrival-notice
            // text is always written.
            enableButton(buyButton, context.getResources().getColor(R.color.pub_color_FFFFFF), "到货通知", R.drawable.shape_radius_right_18px_3377ff);
        } else if (flag == 4) {
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Additional_Purchase, service.stsValue);
            // 预约状态直接置为不可购买，有传入文案时使用传入文案
            grayPrototypeOutButton(buyButton, TextUtils.isEmpty(caozuoStr)? "加入购物车":caozuoStr , context.getResources().getColor(R.color.pub_color_FFFFFE));
        } else if (flag == 5) {
            // 预定即将开始
            grayPrototypeOutButton(buyButton, "预定即将开始", context.getResources().getColor(R.color.pub_color_FFFFFE));
        } else if (flag == 6) {
            // As in updateAddToCartButton, the last type "6" activity supplies the deposit amount,
            // and nothing changes when none is found.
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PAY_DEPOSIT, service.stsValue);
            if (GeneralUtils.isNotNull(service.getmProductInfo())) {
                List<ActivityVO> activityInfo = service.getmProductInfo().getActivityList();
                ActivityVO activityVO = null;
                for (ActivityVO vo : activityInfo) {
                    if (StringUtils.equals("6", vo.getActivityType())) {
                        activityVO = vo;
                    }
                }
                if (GeneralUtils.isNotNull(activityVO)) {
                    enablePrototypeButtonButton(buyButton, context.getResources().getColor(R.color.pub_color_FFFFFF), "支付定金 " + GeneralUtils.showPrice(activityVO.getDepositAmount()), R.drawable.shape_radius_right_18px_3377ff);
                }
            }
        }
    }

    /**
     * 格式化价格区间，样式为"¥min-¥max"
     */
    public static String formatMaxAndMinPrice(String minPrice, String maxPrice) {
        // Each bound is formatted on its own by formatDoubleReservedTwo and joined as "¥min-¥max".
        // Equal bounds still print both sides.
        return "¥" + GeneralUtils.formatDoubleReservedTwo(minPrice) + "-¥" + GeneralUtils.formatDoubleReservedTwo(maxPrice);
    }

    /**
     * 格式化样式为"¥100.00"
     */
    public static String formatSingletonPrice(String data) {
        // Adds the currency sign to the two-decimal form returned by GeneralUtils.
        String result = "¥" + GeneralUtils.formatDoubleReservedTwo(data);
        return result;
    }

    /**
     * 初始化标签
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void updateTagViews(final Context context, TagsFlowLayout mFlowLayout, final List<GoodsTagResultVO> tagList) {
        // A null or empty list returns at once and leaves the layout's old chips and visibility
        // untouched. Only a non-empty list clears and rebuilds it.
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            mFlowLayout.removeAllViews();
            mFlowLayout.setVisibility(View.VISIBLE);
            // Each rebuild resets the flow layout to its collapsed state.
            mFlowLayout.setOpen(false);
            int paddingSpSpace = (int) context.getResources().getDimension(R.dimen.public_space_8px);
            int paddingTpSpace = (int) context.getResources().getDimension(R.dimen.public_space_6px);
            for (GoodsTagResultVO tagResultVO : tagList) {
                // Entries with empty content are skipped, so the chip count can be lower than the
                // list size.
                if (!TextUtils.isEmpty(tagResultVO.getTagContent())) {
                    TextView textView = new TextView(context);
                    textView.setText(tagResultVO.getTagContent());
                    textView.setIncludeFontPadding(false);
                    textView.setPadding(paddingSpSpace, paddingTpSpace, paddingSpSpace, paddingTpSpace);
                    textView.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_24px));
                    // Activity type "32" gets a green filled chip and every other type a red one.
                    // The text is white in both cases.
                    if (ObjectUtils.equals("32", tagResultVO.getActivityType())) {
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_6px_00ad1f));
                    } else {
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_6px_ff3300));
                    }
                    // Chips are spaced by a right margin only, using the 10px dimension.
                    MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_10px);
                    mFlowLayout.addView(textView, layoutParams);
                }
            }
        }
    }

    /**
     * 更新促销满减标签
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void updatePromotionTagViews(final Context context, TagsFlowLayout mFlowLayout, final List<ActivityVO> tagList) {
        // Same rebuild pattern as updateTagViews. A null or empty list leaves the previous chips
        // in place.
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            mFlowLayout.removeAllViews();
            mFlowLayout.setVisibility(View.VISIBLE);
            mFlowLayout.setOpen(false);
            int paddingSpSpace = (int) context.getResources().getDimension(R.dimen.public_space_8px);
            int paddingTpSpace = (int) context.getResources().getDimension(R.dimen.public_space_6px);
            for (ActivityVO tagResultVO : tagList) {
                // A chip is created only for activities with a non-empty tag, and the tag is also
                // the text shown.
                if (!TextUtils.isEmpty(tagResultVO.getActivityTag())) {
                    TextView textView = new TextView(context);
                    textView.setText(tagResultVO.getActivityTag());
                    textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_24px));
                    textView.setBackgroundResource(R.drawable.shape_radius_6px_ffff5722_solid_1px);
                    textView.setPadding(paddingSpSpace, paddingTpSpace, paddingSpSpace, paddingTpSpace);
                    MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The right margin reuses the 8px horizontal padding value.
                    layoutParams.rightMargin = paddingSpSpace;
                    mFlowLayout.addView(textView, layoutParams);
                }
            }
        }
    }

    /**
     * 更新运费标签
     */
    public static void updateFreightTagViews(final Context context, TagsFlowLayout mFlowLayout,
                                             final List<ActivityVO> tagList) {
        // Freight chips use 5px vertical padding and blue outlined styling. An empty list leaves
        // the layout untouched.
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            mFlowLayout.removeAllViews();
            mFlowLayout.setVisibility(View.VISIBLE);
            mFlowLayout.setOpen(false);
            int paddingSpSpace = (int) context.getResources().getDimension(R.dimen.public_space_8px);
            int paddingTpSpace = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            for (ActivityVO tagResultVO : tagList) {
                // The emptiness check reads the activity tag, but the chip shows the activity
                // description, so an entry with a tag and no description gives an empty chip.
                if (!TextUtils.isEmpty(tagResultVO.getActivityTag())) {
                    TextView textView = new TextView(context);
                    textView.setText(tagResultVO.getActivityDesc());
                    textView.setIncludeFontPadding(false);
                    textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_24px));
                    textView.setBackgroundResource(R.drawable.shape_radius_6px_3377ff_solid_1px);
                    textView.setPadding(paddingSpSpace, paddingTpSpace, paddingSpSpace, paddingTpSpace);
                    MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = paddingSpSpace;
                    mFlowLayout.addView(textView, layoutParams);
                }
            }
        }
    }

    /**
     * 更新标签项，活动类型为32时使用绿色样式
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void updateTagItemViews(final Context context, TagsFlowLayout mFlowLayout, final List<GoodsTagResultVO> tagList) {
        // Outlined version of updateTagViews: type "32" gets green text and border, every other
        // type red.
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            mFlowLayout.removeAllViews();
            mFlowLayout.setVisibility(View.VISIBLE);
            mFlowLayout.setOpen(false);
            int paddingSpSpace = (int) context.getResources().getDimension(R.dimen.public_space_8px);
            int paddingTpSpace = (int) context.getResources().getDimension(R.dimen.public_space_6px);
            for (GoodsTagResultVO tagResultVO : tagList) {
                if (!TextUtils.isEmpty(tagResultVO.getTagContent())) {
                    TextView textView = new TextView(context);
                    textView.setText(tagResultVO.getTagContent());
                    textView.setIncludeFontPadding(false);
                    textView.setPadding(paddingSpSpace, paddingTpSpace, paddingSpSpace, paddingTpSpace);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_24px));
                    if (ObjectUtils.equals("32", tagResultVO.getActivityType())) {
                        // ContextCompat resolves the color with the context theme, which the plain
                        // getColor calls in the other tag builders do not.
                        textView.setTextColor(ContextCompat.getColor(context,R.color.pub_color_00AD1F));
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_6px_00ad1f_solid_1px));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context,R.color.pub_color_FF3300));
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_6px_ff3300_solid_1px));
                    }

                    MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Same 10px spacing as updateTagViews, so chips from both builders line up
                    // alike.
                    layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_10px);
                    mFlowLayout.addView(textView, layoutParams);
                }
            }
        }
    }

    /**
     * 更新差异化标签
     */
    public static void updateAttributeTagViews(final Context context, TagsFlowLayout mFlowLayout,
                                               final List<GoodsTagResultVO> tagList) {
        // Attribute chips use orange outlined styling and 5px vertical padding. Null or empty
        // input changes nothing.
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            mFlowLayout.removeAllViews();
            mFlowLayout.setVisibility(View.VISIBLE);
            mFlowLayout.setOpen(false);

            int paddingSpSpace = (int) context.getResources().getDimension(R.dimen.public_space_8px);
            int paddingTpSpace = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            for (GoodsTagResultVO tagResultVO : tagList) {
                if (!TextUtils.isEmpty(tagResultVO.getTagContent())) {
                    TextView textView = new TextView(context);
                    textView.setText(tagResultVO.getTagContent());
                    textView.setIncludeFontPadding(false);
                    textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_24px));
                    textView.setBackgroundResource(R.drawable.shape_radius_6px_solid_1px_ff8a00);
                    textView.setPadding(paddingSpSpace, paddingTpSpace, paddingSpSpace, paddingTpSpace);
                    MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = paddingSpSpace;
                    mFlowLayout.addView(textView, layoutParams);
                }
            }
        }
    }

    /**
     * 更新评价标签
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void updateAssessmentTagViews(final Context context, TagsFlowLayout mFlowLayout, final List<GoodsTagResultVO> tagList) {
        // Review chips are smaller (20px text, 2px vertical padding) with a filled orange
        // background.
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            mFlowLayout.removeAllViews();
            mFlowLayout.setVisibility(View.VISIBLE);
            mFlowLayout.setOpen(false);
            int paddingSpSpace = (int) context.getResources().getDimension(R.dimen.public_space_8px);
            int paddingTpSpace = (int) context.getResources().getDimension(R.dimen.public_space_2px);
            for (GoodsTagResultVO tagResultVO : tagList) {
                // The filter reads the tag content, but the chip text is the tag name, so entries
                // without content are dropped even when they have a name.
                if (!TextUtils.isEmpty(tagResultVO.getTagContent())) {
                    TextView textView = new TextView(context);
                    textView.setText(tagResultVO.getTagName());
                    textView.setIncludeFontPadding(false);
                    textView.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
                    textView.setBackgroundResource(R.drawable.shape_radius_6px_ff8a00);
                    textView.setPadding(paddingSpSpace, paddingTpSpace, paddingSpSpace, paddingTpSpace);
                    MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_8px);
                    mFlowLayout.addView(textView, layoutParams);
                }
            }
        }
    }

    /**
     * Builds HTML with an img tag whose src is the numeric resource id, then lets the ImageGetter
     * turn that id back into a drawable.
     */
    public static CharSequence showProductTitle(CharSequence text, final int resId,
                                                final Context context) {
        // A resId of -1 means no icon, and the text is returned unchanged.
        if (-1 != resId) {
            ImageGetter imgGetter = new ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The source string is always the resId formatted above, so it parses back to
                    // the same int.
                    int id = Integer.parseInt(source);
                    Drawable d = context.getResources().getDrawable(id);
                    if (d != null) {
                        // Bounds are set to the intrinsic size. Without bounds the drawable would
                        // render with zero size.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;

                }
            };

            // The text is concatenated into the HTML source as-is, so it is parsed as HTML too.
            // The result is a Spanned, not the original CharSequence type.
            text = Html.fromHtml("<img src=\"" + resId + "\"> " + text, imgGetter, null);
        }
        return text;
    }

    public static void showProductTitle(final Context context, TextView textView, String title,
                                        final int resId) {
        // TextView variant of the method above: -1 sets the plain title, any other id prefixes the
        // icon.
        if (-1 != resId) {
            ImageGetter imgGetter = new ImageGetter() {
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

            // One space after the img tag separates the icon from the title.
            textView.setText(Html.fromHtml("<img src=\"" + resId + "\"> " + title, imgGetter, null));
        } else {
            textView.setText(title);
        }
    }

    public static void copyToClipBoard(Context context, String address) {
        // Null or empty text leaves the clipboard unchanged. Otherwise the trimmed value is
        // copied.
        if (!TextUtils.isEmpty(address)) {
            Object cmb;
            cmb = context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Above API 10 the content ClipboardManager is used, and any exception is printed
            // rather than thrown. Older levels fall back to the text ClipboardManager class.
            if (Build.VERSION.SDK_INT > 10) {
                try {
                    ((ClipboardManager) cmb).setText(address.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ((android.text.ClipboardManager) cmb).setText(address.trim());
            }
        }
    }

    public static CmmdtyDetailInfoView getDetailInfoView(LinearLayoutManager llm) {
        // Looks up the child whose tab index is the detail tab. It returns null when that child is
        // not currently laid out or is not a CmmdtyDetailInfoView.
        IChildView child = getSpecialChild(llm, TabManager.TAB_DETAIL);
        if(child != null && child instanceof CmmdtyDetailInfoView){
            return (CmmdtyDetailInfoView) child;
        }
        return null;
    }

    public static MainImageView getMainImageView(LinearLayoutManager llm) {
        // Same lookup for the commodity tab, accepting only a MainImageView.
        IChildView child = getSpecialChild(llm, TabManager.TAB_CMMDTY);
        if(child != null && child instanceof MainImageView){
            return (MainImageView) child;
        }
        return null;
    }

    /**
     * Walks every adapter position, but findViewByPosition returns null for positions not laid
     * out, so only attached views are checked. The first view with a matching tab index wins.
     */
    public static IChildView getSpecialChild(LinearLayoutManager llm, int key) {
        int number = llm.getItemCount();
        for (int i = 0; i < number; i++) {
            View child = llm.findViewByPosition(i);
            if (child instanceof IChildView) {
                IChildView childView = (IChildView) child;
                if (childView.getTabIndex() == key) {
                    return childView;
                }
            }
        }
        return null;
    }

    public static boolean isSelf(String shopCode) {
        // Accepts exactly the ten-digit and eight-digit zero codes. The ten-digit one is also what
        // handleShopCode substitutes for an empty code.
        return "0000000000".equals(shopCode) || "00000000".equals(shopCode);
    }

    /**
     * Joins with commas and no trailing separator, e.g. ["a","b","c"] gives "a,b,c". Null or empty
     * input gives "", and a null element is appended as "null".
     */
    public static String listToString(List<String> mteList) {
        StringBuilder result = new StringBuilder();
        if (GeneralUtils.isNotNullOrZeroSize(mteList)) {
            for (int i = 0, count = mteList.size(); i < count; i++) {
                result.append(mteList.get(i));
                if (i != count - 1) {
                    result.append(",");
                }
            }
        }

        return result.toString();
    }

    public static void enableStandardButton(TextView tvBuy, Context context) {
        Resources res = context.getResources();
        // Same as the default enableButton, but with the 24px blue rounded background.
        enableButton(tvBuy, res.getColor(R.color.pub_color_FFFFFF),
                res.getString(R.string.cydl_add_cart_init),
                R.drawable.shape_radius_24px_3377ff);
    }

    public static boolean shouldEnableCart(Context context) {
        return true;
    }

    public static boolean shouldShowPrice(Context context) {
        return true;
    }

    /**
     * 返回码为空或不是01、02、03时返回true
     */
    public static boolean shouldEnableCartFailCode(String stockRespCode) {
        // For example "02" gives false, "04" gives true, and null or "" gives true.
        return TextUtils.isEmpty(stockRespCode) || (!stockRespCode.equals("01") && !stockRespCode.equals("02") && !stockRespCode.equals("03"));
    }

    public static void checkQuickClick(View view) {
        // The list holds at most one entry, the time of the last ACTION_DOWN. The listener's
        // closure keeps it, so every view has its own history.
        List<Long> lastDownTimes = new ArrayList<>();
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long now = System.currentTimeMillis();
                    long interval = now
                            - (GeneralUtils.isNotNullOrZeroSize(lastDownTimes) ? lastDownTimes.get(0) : 0L);
                    // The timestamp is refreshed even when the press gets blocked. For example,
                    // presses at 1000, 1200 and 1450 ms are 200 and 250 ms apart, so the second
                    // and third are both swallowed.
                    lastDownTimes.clear();
                    lastDownTimes.add(0, now);
                    // 两次按下间隔小于300ms时拦截本次事件
                    if (interval < 300L) {
                        // Returning true consumes the ACTION_DOWN, so the view never starts a
                        // click for that press.
                        return true;
                    }
                    // Events that are not blocked go to the view's own onTouchEvent, which keeps
                    // normal click handling working.
                    return v.onTouchEvent(event);
                }
                return v.onTouchEvent(event);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setMultipleClicks(View view, int n, MultipleClickListener listener) {
        // A count below 2 installs nothing, so any existing touch listener stays in place.
        if (n < 2) {
            return;
        }
        // The bean keeps the tap counter and the last down time for this view only.
        MultipleClickBean bean = new MultipleClickBean(n);
        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        long now = System.currentTimeMillis();
                        // A press within 600 ms of the previous one extends the streak. A slower
                        // press starts a new streak at 1.
                        if (now - bean.mLastClickTime < 600L) {
                            bean.mSecretNumber++;
                            // Fires only when the counter equals the target exactly. For n = 5,
                            // the fifth quick tap triggers, and taps six and on do not fire again
                            // until the streak resets.
                            if (bean.mSecretNumber == bean.triggerNumber) {
                                listener.onTrigger();
                            }
                        } else {
                            bean.mSecretNumber = 1;
                        }
                        bean.mLastClickTime = now;
                        break;
                    }
                    default:
                        break;
                }
                // Returning false lets the view keep handling the event, so ordinary clicks still
                // work.
                return false;
            }
        });
    }

    public static String putOffZero(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The regex strips every leading zero: "00123" gives "123" and "000" gives "". Null or
            // empty input is returned as given.
            return str.replaceFirst("^0*", "");
        }
        return str;
    }

    public static String formatEval(int size) {
        String value = "";
        // 123456 gives 123456 / 100000 = 1, shown as "10万+"; the integer division keeps only whole
        // hundred-thousands.
        if (size >= 100000) {                  //大于10万
            value = size / 100000 + "0万+";
        } else if (size >= 10000 && size < 100000) { //大于1万，小于10万,保留1位
            int base = size / 10000;
            // The second digit is the truncated thousands. 23456 gives base 2, then (23456 -
            // 20000) / 1000 = 3, so "2.3万+".
            value = base + "." + (size - base * 10000) / 1000 + "万+";
        } else if (size >= 100 && size < 10000) {   //大于100，小于1万取整
            // Rounds down to hundreds: 456 gives "400+".
            value = size / 100 + "00+";
        } else if (size >= 10 && size < 100) {      //大于10，小于100取整
            value = size / 10 + "0+";
        } else {                                    //小于10，取实际值
            // Values below 10, including zero and negatives, are shown as they are, e.g. 7 gives
            // "7".
            value = size + "";
        }
        // The count-word suffix is added in every branch.
        value = value + "条";
        return value;
    }

    public static void setPriceCoverLayer(TextView tvPrice) {
        if (tvPrice != null) {
            // The ¥ sign and surrounding spaces are removed before parsing, e.g. "¥12.50" parses
            // to 12.5.
            String strPrice = ((String) tvPrice.getText()).replace("¥", "").trim();
            double dPrice = 0.0;
            try {
                dPrice = Double.parseDouble(strPrice);
            } catch (Exception e) {
                // Text that does not parse is logged, the value stays 0.0 and the cover is
                // removed.
                LogUtils.e(e.getMessage());
            }
            // Only a positive price gets the watermark cover layer. Zero, negative or unparsable
            // prices clear the background.
            if (dPrice > 0.0) {
                WaterMarkUtils.setPriceCoverLayer(tvPrice);
            } else {
                tvPrice.setBackgroundDrawable(null);
            }
        }
    }

    public static double stringToDouble(String str){
        // Empty or null returns 0.0 before parsing. Malformed text is printed and also gives 0.0,
        // so callers cannot tell a real zero from bad input.
        if(TextUtils.isEmpty(str)){
            return 0.0;
        }
        double dVal = 0.0;
        try {
            dVal = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dVal;
    }

    public static int stringToInt(String str){
        int dVal = 0;
        // Null, decimal ("12.5") or out-of-range text makes parseInt throw. The exception is
        // printed and 0 is returned.
        try {
            dVal = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dVal;
    }

    public static String handleShopCode(String shopCode) {
        // Empty gives the ten-digit zero code. An eight-character code gets two zeros in front to
        // reach ten, and other lengths pass through.
        if (TextUtils.isEmpty(shopCode)) {
            shopCode = "0000000000";
        } else if (shopCode.length() == 8) {
            shopCode = "00" + shopCode;
        }
        return shopCode;
    }

    /**
     * 商品编码不足18位时在前面补0
     */
    public static String handleCommodtyCode(String cmmdtyCode) {
        if (!TextUtils.isEmpty(cmmdtyCode)) {
            // Pads on the left to 18 characters, e.g. "12345" gets 13 zeros. Codes of 18 or more
            // characters, null and empty are returned unchanged.
            if (18 - cmmdtyCode.length() > 0) {
                StringBuilder code = new StringBuilder();
                // The bound is recomputed each pass, but cmmdtyCode changes only after the loop,
                // so the count stays fixed.
                for (int i = 0; i < 18 - cmmdtyCode.length(); i++) {
                    code.append("0");
                }
                cmmdtyCode = code.toString() + cmmdtyCode;
            }
        }
        return cmmdtyCode;
    }

    /**
     * BasicNameValuePair参数构建
     */
    public static List<NameValuePair> objectToNameValuePairList(Object object, String tag) {
        List<NameValuePair> paramsList = new ArrayList<>();
        // Only fields declared on the runtime class are read, not inherited ones.
        // getDeclaredFields returns them in no guaranteed order, so parameter order may vary.
        Field[] declaredFields = object.getClass().getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            try {
                Field f = declaredFields[i];
                f.setAccessible(true);
                // Null fields are skipped, so no pair is produced for them.
                if (f.get(object) != null) {
                    // Strings are used as they are, Integers via valueOf, Lists as Gson JSON, and
                    // anything else through toString.
                    String value = f.get(object) instanceof String ? (String) f.get(object)
                            : f.get(object) instanceof Integer ? String.valueOf(f.get(object))
                            : f.get(object) instanceof List ? GsonHelper.toJson(f.get(object)) : f.get(object).toString();
                    SerializedName serializedName = f.getAnnotation(SerializedName.class);
                    // Fields without @SerializedName are dropped. The annotation value becomes the
                    // parameter name.
                    if (serializedName != null) {
                        String name = serializedName.value();
                        paramsList.add(new BasicNameValuePair(name, value));
                    }
                }
            } catch (Exception e) {
                // A failing field is logged under the caller's tag and skipped, and the rest of
                // the fields are still processed.
                SuningLog.e(tag, "objectToNameValuePairList: " + e);
            }
        }
        return paramsList;
    }

    /**
     * 替换前缀字符串高亮
     */
    public static void setForegroundColorForTV(TextView textView, int color, String preStr, String fullStr) {
        // When fullStr does not start with preStr the TextView is left untouched.
        if (!fullStr.startsWith(preStr)) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(preStr);
        // Only the prefix is colored. The SPAN_INCLUSIVE_EXCLUSIVE flag extends the span to text
        // inserted at its start but not at its end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, preStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A space is inserted after the prefix, so pre "A" with full "ABC" displays "A BC".
        spannableStringBuilder.append(" ").append(fullStr.substring(preStr.length()));
        textView.setText(spannableStringBuilder);
    }

    /**
     * 满减文案含逗号(,)时只展示首个满减+省略号
     */
    public static String updateManjianTip(String activityTag) {
        String result = activityTag;
        // Keeps the text before the first comma and adds an ellipsis: "a,b,c" gives "a...". A
        // leading comma gives just "...", and a null tag throws here.
        if (activityTag.contains(",")) {
            result = activityTag.split(",")[0] + "...";
        }

        return result;
    }
}
