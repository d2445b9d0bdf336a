/*
 * Callback reporting that a deposit-against-cash activity was added.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface INewActView extends PSCIMvpView {

    void addDepositAgaintsCashSuccess( );
}
