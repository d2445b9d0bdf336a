/*
 * Describes a JSON POST request that looks up store information by store code on Configs.mHostUrl.
 * The DH host it targets is chosen from a global flag.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryStoreInfoParam extends JPostParams{
    public String cashierId;
    public String storeCode;
    public String systemSource;

    @Override
    public DHConfig.DHHOST dhhost() {
        // The flag is read on every call, so its value at request time decides between DSP and
        // DEFAULT.
        if(DHConfig.isDhYMG){
            return DHConfig.DHHOST.DSP;
        }else{
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/baseInfo/getStoreColTypeByStoreCode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
