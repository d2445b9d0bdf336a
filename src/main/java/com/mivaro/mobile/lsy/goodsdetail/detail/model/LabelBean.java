/*
 * Describes the labels attached to one commodity: channel, commodity and supplier codes, the label
 * scene, and a list of label entries, each holding code, path, pixel, place, place area, text and
 * sort fields. Both classes implement Serializable so a bean and its entries can be serialized
 * together. getUniqueKey builds a lookup key from the commodity and supplier codes. LabelListBean
 * keeps its place value as text and converts it to an int only when it is read.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {

    private String channel;
    private String cmmdtyCode;
    private String labelScene;
    private String supplierCode;
    /**
     * Stays null until setLabelList is called, and the getter hands back this same list reference.
     */
    private List<LabelListBean> labelList;

    public String getChannel() {
        return channel;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public String getLabelScene() {
        return labelScene;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * Joins cmmdtyCode and supplierCode with no separator, treating null or empty as an empty
     * string. For example, cmmdtyCode "A1" with supplierCode null gives "A1", two nulls give "",
     * and "A" with "BC" gives the same "ABC" as "AB" with "C".
     */
    public String getUniqueKey() {
        return new StringBuilder(TextUtils.isEmpty(cmmdtyCode) ? "" : cmmdtyCode).append(TextUtils.isEmpty(supplierCode) ? "" : supplierCode).toString();
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }

    public void setLabelScene(String labelScene) {
        this.labelScene = labelScene;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public static class LabelListBean implements Serializable {

        private String labelCode;
        private String labelPath;
        private String labelPixel;
        private String labelPlace;
        private String labelPlaceArea;
        private String labelText;
        private String labelSort;

        public String getLabelCode() {
            return labelCode;
        }

        public String getLabelPath() {
            return labelPath;
        }

        public String getLabelPixel() {
            return labelPixel;
        }

        /**
         * Stored as text but returned as an int. StringUtil.getIntFromStr does the conversion on
         * every call and decides what null or non-numeric text yields.
         */
        public int getLabelPlace() {
            return StringUtil.getIntFromStr(labelPlace);
        }

        public String getLabelPlaceArea() {
            return labelPlaceArea;
        }

        public String getLabelSort() {
            return labelSort;
        }

        public String getLabelText() {
            return labelText;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public void setLabelPath(String labelPath) {
            this.labelPath = labelPath;
        }

        public void setLabelPixel(String labelPixel) {
            this.labelPixel = labelPixel;
        }

        public void setLabelPlace(String labelPlace) {
            this.labelPlace = labelPlace;
        }

        public void setLabelPlaceArea(String labelPlaceArea) {
            this.labelPlaceArea = labelPlaceArea;
        }

        public void setLabelSort(String labelSort) {
            this.labelSort = labelSort;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }
    }
}
