/*
 * Event object that carries one keyword string on top of its base event class.
 */
package com.mivaro.mobile.pscassistant.goods.list.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class CpsEventBean extends SuningEvent {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
