/*
 * Callback that decides from a live-show response whether one floor stays visible. It lowers
 * pendingRequests. On a successful LiveIsShowResp result it marks the floor at position as not
 * shown unless the response string equals true. Params are emitted only on that success path.
 */
package com.mivaro.mobile.home.ui;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.bean.LiveIsShowResp;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.params.ShopHomeApiParams;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Hides the floor at position unless the response data is exactly "true".
 */
class PSCHomeFragment$16 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams params;

    PSCHomeFragment$16(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List dataBeans, int position) {
        this.fragment = pSCHomeFragment;
        this.emitter = observableEmitter;
        this.params = shopHomeApiParams;
        this.dataBeans = dataBeans;
        this.position = position;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        this.fragment.pendingRequests = this.fragment.pendingRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof LiveIsShowResp)) {
            String data = ((LiveIsShowResp) suningNetResult.getData()).getData();
            // There is no empty-list or null-entry check here, so dataBeans must hold a non-null
            // floor at position.
            PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.dataBeans.get(this.position);
            // The comparison is case-sensitive and null-safe: a null string or TRUE both hide the
            // floor.
            if (!"true".equals(data)) {
                dataBean.setNotShow(true);
            }
            this.emitter.onNext(this.params);
            this.emitter.onComplete();
        }
    }
}
