/*
 * Callback for a second product request that refreshes stock, price and tag fields on goods
 * already stored on one floor. The target list comes from the floor's model code: n_product_heng
 * uses the floor's Heng bean and n_product_shu uses its Shu bean. Returned items are matched to
 * stored items by part number. Whatever the outcome, including a failed or mistyped result, it
 * emits params once and completes.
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

class PSCHomeFragment$17 implements SuningNetTask.OnResultListener {
    final List dataBeans;
    final ObservableEmitter emitter;
    final PSCHomeFragment fragment;
    final int position;
    final ShopHomeApiParams params;

    PSCHomeFragment$17(PSCHomeFragment pSCHomeFragment, ObservableEmitter observableEmitter, ShopHomeApiParams shopHomeApiParams, List dataBeans, int position) {
        this.fragment = pSCHomeFragment;
        this.emitter = observableEmitter;
        this.params = shopHomeApiParams;
        this.dataBeans = dataBeans;
        this.position = position;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        // Decremented once on entry for every result. The exits below emit and complete without
        // merging.
        this.fragment.pendingExtendRequests = this.fragment.pendingExtendRequests - 1;
        if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCHomeProductModel2)) {
            PSCHomeProductModel2 pSCHomeProductModel2 = (PSCHomeProductModel2) suningNetResult.getData();
            if (pSCHomeProductModel2 == null || (pSCHomeProductModel2 != null && pSCHomeProductModel2.getData() == null)) {
                this.emitter.onNext(this.params);
                this.emitter.onComplete();
                return;
            }
            if (GeneralUtils.isNotNullOrZeroSize(this.dataBeans)) {
                PSCFloorModelNew.DataBean dataBean = (PSCFloorModelNew.DataBean) this.dataBeans.get(this.position);
                if (dataBean == null) {
                    this.emitter.onNext(this.params);
                    this.emitter.onComplete();
                    return;
                }
                String modelFullCode = dataBean.getModelFullCode();
                // Any other model code gives null, and the next exit leaves such a floor
                // unchanged. Example: a floor coded n_product_shu updates the bean that
                // PSCHomeFragment$8 stores with setDataBeanShu.
                PSCHomeProductModel2.DataBean dataBeanHeng = "n_product_heng".equals(modelFullCode) ? dataBean.getDataBeanHeng() : "n_product_shu".equals(modelFullCode) ? dataBean.getDataBeanShu() : null;
                if (dataBeanHeng == null || pSCHomeProductModel2.getData() == null) {
                    this.emitter.onNext(this.params);
                    this.emitter.onComplete();
                    return;
                }
                List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyList = pSCHomeProductModel2.getData().getRankCmmdtyList();
                // Each returned item is compared with every stored item. A match copies stock
                // status and message, show price and the three tag lists; every other field of the
                // stored item stays as it was.
                for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean rankCmmdtyListBean : rankCmmdtyList) {
                    if (rankCmmdtyListBean != null) {
                        for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean next : dataBeanHeng.getRankCmmdtyList()) {
                            if (next != null && rankCmmdtyListBean.getPartNumber().equals(next.getPartNumber())) {
                                next.setStockStatus(rankCmmdtyListBean.getStockStatus());
                                next.setStockStatusMsg(rankCmmdtyListBean.getStockStatusMsg());
                                next.setShowPrice(rankCmmdtyListBean.getShowPrice());
                                next.setGoodsTagList(rankCmmdtyListBean.getGoodsTagList());
                                next.setActTagList(rankCmmdtyListBean.getActTagList());
                                next.setExplosiveTagList(rankCmmdtyListBean.getExplosiveTagList());
                            }
                        }
                    }
                }
            }
        }
        // Shared final exit: reached after a merge, when dataBeans is empty, and when the result
        // failed or had the wrong type.
        this.emitter.onNext(this.params);
        this.emitter.onComplete();
    }
}
