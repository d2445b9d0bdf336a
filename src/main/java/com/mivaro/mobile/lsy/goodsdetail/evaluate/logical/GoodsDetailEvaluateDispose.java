/*
 * Drives the reviews section of a product detail screen. updateRate takes review counts, shows the
 * section with a good-review percentage and a rounded total, hides it again when the total is
 * zero, and wires the click handlers. It then requests up to three reviews through an EvaListTask,
 * whose result comes back to onResult on this object and is handed to fillPreviewList. Clicks on
 * the rate or all-reviews views log a channel-specific statistics event and switch the main pager
 * to page 1. The product used for requests is built once in the constructor.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.logical;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaListTask;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.ui.CommodityEvaluateView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailEvaluateDispose implements View.OnClickListener, SuningNetTask.OnResultListener {

    public final EvaluateProduct mProduct;
    private String channel;


    private Activity activity;
    private CommodityEvaluateView evaluateView;
    private EvaListTask evaluateListTask;
    private final ProductDetailViewHelper viewHelper;


    public GoodsDetailEvaluateDispose(Activity activity, ProductDetailViewHelper productDetailViewHelper, String channel, String adPrdCode,
                                      String adPrdSupplier) {
        this.activity = activity;
        viewHelper = productDetailViewHelper;
        mProduct = buildProduct(adPrdCode, adPrdSupplier);
        evaluateListTask = new EvaListTask();
        // The section starts hidden until updateRate shows it.
        viewHelper.mLLEvaluate.setVisibility(View.GONE);
        this.channel = channel;

    }

    private EvaluateProduct buildProduct(String adPrdCode, String adPrdSupplier) {
        EvaluateProduct product = new EvaluateProduct();
        product.productCode = adPrdCode;
        // An empty or null supplier falls back to a fixed ten-character shop id, and prdTypeVal
        // repeats the product code.
        if (TextUtils.isEmpty(adPrdSupplier)) {
            product.shopId = "0000000000";
        } else {
            product.shopId = adPrdSupplier;
        }
        product.prdType = "general";
        product.prdTypeVal = adPrdCode;
        return product;
    }

    public void destroy() {
        activity = null;
    }

    /**
     * Creates the view on the first call only, but resends the product and channel with zeroed
     * rating values on every call.
     */
    public CommodityEvaluateView getmNewEvaluateView() {
        if (evaluateView == null)
            evaluateView = new CommodityEvaluateView(activity,this);
        if (evaluateView != null)
            evaluateView.setData(mProduct, null, 0.0, 0, null, channel);
        return evaluateView;
    }


    @Override
    public void onClick(View v) {
        // Both handled ids navigate the same way; only the statistics call differs, chosen by an
        // exact "B2b" match, and any other channel, null included, takes the second branch.
        int i = v.getId();
        if (i == R.id.tv_goodsdetail_evaluate_rate) {
            if ("B2b".equals(channel)) {
                StatisticsToolsUtil.setClickEvent("点击好评率", "1401001");
            } else {
                StatisticsToolsUtil.setClickEvent("点击好评率", "1391001");
            }
            viewHelper.mMainViewPager.setCurrentItem(1);

        } else if (i == R.id.tv_eve_all_evel) {
            if ("B2b".equals(channel)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_ALL_EVA);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_ALL_EVA);
            }
            viewHelper.mMainViewPager.setCurrentItem(1);
        }
    }

    /**
     * 取最多三条评价
     */
    private void fillPreviewList(List<EvaListItemInfo> evaluateList) {
        // Copies at most the first three items: a list of 5 yields items 0 to 2, and a list of 2
        // yields both.
        List<EvaListItemInfo> preList = new ArrayList<>();
        int size = 3;
        if (evaluateList.size() <= 3) {
            size = evaluateList.size();
        }
        for (int i = 0; i < size; i++) {
            EvaListItemInfo item = evaluateList.get(i);
            preList.add(item);
        }
    }

    private void loadEvaluations(EveluateInfo evaluateInfo) {
        // Returns without a request when the info is null or has no good reviews; otherwise it
        // asks for min(goodCount, 3), so 7 good reviews request 3.
        if (evaluateInfo == null || evaluateInfo.getGoodCount() == 0)
            return;
        // 获取最多三条评价
        int count = evaluateInfo.getGoodCount() <= 3 ? evaluateInfo.getGoodCount() : 3;
        evaluateListTask.setParams(mProduct, count);
        // Registering this object as the listener routes the task's result into onResult.
        evaluateListTask.setOnResultListener(this);
        evaluateListTask.execute();
    }

    // 处理评价列表结果
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {

        // Only a successful EvaListTask result with a non-empty list reaches fillPreviewList;
        // every other result is ignored.
        if (task instanceof EvaListTask) {
            if (result.isSuccess()) {
                List<EvaListItemInfo> evaluateList = (List<EvaListItemInfo>) result.getData();
                if (evaluateList != null && evaluateList.size() > 0) {
                    fillPreviewList(evaluateList);
                }
            }
        }
    }

    /**
     * evaluateInfo must be non-null, because its counts are read before loadEvaluations checks for
     * null, and activity must not yet have been cleared by destroy.
     */
    public void updateRate(EveluateInfo evaluateInfo) {
        int rate;

        viewHelper.mLLEvaluate.setVisibility(View.VISIBLE);
        viewHelper.mSlvScroll.smoothScrollTo(0,0);
        // Integer division truncates: 97 good of 120 gives 9700 / 120 = 80. A zero total shows
        // 100, although the section is then hidden below.
        if (evaluateInfo.getTotalCount() != 0) {
            rate = evaluateInfo.getGoodCount() * 100 / evaluateInfo.getTotalCount();
        } else {
            rate = 100;
        }
        String pct = activity.getResources().getString(R.string.eva_percent);
        String percent = MessageFormat.format(pct, Integer.valueOf(rate));

        viewHelper.mTvGoodRate.setText(activity.getString(R.string.act_goods_detail_good_rate) + percent);
        int total = evaluateInfo.getTotalCount();
        //显示评价数量
        int ps = total;
        int i = 0;
        // Rounds totals above 1000 down to one or two leading digits: 4567 gives ps 4 and i 1000,
        // so "4000+"; 25000 first gives 25, then 2 with i 10000, so "20000+". A total of 1000 or
        // less ends after the first pass and prints unchanged.
        do {
            if (ps == total) {
                ps = ps <= 1000 ? total : total / 1000;
                i = 1000;
            } else {
                ps /= 10;
                i *= 10;
            }
        } while (total > 1000 && ps > 10);
        String text = total > 1000 ? ps * i + "+" : ps + "";
        viewHelper.mTvEvaluatNub.setText(activity.getString(R.string.left) + text + activity.getString(R.string.right));
        if (total == 0) {
            viewHelper.mLLEvaluate.setVisibility(View.GONE);
        }

        // Listeners are attached on every call, and setting the same listener again replaces the
        // earlier one.
        viewHelper.mRLGoodRate.setOnClickListener(this);
        viewHelper.mTvEveAllEvel.setOnClickListener(this);
        viewHelper.mTvGoodRate.setOnClickListener(this);
        loadEvaluations(evaluateInfo);

    }

}
