/*
 * Task id that tags the share-details request so the presenter can recognise its result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.contants;

public interface GSWeiShopDetailsConstants {
    /**
     * 获取微店分享详情的TaskID
     */
    int TASK_ID_WEISHOP_DETAILS = 1001;
}
