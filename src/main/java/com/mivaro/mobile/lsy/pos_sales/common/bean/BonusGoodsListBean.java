/*
 * Response wrapper whose data holds a BonusGoodsBean: a paging total, two flag-and-tip pairs and a
 * list of GoodsBean rows. All values are plain strings or lists held by simple accessors, so
 * nothing is validated or converted here.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class BonusGoodsListBean extends BaseRespBean {

    private BonusGoodsBean data;

    public BonusGoodsBean getData() {
        return data;
    }

    public void setData(BonusGoodsBean data) {
        this.data = data;
    }

    /**
     * BonusGoodsBean is a non-static inner class, so each instance belongs to an enclosing
     * BonusGoodsListBean. It cannot be created from outside without one.
     */
    public class BonusGoodsBean {

        /**
         * Each check flag is paired with a tips string. Both are text and are set separately, so
         * any test of the flag is left to the caller.
         */
        private String checkBlackFlag;
        private String checkBlackTips;
        private String checkCertificationFlag;
        private String checkCertificationTips;
        /**
         * totalPageCount is text and must be parsed before it can be compared with a page number.
         */
        private String totalPageCount;
        private List<GoodsBean> commisionInfoList;

        public String getCheckBlackFlag() {
            return checkBlackFlag;
        }

        public void setCheckBlackFlag(String checkBlackFlag) {
            this.checkBlackFlag = checkBlackFlag;
        }

        public String getCheckBlackTips() {
            return checkBlackTips;
        }

        public void setCheckBlackTips(String checkBlackTips) {
            this.checkBlackTips = checkBlackTips;
        }

        public String getCheckCertificationFlag() {
            return checkCertificationFlag;
        }

        public void setCheckCertificationFlag(String checkCertificationFlag) {
            this.checkCertificationFlag = checkCertificationFlag;
        }

        public String getCheckCertificationTips() {
            return checkCertificationTips;
        }

        public void setCheckCertificationTips(String checkCertificationTips) {
            this.checkCertificationTips = checkCertificationTips;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<GoodsBean> getCommisionInfoList() {
            return commisionInfoList;
        }

        public void setCommisionInfoList(List<GoodsBean> commisionInfoList) {
            this.commisionInfoList = commisionInfoList;
        }


    }
}
