package com.mivaro.mobile.home.ui;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.bean.LiveIsShowResp;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.params.ShopHomeApiParams;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Hides the floor at val$position unless the response data is exactly "true".
 */
class PSCHomeFragment$16 implements SuningNetTask.OnResultListener {
    final List val$dataBeans;
    final ObservableEmitter val$emitter;
    final PSCHomeFragment this$0;
    final int val$position;
    final ShopHomeApiParams val$params;

    PSCHomeFragment$16(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List list, int i) {
        this.this$0 = pSCHomeFragment;
        this.val$emitter = observableEmitter;
        this.val$params = shopHomeApiParams;
        this.val$dataBeans = list;
        this.val$position = i;
    }

    @Override // com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask.OnResultListener
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Decremented on every result, whatever its outcome.
        this.this$0.pendingRequests = this.this$0.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof LiveIsShowResp)) {
            String data = ((LiveIsShowResp) suningNetResult.getData()).getData();
            PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.val$dataBeans.get(this.val$position);
            // Any other value, including null or a different case, marks the floor as not shown.
            if (!"true".equals(data)) {
                dataBean.setNotShow(true);
            }
            // Reached only for a successful result of the expected type.
            this.val$emitter.onNext(this.val$params);
            this.val$emitter.onComplete();
        }
    }
}
