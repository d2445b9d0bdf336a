package com.mivaro.mobile.user.personcenter.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the user-info query: the user's personal information under data.userInfoVO.
 */
public class ChildInfoResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoVOBean userInfoVO;

        public UserInfoVOBean getUserInfoVO() {
            return userInfoVO;
        }
    }
}
