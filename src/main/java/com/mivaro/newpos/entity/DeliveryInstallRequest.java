/*
 * JSON POST parameters for saving either a delivery date or an install date for one itemNo, sent
 * to Configs.mHostUrl. The delivery flag picks the path returned by getAction, so it must be set
 * before the request is built; the other fields go in as given, with no check that the matching
 * date is filled.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class DeliveryInstallRequest extends JPostParams {
    private String itemNo;

    private String deliveryDate;

    private String installDate;

    private String uuid;

    private String selectedInstallInterval;

    /**
     * Routing switch read by getAction; false by default, which selects the install path.
     */
    @JsonIgnore
    private boolean delivery;

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    @Override
    public String getAction() {
        // true sends to saveDelivery.do, false to saveInstallDate.do; both paths share the same
        // host.
        if (delivery) {
            return "/redChild/saveDelivery.do";
        } else {
            return "/redChild/saveInstallDate.do";
        }
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getSelectedInstallInterval() {
        return selectedInstallInterval;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSelectedInstallInterval(String selectedInstallInterval) {
        this.selectedInstallInterval = selectedInstallInterval;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
