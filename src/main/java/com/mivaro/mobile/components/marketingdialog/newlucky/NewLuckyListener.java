package com.mivaro.mobile.components.marketingdialog.newlucky;

import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;

/**
 * Callbacks of a marketing dialog view (the views of marketingview call onClose, onReceiveClick
 * and onGoUseClick from their buttons). onShow and onError are reported by MarketingBaseView when
 * the view is shown or its background image can't be loaded.
 */
public interface NewLuckyListener {

    void onClose(MarketingDialogBaseBean bean);

    void onGoUseClick(MarketingDialogBaseBean bean);

    void onReceiveClick(MarketingDialogBaseBean bean);

    default void onShow(MarketingDialogBaseBean bean) {
    }

    default void onError(MarketingDialogBaseBean bean) {
    }
}
