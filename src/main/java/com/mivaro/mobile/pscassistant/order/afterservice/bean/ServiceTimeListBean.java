/*
 * Response envelope extending BaseRespBean whose data field carries a list of ServiceTimeInfo.
 * Without @SerializedName, the JSON key is matched by the field name data.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ServiceTimeListBean extends BaseRespBean{

    private List<ServiceTimeInfo> data;

    public List<ServiceTimeInfo> getData() {
        return data;
    }

    public void setData(List<ServiceTimeInfo> data) {
        this.data = data;
    }
}
