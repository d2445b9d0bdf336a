/*
 * Wraps one page of rebate line items. The response extends BaseRespBean and adds a data field
 * holding FreightExpectedRebateQuarterVO, which in turn holds the item list and the paging totals.
 * ExpectRebateCmmdtyListVO items expose public fields with no accessors, so callers read and write
 * them directly. All values, counts and amounts included, are strings that a caller must parse
 * before any arithmetic.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class NewLogisticsRebateListRespBean extends BaseRespBean{

    private FreightExpectedRebateQuarterVO data;

    public FreightExpectedRebateQuarterVO getData() {
        return data;
    }

    public void setData(FreightExpectedRebateQuarterVO data) {
        this.data = data;
    }

    public static class FreightExpectedRebateQuarterVO{
        /**
         * Null until set, so an absent list and an empty list are distinct states a caller has to
         * handle.
         */
        private List<ExpectRebateCmmdtyListVO> dataList;
        /**
         * totalCount and totalPageCount are strings, so parsing them as numbers can fail on empty
         * or non-numeric text.
         */
        private String totalCount;
        private String totalPageCount;

        public List<ExpectRebateCmmdtyListVO> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ExpectRebateCmmdtyListVO> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * Plain public fields without getters or setters, so code working through bean accessors finds
     * no properties here.
     */
    public static class ExpectRebateCmmdtyListVO{
        public String actualRebateDate;
        public String actualPayAmount;
        public String orderNo;
        public String orderItemNo;
        public String cmmdtyCode;
        public String buCode;
        public String buName;
        public String brandCode;
        public String brandName;
        public String cmmdtyName;
        public String imageUrl;
        public String versionName;
        public String colorName;
        public String purchaseNum;
        public String payTime;                //实付时间
        public String pickUpTime;                //揽收日期
        public String unitPrice;                //单品价格（元）
        public String freight;                   //运费（元）
        /**
         * Sits beside expectRebateAmount and actualPayAmount with no rule in this class relating
         * the three.
         */
        public String rebateAmount;
        public String expectRebateAmount;                //预计回扣金额（元）
        public String expectRebateDate;              //预计回扣时间
        public String rebateStatus;              //回扣状态
        public String channel;                      //渠道标示
        public String ticketBillNo;
        public String omsOrder;
        public String omsOrderItem;
    }
}
