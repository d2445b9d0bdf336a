/*
 * Declares four setup hooks for a view; this interface sets no call order.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.iview

interface IView{
    fun setupView()
    fun setupData()
    fun setupObserver()
    fun setCode()
}
