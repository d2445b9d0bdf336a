package com.mivaro.mobile.components.marketingdialog;

/**
 * Callbacks of the new-person marketing views (MarketingNewPersonView0/01/1). The bean is the
 * New0Bean or New1Bean the view was built from.
 */
public interface IMarketingNewPersonListener {

    void onClose(Object bean);

    void onGoUseClick(Object bean);

    default void onShow(Object bean) {
    }

    default void onError(Object bean) {
    }
}
