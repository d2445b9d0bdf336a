/*
 * Holds a result envelope with a success flag, a message and a return code, plus a list of code
 * and name pairs that each carry a selection flag starting at false.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import java.util.List;

public class PSCCommonInvoiceContentInfo {

    /**
     * isSuccess is a string, not a boolean, so callers test its text; nothing here converts it.
     */
    private String isSuccess;
    private String resultMsg;
    private String returnCode;
    private List<CommonContentInfo> data;

    public List<CommonContentInfo> getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setData(List<CommonContentInfo> data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public class CommonContentInfo {

        private String code;
        private String name;
        /**
         * Starts false and changes only through setSelect; it is not derived from code or name. As
         * a non-static inner class, each entry needs an enclosing PSCCommonInvoiceContentInfo
         * instance.
         */
        private boolean isSelect =false;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
