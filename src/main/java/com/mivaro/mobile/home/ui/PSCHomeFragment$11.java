/*
 * Callback for the first nice-goods request of a floor. It lowers pendingRequests and caches the
 * response data bean in the fragment's niceGoodsData. With a non-empty goods list it records the
 * page count and the data in params. With an empty list it fixes the list view to pull-from-start
 * and shows the bottom image. In every case, including a failed result, it emits params once and
 * completes.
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
 * Handles the first nice-goods request for a floor and records in params whether extended info
 * is present.
 */
class PSCHomeFragment$11 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams params;

    PSCHomeFragment$11(PSCHomeFragment pSCHomeFragment, List dataBeans, int position, ShopHomeApiParams shopHomeApiParams, ObservableEmitter observableEmitter) {
        this.fragment = pSCHomeFragment;
        this.dataBeans = dataBeans;
        this.position = position;
        this.params = shopHomeApiParams;
        this.emitter = observableEmitter;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Counted down on every result, before the success check.
        this.fragment.pendingRequests = this.fragment.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 != null) {
                PSCHomeProductModel2.DataBean data = pSCHomeProductModel2.getData();
                // Written even when dataBeans is empty or data is null. PSCHomeFragment$12 later
                // reads this field as its merge target for floors coded oneline_twogoods.
                this.fragment.niceGoodsData = data;
                if (data != null && GeneralUtils.isNotNullOrZeroSize(this.dataBeans)) {
                    PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.dataBeans.get(this.position);
                    // A non-empty list keeps the page count and hands the whole data bean to
                    // params for a later step.
                    if (GeneralUtils.isNotNullOrZeroSize(data.getRankCmmdtyList())) {
                        this.fragment.niceGoodsPageCount = data.getPageCount();
                        this.params.setNiceExtendInfo(true);
                        this.params.setNiceExtendInfoDayPushBean(data);
                    } else {
                        // With no goods, only pulling from the start stays enabled, the bottom
                        // image is shown, and params record that no extended info exists.
                        this.fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        this.fragment.bottomImage.setVisibility(View.VISIBLE);
                        this.params.setNiceExtendInfo(false);
                    }
                }
            }
        }
        // Emits on every outcome, including failure, so the chain always completes with
        // params.
        this.emitter.onNext(this.params);
        this.emitter.onComplete();
    }
}
