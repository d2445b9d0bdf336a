package com.mivaro.mobile.components.marketingdialog.bean;

// SKELETON (lsybase helper, to be written)
public class MarketingDialogBaseBean {
}
