/*
 * Request parameters for tosettleCart, adding an address object and a user flag to the shared cart
 * fields of OnLineShopCarBaseReq. Unlike the save, show and submit requests here, it has no
 * cart2No field. The host is Configs.YMG_URL and isJson returns true.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.online.AddressInfoVo;

/**
 * 去结算
 * 方法名  : tosettleCart
 */
public class OnLineSettleCarReq extends OnLineShopCarBaseReq {

    private AddressInfoVo addressInfoVo; // 地址信息
    private String userFlag; // 用户标识


    public AddressInfoVo getAddressInfoVo() {
        return addressInfoVo;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setAddressInfoVo(AddressInfoVo addressInfoVo) {
        this.addressInfoVo = addressInfoVo;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    @Override
    public String getAction() {
        return "nsfcsf-web/onlineSettleCartRsfService/tosettleCart";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
