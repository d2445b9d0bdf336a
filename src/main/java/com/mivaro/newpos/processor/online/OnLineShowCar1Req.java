/*
 * Request parameters for showCart1, adding an address, a card type, a temporary cart ID and a user
 * flag to the fields of OnLineShopCarBaseReq. Its action goes to onlineShoppingCartRsfService,
 * while every other request in this package targets onlineSettleCartRsfService. The host is
 * Configs.YMG_URL and isJson returns true.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.online.AddressInfoVo;

/**
 * 方法名  : showCart1
 */
public class OnLineShowCar1Req extends OnLineShopCarBaseReq {

    private AddressInfoVo addressInfoVo;
    private String cardType; //卡类型

    public String getTempCartId() {
        return tempCartId;
    }

    public String getUserFlag() {
        return userFlag;
    }
    /**
     * tempCartId and userFlag are declared below their getters, which Java allows; each has a
     * setter further down.
     */
    private String tempCartId; //临时购物车ID
    private String userFlag; //用户标识



    public AddressInfoVo getAddressInfoVo() {
        return addressInfoVo;
    }

    public String getCardType() {
        return cardType;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }


    public void setAddressInfoVo(AddressInfoVo addressInfoVo) {
        this.addressInfoVo = addressInfoVo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setTempCartId(String tempCartId) {
        this.tempCartId = tempCartId;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    @Override
    public String getAction() {
        return "nsfcsf-web/onlineShoppingCartRsfService/showCart1";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
