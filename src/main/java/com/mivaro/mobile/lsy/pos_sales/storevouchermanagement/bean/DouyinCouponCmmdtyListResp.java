/*
 * Models the paged response that lists service goods linked to a Douyin coupon. The outer response
 * holds one data object, which carries the total count, the page count and the goods of the
 * current page. Each goods entry implements ItemViewType, so a list can show it directly, and
 * every entry reports view type 0.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.util.List;

/**
 * 门店券->获取抖音券关联服务商品
 *
 */
public class DouyinCouponCmmdtyListResp extends BaseRespBean {

    /**
     * Stays null until set, so callers must check it before reading the page.
     */
    private DouyinCouponCmmdtyListData data;

    public DouyinCouponCmmdtyListData getData() {
        return data;
    }

    public void setData(DouyinCouponCmmdtyListData data) {
        this.data = data;
    }

    public static class DouyinCouponCmmdtyListData {
        /**
         * Counts arrive as strings, so callers parse them before any paging arithmetic.
         */
        private String totalCount;      // 总数
        private String totalPageCount;  // 总页数
        /**
         * Holds only the goods of the current page; it is null when no list was set.
         */
        private List<DouyinCouponCmmdty> dataList;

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

        public List<DouyinCouponCmmdty> getDataList() {
            return dataList;
        }

        public void setDataList(List<DouyinCouponCmmdty> dataList) {
            this.dataList = dataList;
        }
    }

    public static class DouyinCouponCmmdty implements ItemViewType {
        private String cmmdtyCode;  // 商品编码
        private String cmmdtyName;  // 商品名称
        private String distributorCode; // 经销商代码
        private String imgUrl;      // 图片地址
        /**
         * The price is kept as text, so formatting or arithmetic is left to the caller.
         */
        private String price;       // 价格

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the constant 0 for every entry, so all goods rows share one view type.
         */
        @Override
        public int obtainItemViewType() {
            return 0;
        }
    }
}
