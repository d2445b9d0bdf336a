package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.HashMap;

/**
 * Reply of the prototype settlement request: the parameters handed on to cart page two.
 */
public class PrototypeGoToPayResp extends BaseRespBean {
    private HashMap<String, String> data;

    public HashMap<String, String> getData() {
        return data;
    }
}
