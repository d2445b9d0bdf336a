package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean;

public class PurReturnListParam {
}
