/*
 * Contract for fragment-side calls: a paged recommendation list and the cart count.
 */
package com.mivaro.mobile.home.repository;

public interface IPrototypeRecommendationListDataSource {
    void getPrototypeRecommendationList(String namePositionId, String itemsCode, String pageNumber, String pageSize);
    void requestShopCartNum();
}
