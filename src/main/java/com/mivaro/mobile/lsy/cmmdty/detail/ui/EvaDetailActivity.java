/*
 * Shows the full review list for a product under the title "全部评价". onCreate reads an
 * EvaluateProduct and an EveluateGeneralInfo from Serializable extras and finishes if the product
 * is missing. Otherwise it builds a CommodityEvaluateView through GoodsDetailEvaluateDispose and
 * appends it to the eva_detail_root layout.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.logical.GoodsDetailEvaluateDispose;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateGeneralInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.ui.CommodityEvaluateView;

/**
 * 商品详情评价详情页
 */
public class EvaDetailActivity extends SuningLsyBaseActivity {
    private EvaluateProduct evaluateProduct;
    private EveluateGeneralInfo generalInfo;

    /**
     * Callers must put the extras under these keys as Serializable objects. The general info may
     * be absent and is then passed to the dispose object as null.
     */
    public static final String KEY_PRODUCT = "EvaluateProduct";
    public static final String KEY_GENERAL_INFO = "EveluateGeneralInfo";

    private GoodsDetailEvaluateDispose evaluateDispose;
    private CommodityEvaluateView evaluateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cydl_eva_detail_layout, true);

        setHeaderTitle("全部评价");
        setSatelliteMenuVisible(false);

        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.eva_detail_root);

        loadIntentExtras();
        if (evaluateProduct == null) {
            this.finish();
            return;
        }

        // The view and its dispose object are created only when not already set. In a fresh
        // onCreate both fields are null, so both are built here.
        if (evaluateView == null) {
            if (evaluateDispose == null) {
                evaluateDispose = new GoodsDetailEvaluateDispose(this, evaluateProduct, generalInfo);
            }
            evaluateView = evaluateDispose.onLoadView();
        }
        rootLayout.addView(evaluateView);
    }

    /**
     * 获取页面的初始值
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            evaluateProduct = (EvaluateProduct) intent.getSerializableExtra(KEY_PRODUCT);
            generalInfo = (EveluateGeneralInfo) intent.getSerializableExtra(KEY_GENERAL_INFO);
        }
    }
}
