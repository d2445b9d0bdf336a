/*
 * Holds the paged list of products that can be picked for a coupon promotion, as returned by the
 * server. The outer response adds a single data object to the base response fields. That object,
 * DataBean, carries a list of CouponGoodsBean items plus total and page counts. Both nested types
 * are inner classes rather than static ones, so each instance is tied to an enclosing response
 * object.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券选择推广商品列表
 */
public class CouponGoodsListResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One selectable product. All four values, price included, are kept as strings exactly as
     * received, so any arithmetic on price must parse it first.
     */
    public class CouponGoodsBean implements Serializable {
        public String cmmdtyCode;
        public String cmmdtyName;
        public String imgUrl;
        public String price;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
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

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public class DataBean {
        private List<CouponGoodsBean> dataList;
        /**
         * Both counts arrive as strings here, unlike the int counts in CouponListResp, so callers
         * must convert them before comparing page numbers.
         */
        public String totalCount;
        public String totalPageCount;

        public List<CouponGoodsBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CouponGoodsBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }
}
