/*
 * Ids that tag each search request so the presenter can tell the results apart.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.constants;

/**
 * <p>
 * 超级导购扫一扫搜索页面相关常量
 */

public interface ScanSearchConstants {
     int PUSH_YX_TASK_ID = 100;
     int HOT_WORD_TASK_ID = 101;
     int ASSO_WORD_TASK_ID = 102;
}
