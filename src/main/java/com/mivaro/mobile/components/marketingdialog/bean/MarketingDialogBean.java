package com.mivaro.mobile.components.marketingdialog.bean;

import java.io.Serializable;

/**
 * Result of NewLuckyBeanTranslateUtil.translate: the raw answer and the bean it was turned into
 * (null when the answer holds no known dialog).
 */
public class MarketingDialogBean implements Serializable {

    private String data;
    private MarketingDialogBaseBean marketingDialogBaseBean;

    public MarketingDialogBean() {
    }

    public MarketingDialogBean(String data, MarketingDialogBaseBean marketingDialogBaseBean) {
        this.data = data;
        this.marketingDialogBaseBean = marketingDialogBaseBean;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public MarketingDialogBaseBean getMarketingDialogBaseBean() {
        return marketingDialogBaseBean;
    }

    public void setMarketingDialogBaseBean(MarketingDialogBaseBean marketingDialogBaseBean) {
        this.marketingDialogBaseBean = marketingDialogBaseBean;
    }
}
