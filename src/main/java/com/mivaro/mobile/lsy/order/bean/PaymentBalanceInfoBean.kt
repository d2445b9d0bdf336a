/*
 * Carries one order's price-difference summary: top-up and refund amounts, goods and paid totals,
 * freight, rebate and coupon values kept as strings, flags for whether rebate and platform coupon
 * were applied, and the rebate breakdown.
 */
package com.mivaro.mobile.lsy.order.bean

import com.mivaro.mobile.lsy.base.bean.RebateDetailsBean

/**
 * Only orderNo, totalPlatformVoucher and rebateDetailDesc are non-null; every other field,
 * including both selection flags and the rebate list, may be null, so callers must handle missing
 * values.
 */
data class PaymentBalanceInfoBean (
        val orderNo: String,
        /**
         * 补差金额
         */
        val totalDeposit: String?,
        /**
         *  退差金额
         */
        val totalBalance: String?,
        /**
         * 商品总价格
         */
        val totalAmount: String?,
        /**
         * 订单实际支付金额
         */
        val totalRealBalance: String?,
        /**
         * 运费
         */
        val totalFreight: String?,
        /**
         * 返利总值
         */
        val totalRebate: String?,
        /**
         * 平台优惠券总价值
         */
        val totalPlatformVoucher: String,
        /**
         * 订单处使用优惠券总值
         */
        val totalCoupon: String?,

        val selectedRebate: Boolean?,
        val selectedPlatformCoupon: Boolean?,

        /**
         * 返利明细描述
         */
        val rebateDetailDesc: String,
        /**
         * 返利明细
         */
        val rebateDetails: List<RebateDetailsBean>?
)
