package com.mivaro.mobile.pscassistant.goods.search.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import java.util.List;

/**
 * Answer of the search word association: the suggested words.
 */
public class MSTAssoWordBean extends BaseRespBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
