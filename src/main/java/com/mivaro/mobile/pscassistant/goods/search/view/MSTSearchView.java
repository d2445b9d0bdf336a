/*
 * Callbacks the search presenter invokes to deliver associated words, hot words, errors, and the
 * URL for the second hot-word request.
 */
package com.mivaro.mobile.pscassistant.goods.search.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTAssoWordBean;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTHotWordBean;

public interface MSTSearchView extends PSCIMvpView {

    void getAssoWordSuccess(MSTAssoWordBean bean);

    void loadError(int emptyStatus);

    void getHotWordSuccess(MSTHotWordBean bean);

    void requestHotWord(String url);
}
