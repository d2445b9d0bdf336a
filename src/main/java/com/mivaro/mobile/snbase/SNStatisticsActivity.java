package com.mivaro.mobile.snbase;

import com.mivaro.service.ebuy.service.statistics.StatisticsActivity;

/**
 * Base activity of the snbase pages: page-view statistics (see StatisticsActivity).
 */
public abstract class SNStatisticsActivity extends StatisticsActivity {
}
