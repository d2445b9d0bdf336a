package com.mivaro.payment.entity;

import com.mivaro.payment.processor.BaseResult;

/**
 * Response carrying risk data in addition to what BaseResult holds. data stays null until it is
 * set.
 */
public class OrderEffect extends BaseResult{

    /**
     * 风控信息
     */
    private OrderEffectData data;

    /**
     * @return the data
     */
    public OrderEffectData getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(OrderEffectData data) {
        this.data = data;
    }



}
