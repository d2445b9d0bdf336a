package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.bean;

public class GSGoodsHomeBean {
    public static class GoodsModuleBean {
    }
}
