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
 * Attaches store info from the response to the floor at val$position.
 */
class PSCHomeFragment$15 implements SuningNetTask.OnResultListener {
    final List val$dataBeans;
    final ObservableEmitter val$emitter;
    final PSCHomeFragment this$0;
    final int val$position;
    final ShopHomeApiParams val$params;

    PSCHomeFragment$15(PSCHomeFragment pSCHomeFragment, List list, int i, ShopHomeApiParams shopHomeApiParams, ObservableEmitter observableEmitter) {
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
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof CStoreInfoResp)) {
            CStoreInfoResp cStoreInfoResp = (CStoreInfoResp) suningNetResult.getData();
            if (cStoreInfoResp != null) {
                // No empty-list or range check: val$position must be a valid index into
                // val$dataBeans.
                PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.val$dataBeans.get(this.val$position);
                if (GeneralUtils.isNotNull(dataBean)) {
                    dataBean.setCStoreInfoResp(cStoreInfoResp);
                }
            }
        }
        // Emits on every outcome, so the chain completes even when the floor is left unchanged.
        this.val$emitter.onNext(this.val$params);
        this.val$emitter.onComplete();
    }
}
