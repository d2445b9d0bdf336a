/*
 * Static helpers shared by the cart, payment and order screens. They keep small values in SuningSP
 * preferences under the keys "merchantNo", "imei" and "cartCode", and read store data from the PSC
 * user service reached through BridgeFactory. They also format and check text such as prices and
 * phone numbers, and build two dialogs that report the user's choice through the IPayWayListener
 * and CouponsDetailListener callbacks declared at the end. No instance state exists; the static
 * roles map is filled once when the class loads, and saveCartCode, getCartCode and clearCartCode
 * share the one "cartCode" preference.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter.MSTPayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.adapter.MobilePayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MSTCommonUtil {
    public static final String FLAG_B2C="B2c";
    public static final String FLAG_B2B="B2b";
    /**
     * Order types are told apart by the strings "0" and "1", not by numbers.
     */
    public static final String ORDER_TYPE_B2C="0";
    public static final String ORDER_TYPE_B2B="1";


    /**
     * showStringByPayState_ maps each of these codes 1 to 6 to a string resource, so a new code
     * needs its own case there too.
     */
    public static final int ORDER_STATE_PAY_CASH = 1;
    public static final int ORDER_STATE_PAY_ALIPAY = 2;
    public static final int ORDER_STATE_PAY_EPAY = 3;
    public static final int ORDER_STATE_PAY_CARD = 4;
    public static final int ORDER_STATE_PAY_WX = 5;
    public static final int ORDER_STATE_PAY_JX = 6;

    /**
     * Lookup from role code "1" to "6" to a display name, filled by the static block below when
     * the class is loaded.
     */
    public static final HashMap<String, String> roles = new HashMap<String, String>();

    static {
        roles.put("1","店长");
        roles.put("2","营业员");
        roles.put("3","收银员");
        roles.put("4","库管");
        roles.put("5","采购员");
        roles.put("6","财务");
    }

    /**
     * 获取设备的宽度
     * @param ctx
     * @return
     */
    public static int getScreenWidth(Context ctx)
    {
        //获取当前Activity的屏幕资源抽象到DisplayMetrics中
        DisplayMetrics dm= new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width in physical pixels of the default display. The cast above requires ctx to be an
        // Activity; any other Context throws ClassCastException. showChoosePayWayDialog uses this
        // to stretch its dialog across the screen.
        return dm.widthPixels;
    }

    /**
     * Colors the first occurrence of partString inside wholeSting. If needReplaceStr is given,
     * every occurrence of it is first replaced by partString, so a placeholder becomes the
     * highlighted text. Example: "ordered at HHMMSS", part "10:30:00" and placeholder "HHMMSS"
     * give "ordered at 10:30:00" with characters 11 to 19 colored.
     */
    public static CharSequence changePartOfStringByOneKeyword(Context ctx,String wholeSting,String partString,String needReplaceStr,@ColorRes int textColor){
        if(TextUtils.isEmpty(wholeSting)||TextUtils.isEmpty(partString)){
            // Callers must handle null here, unlike the plain string returned when the part is not
            // found.
            return null;
        }

        if(!TextUtils.isEmpty(needReplaceStr))
            wholeSting = wholeSting.replace(needReplaceStr,partString);

        // Only the first match is colored; later copies of partString stay plain.
        int start = wholeSting.indexOf(partString);
        int end = start+partString.length();
        if(start == -1 || end == -1)
            return wholeSting;

        //一段文字中指定文字着色
        CharSequence strLogisticIedTimer = wholeSting;
        SpannableStringBuilder style = new SpannableStringBuilder(strLogisticIedTimer);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the colored part takes the
        // color, but text inserted before it does not.
        style.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(textColor)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }




    /**
     * 保留2位小数
     * @param value
     * @return
     */
    public static String getTwoDecimal(String value) {
        if(TextUtils.isEmpty(value)){
            // Empty or null input gives an empty string rather than "0.00".
            return "";
        }
        // The pattern always prints two decimals: "5" becomes "5.00" and "3.456" becomes "3.46".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p = decimalFormat.format(GeneralUtils.getParseDoubleString(value));
        return p;
    }
    public static boolean isMobilePhone(String phone) {
        // Only the trimmed length is checked here. The regex below runs on the untrimmed text, so
        // input padded with spaces passes this test but is still rejected.
        if (TextUtils.isEmpty(phone) || phone.trim().length() != 11) {
            return false;
        }
        // A leading 1, a second digit from 3 to 9, then nine more digits. For example,
        // "13912345678" matches and "12912345678" does not.
        String phoneRegular = "^1[3456789]\\d{9}$";
        return phone.matches(phoneRegular);
    }

    /**
     * 获取缓存的门店信息
     * @return
     */
    public static StoreInfo getCurrentStoreInfo(){
        // May return null when no store is selected; getStoreID and showCouponsDetailDialog both
        // check for that.
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    /**
     * 获取所有门店信息
     * @return
     */
    public static ArrayList<StoreInfo> getStoreInfo(){
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
    }

    /**
     * 获取门店ID
     * @return
     */
    public static String getStoreID(){
        // Each call goes back to the user service. Without a current store the result is an empty
        // string, not null.
        if(GeneralUtils.isNotNull(getCurrentStoreInfo())){
            return getCurrentStoreInfo().getStoreCode();
        }else {
            return "";
        }
    }


    /**
     * 获取商户号
     * @return
     */
    public static String getMerchantNo(){
        // Returns an empty string when nothing is stored; no setter for this key appears in this
        // class.
        return SuningSP.getInstance().getPreferencesVal("merchantNo","");
    }
    /**
     * 校验手机号码
     * @return
     */
    public static boolean checkPhoneNumber(String phoneNumber, Context context, boolean canToast){
        // Looser than isMobilePhone: any 11-character string starting with "1" but not "10"
        // passes, and the characters are not checked to be digits.
        if (!TextUtils.isEmpty(phoneNumber)&&
            phoneNumber.startsWith("1")&&
                !phoneNumber.startsWith("10")&&
                 phoneNumber.length() == 11
        )
        {
            return true;
        }else{
            // The toast appears only when both a context is given and canToast is true; the
            // context is not otherwise used.
            if(context!=null&&canToast) {
                ToastUtil.showMessage("手机号码不规范哦，请重新输入");
            }
        }
        return false;
    }

    /**
     * 返回需要展示的字符串
     */
    public static String returnShowString(String content){
        String s ="";
        // Null or empty content gives "", so callers can pass the result straight to a TextView.
        if(GeneralUtils.isNotNullOrZeroLenght(content)) {
            s = content;
        }
        return s;
    }

    /**
     * imei编号
     * @param imei
     */
    public static void putDeviceImei(String imei) {
        // Stored under "imei"; getDeviceImei reads it back and gives "" until this has been
        // called.
        SuningSP.getInstance().putPreferencesVal("imei",imei);
    }

    public static String getDeviceImei() {
        return SuningSP.getInstance().getPreferencesVal("imei","");
    }

    /**
     * Attaches a watcher that keeps price input to at most two decimals and forbids a leading zero
     * before other digits. Each setText inside onTextChanged fires the watcher again with the
     * corrected text, which then passes all the checks.
     */
    public static void setPoint(EditText edPrice) {
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts the characters after the dot. For "12.345": 6 - 1 - 2 = 3, which is
                    // more than 2, so the text is cut to index 2 + 3 = 5, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        edPrice.setText(s);
                        edPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot at position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edPrice.setText(s);
                    edPrice.setSelection(2);
                }

                // "05" is cut back to "0", so a leading zero can only be followed by a dot, as in
                // "0.5".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edPrice.setText(s.subSequence(0, 1));
                        edPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 根据订单支付状态，返回需要展示的字符串
     */
    public static String showStringByPayState_(Context context, int payState) {
        // A payState outside 1 to 6 matches no case and returns "".
        String orderType = "";
        switch (payState) {
            case MSTCommonUtil.ORDER_STATE_PAY_CASH:
                orderType = MSTCommonUtil.returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_cash_));
                break;
            case MSTCommonUtil.ORDER_STATE_PAY_ALIPAY:
                orderType = MSTCommonUtil.returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_alipay_));
                break;
            case MSTCommonUtil.ORDER_STATE_PAY_EPAY:
                orderType =MSTCommonUtil.returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_epay_));
                break;
            case MSTCommonUtil.ORDER_STATE_PAY_CARD:
                orderType = MSTCommonUtil.returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_card_));
                break;
            case MSTCommonUtil.ORDER_STATE_PAY_WX:
                orderType = MSTCommonUtil.returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_wx_));
                break;
            case MSTCommonUtil.ORDER_STATE_PAY_JX:
                orderType = MSTCommonUtil.returnShowString(context.getString(R.string.lsy_transaction_order_state_pay_jx_));
                break;
        }
        return orderType;
    }

    /**
     * 获取采购单下单数量的提示信息
     * @param ctx
     * @param partString
     * @return
     */
    public static CharSequence getCaigouOrderTip(Context ctx, String partString,String keyword){
        final String hhmmss = "HHMMSS";//下单时间占位
        // The caller's text is the whole string; the "HHMMSS" placeholder in it is replaced by
        // keyword, which is then colored orange.
        return changePartOfStringByOneKeyword(ctx,partString,keyword,hhmmss,R.color.pub_color_FF7B2B);
    }

    public static void saveCartCode(String cartCode) {
        // Null or empty codes are ignored, so the earlier saved code stays; clearCartCode is the
        // way to remove it.
        if(GeneralUtils.isNotNullOrZeroLenght(cartCode)) {
            SuningSP.getInstance().putPreferencesVal("cartCode",cartCode);
        }
    }

    public static String getCartCode() {
        return SuningSP.getInstance().getPreferencesVal("cartCode","");
    }

    public static void clearCartCode() {
        SuningSP.getInstance().removeSP("cartCode");
    }

    /**
     * position is the index into the list given to showChoosePayWayDialog.
     */
    public interface IPayWayListener{
        void onPayWaySelected(int position);
        void onDialogClosed();
    }


    /**
     * 展示选择支付方式的弹窗
     */
    public static Dialog showChoosePayWayDialog(Context context,
                                                IPayWayListener listener,
                                                List<MobilePayType.PayType> list,
                                                boolean mobilePay) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_choose_pay_method, null);
        ListView listView = contentView.findViewById(R.id.lv_pay_way);
        ListAdapter adapter = null;
        // Both adapters receive the same list, so item positions line up with list.get in the
        // click handler below.
        if (mobilePay) {
            adapter = new MobilePayWayAdapter(context, list);
        } else {
            adapter = new MSTPayWayAdapter(context, list);
        }
        listView.setAdapter(adapter);

        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel_choose);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded for analytics before the dialog closes and the listener is
                // told.
                StatisticsToolsUtil.setClickEvent("点击关闭","1350201");
                dialog.dismiss();
                listener.onDialogClosed();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null entry skips the analytics call, but the listener is still notified with
                // the position.
                MobilePayType.PayType payType = list.get(position);
                if(payType!=null){
                    MSTPayUtils.statisticsEvent(payType.getTradeCode());
                }
                // listener is used without a null check, so callers must pass one.
                listener.onPayWaySelected(position);
                dialog.dismiss();
            }
        });
        // Closing by the back key or an outside touch dismisses the dialog without calling
        // onDialogClosed; only the close icon calls it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, so the bottom sheet spans the display edge to edge.
        params.width = MSTCommonUtil.getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(params);
        dialog.show();
        // Returned so the caller can dismiss the dialog itself, for example when its screen is
        // destroyed.
        return dialog;
    }


    /**
     * Shows a centered coupon detail dialog that only its two buttons can close. The listener may
     * be null, and each button dismisses the dialog before calling back.
     */
    public static void showCouponsDetailDialog(Context context, @NonNull CouponsItemBean bean,CouponsDetailListener listener){
        final Dialog dialog = new Dialog(context, R.style.lsy_transaction_coupons_detail_dialog_style);
        View root = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_coupons_detail_layout,null);
        final TextView typeView = root.findViewById(R.id.tv_coupons_type);
        typeView.setText(bean.getCouponsType());

        final TextView valueView = root.findViewById(R.id.tv_coupons_value);
        // The amount is shown as String.valueOf of the bean value, without the two-decimal
        // formatting of getTwoDecimal.
        valueView.setText(String.valueOf(bean.getCouponsAmount()));

        root.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener!=null)
                    listener.onSure();
            }
        });
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener!=null)
                    listener.onCancel();
            }
        });

        // The name, condition, expiry, store and scope fields are looked up inside this nested
        // view, not the root.
        View detailView = root.findViewById(R.id.coupons_detail_view);
        TextView couponsName = detailView.findViewById(R.id.coupons_name);
        couponsName.setText(bean.getCouponsName());

        TextView tvCondition = detailView.findViewById(R.id.tv_coupons_use_conditions);
        tvCondition.setText(bean.getCouponsCondition());

        TextView expiryDate = detailView.findViewById(R.id.tv_coupons_expiry_date);
        expiryDate.setText(bean.getCouponsExpiryDate());

        TextView storeName = detailView.findViewById(R.id.tv_use_store);
        // When no store is selected, the store field keeps whatever text the layout gives it.
        StoreInfo storeInfo = getCurrentStoreInfo();
        if(storeInfo!=null)
        storeName.setText(storeInfo.getStoreName());

        TextView useScrope = detailView.findViewById(R.id.tv_use_scrope);
        useScrope.setText(bean.getCouponsUseScope());
        // The dialog cannot be cancelled, so the user must choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if(window!=null){
            window.setGravity(Gravity.CENTER);
            // The dialog style is also used as the window animation style.
            window.setWindowAnimations(R.style.lsy_transaction_coupons_detail_dialog_style);
        }
        dialog.show();



    }




    /**
     * Both callbacks run after the coupon dialog has already been dismissed.
     */
    public interface CouponsDetailListener{
        void onSure();
        void onCancel();

    }
}
