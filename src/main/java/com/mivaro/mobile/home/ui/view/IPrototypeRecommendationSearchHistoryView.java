package com.mivaro.mobile.home.ui.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * The prototype search history page.
 */
public interface IPrototypeRecommendationSearchHistoryView extends PSCIMvpView {
}
