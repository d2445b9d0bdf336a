/*
 * Wraps a base response around a list of description entries, each pairing a code with its content
 * text. The class has only getters and setters and no parcel support; data stays null until
 * setData is called, and nothing here checks the list's contents.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 线下活动描述列表响应bean
 */
public class ActivityDescriptionRespBean extends BaseRespBean {
    private List<ActivityDescriptionBean> data;

    public List<ActivityDescriptionBean> getData() {
        return data;
    }

    public void setData(List<ActivityDescriptionBean> data) {
        this.data = data;
    }

    /**
     * Element type of data; both fields keep whatever strings are set, including null.
     */
    public static class ActivityDescriptionBean {
        //描述编码
        private String descriptionCode;
        //	描述内容
        private String descriptionContent;

        public String getDescriptionCode() {
            return descriptionCode;
        }

        public String getDescriptionContent() {
            return descriptionContent;
        }

        public void setDescriptionCode(String descriptionCode) {
            this.descriptionCode = descriptionCode;
        }

        public void setDescriptionContent(String descriptionContent) {
            this.descriptionContent = descriptionContent;
        }
    }
}
