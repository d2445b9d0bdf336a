/*
 * Holds the checkDeficitResult string nested as checkResult inside AddCartV2Model.
 */
package com.mivaro.mobile.market.bean

data class CheckResultModel(var checkDeficitResult: String) {

}
