/*
 * A single-method callback interface; implementers react whenever onCloseFragment is invoked.
 */
package com.mivaro.mobile.store.monitor.imp

interface IFragmentState {
    /**
     * 通知父Activity关闭Fragment事件
     */
    fun onCloseFragment()
}
