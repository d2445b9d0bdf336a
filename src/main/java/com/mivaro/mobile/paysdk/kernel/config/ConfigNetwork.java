package com.mivaro.mobile.paysdk.kernel.config;

import com.mivaro.mobile.paysdk.kernel.utils.PaySdkInitCoder;

/**
 * 支付内核的服务地址。setUrl按环境(sit/pre/prexg/prd)重新设置地址，其他值按prd处理。
 * 服务端公钥不在客户端代码里，这里是占位值，由部署环境替换。
 */
public class ConfigNetwork {

    private static final ConfigNetwork instance = new ConfigNetwork();

    static {
        instance.setUrl(KernelConfig.getEnviroment());
    }

    public String COOKIEDOMAIN = ".shop.example";

    public String sdkServiceUrl;
    public String gfServiceUrl;
    public String gfNewServiceUrl;
    public String trustLoginToEppUrl;
    public String eppUrl;
    public String ifaaTargetUrl;
    public String amlUrl;
    public String advanceAuthUrl;
    public String fundUnfreezeUrl;
    public String changePhoneUrl;
    public String findPwdUrl;
    public String smsUrl;

    public String authCompletTarget = "https://www.shop.example/paysdk/auth/success.htm";
    public String h5CompletTarget = "https://www.shop.example/paysdk/h5/success.htm";

    public String publicKey = "PAY_RSA_PUBLIC_KEY_PLACEHOLDER";
    public String publicGfKey = "GF_RSA_PUBLIC_KEY_PLACEHOLDER";
    public String publicPwdKey = "PWD_RSA_PUBLIC_KEY_PLACEHOLDER";
    public String publicSM2Key;
    public String publicWeiTongSM2Key;

    protected ConfigNetwork() {
    }

    public static ConfigNetwork getInstance() {
        return instance;
    }

    public void setUrl(String environment) {
        String mpay;
        String gf;
        if (KernelConfig.SIT.equalsIgnoreCase(environment)) {
            mpay = "https://mpaysit.shop-test.example/";
            gf = "https://gfsit.shop-test.example/";
            publicSM2Key = PaySdkInitCoder.SIT_SM2_PUBLIC_KEY;
            publicWeiTongSM2Key = PaySdkInitCoder.PRE_WEITONG_SM2_PUBLIC_KEY_X + PaySdkInitCoder.PRE_WEITONG_SM2_PUBLIC_KEY_Y;
        } else if (KernelConfig.PRE.equalsIgnoreCase(environment) || KernelConfig.PREJB.equalsIgnoreCase(environment)) {
            mpay = "https://mpaypre.shop-test.example/";
            gf = "https://gfpre.shop-test.example/";
            publicSM2Key = PaySdkInitCoder.PRE_PREXG_SM2_PUBLIC_KEY;
            publicWeiTongSM2Key = PaySdkInitCoder.PRE_WEITONG_SM2_PUBLIC_KEY_X + PaySdkInitCoder.PRE_WEITONG_SM2_PUBLIC_KEY_Y;
        } else if (KernelConfig.PREXG.equalsIgnoreCase(environment)) {
            mpay = "https://mpayprexg.shop-test.example/";
            gf = "https://gfprexg.shop-test.example/";
            publicSM2Key = PaySdkInitCoder.PRE_PREXG_SM2_PUBLIC_KEY;
            publicWeiTongSM2Key = PaySdkInitCoder.PRE_WEITONG_SM2_PUBLIC_KEY_X + PaySdkInitCoder.PRE_WEITONG_SM2_PUBLIC_KEY_Y;
        } else {
            mpay = "https://mpay.shop.example/";
            gf = "https://gf.shop.example/";
            publicSM2Key = PaySdkInitCoder.PRD_SM2_PUBLIC_KEY;
            publicWeiTongSM2Key = PaySdkInitCoder.PRD_WEITONG_SM2_PUBLIC_KEY_X + PaySdkInitCoder.PRD_WEITONG_SM2_PUBLIC_KEY_Y;
        }
        sdkServiceUrl = mpay + "epps-pwg/";
        gfServiceUrl = gf + "epps-gf/";
        gfNewServiceUrl = gf + "epps-gfc/";
        trustLoginToEppUrl = mpay + "epps-pwg/trustLogin/trustLoginToEpp.do";
        eppUrl = mpay + "epwm/trustLogin.htm";
        ifaaTargetUrl = mpay + "epwm/ifaa/index.htm";
        amlUrl = mpay + "epwm/aml/index.htm";
        advanceAuthUrl = mpay + "epwm/identity/advanceAuth.htm";
        fundUnfreezeUrl = mpay + "epwm/unfreeze/index.htm";
        changePhoneUrl = mpay + "epwm/changePhone/index.htm";
        findPwdUrl = mpay + "epwm/findPayPwd/index.htm";
        smsUrl = mpay + "epwm/help/sms.htm";
    }
}
