/*
 * Holds an estimated price and its type code as unparsed strings; per the type comment, that code
 * tells how evaPrice should be read.
 */
package com.mivaro.newpos.entity;

public class OlcMachineDetailEvaPriceRespVo {
    private String evaPrice; //给出的估价
    private String evaPriceType; //估价类型: 0有两个价,1机况设置价|最大回收价,2没最大回收价|2手机况设置价格，3机况设置价|最小回收价,4只给一口价,5无法估价

    public String getEvaPrice() {
        return evaPrice;
    }

    public void setEvaPrice(String evaPrice) {
        this.evaPrice = evaPrice;
    }

    public String getEvaPriceType() {
        return evaPriceType;
    }

    public void setEvaPriceType(String evaPriceType) {
        this.evaPriceType = evaPriceType;
    }
}
