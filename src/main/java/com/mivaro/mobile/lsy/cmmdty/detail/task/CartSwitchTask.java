/*
 * Posts the caller's BaseParams to the cart switch endpoint with method code 1 and parses the
 * reply as Cart2FlagBean.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.Cart2FlagBean;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class CartSwitchTask extends SimpleSuningJsonTask2<BaseParams,Cart2FlagBean> {



    /**
     * Not used in the URL or the method here; it is stored only so the caller can read it back
     * through getHeadId when handling the result.
     */
    private String headId;

    public CartSwitchTask(BaseParams param,String headId) {
        super(param);
        this.headId=headId;
    }

    public String getHeadId() {
        return headId;
    }

    @Override
    protected Class<Cart2FlagBean> getJsonBeanClass() {
        return Cart2FlagBean.class;
    }


    @Override
    public String getUrl() {
        return SuningUrl.SPECIAL_SHOPPING_CART_URL + "srcb2bcf/switch.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
