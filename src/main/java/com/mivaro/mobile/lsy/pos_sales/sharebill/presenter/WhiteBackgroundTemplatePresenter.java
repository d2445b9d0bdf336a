/*
 * Binds WhiteBackgroundTemplateView to the fragment presenter base, adding no requests or result
 * handling of its own.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.WhiteBackgroundTemplateView;

public class WhiteBackgroundTemplatePresenter extends PSCBaseFragmentPresenter<WhiteBackgroundTemplateView> {
}
