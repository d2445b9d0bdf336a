/*
 * Holds one page of return records: data is a PaginationVo carrying that page's records plus total
 * record and page counts. ReturnOrderVo, nested inside PaginationVo, describes one record, and the
 * nesting follows the JSON in the doc comment on data. All members are private fields with plain
 * get and set methods, and every scalar value, counts and amounts included, is a string.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class RefundsRecordInfo extends MiningSalesBaseHead {


    /**
     * data : {"dataList":[{"b2cOrderId":"","goodsCode":"","goodsImage":"","goodsName":"","omsOrderId":"","omsOrderItemId":"","payAmount":"","requestStatus":"","requestStatusMsg":"","requestTime":"","requestType":"","requestTypeMsg":"","returnAmount":"","returnDetailBtnFlag":"","wholesalerCode":""}],"totalCount":"","totalPageCount":""}
     */

    //退单数据
    private PaginationVo data;

    /**
     * Returns null until setData runs, so chaining getData().getDataList() without a check throws
     * NullPointerException when no data was set.
     */
    public PaginationVo getData() {
        return data;
    }

    public void setData(PaginationVo data) {
        this.data = data;
    }

    /**
     * Both counts are strings, and the class never checks them against each other or against the
     * size of dataList, so a reply may carry values that disagree; dataList itself is stored and
     * returned by reference.
     */
    public static class PaginationVo {
        //退款记录
        private List<ReturnOrderVo> dataList;
        //总记录数
        private String totalCount;
        //总页数
        private String totalPageCount;

        public List<ReturnOrderVo> getDataList() {
            return dataList;
        }

        public void setDataList(List<ReturnOrderVo> dataList) {
            this.dataList = dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * As a static nested class of PaginationVo, outside code names it
         * PaginationVo.ReturnOrderVo and can create it without any PaginationVo instance.
         */
        public static class ReturnOrderVo {
            //品商订单号
            private String b2cOrderId;
            //商品编码
            private String goodsCode;
            //商品图片
            private String goodsImage;
            //商品名称
            private String goodsName;
            //云仓订单号
            private String omsOrderId;
            //云仓订子单号
            private String omsOrderItemId;
            //订单金额
            private String payAmount;
            //申请状态
            private String requestStatus;
            //申请状态描述
            private String requestStatusMsg;
            //申请时间
            private String requestTime;
            /**
             * requestType and requestTypeMsg, like requestStatus and requestStatusMsg, pair a raw
             * value with its display text; the bean keeps both and derives neither from the other.
             */
            private String requestType;
            private String requestTypeMsg;
            //退单金额
            private String returnAmount;
            /**
             * returnDetailBtnFlag is a string, not a boolean, so what counts as set rests on the
             * text sent, and null and "" are different values here.
             */
            private String returnDetailBtnFlag;
            //供货商编码
            private String wholesalerCode;

            public String getB2cOrderId() {
                return b2cOrderId;
            }

            public void setB2cOrderId(String b2cOrderId) {
                this.b2cOrderId = b2cOrderId;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getOmsOrderId() {
                return omsOrderId;
            }

            public void setOmsOrderId(String omsOrderId) {
                this.omsOrderId = omsOrderId;
            }

            public String getOmsOrderItemId() {
                return omsOrderItemId;
            }

            public void setOmsOrderItemId(String omsOrderItemId) {
                this.omsOrderItemId = omsOrderItemId;
            }

            /**
             * payAmount and returnAmount are both text, so working out the gap between what was
             * paid and what was returned needs both parsed first, and parsing an empty value
             * fails.
             */
            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getRequestStatus() {
                return requestStatus;
            }

            public void setRequestStatus(String requestStatus) {
                this.requestStatus = requestStatus;
            }

            public String getRequestStatusMsg() {
                return requestStatusMsg;
            }

            public void setRequestStatusMsg(String requestStatusMsg) {
                this.requestStatusMsg = requestStatusMsg;
            }

            public String getRequestTime() {
                return requestTime;
            }

            public void setRequestTime(String requestTime) {
                this.requestTime = requestTime;
            }

            public String getRequestType() {
                return requestType;
            }

            public void setRequestType(String requestType) {
                this.requestType = requestType;
            }

            public String getRequestTypeMsg() {
                return requestTypeMsg;
            }

            public void setRequestTypeMsg(String requestTypeMsg) {
                this.requestTypeMsg = requestTypeMsg;
            }

            public String getReturnAmount() {
                return returnAmount;
            }

            public void setReturnAmount(String returnAmount) {
                this.returnAmount = returnAmount;
            }

            public String getReturnDetailBtnFlag() {
                return returnDetailBtnFlag;
            }

            public void setReturnDetailBtnFlag(String returnDetailBtnFlag) {
                this.returnDetailBtnFlag = returnDetailBtnFlag;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }
        }

    }
}
