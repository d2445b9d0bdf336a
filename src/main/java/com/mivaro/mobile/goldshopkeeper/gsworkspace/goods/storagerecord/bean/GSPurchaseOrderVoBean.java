package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

public class GSPurchaseOrderVoBean {
}
