/*
 * An eager singleton whose constructor sets the base URL from ConfigCashier's environment when the
 * class is first loaded, so setEnvironment must be called before first use or setUrl called again.
 */
package com.mivaro.mobile.rechargepaysdk.pay.config;

public final class ConfigNetwork extends com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork {
    private static ConfigNetwork instance = new ConfigNetwork();

    private ConfigNetwork() {
        setUrl(ConfigCashier.getInstance().getEnvironment());
    }

    public static ConfigNetwork getInstance() {
        return instance;
    }

    @Override
    public void setUrl(String environment) {
        super.setUrl(environment);
    }
}
