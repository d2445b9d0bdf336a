/*
 * Marks content as coming from the commodity community or the user's own.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui

enum class ContentType {
    //商品社区
    COMMODITY_COMMUNITY,
    Mine      //我得
}
