/*
 * Marker view interface for the new template selection list; it declares no callbacks of its own.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface INewSelectModelListView extends PSCIMvpView {
}
