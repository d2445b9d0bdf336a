package com.mivaro.service.ebuy.service.statistics;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Event for the page-view statistics implementations.
 */
public class SAStatisticsEvent extends SuningEvent {
}
