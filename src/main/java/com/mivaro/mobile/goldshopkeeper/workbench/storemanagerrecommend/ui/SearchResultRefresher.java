/*
 * Contract for fragments that reload search results for a new keyword or after a tab switch.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

interface SearchResultRefresher {
    void refreshDataByKey(String key);

    void refreshDataBySwitchTab(String key);
}
