/*
 * Provides static and singleton helpers for the product search and checkout screens. It formats
 * prices, does discount arithmetic on amounts held as strings, builds inventory and availability
 * texts, maps codes to channels, labels and resources, and decides when buttons and discount
 * panels are visible. The instance methods run on one shared object from getInstance, which keeps
 * the apply-detail dialogs and the urging dialog between calls until onDestroy dismisses and
 * clears them. The Dzzy, Ddzy and Dqyh flows run in order: a showX method decides visibility,
 * applyX either opens a detail dialog (hiding the try-price dialog or popup) or re-queries,
 * createAndQryX posts the request, and listeners receive the result, with refreshYhzyUI or
 * refreshYhzyActivityUI redrawing whichever view is on screen. Network helpers send requests
 * through OkHttpManager and, for BaseActivity contexts, show a loading indicator that both the
 * success and the error callback cancel.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ComboPackActivity;
import com.mivaro.newpos.adapter.ProductAdapter;
import com.mivaro.newpos.adapter.SearchProductAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CustomGlobalConstantBean;
import com.mivaro.newpos.entity.DdzyCreateQueryResult;
import com.mivaro.newpos.entity.DqyhResult;
import com.mivaro.newpos.entity.DzzyCreateQueryResult;
import com.mivaro.newpos.entity.EnergySubsidyRebateActivityReqDto;
import com.mivaro.newpos.entity.ExceptionOrderResult;
import com.mivaro.newpos.entity.GrossProfitCmmdty;
import com.mivaro.newpos.entity.GrossProfitResult;
import com.mivaro.newpos.entity.LabelInfoBean;
import com.mivaro.newpos.entity.LabelInfoResult;
import com.mivaro.newpos.entity.LableInfoReqBean;
import com.mivaro.newpos.entity.ModifyPriceResult;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OfflineStoreHouseSourceParam;
import com.mivaro.newpos.entity.OfflineStoreHouseSourceResult;
import com.mivaro.newpos.entity.OnlineCommissionResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.StoreHouseSource;
import com.mivaro.newpos.entity.StoreHouseSourceResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.TwoStepBookActivityDataDto;
import com.mivaro.newpos.entity.UrgingInfo;
import com.mivaro.newpos.entity.WrapYhzyData;
import com.mivaro.newpos.processor.DdzyCreateQueryReq;
import com.mivaro.newpos.processor.DqyhCreateAndQryReq;
import com.mivaro.newpos.processor.DzzyCreateQueryReq;
import com.mivaro.newpos.processor.POSTryPriceBean;
import com.mivaro.newpos.processor.QryBqesraReq;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq;
import com.mivaro.newpos.processor.QryExceptionOrderReq;
import com.mivaro.newpos.processor.QryGrossProfitReq;
import com.mivaro.newpos.processor.QryLabelInfoReq;
import com.mivaro.newpos.processor.QryOfflineInventoryReq;
import com.mivaro.newpos.processor.QryOnlineCommissionReq;
import com.mivaro.newpos.processor.QrySeniorStorePriceReq;
import com.mivaro.newpos.processor.RefreshDdzyDataReq;
import com.mivaro.newpos.processor.RefreshDzzyDataReq;
import com.mivaro.newpos.processor.YhzyUrgingReq;
import com.mivaro.newpos.processor.interf.DdzyApplyListener;
import com.mivaro.newpos.processor.interf.DqyhApplyListener;
import com.mivaro.newpos.processor.interf.DzzyApplyListener;
import com.mivaro.newpos.processor.interf.ExceptionOrderListener;
import com.mivaro.newpos.processor.interf.OfflineInventoryListener;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.processor.interf.QueryLabelInfoListener;
import com.mivaro.newpos.processor.interf.TryCommissionRateListener;
import com.mivaro.newpos.processor.interf.TryGrossProfitListener;
import com.mivaro.newpos.view.DdzyApplyDetailDialog;
import com.mivaro.newpos.view.DdzyView;
import com.mivaro.newpos.view.DqyhApplyDetailDialog;
import com.mivaro.newpos.view.DqyhView;
import com.mivaro.newpos.view.DzzyApplyDetailDialog;
import com.mivaro.newpos.view.DzzyView;
import com.mivaro.newpos.view.LineAmountView;
import com.mivaro.newpos.view.ModifyTryPriceDialog;
import com.mivaro.newpos.view.PopupMenu;
import com.mivaro.newpos.view.SelectUrgingDialog;
import com.mivaro.newpos.view.dialog.SotoTryPricePopup;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ProductUtil {
    /**
     * 父商品类型
     */
    public static final String PARENT_TAG = "01";
    /**
     * 子商品类型
     */
    public static final String TYPE_CHILD = "30";

    /**
     * Holds the same value "01" as PARENT_TAG, so comparing a commodity type against either
     * constant matches the same string.
     */
    public static final String TYPE_SERVER = "01";

    /**
     * 价格为空标志
     */
    public static final String NO_PRICE = "no_price";

    public static final String XP_FLAG = "001";

    public static final String transactionPriceStr = "- -";

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance. The dialog fields declared further down live on this one instance, so
     * every caller of getInstance shares them.
     */
    private static volatile ProductUtil productUtil;

    private ProductUtil() {
    }

    /**
     * The first null check avoids taking the class lock once the instance exists. The second
     * check, inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static ProductUtil getInstance() {
        if (productUtil == null) {
            synchronized (ProductUtil.class) {
                if (productUtil == null) {
                    productUtil = new ProductUtil();
                }
            }
        }
        return productUtil;
    }

    /**
     * Returns null for a null context or an empty price. The text is the price unit from
     * ChineseChangeUtil, a space, then the amount from StringUtil.getJustDecimalMoney. The prefix
     * is drawn at 14sp, and the amount is split at its first '.' so the integer part and the
     * decimal part can get different sizes.
     */
    public static SpannableString buildPriceTextDiffSize(Context c, String price) {

        if (c == null || TextUtils.isEmpty(price)) {
            return null;
        }
        String temp = ChineseChangeUtil.priceUnit(c) + " ";
        String tem = StringUtil.getJustDecimalMoney(price);
        String strPrice = temp + tem;
        if (!TextUtils.isEmpty(strPrice)) {
            int length = TextUtils.isEmpty(temp) ? 0 : temp.length();
            SpannableString sp = new SpannableString(strPrice);

            int txtSize14 = ScreenUtil.sp2px(c, 14);
            int txtSize16 = ScreenUtil.sp2px(c, 16);

            try {

                sp.setSpan(new AbsoluteSizeSpan(txtSize14), 0, length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                int txtSize21 = ScreenUtil.sp2px(c, 21);
                //整数部分与小数部分使用不同字号
                int pointPoint = strPrice.indexOf(".");
                // With no decimal point, the whole amount is drawn at 21sp. Otherwise the size
                // depends on the characters counted from index 2 up to the point. With a
                // two-character prefix such as "U " and the amount "1299.00", that range is "1299"
                // (4 digits), so the else branch draws 1299 at 21sp and ".00" at 16sp. With
                // "12999.00" the range has 5 digits, so the sizes drop to 16sp and 14sp.
                if (pointPoint == -1) {
                    sp.setSpan(new AbsoluteSizeSpan(txtSize21), length,
                            sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (strPrice.length() > 2 && strPrice.substring(2, pointPoint).length() > 4) {
                    sp.setSpan(new AbsoluteSizeSpan(txtSize16), length,
                            pointPoint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    sp.setSpan(new AbsoluteSizeSpan(txtSize14), pointPoint,
                            sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    sp.setSpan(new AbsoluteSizeSpan(txtSize21), length,
                            pointPoint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    sp.setSpan(new AbsoluteSizeSpan(txtSize16), pointPoint,
                            sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // If substring or setSpan throws on an out-of-range index, the whole string gets
                // one 16sp span, added on top of any spans already attached.
                e.printStackTrace();
                sp.setSpan(new AbsoluteSizeSpan(txtSize16), 0,
                        sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return sp;
        }
        return null;
    }

    /**
     * 判断一个控件是否已显示
     *
     * @param view
     * @return
     */
    public static boolean checkIsVisible(View view) {
        // getLocalVisibleRect overwrites rect with the visible part of the view and returns true
        // when any part of the view is not clipped. The screen-sized rectangle built here serves
        // as the holder for that output.
        Point point = new Point(Common.SCREEN_WIDTH, Common.SCREEN_HEIGHT);
        Rect rect = new Rect(0, 0, point.x, point.y);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        boolean isShow = view.getLocalVisibleRect(rect);
        return isShow;
    }

    /**
     * 获取仓库可用件数说明
     *
     * @param context          上下文
     * @param totalAmount      欲售数量
     * @param storeHouseSource 可用源头
     * @return java.lang.String
     */
    private String getArrivalQtyMsg(Context context, int totalAmount, StoreHouseSource storeHouseSource) {
        // The default text depends on the source type and is returned unchanged unless existFlag
        // is "1". The caller getInventoryMsgMap supplies totalAmount from the result's max size.
        String desc = "0";
        boolean isXianHuo = false;
        // Source types "2" and "3" start from the goods_wuhuo text and later choose between
        // goods_wuhuo and goods_jinzhang instead of showing a number. Types "0" and "1" start from
        // "0".
        if ("2".equals(storeHouseSource.getSourceType()) || "3".equals(storeHouseSource.getSourceType())) {
            isXianHuo = true;
            desc = context.getString(R.string.goods_wuhuo);
        }
        // Example: type "1" with arrivalQty "15" and totalAmount 10 gives goods_chongzhu, because
        // 15 > 10 and 10 > 0. With totalAmount 0 the first test fails and the result is the plain
        // "15". Type "3" with arrivalQty "0" gives goods_wuhuo, and with "4" it gives
        // goods_jinzhang.
        if ("1".equals(storeHouseSource.getExistFlag())) {
            // Type "2" with invStatus "2" returns pos_negative_selling before the arrival quantity
            // is read.
            if ("2".equals(storeHouseSource.getSourceType()) && "2".equals(storeHouseSource.getInvStatus())) {
                return context.getString(R.string.pos_negative_selling);
            }
            int actNumber = StringUtil.parseInt(storeHouseSource.getArrivalQty());
            if (actNumber > totalAmount && totalAmount > 0) {
                desc = context.getString(R.string.goods_chongzhu);
            } else if (isXianHuo) {
                //为0显示无货字样
                if (actNumber == 0) {
                    desc = context.getString(R.string.goods_wuhuo);
                } else {
                    desc = context.getString(R.string.goods_jinzhang);
                }
            } else {
                desc = actNumber + "";
            }
        }
        return desc;
    }

    /**
     * An empty red packet amount returns "0.00" whatever moneyParam holds, and so does an empty or
     * unparsable moneyParam. Otherwise the result is moneyParam minus the red packet, with two
     * decimals and no clamping. For example, "100" and "15.5" give "84.50", and "10" and "15" give
     * "-5.00".
     */
    public static String getCommonRedPacketMoney(String moneyParam, String redPacketMoney) {
        if (TextUtils.isEmpty(redPacketMoney)) {
            return "0.00";
        }
        if (!TextUtils.isEmpty(moneyParam)) {
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                return df.format(Double.parseDouble(moneyParam) - Double.parseDouble(redPacketMoney));
            } catch (Exception e) {
                return "0.00";
            }
        }
        return "0.00";
    }

    /**
     * Starts from the literal "无" and replaces it only when price minus red packet is above zero;
     * an empty red packet counts as 0.00. Example: "199" and "20" give 179, formatted by
     * StringUtil.getDecimalMoneyWithoutSpace. "20" and "20" give 0 and keep the literal, and an
     * empty price or a parse failure also keeps it.
     */
    public static String getCommonRedPacketPrice(Context context, String price, String redPacketMoney) {

        String redPacketMoneyPrice = "无";
        if (TextUtils.isEmpty(redPacketMoney)) {
            redPacketMoney = "0.00";

        }
        if (!TextUtils.isEmpty(price)) {
            DecimalFormat df = new DecimalFormat("0.00");
            try {

                double d = Double.parseDouble(price) - Double.parseDouble(redPacketMoney);
                if (!(d <= 0)) {
                    redPacketMoneyPrice = StringUtil.getDecimalMoneyWithoutSpace(d, context);
                }
            } catch (Exception e) {
                // 解析失败时保持默认文案
            }
        }
        return redPacketMoneyPrice;
    }

    /**
     * @param price          划线价
     * @param yhje           优惠金额
     * @param redPacketMoney 红包金额
     * @return
     */
    public static double getDeltaRedPacket(String price, String yhje, String redPacketMoney) {
        // Computes price minus the part of yhje that the red packet does not cover, with that part
        // floored at zero. Price 500, yhje 80 and red packet 30 give 500 - 50 = 450. With a red
        // packet of 100 the uncovered part is negative, clamps to 0, and the result is 500. Empty
        // inputs count as 0.00, and a parse failure returns 0, which showRedPacketTip treats as
        // nothing to show.
        double redPacketDifFloat = 0;
        if (TextUtils.isEmpty(price)) {
            price = "0.00";
        }
        if (TextUtils.isEmpty(yhje)) {
            yhje = "0.00";
        }
        if (TextUtils.isEmpty(redPacketMoney)) {
            redPacketMoney = "0.00";

        }
        try {
            double redPacketF = Double.parseDouble(yhje) - Double.parseDouble(redPacketMoney);
            if (redPacketF <= 0) {
                redPacketF = 0;
            }
            redPacketDifFloat = Double.parseDouble(price) - redPacketF;
        } catch (Exception e) {
            // 解析失败时返回0
        }
        return redPacketDifFloat;

    }

    /**
     * Uses float arithmetic and Float's own string form, so results are not fixed to two decimals:
     * "100" and "15.5" give "84.5", and a red packet larger than the price clamps to "0.0". An
     * empty price returns "0.00" before any parsing. There is no try/catch here, so a non-numeric
     * price or red packet lets NumberFormatException reach the caller.
     */
    public static String getRedPacketSellPrice(String price, String redPacketMoney) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        float redPacketDifFloat = 0.00f;
        if (TextUtils.isEmpty(redPacketMoney)) {
            redPacketMoney = "0.00";
        }
        float f = Float.parseFloat(price) - Float.parseFloat(redPacketMoney);
        f = f <= 0 ? 0 : f;
        redPacketDifFloat = f;
        return redPacketDifFloat + "";
    }

    /**
     * Returns price minus discount with two decimals. An empty discount counts as 0.00, while an
     * empty or unparsable price returns "0.00". Example: "2999" and "300" give "2699.00", and a
     * discount larger than the price gives a negative value such as "-1.00".
     */
    public static String getTransactionPrice(String price, String discount) {
        if (TextUtils.isEmpty(discount)) {
            discount = "0.00";
        }
        if (!TextUtils.isEmpty(price)) {
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                return df.format(Double.parseDouble(price) - Double.parseDouble(discount));
            } catch (Exception e) {
                return "0.00";
            }
        }
        return "0.00";
    }

    /**
     * Works like the two-argument form with a second deduction: "2999", "300" and "99.5" give
     * "2599.50". Both deductions default to 0.00 when empty, and a failure to parse any of the
     * three values returns "0.00".
     */
    public static String getTransactionPrice(String price, String discount, String otherDiscount) {
        if (TextUtils.isEmpty(discount)) {
            discount = "0.00";
        }
        if (TextUtils.isEmpty(otherDiscount)) {
            otherDiscount = "0.00";
        }
        if (!TextUtils.isEmpty(price)) {
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                return df.format(Double.parseDouble(price) - Double.parseDouble(discount) - Double.parseDouble(otherDiscount));
            } catch (Exception e) {
                return "0.00";
            }
        }
        return "0.00";
    }


    /**
     * Groups the three stage code strings as interface constants, so callers compare a stage field
     * against a name rather than a bare literal.
     */
    public interface ACTIVITY_STAGE {
        String WARM_UP = "01";
        String ACTIVE = "02";
        String QUIET = "03";
    }

    public static String getInventoryStoreCode(String storeCode) {
        if (!TextUtils.isEmpty(storeCode)) {
            String store = storeCode.toUpperCase();
            String code = "";
            if (store.startsWith("7") || store.startsWith("8") || store.startsWith("9")) {
                return storeCode;
            } else if (store.startsWith("A") || store.startsWith("G")) {
                code = "7";
            } else if (store.startsWith("B") || store.startsWith("H")) {
                code = "8";
            } else if (store.startsWith("C") || store.startsWith("I")) {
                code = "9";
            }
            if (!TextUtils.isEmpty(code) && storeCode.length() > 1) {
                return code + storeCode.substring(1);
            }
        }
        return "";
    }


    public static boolean isShowNoSource(Context context, OfflinePriceResult.OfflinePriceData offlinePriceData, Product.PRICE_SOURCE priceSource) {
        boolean isShow = false;
        // The check applies only to STORE_PRICE, ZULIN_PRICE and BOOK_PRICE sources, and only when
        // Common.FROM(context) is 2 and offline data is present.
        boolean productStatus = priceSource == Product.PRICE_SOURCE.STORE_PRICE || priceSource == Product.PRICE_SOURCE.ZULIN_PRICE
                || priceSource == Product.PRICE_SOURCE.BOOK_PRICE;
        // Within that case, the method reports no source when the price block is missing, when its
        // status is "2", or when its status is "1" with a price of zero or below. Every other path
        // returns the initial false.
        if (Common.FROM(context) == 2 && offlinePriceData != null && productStatus) {
            if (offlinePriceData.price == null) {
                return true;
            } else if ("2".equals(offlinePriceData.price.status)) {
                return true;
            } else {
                if ("1".equals(offlinePriceData.price.status) && StringUtil.toDouble(offlinePriceData.price.price) <= 0) {
                    return true;
                }
            }
        }

        return isShow;

    }

    /**
     * In jms_zt search mode the text comes from saleStatus alone, where "0", "2" and "3" each pick
     * a resource. An unmatched status then returns "" without the fallback sentence.
     */
    public static String getNoSaleDes(OfflinePriceResult.OfflinePriceData offlinePriceData, String saleStatus, Context context) {
        String desc = "";
        if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            if (TextUtils.equals("0", saleStatus)) {
                desc = context.getString(R.string.goods_wuhuo);
            } else if (TextUtils.equals("2", saleStatus)) {
                desc = context.getString(R.string.pop_goods_xiajia);
            } else if (TextUtils.equals("3", saleStatus)) {
                desc = context.getString(R.string.no_self);
            }
            return desc;
        }
        // Outside jms_zt, missing offline data gives pos_no_stock, and statuses "3", "4" and "5"
        // pick their own resources. Any status other than "1" that carries a failure message uses
        // failMsg, or failRea when failMsg is empty. A text that is still empty becomes the fixed
        // fallback sentence.
        if (offlinePriceData == null || offlinePriceData.price == null) {
            desc = context.getString(R.string.pos_no_stock);
        } else if ("3".equals(offlinePriceData.price.status)) {
            desc = context.getString(R.string.pos_not_shelf);
        } else if ("4".equals(offlinePriceData.price.status)) {
            desc = context.getString(R.string.pos_not_selection);
        } else if ("5".equals(offlinePriceData.price.status)) {
            desc = context.getString(R.string.pos_store_not_open);
        } else if (!"1".equals(offlinePriceData.price.status)
                && (!TextUtils.isEmpty(offlinePriceData.price.failMsg) || !TextUtils.isEmpty(offlinePriceData.price.failRea))) {
            desc = offlinePriceData.price.failMsg;
            if (TextUtils.isEmpty(desc)) {
                desc = offlinePriceData.price.failRea;
            }
        }
        return TextUtils.isEmpty(desc) ? "请去寻源后台查询具体原因" : desc;
    }

    /**
     * Left-pads the item code to 18 characters and the city code (the offline data's extension) to
     * 12 characters with zeros, then fills Configs.URL_NO_SOURCE with the item, city and current
     * store code in that order. Example: item "12345" becomes thirteen zeros followed by 12345;
     * longer values are left as they are. Without data or extension it returns "". itemCode must
     * be non-null because it seeds a StringBuilder.
     */
    public static String parseNoSourceUrl(Context context, OfflinePriceResult.OfflinePriceData offlinePriceData, String itemCode) {
        if (offlinePriceData != null && offlinePriceData.extension != null) {
            StringBuilder itemNo = new StringBuilder(itemCode);
            StringBuilder cityCode = new StringBuilder(offlinePriceData.extension);
            String storeCode = ParamUtil.getStoreCode(context);
            while (itemNo.length() < 18) {
                itemNo.insert(0, "0");
            }
            while (cityCode.length() < 12) {
                cityCode.insert(0, "0");
            }
            return String.format(Configs.URL_NO_SOURCE, itemNo.toString(), cityCode.toString(), storeCode);
        }
        return "";
    }

    /**
     * Returns true only for a product that is not yet ordered, is priced from STORE_PRICE, and has
     * an activity with activityType "18" in its list. The loop stops at the first such entry.
     */
    private static boolean isShowComboPack(boolean isOrdered, Product product) {
        if (product == null || isOrdered) {
            return false;
        }
        if (product.getPriceSource() != Product.PRICE_SOURCE.STORE_PRICE
                || CommonUtil.isEmpty(product.getActivityList())) {
            return false;
        }
        for (OnlinePriceResult.ProductActivity activity : product.getActivityList()) {
            if (TextUtils.equals("18", activity.activityType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts ComboPackActivity with the product and its activity list under the extras keys shown.
     * A null product still opens the screen, just without extras.
     */
    public static void goComboPack(BaseActivity context, Product product) {
        if (context == null) {
            return;
        }
        Intent comboPack = new Intent(context, ComboPackActivity.class);
        if (product != null) {
            comboPack.putExtra("combo_pack_activity_product", product);
            if (!CommonUtil.isEmpty(product.getActivityList())) {
                // The activity list is cast to ArrayList for putParcelableArrayListExtra, so
                // getActivityList must return an ArrayList whenever the list is non-empty.
                comboPack.putParcelableArrayListExtra("combo_pack_activity_list", (ArrayList<? extends Parcelable>) product.getActivityList());
            }
        }
        context.startActivity(comboPack);
    }

    /**
     * Matches a deal type entry with dealType "02" and dealTypeFlag "41"; the zulin check below
     * uses "01" and "80". body must be non-null, and an empty flag list returns false.
     */
    public static boolean isBookProduct(OrderListResult.OrderBody body) {
        List<OrderListResult.DealTypeItem> dealTypeFlags = body.dealTypeFlagList;
        if (!CommUtil.isEmpty(dealTypeFlags)) {
            for (OrderListResult.DealTypeItem dealType : dealTypeFlags) {
                if (("02".equals(dealType.dealType)) && ("41".equals(dealType.dealTypeFlag))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isZulinProduct(OrderListResult.OrderBody body) {
        List<OrderListResult.DealTypeItem> dealTypeFlags = body.dealTypeFlagList;
        if (!CommUtil.isEmpty(dealTypeFlags)) {
            for (OrderListResult.DealTypeItem dealType : dealTypeFlags) {
                if (("01".equals(dealType.dealType)) && ("80".equals(dealType.dealTypeFlag))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order-detail overloads read the activitys list and compare dealTypeFlag2 instead of
     * dealTypeFlag, using the same code pairs as the order-list overloads.
     */
    public static boolean isBookProduct(OrderDetailResult.OMSOrderBody body) {
        List<OrderListResult.DealTypeItem> dealTypeFlags = body.activitys;
        if (!CommUtil.isEmpty(dealTypeFlags)) {
            for (OrderListResult.DealTypeItem dealType : dealTypeFlags) {
                if (("02".equals(dealType.dealType)) && ("41".equals(dealType.dealTypeFlag2))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isZulinProduct(OrderDetailResult.OMSOrderBody body) {
        List<OrderListResult.DealTypeItem> dealTypeFlags = body.activitys;
        if (!CommUtil.isEmpty(dealTypeFlags)) {
            for (OrderListResult.DealTypeItem dealType : dealTypeFlags) {
                if (("01".equals(dealType.dealType)) && ("80".equals(dealType.dealTypeFlag2))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the row with the pos_baj label and the formatted amount only when couponModule
     * converts to more than zero. Zero or negative values set the view to GONE, so it takes no
     * space in the layout.
     */
    public static void showBaj(LineAmountView view, String couponModule) {
        if (0 < StringUtil.toDouble(couponModule)) {

            Context context = view.getContext();
            view.setAmountText(view.getContext().getString(R.string.pos_baj), StringUtil.getDecimalMoneyWithoutSpace(couponModule, context));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the label and the formatted amount into one string. Like showBaj, but for a plain
     * TextView, it shows the view for a positive couponModule and sets it to GONE otherwise.
     */
    public static void showHHYHPrice(TextView view, String couponModule, Context mContext) {

        if (0 < StringUtil.toDouble(couponModule)) {
            StringBuilder sb = new StringBuilder();
            sb.append(mContext.getString(R.string.pos_hhyh_label));
            sb.append(StringUtil.getDecimalMoneyWithoutSpace(couponModule, mContext));
            view.setText(sb.toString());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }


    }

    /**
     * Does nothing if any argument is null.
     */
    public static void setTextViewDrawable(Context context, TextView textView, Drawable drawable) {
        if (context == null || textView == null || drawable == null) {
            return;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; a drawable with empty bounds would not appear. The drawable goes in
        // the right-hand slot, and the left, top and bottom slots are set to null.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 显示是否减免红包
     *
     * @param context
     * @param originalPriceAvailable
     * @param openRedPacket
     * @param originalPrice
     * @param yhje
     * @param redPacketMoney
     * @param redPacketLayout
     * @param redPacketTv
     */
    public static void showRedPacketTip(Context context, boolean originalPriceAvailable, boolean openRedPacket, String originalPrice, String yhje, String redPacketMoney, LinearLayout redPacketLayout, TextView redPacketTv) {

        // When the original price is unavailable, the layout is left exactly as it was, neither
        // shown nor hidden. When red packets are off, it is hidden.
        if (!originalPriceAvailable) {
            return;
        }
        if (!openRedPacket) {
            redPacketLayout.setVisibility(View.GONE);
            return;
        }

        // Uses getDeltaRedPacket: originalPrice 500, yhje 80 and red packet 30 show 450. A result
        // of zero or less, including the 0 returned on a parse failure, hides the layout.
        double redPacketDifFloat = ProductUtil.getDeltaRedPacket(originalPrice, yhje, redPacketMoney);
        if (redPacketDifFloat <= 0) {
            redPacketLayout.setVisibility(View.GONE);
        } else {
            redPacketLayout.setVisibility(View.VISIBLE);
            redPacketTv.setText(StringUtil.getDecimalMoneyWithoutSpace(redPacketDifFloat, context));
        }
    }

    /**
     * Returns messages keyed by source type "0" to "3". If the result, its response list or the
     * first entry's best-source list is missing, the map holds only key "4" with the query-failure
     * text. The first response entry's sources are used, and each gets its text from
     * getArrivalQtyMsg with totalAmount taken from result.getMaxSize.
     */
    public HashMap<String, String> getInventoryMsgMap(Context context, Product product, OfflineStoreHouseSourceResult result) {
        HashMap<String, String> msgHashMap = new HashMap<>(10);
        if (result == null || CommUtil.isEmpty(result.getOfflineStoreHouseSourceRespList()) || CommUtil.isEmpty(result.getOfflineStoreHouseSourceRespList().get(0).getBestSoureList())) {
            msgHashMap.put("4", context.getString(R.string.query_kc_fail));
            return msgHashMap;
        }
        List<StoreHouseSource> soureList = result.getOfflineStoreHouseSourceRespList().get(0).getBestSoureList();
        int totalAmount = StringUtil.parseInt(result.getMaxSize());
        // The product's inventoryLocatCode is cleared first, so a code from an earlier query does
        // not survive when no type "1" source comes back. A type "1" source then writes its own
        // locatCode.
        if (product != null) {
            product.inventoryLocatCode = "";
        }
        for (StoreHouseSource source : soureList) {
            // Sources with other type values are skipped and add no key. When two sources share a
            // type, the later message overwrites the earlier one.
            if ("0".equals(source.getSourceType()) || "1".equals(source.getSourceType()) || "2".equals(source.getSourceType()) || "3".equals(source.getSourceType())) {
                String msg = ProductUtil.getInstance().getArrivalQtyMsg(context, totalAmount, source);
                if ("0".equals(source.getSourceType())) {
                    msgHashMap.put("0", msg);
                } else if ("1".equals(source.getSourceType())) {
                    if (product != null) {
                        product.inventoryLocatCode = source.getLocatCode();
                    }
                    msgHashMap.put("1", msg);
                } else if ("3".equals(source.getSourceType())) {
                    msgHashMap.put("3", msg);
                } else {
                    msgHashMap.put("2", msg);
                }
            }
        }
        return msgHashMap;
    }

    /**
     * 库存不超过10件时，数量字体加粗变黑
     *
     * @param context
     * @param qty
     * @param textView
     */
    public void dealLocalStoreInventoryStyle(Context context, String qty, TextView textView) {
        // A null qty becomes "" so the contains check below can run.
        if (qty == null) {
            qty = "";
        }
        String qtyText = String.format(context.getString(R.string.pos_goods_stock1), qty);
        SpannableString qtySpan = new SpannableString(qtyText);
        // Quantities of 10 or fewer that are not the goods_chongzhu text are made bold and black
        // from index 2 to the end, which relies on the pos_goods_stock1 format putting two
        // characters before the quantity. Example: "8" is emphasised, "25" is set plain in the
        // same format, and the goods_chongzhu text uses pos_goods_stock5 instead.
        if (!qty.contains(context.getString(R.string.goods_chongzhu)) && StringUtil.parseInt(qty) <= 10) {
            int black = ContextCompat.getColor(context, R.color.black);
            qtySpan.setSpan(new StyleSpan(Typeface.BOLD), 2, qtySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            qtySpan.setSpan(new ForegroundColorSpan(black), 2, qtySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(qtySpan);
        } else {

            if (qty.contains(context.getString(R.string.goods_chongzhu))) {
                String qtyText1 = String.format(context.getString(R.string.pos_goods_stock5), qty);
                textView.setText(qtyText1);
            } else {
                String qtyText1 = String.format(context.getString(R.string.pos_goods_stock1), qty);
                textView.setText(qtyText1);

            }


        }

    }

    /**
     * 库存不超过10件时，数量字体加粗变黑
     *
     * @param context
     * @param storeName
     * @param qty
     * @param textView
     */
    public void dealOtherStoreInventoryStyle(Context context, String storeName, String qty, TextView textView) {
        if (qty == null) {
            qty = "";
        }
        // An empty storeName means the current store, which uses pos_goods_stock4, or
        // pos_goods_stock6 for the goods_chongzhu text. A named store uses pos_goods_stock2 with
        // the name and the quantity.
        boolean isCurrentStore = TextUtils.isEmpty(storeName);

        if (!qty.contains(context.getString(R.string.goods_chongzhu)) && StringUtil.parseInt(qty) <= 10) {
            int black = ContextCompat.getColor(context, R.color.black);
            if (isCurrentStore){
                String qtyText = String.format(context.getString(R.string.pos_goods_stock4), qty);
                SpannableString qtySpan = new SpannableString(qtyText);
                qtySpan.setSpan(new StyleSpan(Typeface.BOLD), 2, qtySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                qtySpan.setSpan(new ForegroundColorSpan(black), 2, qtySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(qtySpan);
            }else {
                String qtyText = String.format(context.getString(R.string.pos_goods_stock2), storeName, qty);
                SpannableString qtySpan = new SpannableString(qtyText);
                // For a named store, the emphasis starts after the first full-width closing
                // parenthesis, so the store-name part stays plain. If the formatted text has no
                // such parenthesis, it is set without spans.
                int index = qtyText.indexOf("）");
                if (index != -1) {
                    int endIndex = qtySpan.length();
                    if (index + 1 <= endIndex) {
                        qtySpan.setSpan(new StyleSpan(Typeface.BOLD), index + 1, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        qtySpan.setSpan(new ForegroundColorSpan(black), index + 1, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                textView.setText(qtySpan);
            }
        } else {

            // This branch also receives an empty storeName with a quantity above 10. In that case
            // pos_goods_stock2 is filled with an empty name, because the pos_goods_stock6 format
            // applies only to the goods_chongzhu text.
            if (qty.contains(context.getString(R.string.goods_chongzhu)) && isCurrentStore) {
                String qtyText1 = String.format(context.getString(R.string.pos_goods_stock6), qty);
                textView.setText(qtyText1);
            } else {

                String qtyText1 = String.format(context.getString(R.string.pos_goods_stock2), storeName, qty);
                textView.setText(qtyText1);
            }

        }
    }

    /**
     * Maps label numbers "01" to "04" and "06" to "09" to letter codes; "05" and any other value
     * give "". getOriJSAVLabel below maps back only the five single-letter codes, so SN, AN and JN
     * have no reverse mapping.
     */
    public String getLabelCode(String labelno) {
        String labelCode = "";
        if (TextUtils.equals("01", labelno)) {
            labelCode = "J";
        } else if (TextUtils.equals("02", labelno)) {
            labelCode = "S";
        } else if (TextUtils.equals("03", labelno)) {
            labelCode = "A";
        } else if (TextUtils.equals("04", labelno)) {
            labelCode = "V";
        } else if (TextUtils.equals("06", labelno)) {
            labelCode = "N";
        } else if (TextUtils.equals("07", labelno)) {
            labelCode = "SN";
        } else if (TextUtils.equals("08", labelno)) {
            labelCode = "AN";
        } else if (TextUtils.equals("09", labelno)) {
            labelCode = "JN";
        }
        return labelCode;
    }

    public String getOriJSAVLabel(String labelCode) {

        String code = "";


        if (TextUtils.equals("J", labelCode)) {
            code = "01";
        } else if (TextUtils.equals("S", labelCode)) {
            code = "02";

        } else if (TextUtils.equals("A", labelCode)) {
            code = "03";

        } else if (TextUtils.equals("V", labelCode)) {
            code = "04";

        } else if (TextUtils.equals("N", labelCode)) {
            code = "06";


        }
        return code;
    }

    /**
     * Builds the filter menu, marking an entry as selected when its key equals select. A limited B
     * store gets only the type_normal entry, and a franchiser store gets the four jms_* entries.
     */
    public List<PopupMenu.PopBean> getPopBeans(BaseActivity activity, String select) {
        List<PopupMenu.PopBean> popBeans = new ArrayList<>();
        if (ParamUtil.isLimitStoreB(activity)) {
            popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.changgui),
                    "type_normal",
                    TextUtils.equals("type_normal", select)));
            return popBeans;
        }
        if (CacheData.isFranchiserStore(activity)) {
            popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.order_goods_express),
                    "jms_ps",
                    TextUtils.equals("jms_ps", select)));
            popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.order_express_my),
                    "jms_zt",
                    TextUtils.equals("jms_zt", select)));
            popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.sample_mac),
                    "jms_yj",
                    TextUtils.equals("jms_yj", select)));
            popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.pos_tjj),
                    "jms_tjj",
                    TextUtils.equals("jms_tjj", select)));
            return popBeans;
        } else {
            // Other stores get type_normal, type_sample and type_rejects. When the launching
            // intent carries show_actual set to true, type_actual is inserted between sample and
            // rejects.
            popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.changgui),
                    "type_normal",
                    TextUtils.equals("type_normal", select)));
            if (activity.getIntent().getBooleanExtra("show_actual", false)) {
                popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.sample_mac),
                        "type_sample",
                        TextUtils.equals("type_sample", select)));

                popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.real_goods),
                        "type_actual",
                        TextUtils.equals("type_actual", select)));

                popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.pos_rejects),
                        "type_rejects",
                        TextUtils.equals("type_rejects", select)));
            } else {

                popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.sample_mac),
                        "type_sample",
                        TextUtils.equals("type_sample", select)));
                popBeans.add(new PopupMenu.PopBean(activity.getString(R.string.pos_rejects),
                        "type_rejects",
                        TextUtils.equals("type_rejects", select)));
            }
            return popBeans;
        }
    }

    /**
     * Store, book, ZULIN and C prices map to SALE_TYPE.CSTORE ("10"). EBUY_PRICE and any other
     * source map to EBUY ("20"), and a null product gives "".
     */
    public static String getProductChannel(Product product) {
        String channel = "";
        if (product == null) {
            return channel;
        }
        Product.PRICE_SOURCE source = product.getPriceSource();
        if (source == Product.PRICE_SOURCE.STORE_PRICE
                || source == Product.PRICE_SOURCE.BOOK_PRICE
                || source == Product.PRICE_SOURCE.ZULIN_PRICE
                || source == Product.PRICE_SOURCE.C_PRICE) {
            channel = SALE_TYPE.CSTORE;
        } else {
            channel = SALE_TYPE.EBUY;
        }
        return channel;
    }

    /**
     * qryGrossProfit writes these two values as literals for its sale channel, and the Dzzy, Ddzy
     * and Dqyh requests choose between them from the cart's shopType.
     */
    public interface SALE_TYPE {
        String CSTORE = "10";

        String EBUY = "20";
    }

    /**
     * 根据价格来源获取渠道文案
     *
     * @param source 价格类型
     * @return
     */
    public static int getStringResoure(Product.PRICE_SOURCE source) {
        // A switch on a null enum throws NullPointerException, so source must be non-null. Sources
        // without their own case fall back to the store label.
        switch (source) {
            case STORE_PRICE:
                return R.string.sale_mendian;
            case C_PRICE:
                return R.string.sale_cdian;
            case ZULIN_PRICE:
                return R.string.sale_zulin;
            case EBUY_PRICE:
                return R.string.sale_yigou;
            case BOOK_PRICE:
                return R.string.sale_book;
            default:
                return R.string.sale_mendian;
        }
    }

    /**
     * 根据价格来源获取渠道图标
     *
     * @param source 价格类型
     * @return
     */
    public static int getImageResoure(Product.PRICE_SOURCE source) {
        switch (source) {
            case STORE_PRICE:
                return R.drawable.icon_mendian_nor;
            case C_PRICE:
                return R.drawable.icon_cdian_nor;
            case ZULIN_PRICE:
                return R.drawable.icon_zulin_nor;
            case EBUY_PRICE:
                return R.drawable.icon_yigou_nor;
            case BOOK_PRICE:
                return R.drawable.icon_yushou36px_nor;
            default:
                return R.drawable.icon_mendian_nor;
        }
    }

    /**
     * Matches channel names written in either of two character forms; the C-store name has a
     * single form. Unknown text falls back to the store icon, and a null string throws
     * NullPointerException in the switch.
     */
    public static int getImageResoure(String source) {
        switch (source) {
            case "门店":
            case "門店":
                return R.drawable.icon_mendian_nor;
            case "C店":
                return R.drawable.icon_cdian_nor;
            case "租賃":
            case "租赁":
                return R.drawable.icon_zulin_nor;
            case "易购":
            case "易購":
                return R.drawable.icon_yigou_nor;
            case "預售":
            case "预售":
                return R.drawable.icon_yushou36px_nor;
            default:
                return R.drawable.icon_mendian_nor;
        }
    }

    /**
     * Runs its checks in order. A disabled button, Hhr mode, a C or EBUY price, commodity type
     * "01", or an unordered type "5" each return false. After that, a strong-join store, or a
     * franchiser store in Ygsy position, returns true, and everything else returns false. product
     * must be non-null.
     */
    public boolean showGrossProfit_(Context context, Button operateBtn, Product product, boolean isOrdered) {

        if (!operateBtn.isEnabled()) {
            return false;
        }
        if (ParamUtil.isHhrModel(context)) {
            return false;
        }
        Product.PRICE_SOURCE priceSource = product.getPriceSource();
        if (Product.PRICE_SOURCE.C_PRICE == priceSource || Product.PRICE_SOURCE.EBUY_PRICE == priceSource) {
            return false;
        }
        String commodityType = product.getCommodityType();
        if ("01".equals(commodityType)) {
            return false;
        }
        if (!isOrdered && "5".equals(commodityType)) {
            return false;
        }
        if (ParamUtil.isStrongJoinStore(context)) {
            return true;
        }
        if (CacheData.isFranchiserStore(context) && CacheData.isYgsyPosition(context)) {
            return true;
        }

        return false;

    }

    /**
     * Unlike showGrossProfit_, this method excludes strong-join stores and requires the MLTG
     * switch to be on. A null button skips the enabled check, and only STORE, EBUY and BOOK prices
     * pass.
     */
    public boolean showGrossProfit(Context context, Button operateBtn, Product product, boolean isOrdered) {
        if (product == null) {
            return false;
        }
        if (context == null) {
            return false;
        }
        boolean isAuthMlg = CacheData.getMLTGSwitch(context);
        if (!isAuthMlg) {
            return false;
        }
        if (operateBtn != null && !operateBtn.isEnabled()) {
            return false;
        }
        if (ParamUtil.isStrongJoinStore(context)) {
            return false;
        }


        Product.PRICE_SOURCE priceSource = product.getPriceSource();
        if (Product.PRICE_SOURCE.STORE_PRICE != priceSource && Product.PRICE_SOURCE.EBUY_PRICE != priceSource && Product.PRICE_SOURCE.BOOK_PRICE != priceSource) {
            return false;
        }
        String commodityType = product.getCommodityType();
        // Ordered items show unless their type is "30", "20" or "01". Unordered items show unless
        // their type is "3", "2", "20", "5", "01" or SearchProductAdapter.TYPE_CHILD_Other.
        // Example: an unordered store-priced product of type "10" returns true.
        if (isOrdered && !"30".equals(commodityType) && !"20".equals(commodityType) && !"01".equals(commodityType)) {
            return true;
        }
        if (!isOrdered && !"3".equals(commodityType)
                && !SearchProductAdapter.TYPE_CHILD_Other.equals(commodityType) && !"2".equals(commodityType) && !"20".equals(commodityType) && !"5".equals(commodityType) && !"01".equals(commodityType)) {
            return true;
        }

        return false;

    }


    /**
     * Matches labels to products by the code from ProductController.getNormalCode, so differently
     * formatted codes for the same item still match. For each label, the product list is scanned
     * from the end, and only the first hit (the last matching product in list order) receives the
     * label code and name. An earlier duplicate of the same item keeps its previous label.
     */
    public void assignLabelInfo(List<Product> productList, List<LabelInfoBean> labelInfoList) {
        if (CommUtil.isEmpty(productList) || CommUtil.isEmpty(labelInfoList)) {
            return;
        }
        for (LabelInfoBean infoBean : labelInfoList) {
            String labelProductCode = infoBean.getProductCode();
            String labelNormalCode = ProductController.getInstance().getNormalCode(labelProductCode);
            for (int i = productList.size() - 1; i >= 0; i--) {
                Product p = productList.get(i);
                String productNormalCode = ProductController.getInstance().getNormalCode(p.getCommodityCode());
                if (TextUtils.equals(labelNormalCode, productNormalCode)) {
                    p.setLabelCode(infoBean.getLabelCode());
                    p.setLabelName(infoBean.getLabelName());
                    break;
                }
            }
        }
    }

    /**
     * @param isOrdered
     * @param button
     * @param mProduct
     * @param onComboPackOrder
     */
    public void showComboPack(boolean isOrdered, Button button, Product mProduct, ProductAdapter.OnComboPackOrder onComboPackOrder) {

        // The button is disabled whenever it is hidden, so the listener set below fires only for
        // products that pass isShowComboPack. The listener passes mProduct to the callback when
        // clicked and does nothing if no callback was given.
        boolean showComboPack = isShowComboPack(isOrdered, mProduct);
        button.setVisibility(showComboPack ? View.VISIBLE : View.GONE);
        button.setEnabled(showComboPack);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onComboPackOrder != null) {
                    onComboPackOrder.onComboPackOrder(mProduct);
                }
            }
        });
    }

    /**
     * Skips the query in jms_zt mode, when there is no context, or when the activity is finishing.
     */
    public void qryOfflineInventory(Context context, OfflinePriceResult offlinePriceResult, Product product, OfflineInventoryListener offlineInventoryListener) {
        String deliveryFlag = Common.JMS_SEARCH_TYPE;
        if (TextUtils.equals("jms_zt", deliveryFlag)) {
            return;
        }
        if (context == null) {
            return;
        }
        if (context instanceof BaseActivity) {

            boolean isFinishing = ((BaseActivity) context).isFinishing();
            if (isFinishing) {
                return;
            }
        }


        QryOfflineInventoryReq req = new QryOfflineInventoryReq();
        ArrayList<OfflineStoreHouseSourceParam> offlineStoreHouseSourceReqList = new ArrayList<>();
        if (product != null) {
            OfflineStoreHouseSourceParam param = new OfflineStoreHouseSourceParam();
            // Builds one request param for the product: its code zero-padded to 18 characters, the
            // current store, and a city code. The city code is the configured city for HK stores
            // and the offline price extension otherwise, and supplierLocatCode is passed through
            // from the price block. A null product still sends a request, with an empty list.
            param.setCmmdtyCode(ProductController.getInstance().fillZero(product.getCmmdtyCode(), 18));
            param.setShopCode(ParamUtil.getStoreCode(context));
            if (offlinePriceResult != null && offlinePriceResult.data != null) {
                if (ChineseChangeUtil.isHKStore(context)) {
                    param.setCityCode(ParamUtil.getCityCode(context));
                } else {
                    param.setCityCode(offlinePriceResult.data.extension);
                }
                if (offlinePriceResult.data.price != null) {
                    param.setActSupplierCodeMap(offlinePriceResult.data.price.supplierLocatCode);
                }
            }


            offlineStoreHouseSourceReqList.add(param);
        }

        req.setOfflineStoreHouseSourceReqList(offlineStoreHouseSourceReqList);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<OfflineStoreHouseSourceResult>>(context) {

            // Both a transport error and a response with isOK false end in
            // qryOfflineInventoryOnError, so the listener sees one failure path.
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                if (offlineInventoryListener != null) {
                    offlineInventoryListener.qryOfflineInventoryOnError();
                }
            }

            @Override
            public void onSuccess(BaseResultT<OfflineStoreHouseSourceResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (result.isOK) {

                    if (offlineInventoryListener != null) {
                        offlineInventoryListener.qryOfflineInventoryOnSuccess(result.data);
                    }
                } else {
                    if (offlineInventoryListener != null) {
                        offlineInventoryListener.qryOfflineInventoryOnError();
                    }
                }
            }
        });
    }

    public void showOnShelf(Context context, SearchProductAdapter.ViewHolder operateHolder, Product product, int position, boolean isOrder) {
        // Applies only at position 1, when the item is not ordered, the screen was not opened from
        // the chat flow, and the operate button is enabled.
        boolean showOnShelves = 1 == position && !Common.fromYunTaiChat && !isOrder && operateHolder.operateBtn.isEnabled();
        // The button is hidden first, so a reused row does not keep it from the previous item.
        operateHolder.onBtn.setVisibility(View.GONE);
        if (showOnShelves) {
            // When the share, combo and operate buttons are all visible, the shelf action is
            // stored as the product's constantBean with operationType "02" instead of getting its
            // own button; otherwise the bean is cleared and the button is shown. The bean's text
            // depends on product.isOn, and showMoreOperation shows the more button whenever such a
            // bean exists.
            if (operateHolder.mBtOfflineShare.getVisibility() == View.VISIBLE && operateHolder.btComboPackOnOrder.getVisibility() == View.VISIBLE
                    && operateHolder.operateBtn.getVisibility() == View.VISIBLE) {
                CustomGlobalConstantBean constantBean = new CustomGlobalConstantBean();
                constantBean.name = product.isOn ? context.getString(R.string.on_shelves) : context.getString(R.string.search_pos_uppershelf);
                constantBean.operationType = "02";
                product.setConstantBean(constantBean);
            } else {
                product.setConstantBean(null);
            }
            operateHolder.onBtn.setVisibility(product.getConstantBean() == null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Works like showOnShelf, but for position 0, with operationType "01" and the pop_goods_xiajia
     * text. It has no enabled-button condition.
     */
    public void showOffShelf(Context context, ProductAdapter.ViewHolder operateHolder, Product product, int position, boolean isOrder) {
        boolean showOffShelf = 0 == position && !Common.fromYunTaiChat && !isOrder;
        operateHolder.offShelfBtn.setVisibility(View.GONE);
        if (showOffShelf) {
            if (operateHolder.mBtOfflineShare.getVisibility() == View.VISIBLE && operateHolder.btComboPackOnOrder.getVisibility() == View.VISIBLE
                    && operateHolder.operateBtn.getVisibility() == View.VISIBLE) {
                CustomGlobalConstantBean constantBean = new CustomGlobalConstantBean();
                constantBean.name = context.getString(R.string.pop_goods_xiajia);
                constantBean.operationType = "01";
                product.setConstantBean(constantBean);
            } else {
                product.setConstantBean(null);
            }
            operateHolder.offShelfBtn.setVisibility(product.getConstantBean() == null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Type "20" returns false before any other check.
     */
    public boolean showQuotation(boolean isOrdered, Product product) {
        if (product == null) {
            return false;
        }

        String tag = product.getCommodityType();
        if (TextUtils.equals("20", tag)) {
            return false;
        }

        // PARENT_TAG, "5", "3" and TYPE_CHILD_Other hide the quotation whether or not the item is
        // ordered. TYPE_CHILD ("30") hides it only for ordered items, so an unordered "30" returns
        // true.
        if (isOrdered && (TextUtils.equals(PARENT_TAG, tag) || TextUtils.equals(TYPE_CHILD, tag))) {
            return false;
        } else if (TextUtils.equals(PARENT_TAG, tag) || TextUtils.equals("5", tag) || TextUtils.equals("3", tag) || TextUtils.equals(SearchProductAdapter.TYPE_CHILD_Other, tag)) {
            return false;
        }
        return true;
    }

    /**
     * 显示更多操作
     *
     * @param moreButton
     */
    public void showMoreOperation(ImageView moreButton, List<CustomGlobalConstantBean> constantBeans, Product product) {
        // product must be non-null. Its constantBean is the one set by showOnShelf or
        // showOffShelf, so the more button appears when one of those actions was moved into the
        // menu, even if constantBeans is empty.
        boolean show = !CommUtil.isEmpty(constantBeans) || product.getConstantBean() != null;
        moreButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns silently without a context, for a finishing activity, or without a product.
     * Otherwise the loading indicator is shown before the request and cancelled in both callbacks.
     */
    public void qryGrossProfit(BaseActivity context, Product product, TryGrossProfitListener tryGrossProfitListener) {
        if (context == null) {
            return;
        }

        boolean isFinishing = context.isFinishing();
        if (isFinishing) {
            return;
        }

        if (product == null) {
            return;
        }


        context.displayLoading("");
        QryGrossProfitReq req = new QryGrossProfitReq();
        req.setStoreCode(ParamUtil.getStoreCode(context));
        ArrayList<GrossProfitCmmdty> list = new ArrayList<>();
        GrossProfitCmmdty cmmdty = new GrossProfitCmmdty();
        cmmdty.setCommodityCode(product.getCommodityCode());
        cmmdty.setSupplierCode(product.supplierCode);
        Product.PRICE_SOURCE priceSource = product.getPriceSource();
        // EBUY_PRICE sends sale channel "20" and every other source sends "10", the same values as
        // SALE_TYPE.EBUY and SALE_TYPE.CSTORE.
        if (Product.PRICE_SOURCE.EBUY_PRICE == priceSource) {

            cmmdty.setSaleChannel("20");
        } else {
            cmmdty.setSaleChannel("10");
        }

        // chargePlantCode is used when present, with plantCode as the fallback; the
        // estimated-income requests make the same choice.
        cmmdty.setPlantCode(TextUtils.isEmpty(product.chargePlantCode) ? product.plantCode : product.chargePlantCode);
        cmmdty.setLocationCode(product.stdLocatCode);
        list.add(cmmdty);
        req.setList(list);


        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<List<GrossProfitResult>>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                context.cancelLoading();
                if (tryGrossProfitListener != null) {
                    tryGrossProfitListener.onGrossProfitFail(product, msg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<List<GrossProfitResult>> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                if (result.isOK) {
                    if (tryGrossProfitListener != null) {
                        tryGrossProfitListener.onGrossProfitSuccess(product, result.data);
                    }
                } else {
                    // A failed response without an error object reaches neither listener method.
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        if (tryGrossProfitListener != null) {
                            tryGrossProfitListener.onGrossProfitFail(product, error.message);
                        }
                    }
                }
            }
        });


    }

    /**
     * 佣金查询
     *
     * @param context
     * @param product
     * @param products
     */
    public void qryGrossCommission(BaseActivity context, Product product, List<Product> products, Object mAdapter) {
        // product is read without a null check, so it must be non-null. The sale price sent is the
        // product's EBUY price.
        if (context == null) {
            return;
        }

        boolean isFinishing = context.isFinishing();
        if (isFinishing) {
            return;
        }
        context.displayLoading("");
        QryOnlineCommissionReq req = new QryOnlineCommissionReq();


        req.setCommodityCode(product.getCommodityCode());
        req.setEmployeeId(ParamUtil.getCashierId(context));

        req.setSalePrice(product.getEbuyPrice());


        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<OnlineCommissionResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                context.cancelLoading();
                context.displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<OnlineCommissionResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                if (result.isOK) {
                    //更新UI
                    if (result.data != null && !TextUtils.isEmpty(result.data.getEstimatedCommission())) {

                        product.setEstimatedCommission(result.data.getEstimatedCommission());
                    } else {
                        product.setEstimatedCommission("0");

                    }
                    // An empty or missing commission becomes "0", and hasRecommendation is true
                    // only when the response carries a customer number.
                    product.setHasRecommendation(result.data != null && !TextUtils.isEmpty(result.data.getCustNo()));
                    // Every product in the list gets its display flags and supportGrossCommission
                    // set to true. Then the queried product alone has supportGrossCommission set
                    // back to false.
                    if (!CommUtil.isEmpty(products)) {
                        for (Product p : products) {
                            p.isShowNomal = true;
                            p.isShowGrossProfitNomal = true;
                            p.isShowGrossProfitNomal_ = true;
                            p.isShowCommissionRateNomal = true;
                            p.supportGrossCommission = true;
                            p.isShowErrorMsg = true;

                        }
                    }
                    product.supportGrossCommission = false;
                    // The adapter arrives as an Object. Only ProductAdapter and
                    // SearchProductAdapter are refreshed, each by restarting its timer and
                    // redrawing all rows; any other type leaves the list as it was.
                    if (mAdapter instanceof ProductAdapter) {
                        ((ProductAdapter) mAdapter).updateTimer();
                        ((ProductAdapter) mAdapter).notifyDataSetChanged();
                    } else if (mAdapter instanceof SearchProductAdapter) {
                        ((SearchProductAdapter) mAdapter).updateTimer();
                        ((SearchProductAdapter) mAdapter).notifyDataSetChanged();
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        context.displayErrorToast(error.message);
                    }
                }
            }
        });

    }

    /**
     * Returns the first activity whose activityType is "19", or null for an empty list or when
     * nothing matches.
     */
    public OnlinePriceResult.ProductActivity getReturnProtection(List<OnlinePriceResult.ProductActivity> activitys) {
        if (CommUtil.isEmpty(activitys)) {
            return null;
        }
        for (OnlinePriceResult.ProductActivity activity : activitys) {
            if ("19".equals(activity.activityType)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * The name is set only when a context is given, while h5Url is built from Configs.SMP_WEB plus
     * a fixed page path in both cases.
     */
    public CustomGlobalConstantBean getTichBean(Context context) {
        CustomGlobalConstantBean tichBean = new CustomGlobalConstantBean();
        if (context != null) {
            tichBean.name = context.getString(R.string.pos_ti_cheng_gui_ze);
        }
        tichBean.h5Url = Configs.SMP_WEB + "/project/shopdraw/index";
        return tichBean;
    }



    /**
     * 跳转到即时通讯应用的聊天页，未安装时打开网页
     */
    public void jumpDyApp(BaseActivity mContext, String customerCode) {
        // getLaunchIntentForPackage returns null when the messaging package is not installed. In
        // that case a VIEW intent opens the web page instead.
        PackageManager packageManager = mContext.getPackageManager();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.mivaro.snmessenger");
        if (launchIntentForPackage == null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse("https://im.messenger.example");
            intent.setData(contentUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mContext.startActivity(intent);

        } else {
            // Otherwise a VIEW intent with the chat deep link is started, and the customer code is
            // appended with its fixed prefix only when it is non-empty.
            StringBuilder url = new StringBuilder("imchat://im.messenger.example/opensession?userid=");
            if (!TextUtils.isEmpty(customerCode)) {
                url.append("sn").append(customerCode);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A negative request code means no result is delivered back to the activity, so this
            // call behaves like startActivity.
            mContext.startActivityForResult(intent, -1);
        }


    }

    /**
     * Hidden in LsyHhr mode and for strong-join stores. An entered price above the lowest price
     * also hides it: "900" against a lowest price of "850" returns false, while an empty field
     * skips this test.
     */
    public boolean showDzzy(Context context, EditText mEtPrice, TryPriceBean tryPriceBean) {
        if (ParamUtil.isLsyHhrModel(context)) {

            return false;
        }
        if (ParamUtil.isStrongJoinStore(context)) {
            return false;
        }

        if (mEtPrice != null && !TextUtils.isEmpty(mEtPrice.getText().toString())
                && StringUtil.toDouble(mEtPrice.getText().toString()) > StringUtil.toDouble(tryPriceBean == null ? "0" : tryPriceBean.getLowestPrice())) {
            return false;
        }

        boolean isDdyhsq = CacheData.getDDYHSQSwitch(context);
        boolean isDddz = CacheData.getDDDZSwitch(context);
        boolean isDzzy = CacheData.getDZZYSwitch(context);
        boolean isLafq = CacheData.getLAFQSwitch(context);
        // After that, it needs the DZZY switch on, the LAFQ switch off, either DDYHSQ off or DDDZ
        // on, and a Dzzy voucher with availableAllowance above zero.
        return (!isDdyhsq || isDddz) && isDzzy && !isLafq && tryPriceBean != null && tryPriceBean.getDzzyVoucherInfo() != null && StringUtil.toDouble(tryPriceBean.getDzzyVoucherInfo().availableAllowance) > 0;
    }

    /**
     * Uses the same mode, store and price checks as showDzzy. It then requires the DDYHSQ switch
     * on, LAFQ off, and a Ddzy voucher with a positive availableAllowance.
     */
    public boolean showDdzy(Context context, EditText mEtPrice, TryPriceBean tryPriceBean) {
        if (ParamUtil.isLsyHhrModel(context)) {
            return false;
        }
        if (ParamUtil.isStrongJoinStore(context)) {
            return false;
        }

        if (mEtPrice != null && !TextUtils.isEmpty(mEtPrice.getText().toString())
                && StringUtil.toDouble(mEtPrice.getText().toString()) > StringUtil.toDouble(tryPriceBean == null ? "0" : tryPriceBean.getLowestPrice())) {
            return false;
        }

        boolean isDzyhsq = CacheData.getDDYHSQSwitch(context);
        boolean isLafq = CacheData.getLAFQSwitch(context);
        return isDzyhsq && !isLafq && tryPriceBean != null && tryPriceBean.getDdzyVoucherInfo() != null && StringUtil.toDouble(tryPriceBean.getDdzyVoucherInfo().availableAllowance) > 0;
    }

    /**
     * Excludes franchiser stores rather than strong-join stores. It requires the DDYHSQ switch
     * off, so for the same cached switches showDdzy and showDqyh cannot both return true. It also
     * needs the Dqyh switch on, LAFQ off, and a positive Dqyh voucher allowance.
     */
    public boolean showDqyh(Context context, EditText mEtPrice, TryPriceBean tryPriceBean) {
        if (ParamUtil.isLsyHhrModel(context)) {

            return false;
        }
        if (CacheData.isFranchiserStore(context)) {
            return false;
        }
        if (mEtPrice != null && !TextUtils.isEmpty(mEtPrice.getText().toString())
                && StringUtil.toDouble(mEtPrice.getText().toString()) > StringUtil.toDouble(tryPriceBean == null ? "0" : tryPriceBean.getLowestPrice())) {
            return false;
        }

        boolean isDzyhsq = CacheData.getDDYHSQSwitch(context);
        boolean isDqyh = CacheData.getDqyhSwitch(context);
        boolean isLafq = CacheData.getLAFQSwitch(context);
        return !isDzyhsq && isDqyh && !isLafq && tryPriceBean != null && tryPriceBean.getDqyhVoucherInfo() != null && StringUtil.toDouble(tryPriceBean.getDqyhVoucherInfo().availableAllowance) > 0;
    }

    /**
     * Sends fresh results to the first target on screen: the try-price popup if it is showing,
     * otherwise the modify-price dialog if that is showing, otherwise the inline views through
     * refreshYhzyActivityUI. Each call refreshes one target.
     */
    public void refreshYhzyUI(WrapYhzyData wrapYhzyData) {
        if (wrapYhzyData == null) {
            return;
        }

        DdzyCreateQueryResult ddzyResult = wrapYhzyData.getDdzyCreateQueryResult();
        DzzyCreateQueryResult dzzyResult = wrapYhzyData.getDzzyCreateQueryResult();

        SotoTryPricePopup sotoTryPricePopup = wrapYhzyData.getSotoTryPricePopup();
        if (sotoTryPricePopup != null && sotoTryPricePopup.isShowing()) {
            sotoTryPricePopup.refreshYhzyData(wrapYhzyData.getDqyhResult(), ddzyResult, dzzyResult);
            return;
        }


        ModifyTryPriceDialog modifyTryPriceDialog = wrapYhzyData.getModifyTryPriceDialog();
        if (modifyTryPriceDialog != null && modifyTryPriceDialog.isShowing()) {
            modifyTryPriceDialog.refreshYhzyData(wrapYhzyData.getDqyhResult(), ddzyResult, dzzyResult);
            return;
        }
        refreshYhzyActivityUI(wrapYhzyData);
    }

    /**
     * Re-queries the Dzzy state without creating an application. shopType "1" sends channel
     * CSTORE, "2" sends EBUY, and anything else sends an empty channel. The store code is set even
     * when mYhzyData is null; in that case commodity, member and channel stay unset. The loading
     * indicator is used only when context is a BaseActivity.
     */
    public void refreshDzzyReq(Context context, WrapYhzyData mYhzyData, DzzyApplyListener dzzyApplyListener) {

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).displayLoading("");
        }
        RefreshDzzyDataReq req = new RefreshDzzyDataReq();

        if (mYhzyData != null) {
            String cmmdtyCode = "";
            String channel = "";
            OrderResult.ShowCartCommdtyInfo infos = mYhzyData.getInfos();

            if (infos != null) {
                if ("1".equals(infos.shopType)) {
                    channel = SALE_TYPE.CSTORE;
                } else if ("2".equals(infos.shopType)) {
                    channel = SALE_TYPE.EBUY;
                }
                if (infos.commdtyInfo != null) {
                    cmmdtyCode = infos.commdtyInfo.cmmdtyCode;
                }
            }

            req.setCmmdtyCode(cmmdtyCode);
            OrderResult.ShowCartHeaderInfo headerInfo = mYhzyData.getHeaderInfo();
            String memberId = headerInfo == null ? "" : headerInfo.customerNo;
            req.setMemberCustId(memberId);
            req.setChannel(channel);


        }
        req.setStoreCode(ParamUtil.getStoreCode(context));

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<DzzyCreateQueryResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (dzzyApplyListener != null) {
                    dzzyApplyListener.onDzzyApplyFail(msg);
                }
            }

            // isInitDataReq from the wrapper tells the listener whether this was the initial load.
            // A failed response without an error object leaves the listener uncalled.
            @Override
            public void onSuccess(BaseResultT<DzzyCreateQueryResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }

                if (result.isOK) {
                    if (dzzyApplyListener != null) {
                        dzzyApplyListener.onDzzyApplySuccess(mYhzyData != null && mYhzyData.isInitDataReq(), result.data);
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (dzzyApplyListener != null && error != null) {
                        dzzyApplyListener.onDzzyApplyFail(error.message);
                    }
                }
            }
        });


    }

    /**
     * Builds the same request and handles callbacks the same way as refreshDzzyReq, but for the
     * Ddzy result type and listener.
     */
    public void refreshDdzyReq(Context context, WrapYhzyData mYhzyData, DdzyApplyListener ddzyApplyListener) {

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).displayLoading("");
        }
        RefreshDdzyDataReq req = new RefreshDdzyDataReq();

        if (mYhzyData != null) {
            String cmmdtyCode = "";
            String channel = "";
            OrderResult.ShowCartCommdtyInfo infos = mYhzyData.getInfos();

            if (infos != null) {
                if ("1".equals(infos.shopType)) {
                    channel = SALE_TYPE.CSTORE;
                } else if ("2".equals(infos.shopType)) {
                    channel = SALE_TYPE.EBUY;
                }
                if (infos.commdtyInfo != null) {
                    cmmdtyCode = infos.commdtyInfo.cmmdtyCode;
                }
            }

            req.setCmmdtyCode(cmmdtyCode);
            OrderResult.ShowCartHeaderInfo headerInfo = mYhzyData.getHeaderInfo();
            String memberId = headerInfo == null ? "" : headerInfo.customerNo;
            req.setMemberCustId(memberId);
            req.setChannel(channel);


        }
        req.setStoreCode(ParamUtil.getStoreCode(context));

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<DdzyCreateQueryResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (ddzyApplyListener != null) {
                    ddzyApplyListener.onDdzyApplyFail(msg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<DdzyCreateQueryResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }

                if (result.isOK) {
                    if (ddzyApplyListener != null) {
                        ddzyApplyListener.onDdzyApplySuccess(mYhzyData != null && mYhzyData.isInitDataReq(), result.data);
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (ddzyApplyListener != null && error != null) {
                        ddzyApplyListener.onDdzyApplyFail(error.message);
                    }
                }
            }
        });


    }

    /**
     * Updates only views that are VISIBLE, so hidden panels keep their old text. For each one, a
     * missing result gives an empty status, amount and remarks. The amount is the result's
     * getMinAmount for the current TryPriceBean, formatted as money, and the quantity goes through
     * StringUtil.parseInt and back to text.
     */
    public void refreshYhzyActivityUI(WrapYhzyData wrapYhzyData) {
        if (wrapYhzyData == null) {
            return;
        }

        DqyhView dqyhView = wrapYhzyData.getDqyhView();

        if (dqyhView != null && dqyhView.getVisibility() == View.VISIBLE) {
            DqyhResult result = wrapYhzyData.getDqyhResult();
            String state = result == null ? "" : result.getApprovalstatus();

            String amount = result == null ? "" : result.getMinAmount(wrapYhzyData.getTryPriceBean());
            String qty = result == null ? "" : result.getApprovalQty();

            dqyhView.setStatusAndAmount(state, StringUtil.getDecimalMoneyWithoutSpace(amount, dqyhView.getContext().getApplicationContext()), StringUtil.parseInt(qty) + "");
            dqyhView.setRefuseReason(state, result == null ? "" : result.getApprovalRemarks(), true);
        }

        DdzyView ddzyView = wrapYhzyData.getDdzyView();
        if (ddzyView != null && ddzyView.getVisibility() == View.VISIBLE) {
            DdzyCreateQueryResult result = wrapYhzyData.getDdzyCreateQueryResult();
            String state = result == null ? "" : result.getStatus();

            String amount = result == null ? "" : result.getMinAmount(wrapYhzyData.getTryPriceBean());
            String qty = result == null ? "" : result.getApprovalQty();

            ddzyView.setStatusAndAmount(state, StringUtil.getDecimalMoneyWithoutSpace(amount, ddzyView.getContext().getApplicationContext()), StringUtil.parseInt(qty) + "");
            ddzyView.setRefuseReason(state, result == null ? "" : result.getApprovalRemarks(), true);
        }

        DzzyView dzzyView = wrapYhzyData.getDzzyView();
        if (dzzyView != null && dzzyView.getVisibility() == View.VISIBLE) {
            DzzyCreateQueryResult result = wrapYhzyData.getDzzyCreateQueryResult();
            String state = result == null ? "" : result.getStatus();

            String amount = result == null ? "" : result.getMinAmount(wrapYhzyData.getTryPriceBean());
            String qty = result == null ? "" : result.getApprovalQty();
            dzzyView.setStatusAndAmount(state, StringUtil.getDecimalMoneyWithoutSpace(amount, dzzyView.getContext().getApplicationContext()), StringUtil.parseInt(qty) + "");
            dzzyView.setRefuseReason(state, result == null ? "" : result.getApprovalRemarks(), true);
        }

    }

    public QryEstimatedIncomeReq getQryEstimatedIncomeReq(Context context, OrderResult.ShowCartCommdtyInfo commdtyInfo, OrderResult data) {
        // assignmentShopType runs first because shopType is read at the end to set the sales type.
        ShopCartUtil.getInstance().assignmentShopType(commdtyInfo, data);

        QryEstimatedIncomeReq req = new QryEstimatedIncomeReq();
        req.setPurchaseOrg(ParamUtil.getOrgId(context));
        req.setStoreCode(ParamUtil.getStoreCode(context));
        // Purchase org, store and delivery type ("02" in jms_zt mode, "01" otherwise) are filled
        // before the null check, so a null commdtyInfo returns a request with only these fields.
        String deliveryFlag = Common.JMS_SEARCH_TYPE;
        req.setDeliveryType(TextUtils.equals("jms_zt", deliveryFlag) ? "02" : "01");
        if (commdtyInfo == null) {
            return req;
        }
        if (commdtyInfo.commdtyInfo != null) {
            req.setCmmdtyCode(ProductController.getInstance().getNormalCode(commdtyInfo.commdtyInfo.cmmdtyCode));
        }

        // Stock info supplies the location (the standard code, else locatCode), the plant
        // (chargePlantCode, else deliveryLocation) and a supplier code zero-padded to 10
        // characters. contCateg is taken from businessMode under the same condition.
        if (commdtyInfo.stockInfo != null) {
            req.setPurchaseFlag(commdtyInfo.stockInfo.purchaseFlag);
            req.setContCateg(commdtyInfo.businessMode);

            String locationCode = commdtyInfo.stockInfo.standardLocatcode;
            String cmp = commdtyInfo.stockInfo.locatCode;
            req.setLocatCode(TextUtils.isEmpty(locationCode) ? cmp : locationCode);
            String plantCode = commdtyInfo.stockInfo.chargePlantCode;
            String pp = commdtyInfo.stockInfo.deliveryLocation;
            req.setPlantCode(TextUtils.isEmpty(plantCode) ? pp : plantCode);
            req.setSupplierCode(ProductController.getInstance().fillZero(commdtyInfo.stockInfo.supplierCode, 10));
        }

        // Only shopType "1" sets a sales type; other types leave it unset.
        if ("1".equals(commdtyInfo.shopType)) {
            req.setSalesType(SALE_TYPE.CSTORE);
        }
        return req;
    }


    /**
     * Builds the same request from a Product. The price is the store price, and store, ZULIN and
     * book prices set the sales type to CSTORE. Supply and limited prices come from the offline
     * price block when present. A null product returns only the org and store code, without a
     * delivery type.
     */
    public QryEstimatedIncomeReq getQryEstimatedIncomeReq(Context context, Product product) {

        QryEstimatedIncomeReq req = new QryEstimatedIncomeReq();
        req.setPurchaseOrg(ParamUtil.getOrgId(context));
        req.setStoreCode(ParamUtil.getStoreCode(context));
        if (product == null) {
            return req;
        }


        req.setPurchaseFlag(product.getPurchaseFlag());
        req.setCmmdtyCode(ProductController.getInstance().getNormalCode(product.getCommodityCode()));
        req.setContCateg(product.getBusinessMode());
        req.setLocatCode(product.stdLocatCode);
        req.setPlantCode(TextUtils.isEmpty(product.chargePlantCode) ? product.plantCode : product.chargePlantCode);
        req.setSupplierCode(ProductController.getInstance().fillZero(product.supplierCode, 10));
        String deliveryFlag = Common.JMS_SEARCH_TYPE;
        req.setDeliveryType(TextUtils.equals("jms_zt", deliveryFlag) ? "02" : "01");
        req.setPrice(product.getStorePrice());
        Product.PRICE_SOURCE priceSource = product.getPriceSource();
        if (Product.PRICE_SOURCE.STORE_PRICE == priceSource || Product.PRICE_SOURCE.ZULIN_PRICE == priceSource || Product.PRICE_SOURCE.BOOK_PRICE == priceSource) {
            req.setSalesType(SALE_TYPE.CSTORE);
        }

        OfflinePriceResult.OfflinePriceData offlinePriceData = product.getOfflinePriceData();
        if (offlinePriceData != null && offlinePriceData.price != null) {
            req.setSupplyPayAmount(offlinePriceData.price.supplyPrice);
            req.setLimitedPrice(offlinePriceData.price.limitedPrice);
        }

        return req;
    }

    public void onLowestSellOrder(ModifyPriceResult.Data data, WrapYhzyData wrapYhzyData) {
        if (wrapYhzyData == null) {
            return;
        }

        // A row is shown when its view is visible in either the modify-price dialog or the
        // try-price popup; this part only sets rows to VISIBLE and does not hide them.
        // getDqyhView, getDdzyView and getDzzyView are dereferenced directly, so a dialog or popup
        // that is present must have those views.
        boolean isDqyhVisible = (wrapYhzyData.getModifyTryPriceDialog() != null && wrapYhzyData.getModifyTryPriceDialog().getDqyhView().getVisibility() == View.VISIBLE)
                || (wrapYhzyData.getSotoTryPricePopup() != null && wrapYhzyData.getSotoTryPricePopup().getDqyhView().getVisibility() == View.VISIBLE);
        if (isDqyhVisible && wrapYhzyData.getLlDdqyh() != null) {
            wrapYhzyData.getLlDdqyh().setVisibility(View.VISIBLE);
        }

        boolean isDdzyVisible = (wrapYhzyData.getModifyTryPriceDialog() != null && wrapYhzyData.getModifyTryPriceDialog().getDdzyView().getVisibility() == View.VISIBLE)
                || (wrapYhzyData.getSotoTryPricePopup() != null && wrapYhzyData.getSotoTryPricePopup().getDdzyView().getVisibility() == View.VISIBLE);
        if (isDdzyVisible && wrapYhzyData.getLlDdzy() != null) {
            wrapYhzyData.getLlDdzy().setVisibility(View.VISIBLE);
        }

        boolean isDzzyVisible = (wrapYhzyData.getModifyTryPriceDialog() != null && wrapYhzyData.getModifyTryPriceDialog().getDzzyView().getVisibility() == View.VISIBLE)
                || (wrapYhzyData.getSotoTryPricePopup() != null && wrapYhzyData.getSotoTryPricePopup().getDzzyView().getVisibility() == View.VISIBLE);
        if (isDzzyVisible && wrapYhzyData.getLlDzzy() != null) {
            wrapYhzyData.getLlDzzy().setVisibility(View.VISIBLE);
        }
        // The transaction price row is shown whether or not any discount row is visible.
        if (wrapYhzyData.getTransactionPriceRL() != null) {
            wrapYhzyData.getTransactionPriceRL().setVisibility(View.VISIBLE);
        }

        // A null data or a null allowance is treated the same as no allowance.
        if (data != null && data.availableAllowance != null && data.availableAllowance.doubleValue() > 0) {
            if (isDqyhVisible && wrapYhzyData.getDqyhViewLine() != null) {
                wrapYhzyData.getDqyhViewLine().setVisibility(View.VISIBLE);
            }

            if (isDdzyVisible && wrapYhzyData.getDdzyViewLine() != null) {
                wrapYhzyData.getDdzyViewLine().setVisibility(View.VISIBLE);
            }

            if (isDzzyVisible && wrapYhzyData.getDzzyViewLine() != null) {
                wrapYhzyData.getDzzyViewLine().setVisibility(View.VISIBLE);
            }

            // With a positive allowance, for example 12.5, the separator lines of visible rows
            // appear, and the blue field shows "12.50" and takes focus. The blue row is shown and
            // the HHYH layout hidden, and the method returns here without calling
            // refreshYhzyActivityUI.
            BigDecimal availableAllowance = data.availableAllowance;
            if (wrapYhzyData.getBlueAEt() != null) {
                wrapYhzyData.getBlueAEt().setText(availableAllowance == null ? "0.00" : new DecimalFormat("0.00").format(availableAllowance));
                wrapYhzyData.getBlueAEt().setFocusable(true);
                wrapYhzyData.getBlueAEt().requestFocus();
                wrapYhzyData.getBlueAEt().setFocusableInTouchMode(true);
            }
            if (wrapYhzyData.getRLBlue() != null) {
                wrapYhzyData.getRLBlue().setVisibility(View.VISIBLE);
            }

            if (wrapYhzyData.getHhyhLayout() != null) {
                wrapYhzyData.getHhyhLayout().setVisibility(View.GONE);
            }

            return;
        } else {

            // Without an allowance, the blue row and all three separator lines are hidden whatever
            // the row visibility. The inline views are then redrawn from the stored results.
            if (wrapYhzyData.getRLBlue() != null) {
                wrapYhzyData.getRLBlue().setVisibility(View.GONE);
            }

            if (wrapYhzyData.getDqyhViewLine() != null) {
                wrapYhzyData.getDqyhViewLine().setVisibility(View.GONE);
            }
            if (wrapYhzyData.getDdzyViewLine() != null) {
                wrapYhzyData.getDdzyViewLine().setVisibility(View.GONE);
            }
            if (wrapYhzyData.getDzzyViewLine() != null) {
                wrapYhzyData.getDzzyViewLine().setVisibility(View.GONE);
            }

        }

        refreshYhzyActivityUI(wrapYhzyData);
    }

    public void applyDdzy(Context context, WrapYhzyData wrapYhzyData, DdzyApplyListener ddzyApplyListener) {
        if (wrapYhzyData == null) {
            return;
        }


        // With no Ddzy result yet, or a status of "1" or "2", the apply dialog opens; any other
        // status only re-queries through refreshDdzyReq. The dialog is built once with the context
        // of its first use and reused until onDestroy.
        if (wrapYhzyData.getDdzyCreateQueryResult() == null || "1".equals(wrapYhzyData.getDdzyCreateQueryResult().getStatus()) || "2".equals(wrapYhzyData.getDdzyCreateQueryResult().getStatus())) {
            if (applyDdDetailDialog == null) {
                applyDdDetailDialog = new DdzyApplyDetailDialog(context);
            }
            // The listener is replaced on every call so it captures this call's wrapper and
            // listener. Its submit method is named applyDzzy even on the Ddzy dialog; it stores
            // the entered money, quantity and reason on the wrapper before createAndQryDdzy reads
            // them.
            applyDdDetailDialog.setApplyDetailListener(new DdzyApplyDetailDialog.ApplyDetailListener() {
                @Override
                public void applyDzzy(String money, String qty, String reason) {
                    wrapYhzyData.setApplyMoney(money);
                    wrapYhzyData.setApplyQty(qty);
                    wrapYhzyData.setApplyReason(reason);
                    createAndQryDdzy(context, wrapYhzyData, ddzyApplyListener);
                }

                @Override
                public void onDismiss() {
                    // When the flow was started from the inline UI, nothing was hidden, so nothing
                    // is shown again. Otherwise the dialog or popup hidden below is brought back.
                    if (wrapYhzyData.isFromUI()) {
                        return;
                    }

                    Dialog modifyTryPriceDialog = wrapYhzyData.getModifyTryPriceDialog();
                    if (modifyTryPriceDialog != null && !modifyTryPriceDialog.isShowing()) {
                        modifyTryPriceDialog.show();
                    }

                    SotoTryPricePopup sotoTryPricePopup = wrapYhzyData.getSotoTryPricePopup();
                    if (sotoTryPricePopup != null && !sotoTryPricePopup.isShowing()) {
                        sotoTryPricePopup.show();
                    }
                }
            });
            applyDdDetailDialog.show();
            // The try-price dialog and popup are dismissed only after the apply dialog is
            // confirmed as showing, so if the show fails they stay on screen.
            if (applyDdDetailDialog.isShowing()) {
                //隐藏商详页弹框
                Dialog modifyTryPriceDialog = wrapYhzyData.getModifyTryPriceDialog();
                if (modifyTryPriceDialog != null && modifyTryPriceDialog.isShowing()) {
                    modifyTryPriceDialog.dismiss();
                }

                SotoTryPricePopup sotoTryPricePopup = wrapYhzyData.getSotoTryPricePopup();
                if (sotoTryPricePopup != null && sotoTryPricePopup.isShowing()) {
                    sotoTryPricePopup.dismiss();
                }
            }

            return;
        }

        refreshDdzyReq(context, wrapYhzyData, ddzyApplyListener);
    }

    /**
     * Follows the same flow as applyDdzy, but for Dzzy: the status check uses the Dzzy result, the
     * shared applyDetailDialog collects input, submit calls createAndQryDzzy, and other statuses
     * call refreshDzzyReq.
     */
    public void applyDzzy(Context context, WrapYhzyData wrapYhzyData, DzzyApplyListener dzzyApplyListener) {
        if (wrapYhzyData == null) {
            return;
        }

        if (wrapYhzyData.getDzzyCreateQueryResult() == null || "1".equals(wrapYhzyData.getDzzyCreateQueryResult().getStatus()) || "2".equals(wrapYhzyData.getDzzyCreateQueryResult().getStatus())) {
            if (applyDetailDialog == null) {
                applyDetailDialog = new DzzyApplyDetailDialog(context);
            }
            applyDetailDialog.setApplyDetailListener(new DzzyApplyDetailDialog.ApplyDetailListener() {
                @Override
                public void applyDzzy(String money, String qty, String reason) {
                    wrapYhzyData.setApplyMoney(money);
                    wrapYhzyData.setApplyQty(qty);
                    wrapYhzyData.setApplyReason(reason);
                    createAndQryDzzy(context, wrapYhzyData, dzzyApplyListener);
                }

                @Override
                public void onDismiss() {
                    if (wrapYhzyData.isFromUI()) {
                        return;
                    }
                    Dialog modifyTryPriceDialog = wrapYhzyData.getModifyTryPriceDialog();
                    if (modifyTryPriceDialog != null && !modifyTryPriceDialog.isShowing()) {
                        modifyTryPriceDialog.show();
                    }

                    SotoTryPricePopup sotoTryPricePopup = wrapYhzyData.getSotoTryPricePopup();
                    if (sotoTryPricePopup != null && !sotoTryPricePopup.isShowing()) {
                        sotoTryPricePopup.show();
                    }
                }
            });
            applyDetailDialog.show();

            if (applyDetailDialog.isShowing()) {
                //隐藏商详页弹框
                Dialog modifyTryPriceDialog = wrapYhzyData.getModifyTryPriceDialog();
                if (modifyTryPriceDialog != null && modifyTryPriceDialog.isShowing()) {
                    modifyTryPriceDialog.dismiss();
                }

                SotoTryPricePopup sotoTryPricePopup = wrapYhzyData.getSotoTryPricePopup();
                if (sotoTryPricePopup != null && sotoTryPricePopup.isShowing()) {
                    sotoTryPricePopup.dismiss();
                }
            }

            return;
        }

        refreshDzzyReq(context, wrapYhzyData, dzzyApplyListener);

    }

    /**
     * 申请大区优惠
     */
    public void applyDqyh(Context context, WrapYhzyData wrapDqyhData, DqyhApplyListener dqyhApplyListener) {
        if (wrapDqyhData == null) {
            return;
        }

        // An approval status of "-1" or "1" skips the dialog and resubmits with queryType "02",
        // reusing the amount, reason and quantity from the previous result. No result, or any
        // other status, opens the dialog, whose submit sets queryType "01".
        DqyhResult mDqyhResult = wrapDqyhData.getDqyhResult();
        boolean isShowSelectDialog = true;
        if (mDqyhResult != null && !TextUtils.isEmpty(mDqyhResult.getApprovalstatus())) {
            String state = mDqyhResult.getApprovalstatus();
            isShowSelectDialog = !(TextUtils.equals("-1", state) || TextUtils.equals("1", state));
        }
        if (isShowSelectDialog) {
            if (dqyhApplyDetailDialog == null) {
                dqyhApplyDetailDialog = new DqyhApplyDetailDialog(context);
            }
            dqyhApplyDetailDialog.setApplyDqyhListener(new DqyhApplyDetailDialog.ApplyDqyhListener() {
                @Override
                public void applyDdqyh(String money, String qty, String reason) {
                    wrapDqyhData.setQueryType("01");
                    wrapDqyhData.setApplyMoney(money);
                    wrapDqyhData.setApplyQty(qty);
                    wrapDqyhData.setApplyReason(reason);

                    // The dialog is dismissed before the request, so a failure is reported through
                    // the listener while the dialog is closed.
                    dqyhApplyDetailDialog.dismiss();
                    createAndQryDqyh(context, wrapDqyhData, dqyhApplyListener);

                }

                @Override
                public void onDismiss() {
                    // Unlike the Ddzy and Dzzy flows, dismissing this dialog does not bring back
                    // the try-price dialog or popup hidden below.
                    dqyhApplyDetailDialog.dismiss();
                }
            });
            dqyhApplyDetailDialog.show();

            if (dqyhApplyDetailDialog.isShowing()) {
                //隐藏商详页弹框
                Dialog modifyTryPriceDialog = wrapDqyhData.getModifyTryPriceDialog();
                if (modifyTryPriceDialog != null && modifyTryPriceDialog.isShowing()) {
                    modifyTryPriceDialog.dismiss();
                }

                SotoTryPricePopup sotoTryPricePopup = wrapDqyhData.getSotoTryPricePopup();
                if (sotoTryPricePopup != null && sotoTryPricePopup.isShowing()) {
                    sotoTryPricePopup.dismiss();
                }
            }

        } else {

            wrapDqyhData.setQueryType("02");
            // mDqyhResult is non-null here, because this branch is reached only when the status
            // test above ran on a non-null result.
            wrapDqyhData.setApplyMoney(mDqyhResult.getApplyDiscountAmount());
            wrapDqyhData.setApplyReason(mDqyhResult.getApplyReason());
            wrapDqyhData.setApplyQty(mDqyhResult.getApplylQty());
            createAndQryDqyh(context, wrapDqyhData, dqyhApplyListener);
        }
    }

    /**
     * These dialogs live on the shared instance between calls. Each is built lazily with the
     * context of its first use and released in onDestroy.
     */
    private DzzyApplyDetailDialog applyDetailDialog;
    private DdzyApplyDetailDialog applyDdDetailDialog;
    private DqyhApplyDetailDialog dqyhApplyDetailDialog;

    /**
     * Collects the applicant, store, member, channel and commodity data from the wrapper and the
     * current login, the component discounts from the TryPriceBean, and the user's entered amount,
     * quantity and reason, then posts them in one request. A null wrapper still sends the
     * applicant and store, with the default business mode "E".
     */
    public void createAndQryDzzy(Context context, WrapYhzyData wrapYhzyData, DzzyApplyListener dzzyApplyListener) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).displayLoading("");
        }
        DzzyCreateQueryReq req = new DzzyCreateQueryReq();

        req.setApplyName(ParamUtil.getUserName(context));
        req.setApplyId(ParamUtil.getCashierId(context));
        req.setStoreCode(ParamUtil.getStoreCode(context));

        String chargePlantCode = "";
        String deliveryLocation = "";
        String stdLocatCode = "";
        String supplierCode = "";
        String businessMode = "";
        double dzyh = 0;
        if (wrapYhzyData != null) {
            OrderResult.ShowCartHeaderInfo headerInfo = wrapYhzyData.getHeaderInfo();
            req.setMemberCustId(headerInfo == null ? "" : headerInfo.customerNo);

            String channel = "";
            String cmmdtyCode = "";
            OrderResult.ShowCartCommdtyInfo infos = wrapYhzyData.getInfos();
            if (infos != null) {
                businessMode = infos.businessMode;

                OrderResult.StockInfo stockInfo = infos.stockInfo;
                if (stockInfo != null) {
                    chargePlantCode = stockInfo.chargePlantCode;
                    deliveryLocation = stockInfo.deliveryLocation;
                    stdLocatCode = stockInfo.standardLocatcode;
                    supplierCode = stockInfo.supplierCode;
                }
                OrderResult.CommdtyInfo commdtyInfo = infos.commdtyInfo;

                if (commdtyInfo != null) {
                    cmmdtyCode = commdtyInfo.cmmdtyCode;
                }

                if ("1".equals(infos.shopType)) {
                    channel = SALE_TYPE.CSTORE;
                } else if ("2".equals(infos.shopType)) {
                    channel = SALE_TYPE.EBUY;
                }
            }

            req.setChannel(channel);
            req.setCmmdtyCode(cmmdtyCode);

            TryPriceBean tryPriceBean = wrapYhzyData.getTryPriceBean();

            if (tryPriceBean != null && !CommUtil.isEmpty(tryPriceBean.getVoucherInfos())) {
                String spyh = null;
                String owyh = null;
                String gcdj = null;
                String whyh = null;
                String xeyh = null;

                // Voucher amounts are picked by voucherType. When a type repeats, the last entry
                // wins, and types not listed are ignored.
                for (POSTryPriceBean.VoucherInfos voucherInfo : tryPriceBean.getVoucherInfos()) {

                    if ("SPYH".equals(voucherInfo.voucherType)) {
                        spyh = voucherInfo.totalVoucherAmt;
                    } else if ("OWYH".equals(voucherInfo.voucherType)) {
                        owyh = voucherInfo.totalVoucherAmt;
                    } else if ("GCDJ".equals(voucherInfo.voucherType)) {
                        gcdj = voucherInfo.totalVoucherAmt;
                    } else if ("WHYH".equals(voucherInfo.voucherType)) {
                        whyh = voucherInfo.totalVoucherAmt;
                    } else if ("XEYH".equals(voucherInfo.voucherType)) {
                        xeyh = voucherInfo.totalVoucherAmt;
                    }
                }


                if (spyh != null) {
                    req.setSpyh(StringUtil.toBigDecimal(spyh));
                }
                if (owyh != null) {
                    req.setOwyh(StringUtil.toBigDecimal(owyh));
                }
                if (gcdj != null) {
                    req.setGcdc(StringUtil.toBigDecimal(gcdj));
                }
                if (whyh != null) {
                    req.setWhyh(StringUtil.toBigDecimal(whyh));
                }
                if (xeyh != null) {
                    req.setXeyh(StringUtil.toBigDecimal(xeyh));
                }



            }


            // Dqyh is included only when its approval status is "2", and Ddzy only when its status
            // is "1". Both amounts come from getMinAmount against the same TryPriceBean.
            if (wrapYhzyData.getDqyhResult() != null && TextUtils.equals("2", wrapYhzyData.getDqyhResult().getApprovalstatus())) {
                req.setDqyh(StringUtil.toBigDecimal(wrapYhzyData.getDqyhResult().getMinAmount(tryPriceBean)));
            }

            if (wrapYhzyData.getDdzyCreateQueryResult() != null && TextUtils.equals("1", wrapYhzyData.getDdzyCreateQueryResult().getStatus())) {
                req.setDdyh(StringUtil.toBigDecimal(wrapYhzyData.getDdzyCreateQueryResult().getMinAmount(tryPriceBean)));
            }

            // availableAllowance feeds both gcrj and layh. Without a TryPriceBean, these fields
            // are sent as zero.
            String gcrj = tryPriceBean == null ? "0" : tryPriceBean.getAvailableAllowance();
            String supplyPrice = tryPriceBean == null ? "0" : tryPriceBean.getSupplyPrice();
            String limitedPrice = tryPriceBean == null ? "0" : tryPriceBean.getLimitedPrice();
            req.setGcrj(StringUtil.toBigDecimal(gcrj));
            req.setSupplyPrice(StringUtil.toBigDecimal(supplyPrice));
            req.setLimitedPrice(StringUtil.toBigDecimal(limitedPrice));
            req.setLayh(StringUtil.toBigDecimal(gcrj));
            dzyh = tryPriceBean == null || tryPriceBean.getDzzyVoucherInfo() == null ? 0 : tryPriceBean.getDzzyVoucherInfo().totalVoucherAmt;


            if (!TextUtils.isEmpty(wrapYhzyData.getApplyMoney())) {

                req.setApplyDzyh(wrapYhzyData.getApplyMoney());
            }
            if (!TextUtils.isEmpty(wrapYhzyData.getApplyQty())) {
                req.setApplyQty(wrapYhzyData.getApplyQty());
            }
            if (!TextUtils.isEmpty(wrapYhzyData.getApplyReason())) {
                req.setApplyReason(wrapYhzyData.getApplyReason());
            }

        }

        // An empty businessMode defaults to "E". The plant code prefers chargePlantCode over
        // deliveryLocation.
        req.setBusinessMode(TextUtils.isEmpty(businessMode) ? "E" : businessMode);
        String plantCode = TextUtils.isEmpty(chargePlantCode) ? deliveryLocation : chargePlantCode;
        req.setPlantCode(plantCode);
        req.setStdLocatCode(stdLocatCode);
        req.setSupplierCode(supplierCode);
        req.setDzyh(StringUtil.toBigDecimal("" + dzyh));


        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<DzzyCreateQueryResult>>(context) {
            @Override
            public void onSuccess(BaseResultT<DzzyCreateQueryResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }

                // On success the apply dialog closes. Unless the flow started from the inline UI,
                // the try-price dialog or popup hidden by applyDzzy is shown again, and then the
                // listener runs.
                if (result.isOK) {
                    if (applyDetailDialog != null) {
                        applyDetailDialog.dismiss();
                    }
                    if (wrapYhzyData != null && !wrapYhzyData.isFromUI()) {
                        //显示商详页弹框
                        Dialog modifyTryPriceDialog = wrapYhzyData.getModifyTryPriceDialog();
                        if (modifyTryPriceDialog != null && !modifyTryPriceDialog.isShowing()) {
                            modifyTryPriceDialog.show();
                        }

                        SotoTryPricePopup sotoTryPricePopup = wrapYhzyData.getSotoTryPricePopup();
                        if (sotoTryPricePopup != null && !sotoTryPricePopup.isShowing()) {
                            sotoTryPricePopup.show();
                        }
                    }


                    if (dzzyApplyListener != null) {
                        dzzyApplyListener.onDzzyApplySuccess(wrapYhzyData != null && wrapYhzyData.isInitDataReq(), result.data);
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (dzzyApplyListener != null && error != null) {
                        dzzyApplyListener.onDzzyApplyFail(error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }

                if (dzzyApplyListener != null) {
                    dzzyApplyListener.onDzzyApplyFail(msg);
                }
            }
        });
    }

    /**
     * Collects the same fields as createAndQryDzzy, but sends discounts as a typed voucher list.
     */
    public void createAndQryDdzy(Context context, WrapYhzyData wrapYhzyData, DdzyApplyListener ddzyApplyListener) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).displayLoading("");
        }
        DdzyCreateQueryReq req = new DdzyCreateQueryReq();

        req.setApplyName(ParamUtil.getUserName(context));
        req.setApplyId(ParamUtil.getCashierId(context));
        req.setStoreCode(ParamUtil.getStoreCode(context));

        String chargePlantCode = "";
        String deliveryLocation = "";
        String stdLocatCode = "";
        String supplierCode = "";
        String businessMode = "";
        double ddyh = 0;
        if (wrapYhzyData != null) {
            OrderResult.ShowCartHeaderInfo headerInfo = wrapYhzyData.getHeaderInfo();
            req.setMemberCustId(headerInfo == null ? "" : headerInfo.customerNo);

            String channel = "";
            String cmmdtyCode = "";
            OrderResult.ShowCartCommdtyInfo infos = wrapYhzyData.getInfos();
            if (infos != null) {
                businessMode = infos.businessMode;

                OrderResult.StockInfo stockInfo = infos.stockInfo;
                if (stockInfo != null) {
                    chargePlantCode = stockInfo.chargePlantCode;
                    deliveryLocation = stockInfo.deliveryLocation;
                    stdLocatCode = stockInfo.standardLocatcode;
                    supplierCode = stockInfo.supplierCode;
                }
                OrderResult.CommdtyInfo commdtyInfo = infos.commdtyInfo;

                if (commdtyInfo != null) {
                    cmmdtyCode = commdtyInfo.cmmdtyCode;
                }

                if ("1".equals(infos.shopType)) {
                    channel = SALE_TYPE.CSTORE;
                } else if ("2".equals(infos.shopType)) {
                    channel = SALE_TYPE.EBUY;
                }
            }

            req.setChannel(channel);
            req.setCmmdtyCode(cmmdtyCode);

            TryPriceBean tryPriceBean = wrapYhzyData.getTryPriceBean();
            List<DdzyCreateQueryReq.VoucherInfo> voucherInfos = new ArrayList<>();
            req.setVoucherInfos(voucherInfos);


            String supplyPrice = "0";
            String limitedPrice = "0";
            String loginAvailabelPrice = "0";
            if (tryPriceBean != null && !CommUtil.isEmpty(tryPriceBean.getVoucherInfos())) {


                // Every TryPriceBean voucher is copied with its own type. Entries are then
                // appended: "50" for a Dqyh with approval status "2", "40" for a Dzzy with status
                // "1", and "60" or "10" carrying the available allowance, chosen by
                // getLanAVoucherType. Any other value of getLanAVoucherType appends nothing.
                for (POSTryPriceBean.VoucherInfos voucherInfo : tryPriceBean.getVoucherInfos()) {

                    voucherInfos.add(new DdzyCreateQueryReq.VoucherInfo(voucherInfo.voucherType, StringUtil.toBigDecimal(voucherInfo.totalVoucherAmt)));

                }
            }

            if (wrapYhzyData.getDqyhResult() != null && TextUtils.equals("2", wrapYhzyData.getDqyhResult().getApprovalstatus())) {
                voucherInfos.add(new DdzyCreateQueryReq.VoucherInfo("50", StringUtil.toBigDecimal(wrapYhzyData.getDqyhResult().getMinAmount(tryPriceBean))));
            }

            if (wrapYhzyData.getDzzyCreateQueryResult() != null && TextUtils.equals("1", wrapYhzyData.getDzzyCreateQueryResult().getStatus())) {
                voucherInfos.add(new DdzyCreateQueryReq.VoucherInfo("40", StringUtil.toBigDecimal(wrapYhzyData.getDzzyCreateQueryResult().getMinAmount(tryPriceBean))));
            }

            supplyPrice = tryPriceBean == null ? "0" : tryPriceBean.getSupplyPrice();
            limitedPrice = tryPriceBean == null ? "0" : tryPriceBean.getLimitedPrice();

            loginAvailabelPrice = tryPriceBean == null ? "0" : tryPriceBean.getAvailableAllowance();
            req.setSupplyPrice(StringUtil.toBigDecimal(supplyPrice));
            req.setLimitedPrice(StringUtil.toBigDecimal(limitedPrice));

            String lantAmount = tryPriceBean == null ? null : tryPriceBean.getLanAVoucherType();
            if (TextUtils.equals("60", lantAmount)) {
                voucherInfos.add(new DdzyCreateQueryReq.VoucherInfo("60", StringUtil.toBigDecimal(loginAvailabelPrice)));
            } else if (TextUtils.equals("10", lantAmount)) {
                voucherInfos.add(new DdzyCreateQueryReq.VoucherInfo("10", StringUtil.toBigDecimal(loginAvailabelPrice)));
            }
            // ddyh is the Ddzy voucher's totalVoucherAmt, a double, and is sent through its string
            // form.
            ddyh = tryPriceBean == null || tryPriceBean.getDdzyVoucherInfo() == null ? 0 : tryPriceBean.getDdzyVoucherInfo().totalVoucherAmt;

            if (!TextUtils.isEmpty(wrapYhzyData.getApplyMoney())) {

                // Unlike the Dzzy request, the applied amount and quantity are converted to
                // BigDecimal here.
                req.setApplyDdyh(StringUtil.toBigDecimal(wrapYhzyData.getApplyMoney()));
            }
            if (!TextUtils.isEmpty(wrapYhzyData.getApplyQty())) {
                req.setApplyQty(StringUtil.toBigDecimal(wrapYhzyData.getApplyQty()));
            }
            if (!TextUtils.isEmpty(wrapYhzyData.getApplyReason())) {
                req.setApplyReason(wrapYhzyData.getApplyReason());
            }

        }


        req.setBusinessMode(TextUtils.isEmpty(businessMode) ? "E" : businessMode);
        String plantCode = TextUtils.isEmpty(chargePlantCode) ? deliveryLocation : chargePlantCode;
        req.setPlantCode(plantCode);
        req.setStdLocatCode(stdLocatCode);
        req.setSupplierCode(supplierCode);
        req.setDdyh(StringUtil.toBigDecimal("" + ddyh));

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<DdzyCreateQueryResult>>(context) {
            @Override
            public void onSuccess(BaseResultT<DdzyCreateQueryResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }

                // Closing the apply dialog and restoring the try-price UI happen in the same order
                // as in createAndQryDzzy.
                if (result.isOK) {
                    if (applyDdDetailDialog != null) {
                        applyDdDetailDialog.dismiss();
                    }
                    if (wrapYhzyData != null && !wrapYhzyData.isFromUI()) {
                        //显示商详页弹框
                        Dialog modifyTryPriceDialog = wrapYhzyData.getModifyTryPriceDialog();
                        if (modifyTryPriceDialog != null && !modifyTryPriceDialog.isShowing()) {
                            modifyTryPriceDialog.show();
                        }

                        SotoTryPricePopup sotoTryPricePopup = wrapYhzyData.getSotoTryPricePopup();
                        if (sotoTryPricePopup != null && !sotoTryPricePopup.isShowing()) {
                            sotoTryPricePopup.show();
                        }
                    }


                    if (ddzyApplyListener != null) {
                        ddzyApplyListener.onDdzyApplySuccess(wrapYhzyData != null && wrapYhzyData.isInitDataReq(), result.data);
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (ddzyApplyListener != null && error != null) {
                        ddzyApplyListener.onDdzyApplyFail(error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }

                if (ddzyApplyListener != null) {
                    ddzyApplyListener.onDdzyApplyFail(msg);
                }
            }
        });
    }

    /**
     * wrapDqyhData is dereferenced without a check, so it must be non-null. queryType comes from
     * the wrapper: applyDqyh sets "01" for a new application and "02" for a resubmission, and
     * urgingYhzy uses whatever value is already stored.
     */
    public void createAndQryDqyh(Context context, WrapYhzyData wrapDqyhData, DqyhApplyListener dqyhApplyListener) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).displayLoading("");
        }
        //创建并查询大区优惠
        DqyhCreateAndQryReq req = new DqyhCreateAndQryReq();
        req.setApplyNo(ParamUtil.getCashierId(context));
        req.setApplyReason(wrapDqyhData.getApplyReason());
        req.setApplyName(ParamUtil.getUserName(context));
        req.setShopCode(ParamUtil.getStoreCode(context));

        req.setApplylQty(wrapDqyhData.getApplyQty());
        req.setApplyDiscountAmount(wrapDqyhData.getApplyMoney());

        TryPriceBean tryPriceBean = wrapDqyhData.getTryPriceBean();
        if (tryPriceBean != null) {
            if (tryPriceBean.getDqyhVoucherInfo() != null) {
                req.setDiscountAmountMax(tryPriceBean.getDqyhVoucherInfo().availableAllowance);
            }
            req.setLimitedPrice(tryPriceBean.getLimitedPrice());
            // The blue A price is sent only when the field holds a value above zero. The usable
            // amount is the TryPriceBean allowance in either case.
            if (wrapDqyhData.getBlueAEt() != null && StringUtil.toDouble(wrapDqyhData.getBlueAEt().getText().toString()) > 0) {
                req.setBuleAPrivPrice(wrapDqyhData.getBlueAEt().getText().toString());
            }
            req.setUseableBuleAPrivPrice(tryPriceBean.getAvailableAllowance());
            String spyh = null;
            String owyh = null;
            String xeyh = null;
            // Only the SPYH, OWYH and XEYH amounts are read, and the last entry of each type wins.
            if (tryPriceBean.getVoucherInfos() != null) {

                for (POSTryPriceBean.VoucherInfos voucherInfo : tryPriceBean.getVoucherInfos()) {
                    if ("SPYH".equals(voucherInfo.voucherType)) {
                        spyh = voucherInfo.totalVoucherAmt;

                    } else if ("OWYH".equals(voucherInfo.voucherType)) {
                        owyh = voucherInfo.totalVoucherAmt;

                    } else if ("XEYH".equals(voucherInfo.voucherType)) {
                        xeyh = voucherInfo.totalVoucherAmt;

                    }

                }
                if (spyh != null) {
                    req.setPrivPrice(spyh);
                }
                if (owyh != null) {
                    req.setFbPrivPrice(owyh);
                }
                if (xeyh != null) {
                    req.setLimitedPrivPrice(xeyh);
                }
            }

        }


        String channel = "";
        String cmmdtyCode = "";
        String cmmdtyName = "";
        OrderResult.ShowCartCommdtyInfo infos = wrapDqyhData.getInfos();
        if (infos != null) {
            if (infos.stockInfo != null) {
                // The supplier code is zero-padded to 10 characters and sent as the provider code.
                req.setProviderCode(ProductController.getInstance().fillZero(infos.stockInfo.supplierCode, 10));
            }


            OrderResult.CommdtyInfo commdtyInfo = infos.commdtyInfo;

            if (commdtyInfo != null) {
                cmmdtyCode = commdtyInfo.cmmdtyCode;
                cmmdtyName = commdtyInfo.cmmdtyName;
            }

            if ("1".equals(infos.shopType)) {
                channel = SALE_TYPE.CSTORE;
            } else if ("2".equals(infos.shopType)) {
                channel = SALE_TYPE.EBUY;
            }
        }
        req.setChannel(channel);
        req.setCmmdtyCode(cmmdtyCode);
        req.setCmmdtyDesc(cmmdtyName);
        req.setQueryType(wrapDqyhData.getQueryType());
        QryMemberResult.MemberInfo memberInfoBean = wrapDqyhData.getMemberInfo();
        req.setMemberId(memberInfoBean == null ? "" : memberInfoBean.custNum);

        OrderResult.ShowCartHeaderInfo headerInfo = wrapDqyhData.getHeaderInfo();
        if (headerInfo != null) {
            req.setCartShopNo(headerInfo.cart1No);
        }
        req.setCmmdtyItemNo(infos == null ? "" : infos.equalDistrictNo);

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<DqyhResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (dqyhApplyListener != null) {
                    dqyhApplyListener.onDqyhApplyFail(msg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<DqyhResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (result.isOK) {
                    if (dqyhApplyListener != null) {
                        dqyhApplyListener.onDqyhApplySuccess(result.data);
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    // A failure with error code "3" on a "02" query returns without notifying the
                    // listener, so the caller's UI stays unchanged.
                    if (error != null && TextUtils.equals("3", error.code) && TextUtils.equals(wrapDqyhData.getQueryType(), "02")) {
                        return;
                    }
                    if (error != null && dqyhApplyListener != null) {
                        dqyhApplyListener.onDqyhApplyFail(error.message);
                    }

                }


            }
        });
    }

    /**
     * Accepts a Product or an OfflinePrice. Either passes only when its two-step book data has
     * book type "32" and the item's own book type is "21" or "23". Any other object returns false.
     */
    public boolean existMoreBookType(Object object) {
        if (object instanceof Product) {
            Product mProduct = (Product) object;
            TwoStepBookActivityDataDto t = mProduct.getTwoStepBookActivityDataDto();
            if (t != null) {
                if ("32".equals(t.getBookType())) {
                    if ("21".equals(mProduct.getBookType2()) || "23".equals(mProduct.getBookType2())) {
                        return true;
                    }

                }
            }
        } else if (object instanceof OfflinePriceResult.OfflinePrice) {
            OfflinePriceResult.OfflinePrice offlinePrice = (OfflinePriceResult.OfflinePrice) object;
            TwoStepBookActivityDataDto t = offlinePrice.twoStepBookActivityDataDto;
            if (t != null) {
                if ("32".equals(t.getBookType())) {
                    if ("21".equals(offlinePrice.bookType) || "23".equals(offlinePrice.bookType)) {

                        return true;
                    }
                }
            }

        }
        return false;
    }


    /**
     * Runs only for franchiser stores outside jms_ps mode, with a context whose activity is not
     * finishing and a non-empty product list.
     */
    public void qrySeniorStorePriceReq(Context context, String deliveryFlag, List<Product> products, QrySeniorStorePriceListener qrySeniorStorePriceListener) {
        if (TextUtils.equals(deliveryFlag, "jms_ps")) {
            return;
        }

        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        if (products == null || CommUtil.isEmpty(products)) {
            return;
        }

        if (!CacheData.isFranchiserStore(context)) {
            return;
        }

        QrySeniorStorePriceReq req = new QrySeniorStorePriceReq();
        req.setStoreCode(ParamUtil.getStoreCode(context));
        ArrayList<QrySeniorStorePriceReq.PriceReqItem> priceReqItems = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            Product product = products.get(i);
            QrySeniorStorePriceReq.PriceReqItem priceReqItem = new QrySeniorStorePriceReq.PriceReqItem();
            // Each product becomes an item numbered by its list index as text ("0", "1", and so
            // on), with its commodity code passed through ProductController.getCommodityCode.
            priceReqItem.setItemNo(i + "");
            priceReqItem.setCmmdtyCode(ProductController.getInstance().getCommodityCode(product.getCommodityCode()));
            priceReqItems.add(priceReqItem);
        }

        req.setPriceReqItem(priceReqItems);
        // Only a successful response with data reaches the listener. onError is not overridden, so
        // failures reach only the base callback.
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<List<Product>>>(context) {
            @Override
            public void onSuccess(BaseResultT<List<Product>> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (result.isOK) {
                    if (result.data != null) {
                        if (qrySeniorStorePriceListener != null) {
                            qrySeniorStorePriceListener.onQrySeniorStorePriceSuccess(result.data);
                        }
                    }
                }
            }
        });
    }


    /**
     * Uses the same guards as qrySeniorStorePriceReq, without the delivery-mode check. The
     * commodity codes go through ProductController.getCommodityCode, and the operating system
     * source is attached. Errors and empty data do not reach the listener.
     */
    public void qryLabelInfoReq(Activity context, List<Product> products, final QueryLabelInfoListener queryLabelInfoListener) {
        if (context == null) {
            return;
        }
        if (context.isFinishing()) {
            return;
        }

        if (products == null || CommUtil.isEmpty(products)) {
            return;
        }

        if (!CacheData.isFranchiserStore(context)) {
            return;
        }
        QryLabelInfoReq req = new QryLabelInfoReq();
        LableInfoReqBean labelInfoRequest = new LableInfoReqBean();

        ArrayList<String> cmmdtyCodes = new ArrayList<>();
        for (Product product : products) {
            cmmdtyCodes.add(ProductController.getInstance().getCommodityCode(product.getCommodityCode()));
        }

        labelInfoRequest.setCmmdtyCodes(cmmdtyCodes);
        labelInfoRequest.setOperateSys(ParamUtil.getSystemSource(context));
        req.setLabelInfoRequest(labelInfoRequest);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<LabelInfoResult>>(context) {
            @Override
            public void onSuccess(BaseResultT<LabelInfoResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (result.isOK) {
                    if (result.data != null) {
                        if (queryLabelInfoListener != null) {
                            queryLabelInfoListener.onQueryLabelInfoSuccess(result.data);
                        }
                    }
                }
            }
        });
    }

    /**
     * Queries with business type "22", the system source, the store and the cashier. Errors and
     * failed responses are shown as toasts, and only success data reaches the listener.
     */
    public void qryExceptionOrderReq(final BaseActivity context, QryMemberResult.MemberInfo info, final ExceptionOrderListener exceptionOrderResult) {
        if (context == null) {
            return;
        }
        if (context.isFinishing()) {
            return;
        }

        context.displayLoading("");
        QryExceptionOrderReq qryExceptionOrderReq = new QryExceptionOrderReq();
        qryExceptionOrderReq.setBusinessType("22");
        qryExceptionOrderReq.setSystemSource(ParamUtil.getSystemSource(context));
        qryExceptionOrderReq.setStoreCode(ParamUtil.getStoreCode(context));
        qryExceptionOrderReq.setCashierId(ParamUtil.getCashierId(context));

        OkHttpManager.getInstance().httpCall(qryExceptionOrderReq, new JsonCallBack<BaseResultT<ExceptionOrderResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                context.cancelLoading();
                context.displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<ExceptionOrderResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                if (result.isOK) {
                    if (exceptionOrderResult != null) {
                        exceptionOrderResult.onExceptionOrder(result.data);
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        context.displayErrorToast(error.message);
                    }
                }
            }
        });
    }


    /**
     * 查询节能补贴
     */
    public void qryCommissionRate(final BaseActivity context, final Product product, final TryCommissionRateListener commissionRateListener) {
        // product must be non-null. The location code prefers stdLocatCode over getLocationCode,
        // and the item number and commodity code are two normalisations of the same code. Only the
        // first entry of a non-empty result list is passed on.
        if (context == null || context.isFinishing()) {
            return;
        }

        context.displayLoading("");
        QryBqesraReq req = new QryBqesraReq();
        req.setCityCode(ParamUtil.getCityCode(context));

        String commodityCode = product.getCommodityCode();
        req.setItemNo(ProductController.getInstance().getNormalCode(commodityCode));
        req.setSupplierCode(product.supplierCode);

        String locationCode = product.getLocationCode();

        String cmp = product.stdLocatCode;
        req.setLocatCode(TextUtils.isEmpty(cmp) ? locationCode : cmp);
        req.setCmmdtyCode(ProductController.getInstance().getCommodityCode(commodityCode));
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<ArrayList<EnergySubsidyRebateActivityReqDto>>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                context.cancelLoading();
                context.displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<ArrayList<EnergySubsidyRebateActivityReqDto>> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                if (result.isOK) {
                    ArrayList<EnergySubsidyRebateActivityReqDto> beans = result.data;
                    if (commissionRateListener != null && !CommUtil.isEmpty(beans)) {
                        commissionRateListener.onTryTryCommissionRateBack(product, beans.get(0));
                    }
                } else {

                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        context.displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    /**
     * Kept with the other dialogs so that urgingYhzy can dismiss it once approval arrives, and
     * urgingYhzy2 can dismiss it after the urge request returns.
     */
    private SelectUrgingDialog selectUrgingDialog;

    /**
     * Dismisses and clears every dialog held by the shared instance, so the next flow builds new
     * ones with a live context. Without this, the instance would keep dialogs tied to a destroyed
     * activity.
     */
    public void onDestroy() {
        if (applyDdDetailDialog != null) {
            applyDdDetailDialog.dismiss();
            applyDdDetailDialog = null;
        }

        if (applyDetailDialog != null) {
            applyDetailDialog.dismiss();
            applyDetailDialog = null;
        }

        if (dqyhApplyDetailDialog != null) {
            dqyhApplyDetailDialog.dismiss();
            dqyhApplyDetailDialog = null;
        }

        if (selectUrgingDialog != null) {
            selectUrgingDialog.dismiss();
            selectUrgingDialog = null;
        }
    }

    /**
     * Re-queries Dqyh first. An approval status of "2" closes any urging dialog and shows a toast,
     * any other status opens the urging dialog, and a null response does nothing.
     */
    public void urgingYhzy(BaseActivity baseActivity, WrapYhzyData wrapYhzyData) {
        getInstance().createAndQryDqyh(baseActivity, wrapYhzyData, new DqyhApplyListener() {
            @Override
            public void onDqyhApplySuccess(DqyhResult response) {
                if (response != null) {
                    if (TextUtils.equals("2", response.getApprovalstatus())) {
                        if (selectUrgingDialog != null && selectUrgingDialog.isShowing()) {
                            selectUrgingDialog.dismiss();
                        }
                        baseActivity.showToast("大区优惠申请已通过");
                    } else {
                        showUrgingDialog(baseActivity, wrapYhzyData);
                    }
                }
            }

            @Override
            public void onDqyhApplyFail(String errorMsg) {
                baseActivity.displayErrorToast(errorMsg);
            }
        });


    }

    /**
     * Approver names and ids are comma-separated lists paired by position, and only when both have
     * the same count. "A,B" with "1,2" gives two entries, while "A,B" with "1" gives none and the
     * dialog opens with an empty list.
     */
    private void showUrgingDialog(BaseActivity baseActivity, WrapYhzyData wrapYhzyData) {
        if (selectUrgingDialog == null) {
            selectUrgingDialog = new SelectUrgingDialog(baseActivity);
        }
        ArrayList<UrgingInfo> urgingInfos = new ArrayList<>();

        if (wrapYhzyData != null && wrapYhzyData.getDqyhResult() != null) {
            String approvalUserName = wrapYhzyData.getDqyhResult().getApprovalUserName();
            String[] splitUserName = null;
            if (!TextUtils.isEmpty(approvalUserName)) {
                if (approvalUserName.contains(",")) {
                    splitUserName = approvalUserName.split(",");
                } else {
                    splitUserName = new String[]{approvalUserName};
                }
            }

            String approvalUserNo = wrapYhzyData.getDqyhResult().getApprovalUserNo();
            String[] splitUserId = null;
            if (!TextUtils.isEmpty(approvalUserNo)) {
                if (approvalUserNo.contains(",")) {
                    splitUserId = approvalUserNo.split(",");
                } else {
                    splitUserId = new String[]{approvalUserNo};
                }
            }

            if (splitUserName != null && splitUserId != null && splitUserName.length == splitUserId.length) {
                for (int i = 0; i < splitUserId.length; i++) {
                    UrgingInfo urgingInfo = new UrgingInfo();
                    urgingInfo.staffId = splitUserId[i];
                    urgingInfo.staffName = splitUserName[i];
                    urgingInfos.add(urgingInfo);

                }
            }
        }



        selectUrgingDialog.setUrgingData(urgingInfos);
        selectUrgingDialog.setSelectUrgingListener(new SelectUrgingDialog.SelectUrgingListener() {
            @Override
            public void closeUrgingDialog() {
                selectUrgingDialog.dismiss();
            }

            // Choosing an approver stores it on the wrapper before urgingYhzy2 reads it as the
            // receiver.
            @Override
            public void onUrging(UrgingInfo urgingInfo) {
                selectUrgingDialog.dismiss();
                if (wrapYhzyData != null) {
                    wrapYhzyData.setUrgingInfo(urgingInfo);
                }
                urgingYhzy2(baseActivity, wrapYhzyData);
            }
        });
        selectUrgingDialog.show();
    }

    /**
     * Sends the urge with the Dqyh card id, the cashier as creator and the chosen approver as
     * receiver. Returns early without an activity or wrapper, or when the activity is finishing.
     */
    public void urgingYhzy2(BaseActivity baseActivity, WrapYhzyData mYhzyData) {
        if (baseActivity == null) {
            return;
        }
        if (mYhzyData == null) {
            return;
        }
        if (baseActivity.isFinishing()) {
            return;
        }
        baseActivity.displayLoading("");
        YhzyUrgingReq req = new YhzyUrgingReq();
        if (mYhzyData.getDqyhResult() != null) {
            req.setCardId(mYhzyData.getDqyhResult().getDyCardId());
        }

        req.setContents("大区优惠资源申请");
        req.setCreator(ParamUtil.getCashierId(baseActivity));
        UrgingInfo urgingInfo = mYhzyData.getUrgingInfo();
        req.setReceiver(urgingInfo == null ? "" : urgingInfo.staffId);

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                // The urging dialog is dismissed on any response that reaches onSuccess. Only when
                // isOK does jumpDyApp open a chat with the approver's staff id.
                if (selectUrgingDialog != null) {
                    selectUrgingDialog.dismiss();
                }
                if (result.isOK) {
                    getInstance().jumpDyApp(baseActivity, urgingInfo == null ? "" : urgingInfo.staffId);
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        baseActivity.displayErrorToast(error.message);
                    }
                }
            }
        });

    }

    /**
     * Returns the shared dialog, which is null before the first showUrgingDialog and after
     * onDestroy.
     */
    public SelectUrgingDialog getSelectUrgingDialog() {
        return selectUrgingDialog;
    }
}
