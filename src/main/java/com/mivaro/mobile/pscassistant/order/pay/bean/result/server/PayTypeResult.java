package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import java.util.List;

/**
 * Answer of the pay type query: the trade codes of the usable pay types.
 */
public class PayTypeResult extends BaseRespBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
