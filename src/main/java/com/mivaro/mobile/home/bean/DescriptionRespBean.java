/*
 * BaseRespBean response whose data is a list of ActivityDescriptionBean pairs, each a description
 * code with its content text.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class DescriptionRespBean extends BaseRespBean {
    private List<ActivityDescriptionBean> data;

    public List<ActivityDescriptionBean> getData() {
        return data;
    }

    public void setData(List<ActivityDescriptionBean> data) {
        this.data = data;
    }

    /**
     * One description: a code and the text it stands for, both strings with plain accessors.
     */
    public static class ActivityDescriptionBean {

        private String descriptionCode;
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
