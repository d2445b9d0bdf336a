/*
 * Single callback that CShopNativePageEvent invokes when a list scrolls to its bottom.
 */
package com.mivaro.mobile.psc.cshop.cshop.shopnative.strategy;

public interface CShopNativeLoadMoreLisenter {
    void onLoadMore();
}
