/*
 * Wraps a gift list response: the BaseRespBean fields plus data, whose giftList holds GiftListBean
 * entries. Each entry stores its probability raw and can return it either raw or as a percentage
 * string.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.text.DecimalFormat;
import java.util.List;

public class GiftBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<GiftListBean> giftList;

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public static class GiftListBean {
            /**
             * Each string starts as "", so an entry built by its no-argument constructor returns
             * "" instead of null for any key that is never set. A null assigned later still
             * replaces it.
             */
            private String giftId = "";
            private String giftNo = "";
            private String giftName = "";
            private String giftImgUrl = "";
            private String probability = "";
            private String couponNo = "";

            public String getCouponNo() {
                return couponNo;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            public String getGiftId() {
                return giftId;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public String getGiftImgUrl() {
                return giftImgUrl;
            }

            public void setGiftImgUrl(String giftImgUrl) {
                this.giftImgUrl = giftImgUrl;
            }

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getGiftNo() {
                return giftNo;
            }

            public void setGiftNo(String giftNo) {
                this.giftNo = giftNo;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }

            /**
             * Reads probability as a fraction and returns it times 100, with at most two decimals,
             * no trailing zeros and the default locale's separator. For example, "0.1234" gives
             * "12.34" and "0.5" gives "50". A null, empty or non-numeric value makes parseFloat
             * throw, and the catch turns that into "".
             */
            public String getProbability() {
                DecimalFormat df = new DecimalFormat("##.##");
                try {
                    float coinValue = Float.parseFloat(probability);
                    return df.format(coinValue * 100);
                } catch (Exception e) {
                    return "";
                }
            }

            /**
             * Returns the stored value unchanged, for callers that need the fraction instead of
             * the percentage.
             */
            public String getProbabilityDefault() {
                return probability;
            }
        }
    }
}
