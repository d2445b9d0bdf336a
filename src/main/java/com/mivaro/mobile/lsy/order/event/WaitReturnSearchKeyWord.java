package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * The keyword searched on the wait-return search page.
 */
public class WaitReturnSearchKeyWord extends SuningEvent {

    private final String keyWords;

    public WaitReturnSearchKeyWord(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }
}
