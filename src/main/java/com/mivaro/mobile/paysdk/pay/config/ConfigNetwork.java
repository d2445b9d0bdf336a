/*
 * Builds the wallet-side web URLs the payment SDK opens (passport login, registration, profile
 * completion, identity verification, password change and account shift) for the selected backend
 * environment. Each page has per-environment prefix fields ending in a backUrl= parameter, plus a
 * fixed target page. setUrl first lets the superclass set its own URLs, then picks the prefix for
 * the environment and concatenates the target onto it. The single instance is created at class
 * load and runs setUrl with ConfigCashier's current environment, and callers read the public
 * fields directly. Calling setUrl again rewrites the fields in place on that shared instance.
 */
package com.mivaro.mobile.paysdk.pay.config;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * Has the same simple name as the kernel class it extends, hence the fully qualified superclass.
 */
public final class ConfigNetwork extends com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork {

    /**
     * ebuyPassort
     */
    public String ebuyPassortUrl;

    /**
     * epwm
     */
    public String epwmUrl;
    public String epwmRegist;
    /**
     * Appended raw after backUrl= when setUrl builds epwmRegist; the complete and identity targets
     * below are used the same way.
     */
    public String epwmRegistTarget = "https://www.shop.example/paysdk/regist/success.html";

    public String epwmComplete;
    public String epwmCompleteTarget = "https://www.shop.example/paysdk/activate/success.html";

    public String epwmIdentity;
    public String epwmIdentityTarget = "https://www.shop.example/paysdk/auth/success.html";
    //epwm activateComplete
    public String activateCompleteUrl = "";
    /**
     * Ends with backUrl= so the target URL can be concatenated directly.
     */
    public String actCompleteSit = "https://mpaysit.shop-test.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";
    public String actCompletePre = "https://mpaypre.shop-test.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";
    public String actCompletePreXg = "https://mpayprexg.shop-test.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";
    public String actCompletePrd = "https://mpay.shop.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";
    //complete user regist
    public String registCompletTarget = "https://www.shop.example/paysdk/authstatus/success.htm";
    public String registCompleteUrl = "";
    public String registCompleteSit = "https://mpaysit.shop-test.example/epwm/regist/doRegistInit.htm?onlyRegist=1&backUrl=";
    public String registCompletePre = "https://mpaypre.shop-test.example/epwm/regist/doRegistInit.htm?onlyRegist=1&backUrl=";
    public String registCompletePreXg = "https://mpayprexg.shop-test.example/epwm/regist/doRegistInit.htm?onlyRegist=1&backUrl=";
    public String registCompletePrd = "https://mpay.shop.example/epwm/regist/doRegistInit.htm?onlyRegist=1&backUrl=";
    public String modifyPwdTarget= "https://www.shop.example/paysdk/authstatus/success.htm";
    public String modifyPwdUrl= "";
    public String modifyPwdSit = "https://mpaysit.shop-test.example/epwm/modifyLoginPwd/index.htm?backUrl=";
    public String modifyPwdPre = "https://mpaypre.shop-test.example/epwm/modifyLoginPwd/index.htm?backUrl=";
    public String modifyPwdPreXg = "https://mpayprexg.shop-test.example/epwm/modifyLoginPwd/index.htm?backUrl=";
    public String modifyPwdPrd = "https://mpay.shop.example/epwm/modifyLoginPwd/index.htm?backUrl=";
    public String shiftCompletTarget = "https://www.shop.example/paysdk/shift/success.htm";
    public String shiftCompleteUrl = "";
    public String shiftCompleteUrlSit = "https://mpaysit.shop-test.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";
    public String shiftCompleteUrlPre = "https://mpaypre.shop-test.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";
    public String shiftCompleteUrlPreXg = "https://mpayprexg.shop-test.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";
    public String shiftCompleteUrlPrd = "https://mpay.shop.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";

    /**
     * Unlike the other prefixes these carry no query, so setUrl copies them as they are, without a
     * target.
     */
    public String activateCompleteNewUrl = "";
    public String actCompleteNewSit = "https://mpaysit.shop-test.example/epwm/identity/toIdentityVerification.htm";
    public String actCompleteNewPre = "https://mpaypre.shop-test.example/epwm/identity/toIdentityVerification.htm";
    public String actCompleteNewPreXg = "https://mpayprexg.shop-test.example/epwm/identity/toIdentityVerification.htm";
    public String actCompleteNewPrd = "https://mpay.shop.example/epwm/identity/toIdentityVerification.htm";

