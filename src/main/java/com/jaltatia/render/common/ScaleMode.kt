package com.jaltatia.render.common

/**
 * @description:显示类别
 * Fill  填充满的
 * AspectFit 自动调整的满屏
 * FillCrop 铺满
 */
enum class ScaleMode(val value: Int) {
    /**
     * value is explicit, so reordering constants does not change their numbers.
     */
    Fill(0),
    AspectFit(1),
    FillCrop(2);

 }
