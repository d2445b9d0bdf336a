/*
 * An empty marker type that lets filter rows and price rows share one list type.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

public interface IBaseView {
}
