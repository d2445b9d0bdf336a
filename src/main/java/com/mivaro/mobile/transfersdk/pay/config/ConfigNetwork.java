/*
 * Extends the kernel network config with two completion URLs, activateCompleteUrl and
 * shiftCompleteUrl, chosen by environment name. The single instance is created when the class is
 * first used. It takes the environment from ConfigCashier at that moment and passes it to setUrl,
 * which also hands the name to the parent.
 */
package com.mivaro.mobile.transfersdk.pay.config;

public final class ConfigNetwork extends com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork {

    private static ConfigNetwork configNetwork = new ConfigNetwork();

    public static ConfigNetwork getInstance() {
        return configNetwork;
    }

    private ConfigNetwork() {
        super();
        // setUrl is called here, after super(), because by then this class's field initializers
        // have run and the base and target strings it concatenates are set.
        setUrl(ConfigCashier.getInstance().getEnvironment());
    }

    @Override
    public void setUrl(String url) {
        // The argument is an environment name, not a URL: prd, pre, prexg and sit each pick their
        // own base strings, and any other value leaves both completion URLs unchanged.
        super.setUrl(url);
        // 先初始化激活后跳转的url
        if ("prd".equals(url)) {
            // Each base ends with a backUrl parameter, so the target string is appended as its
            // value.
            activateCompleteUrl =  actCompletePrd + authCompletTarget;
            shiftCompleteUrl = shiftCompleteUrlPrd + shiftCompletTarget;
        } else if ("pre".equals(url)) {
            activateCompleteUrl = actCompletePre + authCompletTarget;
            shiftCompleteUrl = shiftCompleteUrlPre + shiftCompletTarget;
        } else if("prexg".equals(url)) {
            activateCompleteUrl = actCompletePreXg + authCompletTarget;
            shiftCompleteUrl = shiftCompleteUrlPreXg + shiftCompletTarget;
        } else if ("sit".equals(url)) {
            activateCompleteUrl = actCompleteSit + authCompletTarget;
            shiftCompleteUrl = shiftCompleteUrlSit + shiftCompletTarget;
        }
    }

    /********************* 激活后跳转的url **********************/

    public String activateCompleteUrl = "";
    /**
     * These per-environment bases are public and non-final, so a change takes effect only at the
     * next setUrl call.
     */
    public String actCompleteSit = "https://mpaysit.pay.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";
    public String actCompletePre = "https://mpaypre.pay.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";
    public String actCompletePreXg = "https://mpayprexg.pay.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";
    public String actCompletePrd = "https://mpay.pay.example/epwm/identity/toIdentityVerification.htm?source=3&backUrl=";

    /**
     * setUrl appends this target to whichever shift base the environment selects.
     */
    public String shiftCompletTarget = "https://www.shop.example/paysdk/shift/success.htm";

    public String shiftCompleteUrl = "";
    public String shiftCompleteUrlSit = "https://mpaysit.pay.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";
    public String shiftCompleteUrlPre = "https://mpaypre.pay.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";
    public String shiftCompleteUrlPreXg = "https://mpayprexg.pay.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";
    public String shiftCompleteUrlPrd = "https://mpay.pay.example/epwm/category/doAccountCategoryInit.htm?terminalType=sdk&backUrl=";

}
