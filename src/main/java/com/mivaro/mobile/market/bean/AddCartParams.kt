/*
 * Wraps one AddCartContent under a content field, nesting it one level deeper.
 */
package com.mivaro.mobile.market.bean

data class AddCartParams(
    var content: AddCartContent
)
