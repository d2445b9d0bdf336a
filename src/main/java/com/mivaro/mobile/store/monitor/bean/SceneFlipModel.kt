/*
 * Title and description are fixed once built; only switchType can change, starting at 0.
 */
package com.mivaro.mobile.store.monitor.bean

data class SceneFlipModel(val title: String, val desc: String, var switchType: Int=0)
