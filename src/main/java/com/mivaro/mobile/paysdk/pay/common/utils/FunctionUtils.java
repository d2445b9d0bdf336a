package com.mivaro.mobile.paysdk.pay.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.NetworkKits.net.util.SyncServerTimeUtil;
import com.mivaro.mobile.paysdk.kernel.scap.service.SnScapController;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnExceptionStatisticUtils;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.SDKBackStackManager;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay.InstallmentItem;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.NewEppSalseInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cfca.mobile.scap.CFCACertificate;

/**
 * 收银台通用工具（在内核工具之上增加收银台业务相关方法）
 */
public class FunctionUtils extends com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils {

    private static final String TAG = "FunctionUtils";

    public static boolean isNetConnect() {
        ConnectivityManager cm = (ConnectivityManager) CashierApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 任性付、任性贷为分期类支付方式
     */
    public static boolean isInstallmentPayType(String payTypeCode) {
        return "EPP_CREDITPAYMENT".equals(payTypeCode) || "EPP_LOANPAYMENT".equals(payTypeCode);
    }

    public static boolean needShowRedDot(String redPointFlag) {
        return "1".equals(redPointFlag);
    }

    /**
     * 订单信息中 singleClickPay 为 1/true 时为一点即付（秒付）订单
     */
    public static boolean isSingleClickPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return false;
        }
        String flag = getStringValueByKey(orderInfo, "singleClickPay");
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    /**
     * 推荐切换的支付方式：列表中第一个带推荐标记的渠道，没有时返回null
     */
    public static PayChannelInfoBean getRecomPayChannel(ArrayList<PayChannelInfoBean> payModeStamp) {
        if (payModeStamp == null) {
            return null;
        }
        for (PayChannelInfoBean bean : payModeStamp) {
            if (bean.getAlterPayModeInfo() != null && bean.getAlterPayModeInfo().isAlterPayModeFlag()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 当前分期数可用的全部营销：不限分期的营销与覆盖该分期数的分期营销
     */
    public static ArrayList<SalesModeBean> getAllSalesBean(NewEppSalseInfo salseInfo, String installments) {
        ArrayList<SalesModeBean> result = new ArrayList<SalesModeBean>();
        if (salseInfo == null || salseInfo.getSalesInfo() == null) {
            return result;
        }
        for (SalesModeBean bean : salseInfo.getSalesInfo()) {
            if (TextUtils.isEmpty(bean.getInstalmentPeriods())
                    || (!TextUtils.isEmpty(installments)
                    && Arrays.asList(bean.getInstalmentPeriods().split("\\D+")).contains(installments.trim()))) {
                result.add(bean);
            }
        }
        return result;
    }

    public static SalesModeBean getInstalmentSalesBean(NewEppSalseInfo salseInfo) {
        if (salseInfo == null || salseInfo.getSalesInfo() == null) {
            return null;
        }
        for (SalesModeBean bean : salseInfo.getSalesInfo()) {
            if (!TextUtils.isEmpty(bean.getInstalmentPeriods())) {
                return bean;
            }
        }
        return null;
    }

    public static SalesModeBean getNoInstalmentSalesBean(NewEppSalseInfo salseInfo) {
        if (salseInfo == null || salseInfo.getSalesInfo() == null) {
            return null;
        }
        for (SalesModeBean bean : salseInfo.getSalesInfo()) {
            if (TextUtils.isEmpty(bean.getInstalmentPeriods())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 不限支付渠道的营销（订单级）
     */
    public static SalesModeBean getNoChannelSalesBean(NewEppSalseInfo salseInfo) {
        if (salseInfo == null || salseInfo.getSalesInfo() == null) {
            return null;
        }
        for (SalesModeBean bean : salseInfo.getSalesInfo()) {
            if (TextUtils.isEmpty(bean.getPayChannelCode())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 分期信息：每期金额（含手续费）。rate 为手续费率（%），免息营销时手续费为0
     */
    public static void setInstallmentStatus(LinearLayout container, TextView mxqTv, TextView moneyTv, TextView sxfTv,
                                            boolean checkPromotion, InstallmentItem item) {
        if (isEmpty(item.getFinalPayAmount()) || isEmpty(item.getInstalments())) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        BigDecimal principal = new BigDecimal(item.getFinalPayAmount());
        BigDecimal periods = new BigDecimal(item.getInstalments());
        BigDecimal fee = BigDecimal.ZERO;
        boolean freeInterest = checkPromotion && item.getPromotion() != null && item.getPromotion().getInterestDiscount() != null;
        if (!freeInterest && !isEmpty(item.getRate())) {
            fee = principal.multiply(new BigDecimal(item.getRate())).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
        }
        BigDecimal perPeriod = principal.add(fee).divide(periods, 0, RoundingMode.HALF_UP);
        BigDecimal feePerPeriod = fee.divide(periods, 0, RoundingMode.HALF_UP);
        mxqTv.setText("每期");
        moneyTv.setText("¥" + StringUtil.fenToYuan(perPeriod.toPlainString()));
        if (fee.signum() == 0) {
            sxfTv.setText("（免手续费");
        } else {
            sxfTv.setText("（含手续费¥" + StringUtil.fenToYuan(feePerPeriod.toPlainString()) + "/期");
        }
    }

    /**
     * 任性付渠道名：空格后的分期说明高亮
     */
    public void formatRxfColor(TextView textView, String text) {
        formatColor(textView, text, Color.parseColor("#FF6600"));
    }

    /**
     * 快捷分期渠道名：空格后的分期说明置灰
     */
    public void formatNoRxfColor(TextView textView, String text) {
        formatColor(textView, text, Color.parseColor("#999999"));
    }

    private void formatColor(TextView textView, String text, int color) {
        int start = text.indexOf(' ');
        if (start < 0) {
            textView.setText(text);
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 简易密码按服务端下发的摘要算法处理，算法随请求的 encryptAlgorithm 字段上送
     */
    public static String getEncryPwdStr(String pwd) {
        String algorithm = PaySwitchUtil.encryptServerAlgorithm;
        String jca = "SHA256".equalsIgnoreCase(algorithm) ? "SHA-256" : algorithm;
        try {
            MessageDigest digest = MessageDigest.getInstance(jca);
            PaySwitchUtil.encryptAlgorithm = algorithm;
            return toHex(digest.digest(pwd.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            LogUtils.e(TAG, "getEncryPwdStr: " + e.getMessage());
            PaySwitchUtil.encryptAlgorithm = "MD5";
            return getMD5Str(pwd);
        }
    }

    /**
     * 与服务端算法开关无关的MD5（设置易付密码）
     */
    public static String getCommonMD5Str(String str) {
        return getMD5Str(str);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 防重放时间戳：按网关时间校准的毫秒数
     */
    public static String getReplayTime() {
        return String.valueOf(SyncServerTimeUtil.getSyncServerTime().getTime());
    }

    /**
     * 本地已安装证书中第一个出现在服务端列表里的序列号，没有时为""
     */
    public static String isLocalContainsSn(Context context, String[] certLists) {
        if (certLists == null || certLists.length == 0) {
            return "";
        }
        List<CFCACertificate> certificates = SnScapController.getInstance().getAllCertificate(context);
        if (certificates == null) {
            return "";
        }
        for (CFCACertificate certificate : certificates) {
            for (String sn : certLists) {
                if (sn != null && sn.equalsIgnoreCase(certificate.getSerialNumber())) {
                    return sn;
                }
            }
        }
        return "";
    }

    /**
     * 上报网络层失败（无响应、超时等）
     */
    public static void uploadSysNetErr(String url, VolleyError error) {
        String className = SDKBackStackManager.getInstance().getCurrActivity() != null
                ? SDKBackStackManager.getInstance().getCurrActivity().getClass().getName() : "";
        String code = error != null && error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "";
        String msg = error != null ? error.getClass().getSimpleName() + ":" + error.getMessage() : "";
        SnExceptionStatisticUtils.fail("sdkNetwork", className, url, code, msg, "", "1");
    }
}
