/*
 * Runs a countdown of 2, 1 and 0, one second apart, for a return order, and shows the fragment's
 * loading dialog from the start. When 0 is collected the calling scope is cancelled. The
 * completion step then hides the dialog, opens a page with the order's return code and refreshes
 * the fragment. An error shows an alert and hides the dialog.
 */
package com.mivaro.mobile.pscassistant.order.customer.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.pscassistant.order.customer.model.ReturnWarehouseOrderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 从 2 倒计时到 0，结束后按退货单号跳转页面并刷新数据
 */
internal suspend fun CoroutineScope.observeCountdown(
    fragment: SelfOperatedRejectionFragment,
    item: ReturnWarehouseOrderModel
) = flow {
    (2 downTo 0).map {
        emit(it)
        delay(1000)
    }
}.flowOn(Dispatchers.Main)
    .catch {
        // Posted to the main looper because catch runs in the collector's context, not on the Main
        // dispatcher that flowOn sets upstream.
        Handler(Looper.getMainLooper()).post { fragment.displayAlertMessag("跳转失败") }
        //隐藏加载中对话框
        if (ObjectUtils.isNotEmpty(fragment.mLoadingDialog)) {
            fragment.mLoadingDialog.dismiss()
        }
    }.onStart {
        //显示加载中的对话框
        if (ObjectUtils.isNotEmpty(fragment.mLoadingDialog)) {
            fragment.mLoadingDialog.show(fragment.childFragmentManager)
        }
    }.onCompletion {
        //隐藏加载中对话框
        if (ObjectUtils.isNotEmpty(fragment.mLoadingDialog)) {
            fragment.mLoadingDialog.dismiss()
        }
        // onCompletion sits below catch, so routing and refresh still run after a caught error or
        // after cancel(), as long as the fragment is still attached.
        if (!fragment.isAdded || fragment.activity == null) return@onCompletion
        val moduleManager = BridgeFactory.getInstance().moduleManager
        val activity = fragment.activity
        val bundle = Bundle()
        bundle.putString("order_code", item.returnOrderCode)
        // The bundle's "order_code" carries the return order code to the routed page before the
        // controller refreshes the view model.
        moduleManager.pageRouter(activity, "2009", bundle)
        fragment.mController.onRefresh(fragment.mViewModel)
    }.collect {
        LogUtils.a("倒计时：$it")
        // Cancelling the receiver scope at 0 ends the flow instead of waiting out the delay after
        // the last emit.
        if (it == 0) {
            cancel()
        }
    }
