/*
 * Static helpers for the sales screens. They read and write the cart code, merchant number and
 * device IMEI through SuningSP preferences. They format amounts to two decimals and keep EditText
 * input to two decimal places. They colour a countdown inside a tip string, look up store data
 * through BridgeFactory's user service, and check phone numbers. They also map pay-state codes to
 * strings. Two dialogs, one for choosing a pay way and one for coupon details, report the user's
 * choice back through IPayWayListener and CouponsDetailListener.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter.MSTPayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.adapter.MobilePayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LsyCommonUtil {

    public static final String ORDER_TYPE_B2C = "0";
    public static final String ORDER_TYPE_B2B = "1";

    public static final String FLAG_B2C = "B2c";
    public static final String FLAG_B2B = "B2b";

    //订单支付方式（现金、支付宝、易付通、银联、微信、金稀）
    public static final int ORDER_STATE_PAY_CASH = 1;
    /**
     * These codes, together with cash = 1, are the cases switched on in showStringByPayState_; any
     * code outside 1 to 6 gives an empty string there.
     */
    public static final int ORDER_STATE_PAY_ALIPAY = 2;
    public static final int ORDER_STATE_PAY_EPAY = 3;
    public static final int ORDER_STATE_PAY_CARD = 4;
    public static final int ORDER_STATE_PAY_WX = 5;
    public static final int ORDER_STATE_PAY_JX = 6;

    //职能字典，目前写死的
    public static final HashMap<String, String> roles = new HashMap<>();

    static {
        // The map is filled once when the class is initialised, and its keys are the string codes
        // "1" to "6", so an int role code must be turned into a string before lookup.
        roles.put("1", "店长");
        roles.put("2", "营业员");
        roles.put("3", "收银员");
        roles.put("4", "库管");
        roles.put("5", "采购员");
        roles.put("6", "财务");
    }

    /**
     * Falls back to an empty string whenever GeneralUtils.isNotNullOrZeroLenght rejects the value,
     * so the result can go straight into setText.
     */
    public static String returnShowString(String str) {
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            return str;
        }
        return "";
    }

    public static String getCartCode() {
        // The "cartCode" key is shared with saveCartCode and clearCartCode, and the default is an
        // empty string when nothing is stored.
        return SuningSP.getInstance().getPreferencesVal("cartCode", "");
    }

    public static void saveCartCode(String cartCode) {
        // A value that fails the check is ignored rather than stored, so the earlier code stays in
        // place; clearCartCode is the way to remove it.
        if (GeneralUtils.isNotNullOrZeroLenght(cartCode)) {
            SuningSP.getInstance().putPreferencesVal("cartCode", cartCode);
        }
    }

    public static void clearCartCode() {
        SuningSP.getInstance().removeSP("cartCode");
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The cast needs an Activity; any other Context throws ClassCastException. The result is
        // the default display's width in pixels.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static String getMerchantNo() {
        return SuningSP.getInstance().getPreferencesVal("merchantNo", "");
    }

    public static String getDeviceImei() {
        return SuningSP.getInstance().getPreferencesVal("imei", "");
    }

    public static void putDeviceImei(String imei) {
        SuningSP.getInstance().putPreferencesVal("imei", imei);
    }

    /**
     * 保留两个小数
     */
    public static String getTwoDecimal(String s) {
        // Empty or null input returns an empty string before any parsing is tried.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // The pattern always gives two decimals and a leading zero, so "3.5" becomes "3.50" once
        // GeneralUtils.getParseDoubleString has turned it into a number.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(GeneralUtils.getParseDoubleString(s));
    }

    /**
     * 监听输入框的文本 设置小数点后最多两位
     */
    public static void setPoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除多余小数位的
                if (s.toString().contains(".")) {
                    // This counts the characters after the dot. For "12.345": length 6 minus 1
                    // minus dot index 2 is 3, which is more than 2, so the text is cut at index 2
                    // + 3 = 5, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        // setText runs this watcher again from inside itself; the second pass sees
                        // only two decimals and makes no further change.
                        editText.setText(s);
                        // setText resets the selection, so the cursor is moved back to the end.
                        editText.setSelection(s.length()); //光标移到最后
                    }
                }
                //如果第一个是小数点的话补零
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                //处理开头是0的情况 0后面不是点的情况 变成数字
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * 高亮显示字符串中的一部分，并且将由占位字符串占位的内容用替换字符值替换
     * @param string 待处理字符，示例："订单下单成功，请在5分钟内完成HHMMSS支付"
     * @param key 需要替换字符值，示例："00:03:49"
     * @param placeholder 占位字符值，示例："HHMMSS"
     * @param colorRes 需要高亮的颜色，示例：R.color.xxxxxx
     */
    public static CharSequence changePartOfStringByOneKeyword(Context context, String string, String key, String placeholder, @ColorRes int colorRes) {
        // Callers must handle a null return when either the text or the key is empty.
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(key)) {
            return null;
        }
        if (!TextUtils.isEmpty(placeholder)) {
            // Every occurrence of the placeholder is replaced, but only the first occurrence of
            // the key is coloured below.
            string = string.replace(placeholder, key);
        }
        int startIndex = string.indexOf(key);
        int endIndex = startIndex + key.length();
        // Because key is non-empty, only startIndex can signal that the key was not found; in that
        // case the plain string is returned without a span.
        if (startIndex != -1 && endIndex != -1) {
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the coloured range takes on
            // the colour, but text inserted before it does not.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        }
        return string;
    }

    /**
     * @param string 待处理字符，示例："订单下单成功，请在5分钟内完成HHMMSS支付"
     * @param key 需要替换字符值，示例："00:03:49"
     * @return
     */
    public static CharSequence getCaigouOrderTip(Context context, String string, String key) {
        // With the fixed placeholder "HHMMSS", the text "…完成HHMMSS支付" and key "00:03:49" give
        // "…完成00:03:49支付" with the time shown in the tip colour.
        return changePartOfStringByOneKeyword(context, string, key, "HHMMSS",
                R.color.pub_color_FF7B2B);
    }

    //获取当前门店信息
    public static StoreInfo getCurrentStoreInfo() {
        // The result can be null; getStoreID checks for this before reading the store code.
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }


    public static String getStoreID() {
        // getCurrentStoreInfo is called twice, once for the null check and once for the read; with
        // no current store the result is an empty string.
        return GeneralUtils.isNotNull(getCurrentStoreInfo()) ? getCurrentStoreInfo().getStoreCode() : "";
    }

    /**
     * 获取当前商户所有绑定门店信息
     * @return
     */
    public static ArrayList<StoreInfo> getStoreInfo() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
    }

    /**
     * 校验手机号码格式
     */
    public static boolean checkPhoneNumber(String cellString, Context context, boolean toastmsg) {

        // Only the length and the leading characters are checked: "13800000000" passes, while
        // "10800000000" (starts with "10") and "1380000000" (ten characters) fail.
        if (TextUtils.isEmpty(cellString) || !cellString.startsWith("1") || cellString.startsWith("10") || cellString.length() != 11) {
            // The toast appears only when a context is given and toastmsg is true; the context is
            // not used otherwise.
            if (context != null && toastmsg) {
                ToastUtil.showMessage("手机号码不规范哦，请重新输入");
            }
            return false;
        }
        return true;
    }

    /**
     * 支付方式选择回调接口
     */
    public interface IPayWayListener {

        /**
         * position is the index of the chosen entry in the list passed to showChoosePayWayDialog.
         */
        void onPayWaySelected(int position);

        void onDialogClosed();
    }

    /**
     * 选择支付方式的弹框
     *
     * @param context         上下文
     * @param listener        选择回调接口
     * @param payWayBeenList  支付方式列表
     * @param isMobilePayment 是否选择手机收款方式，true：金稀支付方式
     * @return 弹框对象
     */
    public static Dialog showChoosePayWayDialog(Context context, final IPayWayListener listener, final List<MobilePayType.PayType> payWayBeenList, boolean isMobilePayment) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_choose_pay_method, null);
        ListView lvPayWayList = view.findViewById(R.id.lv_pay_way);
        ListAdapter adapter;
        // Both adapters are built from the same list, so a clicked row's position indexes
        // payWayBeenList directly.
        if (isMobilePayment) {
            adapter = new MobilePayWayAdapter(context, payWayBeenList);
        } else {
            adapter = new MSTPayWayAdapter(context, payWayBeenList);
        }
        lvPayWayList.setAdapter(adapter);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel_choose);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon logs a click event, dismisses the dialog and then calls
                // onDialogClosed; listener must not be null here.
                StatisticsToolsUtil.setClickEvent("点击关闭", "1350201");
                dialog.dismiss();
                listener.onDialogClosed();
            }
        });
        lvPayWayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                MobilePayType.PayType type = payWayBeenList.get(position);
                // A null entry skips the statistics call, but its position is still passed to
                // onPayWaySelected.
                if(type!=null){
                    MSTPayUtils.statisticsEvent(type.getTradeCode());
                }
                listener.onPayWaySelected(position);
                dialog.dismiss();
            }
        });
        // Closing with back or by tapping outside dismisses the dialog without calling
        // onDialogClosed, since only the close icon calls it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        // The dialog spans the full screen width, so this path also needs an Activity context,
        // because getScreenWidth casts to Activity.
        lp.width = getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * 根据编码获取编码对应信息
     */
    public static String showStringByPayState_(Context context, int orderState) {
        // Unknown codes keep this empty default.
        String result = "";
        switch (orderState) {
            case ORDER_STATE_PAY_CASH:
                result = returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_cash_));
                break;
            case ORDER_STATE_PAY_ALIPAY:
                result = returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_alipay_));
                break;
            case ORDER_STATE_PAY_EPAY:
                result = returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_epay_));
                break;
            case ORDER_STATE_PAY_CARD:
                result = returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_card_));
                break;
            case ORDER_STATE_PAY_WX:
                result = returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_wx_));
                break;
            case ORDER_STATE_PAY_JX:
                result = returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_jx_));
                break;
            default:
                break;
        }
        return result;
    }

    public interface CouponsDetailListener {

        void onSure();

        void onCancel();
    }

    /**
     * 展示优惠券详情
     */
    public static void showCouponsDetailDialog(Context context, @NonNull CouponsItemBean bean, CouponsDetailListener listener) {
        final Dialog dialog = new Dialog(context, R.style.lsy_transaction_coupons_detail_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_coupons_detail_layout, null);
        //可用优惠券
        TextView couponsName = view.findViewById(R.id.tv_coupons_type);

        couponsName.setText(bean.getCouponsType());
        TextView couponsValue = view.findViewById(R.id.tv_coupons_value);
        // The amount is shown through String.valueOf, with no two-decimal formatting.
        couponsValue.setText(String.valueOf(bean.getCouponsAmount()));
        //operation
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Unlike the pay-way dialog, a null listener is allowed here; the buttons then
                // only close the dialog.
                if (listener != null) {
                    listener.onSure();
                }

            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }

            }
        });

        View detailView = view.findViewById(R.id.coupons_detail_view);

        ((TextView) detailView.findViewById(R.id.coupons_name)).setText(bean.getCouponsName());
        ((TextView) detailView.findViewById(R.id.tv_coupons_use_conditions)).setText(bean.getCouponsCondition());
        ((TextView) detailView.findViewById(R.id.tv_coupons_expiry_date)).setText(bean.getCouponsExpiryDate());

        TextView tvUseStore = detailView.findViewById(R.id.tv_use_store);
        // The store name comes from MSTCommonUtil; with no current store, the view keeps its
        // layout text.
        StoreInfo storeInfo = MSTCommonUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            tvUseStore.setText(storeInfo.getStoreName());
        }

        ((TextView) detailView.findViewById(R.id.tv_use_scrope)).setText(bean.getCouponsUseScope());


        // Back and outside taps are disabled, so only the two buttons can close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Gravity and animation are set only when the dialog has a window.
        if (window != null) {
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.lsy_transaction_coupons_detail_dialog_style); //添加动画
        }
        dialog.show();
    }
}
