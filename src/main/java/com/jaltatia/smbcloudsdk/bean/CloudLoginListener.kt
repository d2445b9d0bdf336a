/*
 * Listener that the app implements; none of its three methods has a default body, so every
 * implementer must supply all three.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * 业务侧请自行实现当下面事件触发时的处理
 * 当前账号登录失败回调
 * 当前账号被挤下线回调
 */
interface CloudLoginListener {
    //此账号所有用户连接断开,要求断开所有视频连接，清空用户状态，回到去登录界面
    fun onLastAccountLoginOut(isPublic: Boolean)

    fun onNewAccountLogin(isPublic: Boolean)

    fun onNetworkChanged(type: NetworkType)
}
