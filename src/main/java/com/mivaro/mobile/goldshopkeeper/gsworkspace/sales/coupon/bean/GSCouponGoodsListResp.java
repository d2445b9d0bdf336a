/*
 * Models the response to a paged coupon goods request: data carries total counts and one page of
 * goods, each with a code, name, image link and price held as strings. DataBean and
 * CouponGoodsBean are inner, not static, classes, so each instance keeps a reference to a
 * GSCouponGoodsListResp. Outside code can create one only through an existing response, as in
 * resp.new DataBean().
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class GSCouponGoodsListResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both counts are strings, and they are public as well as exposed through getters. dataList
     * stays null until setDataList runs.
     */
    public class DataBean {
        public String totalCount;
        public String totalPageCount;
        private List<CouponGoodsBean> dataList;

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

    /**
     * The fields are public as well as having accessors, so callers can change values without
     * going through the setters.
     */
    public class CouponGoodsBean implements Serializable{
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
}
