package com.mivaro.mobile.snbase;

import com.mivaro.service.ebuy.service.statistics.StatisticsFragment;

/**
 * Base fragment of the snbase pages: page-view statistics (see StatisticsFragment).
 */
public abstract class SNStatisticsFragment extends StatisticsFragment {
}