    /**
     * Eager instance: the constructor runs during class initialization and reads ConfigCashier at
     * that moment.
     */
    private static ConfigNetwork instance = new ConfigNetwork();

    private ConfigNetwork() {
        // Instance field initializers have already run before this body, so the target fields hold
        // their values when setUrl concatenates them.
        setUrl(ConfigCashier.getInstance().getEnvironment());
    }

    public static ConfigNetwork getInstance() {
        return instance;
    }

    /**
     * Matching is case-insensitive, so "PRD" takes the prd branch; null or an unknown name falls
     * to the final else. For prd, activateCompleteUrl becomes actCompletePrd followed directly by
     * authCompletTarget, and modifyPwdUrl becomes modifyPwdPrd + modifyPwdTarget + "#/userAlias".
     */
    @Override
    public void setUrl(String environment) {
        // Runs first, so the base class's fields are set before this class's branches read
        // authCompletTarget.
        super.setUrl(environment);
        if ("prd".equalsIgnoreCase(environment)) {
            ebuyPassortUrl = "https://passport.shop.example/ids/trustLogin";
            epwmUrl = "https://mpay.shop.example/epwm/";
            activateCompleteUrl = actCompletePrd + authCompletTarget;
            registCompleteUrl = registCompletePrd + registCompletTarget;
            modifyPwdUrl = modifyPwdPrd + modifyPwdTarget+ "#/userAlias";
            shiftCompleteUrl = shiftCompleteUrlPrd + shiftCompletTarget;
            activateCompleteNewUrl = actCompleteNewPrd;
        } else if ("pre".equalsIgnoreCase(environment)) {
            ebuyPassortUrl = "https://passportpre.shop-test.example/ids/trustLogin";
            epwmUrl = "https://mpaypre.shop-test.example/epwm/";
            activateCompleteUrl = actCompletePre + authCompletTarget;
            registCompleteUrl = registCompletePre + registCompletTarget;
            modifyPwdUrl = modifyPwdPre + modifyPwdTarget+ "#/userAlias";
            shiftCompleteUrl = shiftCompleteUrlPre + shiftCompletTarget;
            activateCompleteNewUrl = actCompleteNewPre;
        } else if ("prexg".equalsIgnoreCase(environment)) {
            ebuyPassortUrl = "https://passportprexg.shop-test.example/ids/trustLogin";
            epwmUrl = "https://mpayprexg.shop-test.example/epwm/";
            activateCompleteUrl = actCompletePreXg + authCompletTarget;
            registCompleteUrl = registCompletePreXg + registCompletTarget;
            modifyPwdUrl = modifyPwdPreXg + modifyPwdTarget+ "#/userAlias";
            shiftCompleteUrl = shiftCompleteUrlPreXg + shiftCompletTarget;
            activateCompleteNewUrl = actCompleteNewPreXg;
        } else if ("sit".equalsIgnoreCase(environment)) {
            ebuyPassortUrl = "https://passportsit.shop-test.example/ids/trustLogin";
            epwmUrl = "https://mpaysit.shop-test.example/epwm/";
            activateCompleteUrl = actCompleteSit + authCompletTarget;
            registCompleteUrl = registCompleteSit + registCompletTarget;
            modifyPwdUrl = modifyPwdSit + modifyPwdTarget+ "#/userAlias";
            shiftCompleteUrl = shiftCompleteUrlSit + shiftCompletTarget;
            activateCompleteNewUrl = actCompleteNewSit;
        } else if ("dev".equalsIgnoreCase(environment)) {
            ebuyPassortUrl = "https://passportsit.shop-test.example/ids/trustLogin";
            epwmUrl = "https://mpaysit.shop-test.example/epwm/";
        } else {
            LogUtils.d("environment  check it");
            ebuyPassortUrl = "https://passport.shop.example/ids/trustLogin";
            epwmUrl = "https://mpay.shop.example/epwm/";
            activateCompleteNewUrl = actCompleteNewPrd;
        }
        // Runs after every branch, so these three always follow epwmUrl. For sit, epwmRegist is
        // the sit epwm base + "regist/doRegistInit.htm?backUrl=" + epwmRegistTarget.
        epwmRegist = epwmUrl + "regist/doRegistInit.htm?" + "backUrl=" + epwmRegistTarget;
        epwmComplete = epwmUrl + "complete/doCompleteUserInfoInit.htm?" + "backUrl=" + epwmCompleteTarget;
        epwmIdentity = epwmUrl + "identity/toIdentityVerification.htm?" + "backUrl=" + epwmIdentityTarget;
    }
}
