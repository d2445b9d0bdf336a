/*
 * Response type extending BaseRespBean that carries a list of CancelAllocationStatusVo. Each of
 * these holds a status code, its display name, an allotNums value and a resultVO list of
 * CancelAllocationItemVo entries. Each item holds allocation and goods values as strings.
 * cancelAllot is the only derived value: it turns the isCancelPlatform string into a boolean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CancelAllocationListResult extends BaseRespBean {
    /**
     * May be null when the response has no data, so callers check before looping.
     */
    private List<CancelAllocationStatusVo> data;

    public List<CancelAllocationStatusVo> getData() {
        return data;
    }

    public void setData(List<CancelAllocationStatusVo> data) {
        this.data = data;
    }

    public static class CancelAllocationStatusVo {
        private String allotNums;
        private String allotStatus;
        private String allotStatusName;
        /**
         * Nested item list for this status; it can be null, and nothing here replaces it with an
         * empty list.
         */
        private List<CancelAllocationItemVo> resultVO;

        public String getAllotNums() {
            return allotNums;
        }

        public String getAllotStatus() {
            return allotStatus;
        }

        public String getAllotStatusName() {
            return allotStatusName;
        }

        public List<CancelAllocationItemVo> getResultVO() {
            return resultVO;
        }

        public void setAllotNums(String allotNums) {
            this.allotNums = allotNums;
        }

        public void setAllotStatus(String allotStatus) {
            this.allotStatus = allotStatus;
        }

        public void setAllotStatusName(String allotStatusName) {
            this.allotStatusName = allotStatusName;
        }

        public void setResultVO(List<CancelAllocationItemVo> resultVO) {
            this.resultVO = resultVO;
        }
    }

    /**
     * Item entry; numbers such as allotNum, returnNum and stockNum stay strings and are not parsed
     * here.
     */
    public static class CancelAllocationItemVo {
        private String allotItemNo;
        private String allotNo;
        private String allotNum;
        private String allotStatus;
        private String allotStatusName;
        private String cmmdtyName;// 商品名称
        private String isCancelPlatform;
        private String returnNum;
        private String snCmmdtyCode;
        private String stockNum;//商品数量

        /**
         * TextUtils.equals handles null, so a missing flag returns false; only the exact string
         * "1" gives true, and "0", " 1" or "true" all give false.
         */
        public boolean cancelAllot() {
            return TextUtils.equals("1", getIsCancelPlatform());
        }

        public String getAllotItemNo() {
            return allotItemNo;
        }

        public String getAllotNo() {
            return allotNo;
        }

        public String getAllotNum() {
            return allotNum;
        }

        public String getAllotStatus() {
            return allotStatus;
        }

        public String getAllotStatusName() {
            return allotStatusName;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getIsCancelPlatform() {
            return isCancelPlatform;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setAllotItemNo(String allotItemNo) {
            this.allotItemNo = allotItemNo;
        }

        public void setAllotNo(String allotNo) {
            this.allotNo = allotNo;
        }

        public void setAllotNum(String allotNum) {
            this.allotNum = allotNum;
        }

        public void setAllotStatus(String allotStatus) {
            this.allotStatus = allotStatus;
        }

        public void setAllotStatusName(String allotStatusName) {
            this.allotStatusName = allotStatusName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setIsCancelPlatform(String isCancelPlatform) {
            this.isCancelPlatform = isCancelPlatform;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }
    }
}
