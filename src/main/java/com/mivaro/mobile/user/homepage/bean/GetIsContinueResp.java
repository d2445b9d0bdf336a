package com.mivaro.mobile.user.homepage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the store renewal query: per store, whether it needs renewing ("1").
 */
public class GetIsContinueResp extends BaseRespBean {
    private List<StoreScrollShowVO> data;

    public List<StoreScrollShowVO> getData() {
        return data;
    }

    public static class StoreScrollShowVO {
        private String isNeedRenew;

        public String getIsNeedRenew() {
            return isNeedRenew;
        }
    }
}
