/*
 * Callback pair for a product search: success delivers a Product list, failure delivers an error
 * text.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.Product;

import java.util.List;

/**
 * 查询商品信息
 */
public interface SearchCmmdtyListener {
    void onSearchCmmdtySuccess(List<Product> products);

    void onSearchCmmdtyFail(String errorInfo);
}
