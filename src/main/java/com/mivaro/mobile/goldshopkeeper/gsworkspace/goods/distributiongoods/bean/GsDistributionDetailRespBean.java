package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean;

public class GsDistributionDetailRespBean {
    public static class DataBean {
    }
}
