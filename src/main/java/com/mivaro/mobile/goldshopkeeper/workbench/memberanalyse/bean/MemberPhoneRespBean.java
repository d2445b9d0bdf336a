/*
 * Wraps the member phone lookup response: the base response fields plus a nested object with one
 * phone number string. On success the presenter passes that nested object to the view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MemberPhoneRespBean extends BaseRespBean {
    private MemberPhoneBean data;

    public MemberPhoneBean getData() {
        return data;
    }

    public void setData(MemberPhoneBean data) {
        this.data = data;
    }

    public static class MemberPhoneBean{

        private String mobilephoneNumber;

        public String getMobilephoneNumber() {
            return mobilephoneNumber;
        }

        public void setMobilephoneNumber(String mobilephoneNumber) {
            this.mobilephoneNumber = mobilephoneNumber;
        }
    }
}
