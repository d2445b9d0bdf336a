/*
 * Callback for a second product request that refreshes stock, price and tag fields on goods
 * already cached in the fragment's niceGoodsData. It lowers pendingExtendRequests and looks up the
 * floor at position. For a floor whose model code is oneline_twogoods, it matches each returned
 * item to a cached item by part number and copies the live fields across. It then sets the refresh
 * mode from the page count and stores or appends the cached list on the floor. Early exits call
 * updateFloorViewIfReady instead of signalling; the success path emits params and completes; a
 * failed or mistyped result does neither.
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
 * Holds the same five captured values as the sibling floor callbacks: fragment, emitter, params,
 * floor list and floor index.
 */
class PSCHomeFragment$12 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams params;

    PSCHomeFragment$12(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List dataBeans, int position) {
        this.fragment = pSCHomeFragment;
        this.emitter = observableEmitter;
        this.params = shopHomeApiParams;
        this.dataBeans = dataBeans;
        this.position = position;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Uses the separate pendingExtendRequests counter, decremented once per result regardless
        // of outcome.
        this.fragment.pendingExtendRequests = this.fragment.pendingExtendRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            // A response without a data bean has nothing to merge, so the floor view update is
            // attempted directly.
            if (pSCHomeProductModel2 == null || (pSCHomeProductModel2 != null && pSCHomeProductModel2.getData() == null)) {
                // Early exits emit nothing on emitter.
                this.fragment.updateFloorViewIfReady();
                return;
            }
            if (GeneralUtils.isNotNullOrZeroSize(this.dataBeans)) {
                PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.dataBeans.get(this.position);
                if (dataBean == null) {
                    this.fragment.updateFloorViewIfReady();
                    return;
                }
                // Only oneline_twogoods floors merge; any other model code yields null and leaves
                // through the next exit. The merge target is the fragment-wide cached
                // niceGoodsData, not the floor's own nice-goods bean.
                PSCHomeProductModel2.DataBean dataBeanNiceGoods = "oneline_twogoods".equals(dataBean.getModelFullCode()) ? this.fragment.niceGoodsData : null;
                if (dataBeanNiceGoods == null || pSCHomeProductModel2.getData() == null) {
                    this.fragment.updateFloorViewIfReady();
                    return;
                }
                List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyList = dataBeanNiceGoods.getRankCmmdtyList();
                List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyList2 = pSCHomeProductModel2.getData().getRankCmmdtyList();
                // Each returned item is compared with every cached item, so a part number present
                // twice in the cache updates both copies. Example: returned A and B against cached
                // B, C, A gives two updates, to cached A and B, and C keeps its old values.
                for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean rankCmmdtyListBean : rankCmmdtyList2) {
                    if (rankCmmdtyListBean != null) {
                        for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean next : rankCmmdtyList) {
                            if (next != null && rankCmmdtyListBean.getPartNumber().equals(next.getPartNumber())) {
                                next.setStockStatus(rankCmmdtyListBean.getStockStatus());
                                next.setStockStatusMsg(rankCmmdtyListBean.getStockStatusMsg());
                                next.setShowPrice(rankCmmdtyListBean.getShowPrice());
                                next.setGoodsTagList(rankCmmdtyListBean.getGoodsTagList());
                                next.setActTagList(rankCmmdtyListBean.getActTagList());
                                next.setExplosiveTagList(rankCmmdtyListBean.getExplosiveTagList());
                            }
                        }
                    }
                }
                // Mode and storage depend on the returned list being non-empty, but what gets
                // stored on the floor is the cached, merged list, not the returned one.
                if (GeneralUtils.isNotNullOrZeroSize(rankCmmdtyList2)) {
                    if (this.fragment.niceGoodsPageCount == this.fragment.recommendRequest.getPageNum()) {
                        this.fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        this.fragment.bottomImage.setVisibility(View.VISIBLE);
                    } else {
                        this.fragment.bottomImage.setVisibility(View.GONE);
                        this.fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // Page 1 wraps the merged cached list in a new bean on the floor; later pages
                    // set refresh and append it to the floor's existing non-empty list.
                    if (1 == this.fragment.recommendRequest.getPageNum()) {
                        PSCHomeProductModel2.DataBean dataBean2 = new PSCHomeProductModel2.DataBean();
                        dataBean2.setRankCmmdtyList(rankCmmdtyList);
                        dataBean.setDataBeanNiceGoods(dataBean2);
                    } else {
                        dataBean.setRefresh(true);
                        if (GeneralUtils.isNotNull(dataBean.getDataBeanNiceGoods()) && GeneralUtils.isNotNullOrZeroSize(dataBean.getDataBeanNiceGoods().getRankCmmdtyList())) {
                            dataBean.getDataBeanNiceGoods().getRankCmmdtyList().addAll(rankCmmdtyList);
                        }
                    }
                }
            }
            // Reached after a merge and also when dataBeans is empty.
            this.emitter.onNext(this.params);
            this.emitter.onComplete();
        }
    }
}
