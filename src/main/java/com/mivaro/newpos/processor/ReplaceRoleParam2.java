/*
 * Sends the same six position fields as ReplaceRoleParam to one fixed endpoint on Configs.YMG_URL,
 * with no flag check and no dhhost override. Its isJson answer is true, while ReplaceRoleParam
 * keeps the inherited answer, so the two differ in that setting.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ReplaceRoleParam2 extends JPostParams {
    public String positionId;
    public String positionName;
    public String orgId;
    //角色
    public String roleType;

    public String shopCode;
    public String businessUnit;


    /**
     * All fields are public and assigned once here; no argument is checked for null.
     */
    public ReplaceRoleParam2(String positionId, String positionName, String orgId, String roleType,String shopCode,String businessUnit) {
        this.positionId = positionId;
        this.positionName = positionName;
        this.orgId = orgId;
        this.roleType = roleType;
        this.shopCode = shopCode;
        this.businessUnit = businessUnit;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "swop-web/storeManServiceAPI/updatePositionInfo";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
