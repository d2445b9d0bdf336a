package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.logical;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateGeneralInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.ui.CommodityEvaluateView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;

/**
 * Builds the evaluation view of the evaluation detail page from the product and the general
 * evaluation info handed in by the goods detail page, and shows the review count in the header.
 */
public class GoodsDetailEvaluateDispose {

    private final SuningLsyBaseActivity activity;
    private final EvaluateProduct mProduct;
    private final EveluateGeneralInfo generalInfo;

    public GoodsDetailEvaluateDispose(SuningLsyBaseActivity activity, EvaluateProduct product,
                                      EveluateGeneralInfo generalInfo) {
        this.activity = activity;
        this.mProduct = product;
        this.generalInfo = generalInfo;
    }

    public CommodityEvaluateView onLoadView() {
        CommodityEvaluateView view = new CommodityEvaluateView(activity, this);
        if (generalInfo != null) {
            view.setData(mProduct, generalInfo.getmLabelList(), generalInfo.getGoodRate(), 0,
                    generalInfo.getEvaListItemInfo());
        } else {
            view.setData(mProduct, null, 0.0, 0, null);
        }
        return view;
    }

    public void updateRate(EveluateInfo evaluateInfo) {
        if (evaluateInfo != null && activity != null) {
            activity.setHeaderTitle("全部评价(" + evaluateInfo.getTotalCount() + ")");
        }
    }
}
