/*
 * Callback for one page of paged product data for a single floor in the list shared with the
 * fragment. It lowers the fragment's pendingRequests counter on entry. On a successful
 * PSCHomeProductModel2 result it caches the response data bean in niceGoodsData. It then compares
 * the response page count with the recommend request's page number to pick the refresh mode and
 * the bottom image state, and either replaces or appends the floor's goods list. The emitter gets
 * the same params object only on a successful, correctly typed result.
 */
package com.mivaro.mobile.home.ui;

import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.ui.params.ShopHomeApiParams;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Handles one page of the paged product request for the floor at position. It fills or extends
 * that floor's nice-goods list and sets pull-to-refresh mode from the page count.
 */
class PSCHomeFragment$10 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams params;

    /**
     * Captures the fragment, the emitter to signal, the shared params, the floor list and the
     * index of the floor to update; none of them is checked for null here.
     */
    PSCHomeFragment$10(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List dataBeans, int position) {
        this.fragment = pSCHomeFragment;
        this.emitter = observableEmitter;
        this.params = shopHomeApiParams;
        this.dataBeans = dataBeans;
        this.position = position;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Runs on every result, success or not, before any other check.
        this.fragment.pendingRequests = this.fragment.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 != null) {
                PSCHomeProductModel2.DataBean data = pSCHomeProductModel2.getData();
                // Set before the floor-list check, so it holds the latest response data bean even
                // when dataBeans is empty.
                this.fragment.niceGoodsData = data;
                if (data != null && GeneralUtils.isNotNullOrZeroSize(this.dataBeans)) {
                    // No range check: position must be a valid index into dataBeans.
                    PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.dataBeans.get(this.position);
                    List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyList = data.getRankCmmdtyList();
                    if (GeneralUtils.isNotNullOrZeroSize(rankCmmdtyList)) {
                        this.fragment.niceGoodsPageCount = data.getPageCount();
                        // Equal values select the last-page state. For example, pageCount 3 on
                        // page 3 leaves only pull-from-start and shows the bottom image, while
                        // page 2 of 3 enables both ends and hides it.
                        if (this.fragment.niceGoodsPageCount == this.fragment.recommendRequest.getPageNum()) {
                            this.fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            this.fragment.bottomImage.setVisibility(View.VISIBLE);
                        } else {
                            this.fragment.bottomImage.setVisibility(View.GONE);
                            this.fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        // Page 1 puts a fresh bean holding the response list on the floor,
                        // replacing any earlier one; later pages mark the floor for refresh and
                        // append instead.
                        if (1 == this.fragment.recommendRequest.getPageNum()) {
                            PSCHomeProductModel2.DataBean dataBean2 = new PSCHomeProductModel2.DataBean();
                            if (GeneralUtils.isNotNull(dataBean2)) {
                                dataBean2.setRankCmmdtyList(rankCmmdtyList);
                            }
                            dataBean.setDataBeanNiceGoods(dataBean2);
                        } else {
                            dataBean.setRefresh(true);
                            // Appending needs a non-empty existing list; otherwise this page's
                            // items are not stored, though the refresh flag is still set.
                            if (GeneralUtils.isNotNull(dataBean.getDataBeanNiceGoods()) && GeneralUtils.isNotNullOrZeroSize(dataBean.getDataBeanNiceGoods().getRankCmmdtyList())) {
                                dataBean.getDataBeanNiceGoods().getRankCmmdtyList().addAll(rankCmmdtyList);
                            }
                        }
                    }
                }
            }
            // Params pass through unchanged as the single emitted value.
            this.emitter.onNext(this.params);
            this.emitter.onComplete();
        }
    }
}
