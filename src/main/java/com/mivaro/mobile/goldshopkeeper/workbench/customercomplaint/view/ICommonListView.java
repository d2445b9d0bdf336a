/*
 * Declares the view callbacks for a list screen: one reports a load failure with its code and
 * message, the other shows a no-network state.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ICommonListView extends PSCIMvpView {

    void loadError(boolean flag, String errorCode, String error);

    //无网络
    void showNoNet();
}
