package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * The keyword searched on the return-record search page.
 */
public class RefundSearchKeyWord extends SuningEvent {

    private final String keyWords;

    public RefundSearchKeyWord(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }
}
