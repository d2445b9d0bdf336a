/*
 * Carries no fields beyond those of SuningEvent, so its type alone tells it apart from other
 * events.
 */
package com.mivaro.mobile.home.model

import com.mivaro.service.ebuy.service.base.SuningEvent

class HomeLocalHighlightsTabEvent : SuningEvent()
