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
 * Stores a product response on the left or right half of the floor at val$position, chosen by
 * val$side.
 */
class PSCHomeFragment$9 implements SuningNetTask.OnResultListener {
    final List val$dataBeans;
    final ObservableEmitter val$emitter;
    final PSCHomeFragment this$0;
    final int val$position;
    final ShopHomeApiParams val$shopHomeApiParams;
    final int val$side;

    PSCHomeFragment$9(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List list, int i, int i2) {
        this.this$0 = pSCHomeFragment;
        this.val$emitter = observableEmitter;
        this.val$shopHomeApiParams = shopHomeApiParams;
        this.val$dataBeans = list;
        this.val$side = i;
        this.val$position = i2;
    }

    @Override // com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask.OnResultListener
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Decremented on every result, whatever its outcome.
        this.this$0.pendingRequests = this.this$0.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 != null) {
                PSCHomeProductModel2.DataBean data = pSCHomeProductModel2.getData();
                if (data != null && GeneralUtils.isNotNullOrZeroSize(this.val$dataBeans)) {
                    PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.val$dataBeans.get(this.val$position);
                    if (GeneralUtils.isNotNull(dataBean)) {
                        // Side 0 fills the left bean and 1 the right. Any other value stores
                        // nothing but still emits below.
                        if (this.val$side == 0) {
                            dataBean.setDataBeanLeft(data);
                        } else if (this.val$side == 1) {
                            dataBean.setDataBeanRight(data);
                        }
                    }
                }
            }
        }
        // Emits on every outcome, so the chain completes even when nothing was stored.
        this.val$emitter.onNext(this.val$shopHomeApiParams);
        this.val$emitter.onComplete();
    }
}
