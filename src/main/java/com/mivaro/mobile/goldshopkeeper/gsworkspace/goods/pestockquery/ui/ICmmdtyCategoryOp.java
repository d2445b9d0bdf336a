/*
 * Declares two no-argument operations: openDrawer and allotRecordCount.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

public interface ICmmdtyCategoryOp {
    void openDrawer();

    void allotRecordCount();
}
