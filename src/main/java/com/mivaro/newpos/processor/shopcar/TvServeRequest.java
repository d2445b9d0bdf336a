/*
 * Describes a JSON request that adds service items to a cart entry. Its public fields hold the
 * request data, and mainCommdty names the main item along with its service codes.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.TvServe;

import java.util.List;

public class TvServeRequest extends JPostParams {
    public String customerNo;
    public String opType;
    public String shoppingCartNo;
    public String storeCode;
    public MainCommdty mainCommdty;

    @Override
    public DHConfig.DHHOST dhhost() {
        // The host depends on DHConfig.isDhYMG as in the other cart requests, but the path stays
        // /cart1/addServiceCmmdty.do in both cases.
        if (!DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DEFAULT;
        }
        return DHConfig.DHHOST.CSF;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart1/addServiceCmmdty.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * Pairs the main item's number with the list of TvServe entries attached to it.
     */
    public static class MainCommdty {
        public String itemNo;
        public List<TvServe> serveCodeItems;
    }
}
