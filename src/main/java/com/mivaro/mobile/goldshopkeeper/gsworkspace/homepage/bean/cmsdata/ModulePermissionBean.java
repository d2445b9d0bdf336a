/*
 * Holds a list of DataBean entries as the payload of a BaseRespBean response. Each entry is five
 * String values with getters and setters and no other behaviour.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ModulePermissionBean extends BaseRespBean {

    /**
     * Null until setData runs. The getter returns the stored list itself, so changes made through
     * it show up in this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No field here has an initializer, so each getter returns null until its setter is called.
     * All five values, including color and removeElement, are kept as text.
     */
    public static class DataBean {

        private String color;
        private String elementDesc;
        private String elementName;
        private String removeElement;
        private String trickPoint;

        public String getColor() {
            return color;
        }

        public String getElementDesc() {
            return elementDesc;
        }

        public String getElementName() {
            return elementName;
        }

        public String getRemoveElement() {
            return removeElement;
        }

        public String getTrickPoint() {
            return trickPoint;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setElementDesc(String elementDesc) {
            this.elementDesc = elementDesc;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public void setRemoveElement(String removeElement) {
            this.removeElement = removeElement;
        }

        public void setTrickPoint(String trickPoint) {
            this.trickPoint = trickPoint;
        }
    }
}
