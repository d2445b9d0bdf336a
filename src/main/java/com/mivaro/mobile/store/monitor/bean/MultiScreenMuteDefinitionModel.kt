/*
 * Multi-screen, mute and definition flags, where null leaves a flag unset.
 */
package com.mivaro.mobile.store.monitor.bean

data class MultiScreenMuteDefinitionModel(var isMultiScreen: Boolean? = null, var isMute: Boolean? = null, var isDefinition: Boolean? = null)
