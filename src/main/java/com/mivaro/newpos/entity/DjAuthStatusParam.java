/*
 * Defines the authorization-status GET request: the host comes from Configs.httpDjHead and the
 * action path is fixed to sawp/authStatus.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

/**
 * 授权状态查询接口入参
 */

public class DjAuthStatusParam extends JGetParams{

    @Override
    public String getHost() {
        return Configs.httpDjHead;
    }

    @Override
    public String getAction() {
        return "sawp/authStatus";
    }
}
