/*
 * Hosts a three-tab goods pricing screen (goods pricing, abnormal pricing, price feedback) that
 * shows one fragment at a time in list_container_fl. setCurrentTab is the single switch point. It
 * marks the chosen tab's views selected, removes whichever tab fragment exists and adds a new one,
 * so no tab keeps its fragment across switches. The goods fragment reports its navigation item and
 * search back through the listener callbacks, and those values go into the arguments of the next
 * goods fragment created. On every resume the presenter is asked for the store's abnormal pricing
 * count, and the view callbacks showAbnormalPricing and hideAbnormalPricing rewrite the abnormal
 * tab label.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsNewGoodsPricingPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsNewGoodsPricingView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.OnClickNavigationItemListener;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

public class GsNewGoodsPricingActivity extends SuningLsyBaseActivity<GsNewGoodsPricingPresenter,
		GsNewGoodsPricingView> implements GsNewGoodsPricingView, View.OnClickListener,
		OnClickNavigationItemListener {
	/**
	 * Argument keys under which setCurrentTab hands the remembered goods tab state to
	 * GsGoodsPricingFragment.
	 */
	public static final String NAVIGATION_ITEM = "NavigationItem";
	public static final String SEARCH_TEXT = "search_text";
	public static final String SEARCH_TYPE = "search_type";
	private RelativeLayout goodsPricingTab;
	private RelativeLayout abnormalPricingTab;
	private RelativeLayout feedbackPricingTab;
	private TextView goodsPricingText;
	private TextView abnormalPricingText;
	private TextView feedbackPricingText;
	private View goodsPricingIndicator;
	private View abnormalPricingIndicator;
	private View feedbackPricingIndicator;
	private GsGoodsPricingFragment goodsPricingFragment;
	private GsAbnormalPricingFragment abnormalPricingFragment;
	private GsPriceFeedbackFragment priceFeedbackFragment;
	private ImageView backIcon;
	/**
	 * Last navigation item reported by the goods fragment; stays 0 until currentNavigationItem is
	 * called.
	 */
	private int navigationItem = 0;
	private TextView seriesGoodsPricingText;
	/**
	 * Search text and type reported by the goods fragment; they are passed on only when the text
	 * is non-empty.
	 */
	private String searchText;
	private int searchType;
	private ImageView abnormalDotIcon;
	/**
	 * Index of the tab now shown; -1 before the first setCurrentTab so that first call never takes
	 * the same-tab early return.
	 */
	private int selectedTab = -1;
	/**
	 * Tab requested by the starting intent, as read in initData.
	 */
	private int initialTab = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gs_new_goods_pricing, R.color.pub_color_FFFFFF);
		initView();
		initListener();
		initData();

		// The guide opens on top each time this activity is created while the preference is true,
		// which is also the default when it is absent; nothing here changes the preference.
		if (SuningSP.getInstance().getPreferencesVal("is_need_show_gsgoods_pricing_guide", true)) {
			Intent intent = new Intent();
			intent.setClass(this, GSGoodsPricingGuideActivity.class);
			startActivity(intent);
		}
		getWindow().setBackgroundDrawable(null);

	}

	private void initView() {
		backIcon = (ImageView) findViewById(R.id.head_iv_back);
		goodsPricingTab = (RelativeLayout) findViewById(R.id.ll_tab_good_pricing);
		goodsPricingText = (TextView) findViewById(R.id.tv_good_pricing);
		goodsPricingIndicator = findViewById(R.id.v_good_pricing);
		abnormalPricingTab = (RelativeLayout) findViewById(R.id.ll_tab_abnormal_pricing);
		abnormalPricingText = (TextView) findViewById(R.id.tv_abnormal_pricing);
		abnormalPricingIndicator = findViewById(R.id.v_abnormal_pricing);
		feedbackPricingTab = (RelativeLayout) findViewById(R.id.ll_tab_feedback_pricing);
		feedbackPricingText = (TextView) findViewById(R.id.tv_feedback_pricing);
		feedbackPricingIndicator = findViewById(R.id.v_feedback_pricing);
		abnormalDotIcon = findViewById(R.id.iv_tab_dot_abnormal);
		seriesGoodsPricingText = (TextView) findViewById(R.id.tv_series_goods_pricing);
	}

	private void initListener() {
		backIcon.setOnClickListener(this);
		goodsPricingTab.setOnClickListener(this);
		abnormalPricingTab.setOnClickListener(this);
		feedbackPricingTab.setOnClickListener(this);
		seriesGoodsPricingText.setOnClickListener(this);
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			// Only 0 and 1 are honoured from the intent; any other value, including 2 for
			// feedback, falls back to the goods tab. Example: current_tab=2 leads to
			// setCurrentTab(0).
			initialTab = intent.getIntExtra("current_tab", 0);
			if (initialTab == 0 || initialTab == 1) {
				setCurrentTab(initialTab);
			} else {
				setCurrentTab(0);
			}
		} else {
			setCurrentTab(0);
		}
	}

	/**
	 * 加载异常定价条目
	 */
	private void loadAbnormalPricingNum() {
		List<NameValuePair> parmas = new ArrayList<>();
		// The count is requested for the logged-in store only.
		parmas.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
		presenter.getAbnormalPricingNum(parmas);

	}

	/**
	 * 更新TAB状态
	 */
	private void updateTabSelection(int currentTab) {
		// Every text and container is cleared first, so exactly one tab ends up selected.
		goodsPricingText.setSelected(false);
		abnormalPricingText.setSelected(false);
		feedbackPricingText.setSelected(false);

		goodsPricingTab.setSelected(false);
		abnormalPricingTab.setSelected(false);
		feedbackPricingTab.setSelected(false);
		if (currentTab == 0) {
			goodsPricingText.setSelected(true);
			goodsPricingTab.setSelected(true);
		} else if (1 == currentTab) {
			abnormalPricingText.setSelected(true);
			abnormalPricingTab.setSelected(true);
		} else {
			feedbackPricingText.setSelected(true);
			feedbackPricingTab.setSelected(true);
		}
	}

	private void setCurrentTab(int currentTab) {
		// Re-tapping the tab already shown does nothing, so its fragment is not rebuilt.
		if (currentTab == selectedTab) {
			return;
		}
		selectedTab = currentTab;
		updateTabSelection(currentTab);
		// All existing tab fragments are removed and their references dropped, not just the
		// visible one, so each switch starts from a fresh fragment. commitAllowingStateLoss lets
		// the transaction run even after state has been saved, at the cost of it possibly not
		// being restored.
		if (null != goodsPricingFragment) {
			getSupportFragmentManager().beginTransaction().remove(goodsPricingFragment).commitAllowingStateLoss();
			goodsPricingFragment = null;
		}
		if (null != abnormalPricingFragment) {
			getSupportFragmentManager().beginTransaction().remove(abnormalPricingFragment).commitAllowingStateLoss();
			abnormalPricingFragment = null;
		}
		if (null != priceFeedbackFragment) {
			getSupportFragmentManager().beginTransaction().remove(priceFeedbackFragment).commitAllowingStateLoss();
			priceFeedbackFragment = null;
		}
		switch (currentTab) {
			case 0:
				goodsPricingFragment = new GsGoodsPricingFragment();
				// The activity registers as the listener so that the fragment's reports land in
				// navigationItem, searchText and searchType.
				goodsPricingFragment.setOnClickNavigationItemListener(this);
				Bundle bundle = new Bundle();
				bundle.putInt(NAVIGATION_ITEM, navigationItem);
				// The navigation item is always passed; the search keys are added only for
				// non-empty text.
				if (!TextUtils.isEmpty(searchText)) {
					bundle.putString(SEARCH_TEXT, searchText);
					bundle.putInt(SEARCH_TYPE, searchType);
				}
				goodsPricingFragment.setArguments(bundle);
				getSupportFragmentManager().beginTransaction().add(R.id.list_container_fl, goodsPricingFragment,
						"goodsPricingFragment").commitAllowingStateLoss();
				break;
			case 1:
				abnormalPricingFragment = new GsAbnormalPricingFragment();
				getSupportFragmentManager().beginTransaction().add(R.id.list_container_fl, abnormalPricingFragment,
						"abnormalPricingFragment").commitAllowingStateLoss();
				break;
			case 2:
				priceFeedbackFragment = new GsPriceFeedbackFragment();
				getSupportFragmentManager().beginTransaction().add(R.id.list_container_fl, priceFeedbackFragment,
						"priceFeedbackFragment").commitAllowingStateLoss();
				break;
			// An unknown index leaves the container empty after the removals above.
			default:
				break;
		}
	}

	@Override
	public void currentNavigationItem(int item) {
		navigationItem = item;
	}

	@Override
	public void currentSearchText(int searchType, String searchText) {
		this.searchText = searchText;
		this.searchType = searchType;
	}

	/**
	 * These accessors return the state last reported by the goods fragment.
	 */
	public int getCurrentItem() {
		return navigationItem;
	}

	public String getCurrentSearchText() {
		return searchText;
	}

	public int getCurrentSearchType() {
		return searchType;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The event is logged on every destruction, whether it comes from the back icon, system
		// back or any other cause.
		StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_BACK_CLICK);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.head_iv_back:
				finish();
				break;

			case R.id.ll_tab_good_pricing:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEW_GOODS_PRICING_CLICK);
				setCurrentTab(0);
				break;
			case R.id.ll_tab_abnormal_pricing:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_ABNORMAL_GOODS_PRICING_CLICK);
				setCurrentTab(1);
				break;
			case R.id.ll_tab_feedback_pricing:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_ABNORMAL_GOODS_PRICING_CLICK);
				setCurrentTab(2);
				break;
			case R.id.tv_series_goods_pricing:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICE_CLICK);
				Intent intent = new Intent();
				intent.setClass(this, GsGoodsBatchPriceActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	/**
	 * Nothing is written and super is not called, so no fragment or tab state is saved; on
	 * recreation onCreate rebuilds the tab from the intent.
	 */
	@SuppressLint("MissingSuperCall")
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The abnormal count is refreshed each time the screen returns to the foreground, for
		// example after the batch price screen closes.
		loadAbnormalPricingNum();
	}

	@Override
	public void showAbnormalPricing(String abnormalPricingNum) {
		if (!TextUtils.isEmpty(abnormalPricingNum)) {
			// Example: "5" produces the label 异常定价(5); a null or empty value shows the plain
			// label.
			abnormalPricingText.setText("异常定价(" + abnormalPricingNum + ")");
		} else {
			abnormalPricingText.setText("异常定价");
		}
	}

	@Override
	public void loadError() {

	}

	@Override
	public void noData() {

	}

	@Override
	public void hideAbnormalPricing() {
		abnormalPricingText.setText("异常定价");
	}

	@Override
	public GsNewGoodsPricingPresenter createPresenter() {
		return new GsNewGoodsPricingPresenter(this);
	}

	/**
	 * 更新顶部异常定价的小红点
	 */
	public void updateAbnormalDotState(boolean show) {
		// GONE rather than INVISIBLE, so the hidden dot takes up no space.
		abnormalDotIcon.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public String getStatisticsTitle() {
		return "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";
	}
}
