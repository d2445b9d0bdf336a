package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

public class RebateListRequester {
}
