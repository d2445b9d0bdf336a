package com.mivaro.mobile.lsy.cmmdty.search.category.model;

/**
 * Data requests of the category page.
 */
public interface PSCCategoryDataSource {

    /** Requests the banner images of the category levelCode. */
    void getBanner(String levelCode);
}
