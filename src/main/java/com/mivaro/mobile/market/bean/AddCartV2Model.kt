package com.mivaro.mobile.market.bean

/**
 * 批量添加购物车
 *
 * @property cartCode 购物车code
 * @property inventoryStatus 库存状态
 * @property totalQuantity 总数量
 * @property checkResult 选择结果
 * @property failIst 失败列表
 */
data class AddCartV2Model(
    var cartCode: String,
    var inventoryStatus: String,
    var totalQuantity: String,
    var checkResult: CheckResultModel,
    var failIst: MutableList<FailIstModel>
)
