package com.mivaro.mobile.market.model;

import com.mivaro.mobile.market.bean.PromotionResp;

import java.io.Serializable;
import java.util.List;

/**
 * The floors of the market page as the market service answers them (code "1" for success, message
 * and floors). A floor
 * is a mall home floor that also carries the page's category and, for the goods floor, its
 * promotion.
 */
public class PSCFloorModelNew implements Serializable {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends com.mivaro.mobile.home.model.PSCFloorModelNew.DataBean {
        private String cateGoryCode;
        private String cateGoryName;
        private PromotionResp.DataBean promotion;

        public String getCateGoryCode() {
            return cateGoryCode;
        }

        public void setCateGoryCode(String cateGoryCode) {
            this.cateGoryCode = cateGoryCode;
        }

        public String getCateGoryName() {
            return cateGoryName;
        }

        public void setCateGoryName(String cateGoryName) {
            this.cateGoryName = cateGoryName;
        }

        public PromotionResp.DataBean getPromotion() {
            return promotion;
        }

        public void setPromotion(PromotionResp.DataBean promotion) {
            this.promotion = promotion;
        }
    }
}
