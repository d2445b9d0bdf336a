/*
 * BaseRespBean response whose data is a HomeActivitiesVOS, which holds a type string and a list of
 * PromotionActivityVO.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class HomeActivitiesBean extends BaseRespBean {

    private HomeActivitiesVOS data;

    public HomeActivitiesVOS getData() {
        return data;
    }

    public void setData(HomeActivitiesVOS data) {
        this.data = data;
    }


    public static class HomeActivitiesVOS {

        private String type;
        /**
         * Package-private, unlike type, so classes in this package can read it without going
         * through the getter.
         */
        List<PromotionActivityVO> promotionActivityList;

        public List<PromotionActivityVO> getPromotionActivityList() {
            return promotionActivityList;
        }

        public String getType() {
            return type;
        }

        public void setPromotionActivityList(List<PromotionActivityVO> list) {
            this.promotionActivityList = list;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
