/*
 * Event carrying one SaveCouPonData payload, which stays null until setData is called.
 */
package com.mivaro.newpos.entity;

public class RefreshShopCartEvent {

    private SaveCouPonData data;

    public SaveCouPonData getData() {
        return data;
    }

    public void setData(SaveCouPonData data) {
        this.data = data;
    }
}
