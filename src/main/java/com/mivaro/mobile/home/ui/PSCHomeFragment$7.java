package com.mivaro.mobile.home.ui;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.ui.params.ShopHomeApiParams;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Stores a horizontal product response on the floor at val$position and on the shared params.
 */
class PSCHomeFragment$7 implements SuningNetTask.OnResultListener {
    final List val$dataBeans;
    final ObservableEmitter val$emitter;
    final PSCHomeFragment this$0;
    final int val$position;
    final ShopHomeApiParams val$shopHomeApiParams;

    PSCHomeFragment$7(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List list, int i) {
        this.this$0 = pSCHomeFragment;
        this.val$emitter = observableEmitter;
        this.val$shopHomeApiParams = shopHomeApiParams;
        this.val$dataBeans = list;
        this.val$position = i;
    }

    @Override // com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask.OnResultListener
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Decremented on every result, whatever its outcome.
        this.this$0.pendingRequests = this.this$0.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2.DataBean data = ((PSCHomeProductModel2) suningNetResult.getData()).getData();
            if (data != null && GeneralUtils.isNotNullOrZeroSize(this.val$dataBeans)) {
                ((PSCFloorModelNew.DataBean) this.val$dataBeans.get(this.val$position)).setDataBeanHeng(data);
                this.val$shopHomeApiParams.setHomeProductHengBeans(data);
                // Emits only when data is present and the floor list is non-empty. Other outcomes
                // reach no emit call here.
                this.val$emitter.onNext(this.val$shopHomeApiParams);
                this.val$emitter.onComplete();
            }
        }
    }
}
