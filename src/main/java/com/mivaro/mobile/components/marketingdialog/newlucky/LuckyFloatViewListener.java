package com.mivaro.mobile.components.marketingdialog.newlucky;

import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;

/**
 * Listener of the float view shown by LuckyFloatViewHelper: all five callbacks are for the
 * caller to implement.
 */
public interface LuckyFloatViewListener extends NewLuckyListener {

    @Override
    void onShow(MarketingDialogBaseBean bean);

    @Override
    void onError(MarketingDialogBaseBean bean);
}
