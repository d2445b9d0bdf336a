/*
 * Activity-side presenter base that holds its view between attachView and detachView, and also
 * inherits network task behavior.
 */
package com.mivaro.mobile.lsy.base.mvp.presenter;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public abstract class PSCBaseActivityPresenter<V extends PSCIMvpView> extends PSCActivityNetTask implements PSCPresenter<V> {
    protected V mvpView;

    public String getName(){
        return mvpView.getClass().getSimpleName();
    }

    public void attachView(V view){
        mvpView = view;
    }
    /**
     * Clears the view first, then runs the inherited onDestory cleanup; the argument is not used.
     */
    public void detachView(V view){
        mvpView = null;
        onDestory();
    }
}
