package com.mivaro.mobile.lsy.pos_sales.activities.bean;

public class HelpGoodsRangeBean {

    public static class HelpGoodsRangeVO {
    }
}
