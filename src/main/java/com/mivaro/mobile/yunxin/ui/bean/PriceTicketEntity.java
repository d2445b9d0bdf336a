package com.mivaro.mobile.yunxin.ui.bean;

/**
 * An add-on purchase offer.
 */
public class PriceTicketEntity {

    private String useCouponUrl;
    private String title;
    private String[] rules;

    public String getUseCouponUrl() {
        return useCouponUrl;
    }

    public String getTitle() {
        return title;
    }

    public String[] getRules() {
        return rules;
    }
}
