/*
 * Immutable value pairing a DirectionType with an isMax flag; equality compares both fields.
 */
package com.mivaro.mobile.store.monitor.bean

import com.mivaro.mobile.store.monitor.ui.DirectionType

data class PTZDirectionModel(val directionType: DirectionType, val isMax: Boolean)
