/*
 * Builds the request that changes a store user's position and role, with every field fixed by the
 * constructor. The endpoint depends on the static DHConfig.isDhYMG flag. Both dhhost and getAction
 * read it, so they stay paired only while the flag does not change between the two calls. The host
 * itself always comes from Configs.httpDjHead, whatever the flag.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ReplaceRoleParam extends JPostParams {
    public String positionId;
    public String positionName;
    public String orgId;
    //角色
    public String roleType;

    public String shopCode;
    public String businessUnit;


    public ReplaceRoleParam(String positionId, String positionName, String orgId, String roleType,String shopCode,String businessUnit) {
        this.positionId = positionId;
        this.positionName = positionName;
        this.orgId = orgId;
        this.roleType = roleType;
        this.shopCode = shopCode;
        this.businessUnit = businessUnit;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // When the flag is set, the YMG host choice goes with the nsfuaa path from getAction;
        // otherwise DEFAULT goes with the sawp path.
        if (DHConfig.isDhYMG) {
           return DHConfig.DHHOST.YMG;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "nsfuaa/storeLogin/updatePosition";
        }
        return "sawp/storeman/updatePositionV2.do";
    }

    @Override
    public String getHost() {
        return Configs.httpDjHead;
    }
}
