/*
 * Response wrapper for initializing a store manager authorization; it holds one
 * GSOrderApplyInfoData in data, which is null until set.
 */
package com.mivaro.mobile.lsy.newscan.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 初始化店长授权返回数据 bean
 */

public class GSOrderApplyInfoBean extends BaseRespBean{
    private GSOrderApplyInfoData data;

    public GSOrderApplyInfoData getData() {
        return data;
    }

    public void setData(GSOrderApplyInfoData data) {
        this.data = data;
    }

}
