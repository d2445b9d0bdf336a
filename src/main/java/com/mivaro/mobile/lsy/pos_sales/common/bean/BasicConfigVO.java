package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class BasicConfigVO {
}
