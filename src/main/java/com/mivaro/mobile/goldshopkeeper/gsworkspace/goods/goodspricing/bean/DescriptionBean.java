package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

public class DescriptionBean {
}
