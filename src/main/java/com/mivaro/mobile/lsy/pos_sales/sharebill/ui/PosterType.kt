/*
 * Names the poster kinds: single-product posters and multi-product combination posters.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui

enum class PosterType {
    //单品海报
    PiecePoster,

    //搭配海报
    MultiProductPoster;
}
