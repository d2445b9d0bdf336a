/*
 * Describes a GET request, with no parameters of its own, to the queryAccounts action on the
 * Configs.YMG_URL host.
 */
package com.mivaro.newpos.community;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class QueryAccountsParam extends JGetParams {

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "sntk-dj/commMarketing/queryAccounts";
    }
}
