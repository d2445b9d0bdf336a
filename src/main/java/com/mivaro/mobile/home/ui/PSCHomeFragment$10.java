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
 * Handles one page of the paged product request for the floor at val$position. It fills or extends
 * that floor's nice-goods list and sets pull-to-refresh mode from the page count.
 */
class PSCHomeFragment$10 implements SuningNetTask.OnResultListener {
    final List val$dataBeans;
    final ObservableEmitter val$emitter;
    final PSCHomeFragment this$0;
    final int val$position;
    final ShopHomeApiParams val$params;

    PSCHomeFragment$10(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List list, int i) {
        this.this$0 = pSCHomeFragment;
        this.val$emitter = observableEmitter;
        this.val$params = shopHomeApiParams;
        this.val$dataBeans = list;
        this.val$position = i;
    }

    @Override // com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask.OnResultListener
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // The counter goes down once per result, before any check, so failed or empty results are
        // counted as finished too.
        this.this$0.pendingRequests = this.this$0.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 != null) {
                PSCHomeProductModel2.DataBean data = pSCHomeProductModel2.getData();
                // Stored on the fragment even when null, so a later merge step sees the latest
                // response.
                this.this$0.niceGoodsData = data;
                if (data != null && GeneralUtils.isNotNullOrZeroSize(this.val$dataBeans)) {
                    // No range check: val$position must be a valid index into val$dataBeans.
                    PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.val$dataBeans.get(this.val$position);
                    List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyList = data.getRankCmmdtyList();
                    if (GeneralUtils.isNotNullOrZeroSize(rankCmmdtyList)) {
                        this.this$0.niceGoodsPageCount = data.getPageCount();
                        // When the server's page count equals the page just requested, this is the
                        // last page. Pull-up loading is turned off and the bottom image is shown;
                        // otherwise both pull directions stay enabled.
                        if (this.this$0.niceGoodsPageCount == this.this$0.recommendRequest.getPageNum()) {
                            this.this$0.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            this.this$0.bottomImage.setVisibility(View.VISIBLE);
                        } else {
                            this.this$0.bottomImage.setVisibility(View.GONE);
                            this.this$0.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        // Page 1 replaces the floor's list with a fresh bean holding this
                        // response. Later pages mark the floor for refresh and append to it.
                        if (1 == this.this$0.recommendRequest.getPageNum()) {
                            PSCHomeProductModel2.DataBean dataBean2 = new PSCHomeProductModel2.DataBean();
                            if (GeneralUtils.isNotNull(dataBean2)) {
                                dataBean2.setRankCmmdtyList(rankCmmdtyList);
                            }
                            dataBean.setDataBeanNiceGoods(dataBean2);
                        } else {
                            dataBean.setRefresh(true);
                            // Appends only to an existing non-empty list; if there is none, this
                            // page's items are not kept.
                            if (GeneralUtils.isNotNull(dataBean.getDataBeanNiceGoods()) && GeneralUtils.isNotNullOrZeroSize(dataBean.getDataBeanNiceGoods().getRankCmmdtyList())) {
                                dataBean.getDataBeanNiceGoods().getRankCmmdtyList().addAll(rankCmmdtyList);
                            }
                        }
                    }
                }
            }
            // Reached only for a successful result of the expected type.
            this.val$emitter.onNext(this.val$params);
            this.val$emitter.onComplete();
        }
    }
}
