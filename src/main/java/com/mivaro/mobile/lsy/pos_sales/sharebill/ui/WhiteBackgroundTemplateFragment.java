/*
 * Declares a fragment bound to the white-background template presenter and view types, with no
 * members of its own.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.WhiteBackgroundTemplateView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.WhiteBackgroundTemplatePresenter;

public class WhiteBackgroundTemplateFragment extends SuningLsyBaseFragment<WhiteBackgroundTemplatePresenter, WhiteBackgroundTemplateView> {
}
