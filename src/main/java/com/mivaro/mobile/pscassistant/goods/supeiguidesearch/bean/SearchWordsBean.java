package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import java.util.List;

/**
 * Hot or associated words of the super-guide scan search.
 */
public class SearchWordsBean extends BaseRespBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
