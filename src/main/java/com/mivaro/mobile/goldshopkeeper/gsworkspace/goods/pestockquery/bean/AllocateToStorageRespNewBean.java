/*
 * Newer form of the transfer-in page response. It has the same paging wrapper and date grouping as
 * AllocateToStorageRespBean, but each group uses dailyList and date, and each record carries bill,
 * business, goods and warehouse fields. The nested class names repeat those of the older bean, so
 * code that uses both refers to them through their outer class, e.g.
 * AllocateToStorageRespNewBean.CmmdtyBean. All values are strings and start as null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 待调入列表——调拨入库 Bean
 */

public class AllocateToStorageRespNewBean extends BaseRespBean {


    private AllocateToStorageBean data;

    public AllocateToStorageBean getData() {
        return data;
    }

    public void setData(AllocateToStorageBean data) {
        this.data = data;
    }

    public static class AllocateToStorageBean {

        private List<DailyCmmdtyGroupBean> dataList;
        /**
         * Paging totals as text, such as "20" items over "2" pages; parse them before comparing
         * with a page index.
         */
        private String totalCount;
        private String totalPageCount;

        public List<DailyCmmdtyGroupBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DailyCmmdtyGroupBean> dataList) {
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
     * One date's worth of records. Here date and dailyList take the place of stockInputDate and
     * dailyAllotStockInputFlowList in the older bean.
     */
    public static class DailyCmmdtyGroupBean {

        private List<CmmdtyBean> dailyList;
        private String date;

        public List<CmmdtyBean> getDailyList() {
            return dailyList;
        }

        public String getDate() {
            return date;
        }

        public void setDailyList(List<CmmdtyBean> dailyList) {
            this.dailyList = dailyList;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * One transfer-in record; every field is a plain string with a getter and setter and no
     * validation.
     */
    public static class CmmdtyBean {

        private String billNo;//	单号	str	入库编号
        private String businessCode;//	业务编码		str
        private String businessItemCode;//	业务明细编码		str
        /**
         * The type code and its description arrive as two separate strings, and nothing here keeps
         * them in step.
         */
        private String businessType;//	业务类型
        private String businessTypeDesc;//	业务类型描述		str
        private String cmmdtyName;//	商品名称		str
        private String goodsCode;//	商品编码		str
        /**
         * inRepository and outRepository together give both ends of one transfer.
         */
        private String inRepository;//	调入仓库		str
        /**
         * Changed quantity as text, e.g. "5"; any sign it carries is whatever the string holds.
         */
        private String operationNum;//	变更数量
        private String outRepository;//	调出仓库		str
        /**
         * Record time as text; no date parsing happens in this bean.
         */
        private String time;//	流水时间		 str

        public String getBillNo() {
            return billNo;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public String getBusinessItemCode() {
            return businessItemCode;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getBusinessTypeDesc() {
            return businessTypeDesc;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getInRepository() {
            return inRepository;
        }

        public String getOperationNum() {
            return operationNum;
        }

        public String getOutRepository() {
            return outRepository;
        }

        public String getTime() {
            return time;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public void setBusinessItemCode(String businessItemCode) {
            this.businessItemCode = businessItemCode;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessTypeDesc(String businessTypeDesc) {
            this.businessTypeDesc = businessTypeDesc;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setInRepository(String inRepository) {
            this.inRepository = inRepository;
        }

        public void setOperationNum(String operationNum) {
            this.operationNum = operationNum;
        }

        public void setOutRepository(String outRepository) {
            this.outRepository = outRepository;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
