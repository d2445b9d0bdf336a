/*
 * Holds the POS list response parsed in RequestPOSInfoTask: the base response bean supplies the
 * success check, and data carries two lists of the same entry type, normalPos and webPos.
 * PSCPosManagerPresenter hands the DataBean straight to the view, and PosAdapterBean pairs a
 * posType string with a list of these entries. Every field is a plain getter and setter with no
 * default, so any part absent from the response stays null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class POSListInfoResp extends BaseRespBean{

    /**
     * Null when the response carries no data block; PSCPosManagerPresenter then calls noData
     * instead of showing the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Neither list is initialised here, so a response lacking one leaves it null rather than
         * empty; callers must check before iterating.
         */
        private List<WebPosBean> normalPos;
        private List<WebPosBean> webPos;

        public List<WebPosBean> getNormalPos() {
            return normalPos;
        }

        public List<WebPosBean> getWebPos() {
            return webPos;
        }

        public void setNormalPos(List<WebPosBean> normalPos) {
            this.normalPos = normalPos;
        }

        public void setWebPos(List<WebPosBean> webPos) {
            this.webPos = webPos;
        }

        public static class WebPosBean {
            private String posCode;
            private int posId;
            private String posName;
            private String posTime;
            private String posType;
            private int status;
            private String storeCode;

            /**
             * Defaults to false unless set through setFlag or present in the parsed response; its
             * getter is named getFlag, not isFlag.
             */
            private boolean flag;

            public boolean getFlag() {
                return flag;
            }

            public String getPosCode() {
                return posCode;
            }

            public int getPosId() {
                return posId;
            }

            public String getPosName() {
                return posName;
            }

            public String getPosTime() {
                return posTime;
            }

            public String getPosType() {
                return posType;
            }

            public int getStatus() {
                return status;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public void setPosCode(String posCode) {
                this.posCode = posCode;
            }

            public void setPosId(int posId) {
                this.posId = posId;
            }

            public void setPosName(String posName) {
                this.posName = posName;
            }

            public void setPosTime(String posTime) {
                this.posTime = posTime;
            }

            public void setPosType(String posType) {
                this.posType = posType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }
        }
    }
}
