/*
 * Callbacks through which the scan-search screen receives a finished push, the hot-word list and
 * the assoWords list.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface ScanSearchView extends PSCIMvpView {
        void pushSuccess();

        void getHotWordsSuccess(List<String> hotWords);

        void getAssoWordsSuccess(List<String> assoWords);
}
