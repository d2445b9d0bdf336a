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
 * Handles the first nice-goods request for a floor and records in val$params whether extended info
 * is present.
 */
class PSCHomeFragment$11 implements SuningNetTask.OnResultListener {
    final List val$dataBeans;
    final ObservableEmitter val$emitter;
    final PSCHomeFragment this$0;
    final int val$position;
    final ShopHomeApiParams val$params;

    PSCHomeFragment$11(PSCHomeFragment pSCHomeFragment, List list, int i, ShopHomeApiParams shopHomeApiParams, ObservableEmitter observableEmitter) {
        this.this$0 = pSCHomeFragment;
        this.val$dataBeans = list;
        this.val$position = i;
        this.val$params = shopHomeApiParams;
        this.val$emitter = observableEmitter;
    }

    @Override // com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask.OnResultListener
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Decremented on every result, whatever its outcome.
        this.this$0.pendingRequests = this.this$0.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 != null) {
                PSCHomeProductModel2.DataBean data = pSCHomeProductModel2.getData();
                this.this$0.niceGoodsData = data;
                if (data != null && GeneralUtils.isNotNullOrZeroSize(this.val$dataBeans)) {
                    PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.val$dataBeans.get(this.val$position);
                    // A non-empty list keeps the page count and hands the whole data bean to
                    // val$params for a later step.
                    if (GeneralUtils.isNotNullOrZeroSize(data.getRankCmmdtyList())) {
                        this.this$0.niceGoodsPageCount = data.getPageCount();
                        this.val$params.setNiceExtendInfo(true);
                        this.val$params.setNiceExtendInfoDayPushBean(data);
                    } else {
                        // An empty list means there is nothing more to load, so only
                        // pull-from-start stays and the bottom image shows.
                        this.this$0.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        this.this$0.bottomImage.setVisibility(View.VISIBLE);
                        this.val$params.setNiceExtendInfo(false);
                    }
                }
            }
        }
        // Emits on every outcome, including failure, so the chain always completes with
        // val$params.
        this.val$emitter.onNext(this.val$params);
        this.val$emitter.onComplete();
    }
}
