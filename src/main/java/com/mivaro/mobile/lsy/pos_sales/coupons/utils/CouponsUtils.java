/*
 * Holds the coupon screen helpers: resolving the user's role, mapping query results into list
 * items, a share link, screen size, price and discount text styled with size spans, a detail
 * dialog and a type-code lookup. isTK reads the account flag and role codes from the bridged user
 * service, resolveRoleCode reduces them to one code, and filterInvalidRoles drops the codes listed
 * in excludedRoles. The span helpers assume a fixed character layout in their formatted string
 * resources. The ForWX variants repeat that layout with raw pixel sizes instead of dimension
 * resources.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryStoreCouponsResult;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CouponsUtils {

    /**
     * Role codes that filterInvalidRoles drops before the priority search; the static block below
     * fills it once.
     */
    private static final List<String> excludedRoles = new ArrayList<>();

    static {
        excludedRoles.add("4");
        excludedRoles.add("7");
    }

    //判断当前登录用户的角色码是否为 "9"
    public static boolean isTK() {
        PSCUserService userService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        String roleCode = resolveRoleCode(userService.getAccountFlag(), userService.getRoleCode());
        return TextUtils.equals(roleCode, "9");
    }

    /**
     * Account flag "0" gives the literal text "null" and an empty role string gives "". A single
     * code is returned as is, even an excluded one. A comma list gives its first code in the
     * priority order below.
     */
    private static String resolveRoleCode(String accountFlag, String roleCode) {
        if (TextUtils.equals(accountFlag, "0")) {
            return "null";
        }

        //多角色时按此顺序取第一个有效角色
        String[] ROLE_CODE = {
                "6",
                "1",
                "5",
                "2",
                "3"
        };

        String curRoleCode;

        if (GeneralUtils.isNullOrZeroLenght(roleCode)) {
            return "";
        } else if (!roleCode.contains(",")) {
            return roleCode;
        } else {
            curRoleCode = "";
            for (int i = 0; i < ROLE_CODE.length; i++) {
                // List.contains compares whole strings, so "16" does not match "6". The filtered
                // list is rebuilt on each iteration.
                if (filterInvalidRoles(roleCode).contains(ROLE_CODE[i])) {
                    curRoleCode = ROLE_CODE[i];
                    break;
                }
            }
            return curRoleCode;
        }
    }

    /**
     * 过滤掉部分无效的角色code
     *
     * @param roleCodeList just like 4,5,6,7
     * @return
     */
    public static List<String> filterInvalidRoles(String roleCodeList) {
        String[] roleCodes = roleCodeList.split(",");
        List<String> validRoleCodes = new ArrayList<>();
        for (int i = 0; i < roleCodes.length; i++) {
            if (!excludedRoles.contains(roleCodes[i])) {
                validRoleCodes.add(roleCodes[i]);
            }
        }
        return validRoleCodes;
    }

    /**
     * Clears couponsList and refills it with one CouponsItemBean per entry, in the same order, so
     * an empty dataList leaves it empty. The type is stored both as text and as the raw code, and
     * the coupon value feeds both the amount and the value fields.
     */
    public static void adaptCouponsList(@NonNull List<QueryStoreCouponsResult.DataBean.DataListBean> dataList, @NonNull List<CouponsItemBean> couponsList) {
        couponsList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            QueryStoreCouponsResult.DataBean.DataListBean dataListBean = dataList.get(i);
            CouponsItemBean couponsItemBean = new CouponsItemBean();
            couponsItemBean.setCouponType(dataListBean.getCouponType() + "")
                    .setCouponTypeName(dataListBean.getCouponTypeName())
                    .setCouponsTypeCode(dataListBean.getCouponType())
                    .setCouponPreAmount(dataListBean.getStrCouponPreValue())
                    .setCouponsAmount(dataListBean.getStrCouponValue() + "")
                    .setCouponsCondition(dataListBean.getCouponLimitValueMsg())
                    .setCouponsExpiryDate(dataListBean.getCouponLimitDateMsg())
                    .setCouponsName(dataListBean.getCouponTitle())
                    .setCouponValue(dataListBean.getStrCouponValue())
                    .setCouponsQuantity(dataListBean.getCurrentNum())
                    .setCurrentNumMsg(dataListBean.getCurrentNumMsg())
                    .setCouponsUseScope(dataListBean.getCouponScope())
                    .setValueConfirm(dataListBean.getValueConfirm())
                    .setReceiveType(dataListBean.getReceiveType())//领取类型
                    .setCouponValueMax(dataListBean.getStrCouponValueMax())
                    .setCouponTemplateId(dataListBean.getCouponTemplateId());//券模板id
            couponsList.add(couponsItemBean);
        }
    }

    /**
     * MethodName: getCouponsSharedUrl
     * Description : 获取分享URL
     */
    public static String getCouponsSharedUrl(CouponsItemBean item) {
        // The path ends with the coupon template id and then the customer number from
        // MSTLoginManager, joined by a slash.
        String url = "http://share.example/index.html/#/share/coupon/"
                + item.getCouponTemplateId() + "/"
                + MSTLoginManager.getCustNo();
        return url;
    }

    /**
     * MethodName: getScreenWidth
     * Description: 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException. The width is
        // read from the default display's metrics.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * MethodName: getScreenHeight
     * Description: 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Same Activity requirement and default-display source as getScreenWidth.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;//屏幕的高
    }


    /**
     * Every character except the last gets the 64px dimension, and the last gets the 30px one.
     * Empty input becomes "0折" and a missing "折" is appended, so "8.5" becomes "8.5折" with 0..3
     * large and 3..4 small. The spans go by position, so if "折" is present but not last, the last
     * character is still the small one.
     */
    @NotNull
    public static Spannable setCouponDiscountNoChange(Context context, String discount) {
        if (GeneralUtils.isNullOrZeroLenght(discount)) {
            discount = "0折";
        }
        if (!discount.contains("折")) {
            discount += "折";
        }
        Spannable sp = new SpannableString(discount);

        //设置整体字体大小
        sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_64px)), 0, discount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px)), discount.length() - 1, discount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 设置自定义金额字体
     *
     * @param context
     * @param sStrCouponValue
     */
    @NotNull
    public static Spannable setCouponMoneyNoChange(Context context, String sStrCouponValue) {
        // Empty input falls back to "0". The span ranges assume the price-flag string puts one
        // leading character before the value: index 0 gets the small size and 1..length+1 the
        // large one.
        if (GeneralUtils.isNullOrZeroLenght(sStrCouponValue)) {
            sStrCouponValue = "0";
        }
        Spannable sp = new SpannableString(context.getString(R.string.lsy_pos_sales_psc_cart_price_flag, sStrCouponValue));

        // Values under four characters, such as "100", use the 30px and 64px dimensions; longer
        // ones, such as "1000", shrink to 24px and 50px.
        if (sStrCouponValue.length() < 4) {
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px)), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_64px)), 1, sStrCouponValue.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_24px)), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_50px)), 1, sStrCouponValue.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }
    /**
     * 设置自定义金额字体
     *
     * @param context
     * @param sStrCouponValue
     */
    public static Spannable setCouponMoneyNoChangeForWX(Context context, String sStrCouponValue) {
        // Same index layout as setCouponMoneyNoChange but with raw pixel sizes and no fallback. An
        // empty value gets only the prefix span, and a null value throws at length().
        Spannable sp = new SpannableString(context.getString(R.string.lsy_pos_sales_psc_cart_price_flag, sStrCouponValue));

        if (sStrCouponValue.length() < 4) {
            sp.setSpan(new AbsoluteSizeSpan(30), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(64), 1, sStrCouponValue.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp.setSpan(new AbsoluteSizeSpan(24), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(50), 1, sStrCouponValue.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }
    /**
     * 设置3位随机字体
     *
     * @param context
     * @param sValueMin
     * @param sValueMax
     */
    public static Spannable setCouponMoneyRandom(Context context, String sValueMin, String sValueMax) {
        // The ranges assume the formatted string is one leading character, the min value, one
        // separator character, one more single character, then the max value. For min "10" and max
        // "200", 0..1 and 4..5 get the 20px dimension, 1..3 and 5..8 get the 34px one, and index 3
        // keeps the view's own size.
        Spannable sp = new SpannableString(context.getString(R.string.lsy_pos_sales_coupons_list_random_value, sValueMin, sValueMax));

        // Longer numbers get smaller digits: a three-digit min uses 28px and a two-digit min 34px.
        // Every other case, including any max of two or fewer characters, uses 40px.
        if (sValueMin.length() == 3 && sValueMax.length() > 2){
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), sValueMin.length() + 2, sValueMin.length() + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)), 1, sValueMin.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)), sValueMin.length() + 3, sValueMin.length() + 3 + sValueMax.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (sValueMin.length() == 2 && sValueMax.length() > 2){//两位 + 三位随机字体
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), sValueMin.length() + 2, sValueMin.length() + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px)), 1, sValueMin.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px)), sValueMin.length() + 3, sValueMin.length() + 3 + sValueMax.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), sValueMin.length() + 2, sValueMin.length() + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px)), 1, sValueMin.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px)), sValueMin.length() + 3, sValueMin.length() + 3 + sValueMax.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }

    /**
     * 设置3位随机字体
     *
     * @param context
     * @param sValueMin
     * @param sValueMax
     */
    public static Spannable setCouponMoneyRandomForWX(Context context, String sValueMin, String sValueMax) {
        // Pixel-size copy of setCouponMoneyRandom with the same index layout. Both arguments must
        // be non-null because their lengths are read.
        Spannable sp = new SpannableString(context.getString(R.string.lsy_pos_sales_coupons_list_random_value, sValueMin, sValueMax));

        if (sValueMin.length() == 3 && sValueMax.length() > 2){
            sp.setSpan(new AbsoluteSizeSpan(10), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(10), sValueMin.length() + 2, sValueMin.length() + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp.setSpan(new AbsoluteSizeSpan(28), 1, sValueMin.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(28), sValueMin.length() + 3, sValueMin.length() + 3 + sValueMax.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (sValueMin.length() == 2 && sValueMax.length() > 2){//两位 + 三位随机字体
            sp.setSpan(new AbsoluteSizeSpan(10), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(10), sValueMin.length() + 2, sValueMin.length() + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp.setSpan(new AbsoluteSizeSpan(34), 1, sValueMin.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(34), sValueMin.length() + 3, sValueMin.length() + 3 + sValueMax.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            sp.setSpan(new AbsoluteSizeSpan(10), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(10), sValueMin.length() + 2, sValueMin.length() + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp.setSpan(new AbsoluteSizeSpan(40), 1, sValueMin.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(40), sValueMin.length() + 3, sValueMin.length() + 3 + sValueMax.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }

    /**
     * Callback for the detail dialog; each method runs after the dialog has been dismissed.
     */
    public interface CouponsDetailListener {
        void onSure();

        void onCancel();
    }

    /**
     * 显示优惠券详情对话框
     *
     * @param context
     * @param couponsItemBean
     * @param listener
     */
    public static void showCouponsDetailDialog(Context context,@NonNull CouponsItemBean couponsItemBean, CouponsDetailListener listener) {
        // The same style resource serves as the dialog theme here and as the window animation
        // below.
        final Dialog dialog = new Dialog(context, R.style.lsy_pos_sales_coupons_detail_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.lsy_pos_sales_dialog_coupons_detail_layout, null);

        TextView tvCouponsType = contentView.findViewById(R.id.tv_coupons_type);
        TextView tvCouponsValue = contentView.findViewById(R.id.tv_coupons_value);
        // Shows the value set through setCouponType, which adaptCouponsList fills with the type
        // code as text.
        tvCouponsType.setText(couponsItemBean.getCouponType());
        tvCouponsValue.setText(couponsItemBean.getCouponsAmount() +"");

        contentView.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, and a null listener just
                // closes the dialog.
                dialog.dismiss();
                if(listener != null){
                    listener.onSure();
                }
            }
        });

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(listener != null){
                    listener.onCancel();
                }
            }
        });

        // The remaining fields are looked up inside this nested view rather than the whole content
        // view.
        View detailView =  contentView.findViewById(R.id.coupons_detail_view);

        TextView couponsName = detailView.findViewById(R.id.coupons_name);
        couponsName.setText(couponsItemBean.getCouponsName());


        TextView couponsUseConditions = detailView.findViewById(R.id.tv_coupons_use_conditions);
        couponsUseConditions.setText(couponsItemBean.getCouponsCondition());

        TextView expiryDate = detailView.findViewById(R.id.tv_coupons_expiry_date);
        expiryDate.setText(couponsItemBean.getCouponsExpiryDate());

        TextView useStore = detailView.findViewById(R.id.tv_use_store);
        StoreInfo storeInfo = MSTLoginManager.getSelectStoreInfo();
        // Without a selected store, the field keeps whatever text the layout gives it.
        if(storeInfo != null){
            useStore.setText(storeInfo.getStoreName());
        }

        TextView useScrope = detailView.findViewById(R.id.tv_use_scrope);
        useScrope.setText(couponsItemBean.getCouponsUseScope());

        // Neither back nor an outside tap closes the dialog, so the two buttons, and with them
        // onSure or onCancel, are the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        // getWindow can return null, in which case the dialog shows with the default gravity and
        // animation.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.lsy_pos_sales_coupons_detail_dialog_style);
        }

        dialog.show();
    }

    /**
     * Maps codes 0 to 4 to their type names. Any other code returns null, so callers must handle a
     * missing name.
     */
    public static String getCouponsTypeByCode(int CouponsTypeCode) {
        String CouponsType;
        switch (CouponsTypeCode) {
            case 0://代金券
                CouponsType = "代金券";
                break;
            case 1://预存券
                CouponsType = "预存券";
                break;
            case 2://满减券
                CouponsType = "满减券";
                break;
            case 3://抽奖券
                CouponsType = "抽奖券";
                break;
            case 4://无敌券
                CouponsType = "无敌券";
                break;
            default:
                CouponsType = null;
        }
        return CouponsType;
    }
}
