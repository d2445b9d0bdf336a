/*
 * Callback that attaches a store-info response to one floor. It lowers pendingRequests and, on a
 * successful CStoreInfoResp result, stores it on the floor at position. Params are emitted and the
 * emitter completed on every outcome, so each call yields exactly one value followed by
 * completion.
 */
package com.mivaro.mobile.home.ui;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.params.ShopHomeApiParams;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Attaches store info from the response to the floor at position.
 */
class PSCHomeFragment$15 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams params;

    /**
     * Argument order differs from PSCHomeFragment$10: the list and index come before params and
     * emitter.
     */
    PSCHomeFragment$15(PSCHomeFragment pSCHomeFragment, List dataBeans, int position, ShopHomeApiParams shopHomeApiParams, ObservableEmitter observableEmitter) {
        this.fragment = pSCHomeFragment;
        this.dataBeans = dataBeans;
        this.position = position;
        this.params = shopHomeApiParams;
        this.emitter = observableEmitter;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        this.fragment.pendingRequests = this.fragment.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof CStoreInfoResp)) {
            CStoreInfoResp cStoreInfoResp = (CStoreInfoResp) suningNetResult.getData();
            if (cStoreInfoResp != null) {
                // No empty-list or range check: position must be a valid index into
                // dataBeans.
                PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.dataBeans.get(this.position);
                // A null entry at position is skipped, leaving that floor without store info.
                if (GeneralUtils.isNotNull(dataBean)) {
                    dataBean.setCStoreInfoResp(cStoreInfoResp);
                }
            }
        }
        // Emission sits outside the success check, so a failed request still emits params.
        this.emitter.onNext(this.params);
        this.emitter.onComplete();
    }
}
