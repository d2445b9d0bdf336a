/*
 * MVP view type that adds no methods to PSCIMvpView and is parameterized with itself.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface ReturnVisitAnalysisView : PSCIMvpView<ReturnVisitAnalysisView?>
