/*
 * Holds process-wide static settings for the payment kernel: the current environment name, the
 * debug, statistics and two-way-sign flags, and a table that maps a request URL to a business
 * error descriptor. setEnvironment is the entry point. Its first call marks the config as
 * initialised, builds the error table from ConfigNetwork's sdkServiceUrl, passes the environment
 * to Environment_Config and, outside the ebuy host app, starts the pay-switch query. Later calls
 * act only when the environment changes. initSNSafekey builds its keyboard host from
 * Environment_Config at call time, so it depends on whichever environment was applied before it
 * runs.
 */
package com.mivaro.mobile.paysdk.kernel.config;

import android.content.Context;

import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.mpaas.safekeyboard.SNSafeKeyboard;
import com.mivaro.mobile.mpaas.safekeyboard.callback.OnReceiveKeyboardError;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付内核SDK配置对象
 * 
 */
public class KernelConfig
{
    // 支付结果返回方式
    public static enum SDKResult
    {
        // 支付成功
                SUCCESS,
        // 支付失败
                FAILURE,

        // 放弃支付
                ABORT,

        // 未登录
                NEEDLOGON,

        // 渠道错误
                ERROR,

        // 返回上一级页面
                GOBACK,

        ;
    }

    public static final String SUNING = "苏宁";

    public static final String EPP = "易付宝";

    private static final String TAG = "KernelConfig";
    /**
     * Stays null until the first setEnvironment call; keys are full URLs made of sdkServiceUrl
     * plus a path.
     */
    private static Map<String, BusiErrObj> busiErrMap;
    /**
     * Never reset to false, so only the first setEnvironment call builds busiErrMap.
     */
    private static Boolean isInit = false;

    private static boolean DEBUG = false;

    public static final String ENCODE = "UTF-8";

    public static final String SIMPLE_PWD_MD5 = "MD5";

    public static final String SIMPLE_PWD_RSA_MD5_TIMESTAMP = "RSA_MD5_TIMESTAMP";

    /**
     * Lower-case environment names; setComponentsEnvironment upper-cases them before lookup, so
     * "prexg" becomes "PREXG".
     */
    public static final String SIT = "sit";

    public static final String PRE = "pre";
    public static final String PREJB = "prejb";
    public static final String PREXG = "prexg";

    public static final String PRD = "prd";
    // 双向认证的标记位
    private static boolean TWO_WAY_SIGN = false;

    // 当前环境
    private static String ENVIROMENT = PRD;

    // 是否将数据送到统计平台上
    private static boolean STATISTICON = false;

    public static boolean ISAUTOTEST = false;

    // builder版本号,
    public static String BUILDER_VERSION = "1112";

    // ifaa 版本标记
    public static String IFAA_VERSION = "2.0";

    //open sdk 标记
    public static String OPEN_SDK_VERSION = "1.0.0";

    /**
     * Returns null for an unknown URL, and for every URL before the first setEnvironment call,
     * because the map does not exist yet.
     */
    public static BusiErrObj getBusiErrObj(String errCode)
    {
        BusiErrObj busiErrObj = null;
        if (null != busiErrMap)
        {
            busiErrObj = busiErrMap.get(errCode);
        }
        return busiErrObj;
    }

    public static String getEnviroment()
    {
        return ENVIROMENT;
    }

