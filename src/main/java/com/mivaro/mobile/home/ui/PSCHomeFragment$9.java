/*
 * Callback that stores a product response on one half of a floor, chosen by side. It lowers
 * pendingRequests. On success with a data bean and a non-null floor entry, it sets the left bean
 * for side 0 and the right bean for side 1. Params are emitted and completed on every outcome.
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
 * Stores a product response on the left or right half of the floor at position, chosen by
 * side.
 */
class PSCHomeFragment$9 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams shopHomeApiParams;
    /**
     * Zero selects the left bean and one the right; any other value stores nothing.
     */
    final int side;

    /**
     * side comes before position in the argument list, so the two ints must not be swapped at the
     * call site.
     */
    PSCHomeFragment$9(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List dataBeans, int side, int position) {
        this.fragment = pSCHomeFragment;
        this.emitter = observableEmitter;
        this.shopHomeApiParams = shopHomeApiParams;
        this.dataBeans = dataBeans;
        this.side = side;
        this.position = position;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        this.fragment.pendingRequests = this.fragment.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 != null) {
                PSCHomeProductModel2.DataBean data = pSCHomeProductModel2.getData();
                if (data != null && GeneralUtils.isNotNullOrZeroSize(this.dataBeans)) {
                    PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.dataBeans.get(this.position);
                    if (GeneralUtils.isNotNull(dataBean)) {
                        // Example: side 1 for position 2 sets the right bean of dataBeans.get(2)
                        // and leaves its left bean as it was.
                        if (this.side == 0) {
                            dataBean.setDataBeanLeft(data);
                        } else if (this.side == 1) {
                            dataBean.setDataBeanRight(data);
                        }
                    }
                }
            }
        }
        // Emitted outside every check, so a failed result or an unknown side still yields one
        // value and completion; params are not changed here.
        this.emitter.onNext(this.shopHomeApiParams);
        this.emitter.onComplete();
    }
}
