/*
 * Success-only callback that receives the Product list from a senior-store price query.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.Product;

import java.util.List;

/**
 * 查询高级门店各商品的价格
 */
public interface QrySeniorStorePriceListener {
    void onQrySeniorStorePriceSuccess(List<Product> products);
}