    /**
     * Keys are built from the sdkServiceUrl in effect now; a later environment switch re-points
     * ConfigNetwork but does not rebuild this table. For example, sdkServiceUrl +
     * "pays/submitPays.do" maps to code "epppay-pay-20002". Several URLs share a business name but
     * keep distinct codes.
     */
    private static void initBusiErrObj()
    {
        busiErrMap = new HashMap<String, BusiErrObj>();
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "showNewCashier/sdkShowNewCashierAndCoupons.do", new BusiErrObj("支付_易付宝_收银台主页面加载", "epppay-show-20002"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "showNewCashier/sdkDeposit2ShowNewCashier.do", new BusiErrObj("支付_易付宝_收银台主页面加载", "epppay-show-20003"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "frontCashier/showCashier.do", new BusiErrObj("支付_易付宝_收银台主页面加载", "epppay-show-20004"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "frontCashier/addCard.do", new BusiErrObj("支付_易付宝_卡BIN校验", "epppay-show-20005"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "pays/submitPays.do", new BusiErrObj("支付_易付宝_确认支付", "epppay-pay-20002"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "sdkSendSms/sendSms.do", new BusiErrObj("支付_易付宝_重发短信验证码", "epppay-sms-20002"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "pays/validateSmsAndPays.do", new BusiErrObj("支付_易付宝_校验短信验证码", "epppay-smspay-20002"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "creditPay/queryCreditInfo.do", new BusiErrObj("支付_易付宝_分期列表加载", "epppay-rateQuery-20001"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "loanPay/queryLoanInfo.do", new BusiErrObj("支付_易付宝_分期列表加载", "epppay-rateQuery-20002"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "card/quickPayCheckNewCardBin.do", new BusiErrObj("支付_易付宝_卡BIN校验", "epppay-addcard-20002"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "sdkSendSms/sendQuickPaySms.do", new BusiErrObj("支付_易付宝_重发短信验证码", "epppay-signsms-20002"));
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "pays/signQuickPays.do", new BusiErrObj("支付_易付宝_签约并支付", "epppay-signPay-20002"));
        // 标准收银台添加卡
        busiErrMap.put(ConfigNetwork.getInstance().sdkServiceUrl + "standardCashier/addCard.do", new BusiErrObj("支付_易付宝_添卡入口", "epppay-addPayCard-20002"));
    }

    public static boolean isDebug()
    {
        return DEBUG;
    }

    public static boolean isStatisticOn()
    {
        return STATISTICON;
    }

    public static boolean isTwoWaySign()
    {
        return TWO_WAY_SIGN;
    }

    public static void setDebug(boolean debug)
    {
        KernelConfig.DEBUG = debug;
    }

    public static void setEnvironment(String enviroment)
    {
        LogUtils.i(TAG, "setEnvironment-------environment:" + enviroment);
        // Any exception from the statistics call is swallowed, so a logging failure cannot stop
        // environment setup.
        try
        {
            SnStatisticUtils.log("PaySwitchBean", "getPaySwitchBean", "", "getPaySwitchBean选择的：" + enviroment + "---是否初始化：" + isInit);
        }
        catch (Exception e)
        {

        }

        // After initialisation, an unchanged name does nothing and a new one re-points
        // ConfigNetwork and the shared components; the error table and the pay-switch query are
        // not repeated.
        if (isInit)
        {
            if (!ENVIROMENT.equals(enviroment))
            {
                ENVIROMENT = enviroment;
                ConfigNetwork.getInstance().setUrl(enviroment);
                setComponentsEnvironment(enviroment);
                LogUtils.d(TAG, "updateEnvironment-------environment:" + enviroment);
            }
            return;
        }

        // The flag is set before the remaining steps, so if one of them throws, later calls still
        // take the update path above.
        isInit = true;

        ENVIROMENT = enviroment;
        initBusiErrObj();
        setComponentsEnvironment(enviroment);

        LogUtils.d("PaySwitchUtil", "isEbuy()==>" + !PayKernelApplication.isEbuy());
        LogUtils.d("PaySwitchUtil", "isEbuy()==app>" + PayKernelApplication.getInstance().getPackageName());
        LogUtils.d("PaySwitchUtil", "isEbuy()==app>" + "com.mivaro.mobile.ebuy".equals(PayKernelApplication.getInstance().getPackageName()));

        // 非易购工程时单独请求配置接口
        if (!PayKernelApplication.isEbuy())
        {
            LogUtils.d("PaySwitchUtil", "单独定制查询配置接口");
            PaySwitchUtil.startGetPaySwitch(PayKernelApplication.getInstance());
        }
    }

    private static void setComponentsEnvironment(String enviroment)
    {
        // Upper-casing maps names such as "sit" to "SIT" so that NetType.fromString can resolve
        // them.
        Environment_Config.initNetWord(Environment_Config.NetType.fromString(enviroment.toUpperCase()));
    }

    public static void setStatisticOn(boolean isOn)
    {
        STATISTICON = isOn;
    }

    public static void setTwoWaySign(boolean twoWaySign)
    {
        TWO_WAY_SIGN = twoWaySign;
    }

    /**
     * Pairs a business label with its error code; the constructor is package-private, so only this
     * package creates entries.
     */
    public static class BusiErrObj
    {
        String businessName;

        String errCode;

        BusiErrObj(String businessName, String errCode)
        {
            this.businessName = businessName;
            this.errCode = errCode;
        }

        public String getBusinessName()
        {
            return this.businessName;
        }

        public String getErrCode()
        {
            return this.errCode;
        }
    }

    /**
     * The terminalType header and the host are fixed when this runs; the host is the FTIS2 basic
     * URL plus "securekeyBoard".
     */
    public static void initSNSafekey(Context context) {
        Map<String, String> header = new HashMap<>();
        header.put("terminalType", "EPP_ANDROID");
        String safeHost = Environment_Config.getInstance().getFTIS2Url(true, Environment_Config.FTIS2ServerName.basic)
                + "securekeyBoard";
        LogUtils.d("MyTEst", "safe host is: "+ safeHost);

        // The application context is passed, so the keyboard does not hold on to the caller's
        // context. Keyboard errors are only logged.
        SNSafeKeyboard.with(context.getApplicationContext(), safeHost, new OnReceiveKeyboardError() {
            @Override
            public void handleError(String s, String s1) {
                LogUtils.d("MyTEst", "安全键盘====》 " + s+"====="+s1);
            }
        }).setHeader(header).init();
    }

}
