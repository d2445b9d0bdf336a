/*
 * Holds the fields for a delivery-info save: service time, hoped-for arrival time and delivery
 * number, all free-form strings set through setters. The endpoint is /order/saveDeliveryInfo.do on
 * Configs.mHostUrl with a true isJson answer, a different path from the /cart1 one used by
 * SaveDeliveryInfoRequest.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class SaveDeliveryInfoReq  extends JPostParams {
    private String srvTime;            //实际服务时间
    /**
     * No format check is done here; the string is sent as given.
     */
    private String hopeArrivalTime;    //预计到货时间格式如2018-08-08或者2018-08-08 12:00
    private String deliNumber;         //配送编号

    public String getDeliNumber() {
        return deliNumber;
    }

    public String getHopeArrivalTime() {
        return hopeArrivalTime;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getSrvTime() {
        return srvTime;
    }

    public void setDeliNumber(String deliNumber) {
        this.deliNumber = deliNumber;
    }

    public void setHopeArrivalTime(String hopeArrivalTime) {
        this.hopeArrivalTime = hopeArrivalTime;
    }

    public void setSrvTime(String srvTime) {
        this.srvTime = srvTime;
    }

    @Override
    public String getAction() {
        return "/order/saveDeliveryInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
