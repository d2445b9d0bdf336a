package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

public class GSUnderWritingOrderListParam {
}
