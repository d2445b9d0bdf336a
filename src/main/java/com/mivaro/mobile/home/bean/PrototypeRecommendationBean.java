package com.mivaro.mobile.home.bean;

import java.io.Serializable;

/**
 * Public fields with no accessors. Every value, price included, is a raw String.
 */
public class PrototypeRecommendationBean implements Serializable {
    public String name;//	商品名称
    public String price;//	原型机推荐价
    public String distributorName;
    public String selfSupportFlag;//是否自营 0  否  1是
    public String status;// 商品状态
    public String lable;//商品标签
    public String increaseLable ;//商品加价标签
}
