/*
 * Drives the review block of a goods-detail screen: it builds a review query from the commodity
 * data, shows the good-review rate and a rounded review count, and fetches a short review list.
 * The constructor hides the block; updateRate must then be called with the summary to show it,
 * fill it, wire its click targets and start the list request through requestEvaluateList. The
 * request reports back to onResult on this same object. Clicks on the rate or on "all reviews"
 * switch the main pager to its second page and log an event whose code depends on sourceType.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B;

import android.app.Activity;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaListTask;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.ui.CommodityEvaluateView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LsyGoodsDetailEvaluateDispose implements View.OnClickListener, SuningNetTask.OnResultListener{
	public final EvaluateProduct mProduct;
	private EvaListTask evaListTask;
	private final ProductDetailViewHelper viewHelper;
	private CommodityEvaluateView evaluateView;
	private String sourceType;
	private Activity activity;

	public LsyGoodsDetailEvaluateDispose(Activity act, ProductDetailViewHelper helper, LsyCommodityInfoSet set, String sourceType) {
		activity = act;
		viewHelper = helper;
		mProduct = createEvaluateProduct(set);
		evaListTask = new EvaListTask();
		// Kept hidden until updateRate runs, which reveals it unless the total review count is
		// zero.
		this.viewHelper.mLLEvaluate.setVisibility(View.GONE);
		this.sourceType = sourceType;
	}
	

	public void destroy() {
		activity = null;
	}
	/**
	 * 创建配置对象
	 * @param set
	 * @return
	 */
	private EvaluateProduct createEvaluateProduct(LsyCommodityInfoSet set) {
		EvaluateProduct product = new EvaluateProduct();
		product.productCode = set.productInfoBean.getSnCmmdtyCode();
		if (set.productInfoBean.getDistributorCode()!=null && !"".equals(set.productInfoBean.getDistributorCode())) {
			product.shopId = set.productInfoBean.getDistributorCode();
		} else {
			// Fixed placeholder shop id, used when the distributor code is null or empty.
			product.shopId = "0000000000";
		}
		
		String categoryCode = set.productInfoBean.getCategoryCode();
		// Packages are checked first, so a package is typed "package" whatever its category code.
		if (set.isPackage()) {
			product.prdType = "package";
			product.prdTypeVal = set.productInfoBean.getSnCmmdtyCode();
		} else {
			if (categoryCode==null || "".equals(categoryCode) || "1".equals(categoryCode)) { //通常商品
				product.prdType = "general";
				product.prdTypeVal = set.productInfoBean.getSnCmmdtyCode();
			} else if ("2".equals(categoryCode) && set.productInfoBean.getPassCode()!=null
					&& !"".equals(set.productInfoBean.getPassCode())){ //一般款式
				product.prdType = "style";
				product.prdTypeVal = set.productInfoBean.getPassCode();
			} else { //默认为通用商品
				product.prdType = "general";
				product.prdTypeVal = set.productInfoBean.getSnCmmdtyCode();
			}
		}

		return product;
	}

	/**
	 * 保留前三条评价
	 * @param list
	 */
	private void keepTopThree(List<EvaListItemInfo> list) {
		List<EvaListItemInfo> keepList = new ArrayList<EvaListItemInfo>();
		// Bounded by the list size, so a list of two yields two items and a list of ten yields
		// three.
		int top3 = list.size() <= 3 ? list.size() : 3;
		for (int i = 0; i< top3; i++) {
			keepList.add(list.get(i));
		}
	}

	/**
	 * 请求获取评价列表
	 * @param evaInfo
	 */
	private void requestEvaluateList(EveluateInfo evaInfo) {
		// No request is made when the summary is null or has zero good reviews; otherwise at most
		// three items are asked for.
		if(evaInfo!=null && evaInfo.getGoodCount()!=0) {
			int goods = evaInfo.getGoodCount() <= 3 ? evaInfo.getGoodCount() : 3;
			evaListTask.setParams(mProduct, goods);
			evaListTask.setOnResultListener(this);
			evaListTask.execute();
		}
	}
	
	public CommodityEvaluateView getmNewEvaluateView() {
		// Created once from the activity, so this must run before destroy clears it; setData is
		// repeated on every call with zero score and count.
		if (evaluateView == null) {
			evaluateView = new CommodityEvaluateView(activity, this);
		}
		if (evaluateView != null) {
			evaluateView.setData(mProduct, null, 0.0, 0, null, sourceType);
		}
		return evaluateView;
	}
	
	
	@Override
	public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
		if (task instanceof EvaListTask) {
			if(result.isSuccess()) {
				// Data is cast to a review-item list only after a successful EvaListTask result;
				// other tasks are ignored.
				List<EvaListItemInfo> list = (List<EvaListItemInfo>) result.getData();
				if (list != null && list.size() > 0) {
					keepTopThree(list);
				}
			}
		}
	}
	
	
	/**
	 * 刷新好评率
	 * @param evaInfo
	 */
	public void updateRate(EveluateInfo evaInfo) {
		viewHelper.mLLEvaluate.setVisibility(View.VISIBLE);
		//回到顶部
		viewHelper.mSlvScroll.smoothScrollTo(0, 0);
		//好评率显示
		String goodRate;
		if (evaInfo.getTotalCount() != 0) {
			// Integer percentage, truncated: 45 good out of 60 total gives 4500/60 = 75.
			goodRate = MessageFormat.format(activity.getResources().getString(R.string.eva_percent), evaInfo.getGoodCount()*100/evaInfo.getTotalCount());
		} else {
			// With no reviews the rate shows 100, though the block is then hidden further down.
			goodRate = MessageFormat.format(activity.getResources().getString(R.string.eva_percent), 100);
		}
		viewHelper.mTvGoodRate.setText(activity.getString(R.string.act_goods_detail_good_rate) + goodRate);

		// 显示根据评论总数量，单位加上"+"
		String evaluateCount = "";

		// 计算显示规则，加“+”号
		int totalEvaCount = evaInfo.getTotalCount();
		// Rounds the total down to one leading digit times a power of ten. For 12345: first pass
		// gives tempCount 12, base 1000; second pass gives 1 and 10000, so "10000+" is shown.
		int tempCount = totalEvaCount; // 当前有效的位数
		int base = 1;
		while (true) {
			if (tempCount == totalEvaCount) { // 初始化阶段
				// Totals up to 1000 leave the loop at once and are shown exactly, without "+"; 800
				// shows "800".
				if (tempCount <= 1000) {
					base = 1000;
					break;
				} else {
					// 5000 gives tempCount 5 with base 1000 and stops, so "5000+".
					tempCount = totalEvaCount / 1000;
					base = 1000;
				}
			} else { // 除权阶段
				tempCount /= 10;
				base *= 10;
			}

			if (totalEvaCount <= 1000)
				break;
			if (tempCount <= 10)
				break;
		}

		if (totalEvaCount <= 1000) {
			evaluateCount = tempCount + "";
		} else {
			tempCount *= base;
			evaluateCount = tempCount + "+";
		}

		viewHelper.mTvEvaluatNub.setText(activity.getString(R.string.left) + evaluateCount + activity.getString(R.string.right));
		
		if (totalEvaCount == 0) {
			viewHelper.mLLEvaluate.setVisibility(View.GONE);
		}
		// Listeners are attached here rather than in the constructor, so clicks do nothing until
		// updateRate has run.
		viewHelper.mRLGoodRate.setOnClickListener(this);
		viewHelper.mTvEveAllEvel.setOnClickListener(this);
		viewHelper.mTvGoodRate.setOnClickListener(this);

		//获取评价列表
		requestEvaluateList(evaInfo);
	}

	/******点击事件*****/
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_goodsdetail_evaluate_rate) {  //点击好评率
			// The match is case-sensitive; any other sourceType, including null, logs the second
			// code.
			if ("B2b".equals(sourceType)) {
				StatisticsToolsUtil.setClickEvent("点击好评率", "1401001");
			} else {
				StatisticsToolsUtil.setClickEvent("点击好评率", "1391001");
			}
			// Index 1 of the main pager is opened by both click targets.
			viewHelper.mMainViewPager.setCurrentItem(1);
		} else if (id == R.id.tv_eve_all_evel) {  //查看全部评价
			if ("B2b".equals(sourceType)) {
				StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_ALL_EVA);
			} else {
				StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_ALL_EVA);
			}
			viewHelper.mMainViewPager.setCurrentItem(1);
		}
		
	}

	
	
}
