/*
 * Fragment-side counterpart of the activity presenter base: it holds the view between attachView
 * and detachView, and it inherits fragment network task behavior.
 */
package com.mivaro.mobile.lsy.base.mvp.presenter;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

public abstract class PSCBaseFragmentPresenter<V extends PSCIMvpView> extends PSCFragmentNetTask implements PSCPresenter<V> {

    protected V mvpView;

    @Override
    public String getName() {
        return mvpView.getClass().getSimpleName();
    }

    @Override
    public void attachView(V view) {
        mvpView = view;
    }

    /**
     * The view is cleared before the inherited onDestory runs, and the passed view is not compared
     * with the held one.
     */
    @Override
    public void detachView(V view) {
        mvpView = null;
        onDestory();
    }
}
