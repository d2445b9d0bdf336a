/*
 * Presenter for the search-history view with no members of its own; all of its behaviour comes
 * from PSCBaseActivityPresenter.
 */
package com.mivaro.mobile.home.ui.presenter;

import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationSearchHistoryView;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class PrototypeRecommendationSearchHistoryPresenter extends PSCBaseActivityPresenter<IPrototypeRecommendationSearchHistoryView> {
}
