/*
 * Request parameters for querying a cshop sun code. The five public String fields have no
 * accessors and are set directly by callers, while the overrides supply Configs.mHostUrl, the
 * query action and isJson true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CStoreTKSunCodeRequest  extends JPostParams{


    public String supplierCode;
    public String pgActionId;
    public String cityCode;
    public String staffId;
    public String commodityCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
    @Override
    public String getAction() {
        return "/cshop/queryCShopSunCode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
