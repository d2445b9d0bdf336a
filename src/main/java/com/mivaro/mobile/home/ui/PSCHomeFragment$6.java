/*
 * Callback for the floor-list request that starts a load. It resets the fragment's floor cache and
 * background flag, records the request time, then wraps the floor list in a new params object and
 * emits it once. The floorError flag is set true when a correctly typed result arrives and false
 * otherwise. The floor list is attached only when it is non-empty.
 */
package com.mivaro.mobile.home.ui;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.params.ShopHomeApiParams;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import io.reactivex.ObservableEmitter;

import java.util.List;

class PSCHomeFragment$6 implements SuningNetTask.OnResultListener {
    final PSCHomeFragment fragment;
    final ObservableEmitter emitter;

    PSCHomeFragment$6(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter) {
        this.fragment = pSCHomeFragment;
        this.emitter = observableEmitter;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        ShopHomeApiParams shopHomeApiParams = new ShopHomeApiParams();
        // The reset runs before the result is inspected, so even a failed request clears earlier
        // floor data.
        this.fragment.floorDataMap.clear();
        this.fragment.backgroundLoaded = false;
        this.fragment.floorRequestTime = System.currentTimeMillis();
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCFloorModelNew)) {
            PSCFloorModelNew pSCFloorModelNew = (PSCFloorModelNew) suningNetResult.getData();
            if (pSCFloorModelNew == null) {
                return;
            }
            List<PSCFloorModelNew.DataBean> data = pSCFloorModelNew.getData();
            if (GeneralUtils.isNotNullOrZeroSize(data)) {
                shopHomeApiParams.setDataBeans(data);
            }
            // A successful response with an empty or null floor list still emits, with no floors
            // set on params.
            shopHomeApiParams.setFloorError(true);
            this.emitter.onNext(shopHomeApiParams);
            this.emitter.onComplete();
            return;
        }
        // A failed or mistyped result still emits params without floors, so the chain receives a
        // value either way.
        shopHomeApiParams.setFloorError(false);
        this.emitter.onNext(shopHomeApiParams);
        this.emitter.onComplete();
    }
}
