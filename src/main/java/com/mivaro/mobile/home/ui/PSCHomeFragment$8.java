/*
 * Callback that stores a product response on one floor through setDataBeanShu and on params
 * through setHomeProductShuBeans. It lowers pendingRequests, then emits params and completes only
 * when the model, its data bean and a non-empty floor list are all present. Apart from its setters
 * it follows PSCHomeFragment$7, adding an explicit null check on the model object.
 */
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
 * Stores a vertical product response on the floor at position and on the shared params.
 */
class PSCHomeFragment$8 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams shopHomeApiParams;

    PSCHomeFragment$8(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List dataBeans, int position) {
        this.fragment = pSCHomeFragment;
        this.emitter = observableEmitter;
        this.shopHomeApiParams = shopHomeApiParams;
        this.dataBeans = dataBeans;
        this.position = position;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Lowered on every result, including those that end without emitting.
        this.fragment.pendingRequests = this.fragment.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 != null) {
                PSCHomeProductModel2.DataBean data = pSCHomeProductModel2.getData();
                // An empty dataBeans or a missing data bean skips both the store and the emission.
                if (data != null && GeneralUtils.isNotNullOrZeroSize(this.dataBeans)) {
                    ((PSCFloorModelNew.DataBean) this.dataBeans.get(this.position)).setDataBeanShu(data);
                    this.shopHomeApiParams.setHomeProductShuBeans(data);
                    this.emitter.onNext(this.shopHomeApiParams);
                    this.emitter.onComplete();
                }
            }
        }
    }
}
