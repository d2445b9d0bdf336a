/*
 * Response bean extending BaseRespBean whose data wraps a single list of applyOrderNos strings.
 * Both data and its list are null until set, so readers must check each level before iterating.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CommitEngineMachineOrderRespBean extends BaseRespBean {

    private CommitEngineMachineOrderBean data;


    public CommitEngineMachineOrderBean getData() {
        return data;
    }

    public void setData(CommitEngineMachineOrderBean data) {
        this.data = data;
    }

    public static class CommitEngineMachineOrderBean{

        private List<String> applyOrderNos;

        public List<String> getApplyOrderNos() {
            return applyOrderNos;
        }

        public void setApplyOrderNos(List<String> applyOrderNos) {
            this.applyOrderNos = applyOrderNos;
        }
    }
}
