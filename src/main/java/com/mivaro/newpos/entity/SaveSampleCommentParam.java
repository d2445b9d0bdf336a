/*
 * Posts order and install memos for a sample cart as JSON; DHConfig.isDhYMG picks the CSF host
 * type with /postSample/saveOrderMemo, or the DEFAULT host type with /sample/saveOrderMemo.do.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class SaveSampleCommentParam extends JPostParams {
    public String shoppingUuid;
    public String orderMemo;
    public String installMemo;

    @Override
    public DHConfig.DHHOST dhhost() {
        // The flag is read on each call, so a change to it between dhhost() and getAction() would
        // pair a host with the other mode's path.
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/postSample/saveOrderMemo" : "/sample/saveOrderMemo.do";
    }
}
