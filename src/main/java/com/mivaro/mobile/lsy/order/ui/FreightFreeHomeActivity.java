/*
 * Shows a two-tab order list screen: an IndicatorViewPager links the ScrollIndicatorView tab strip
 * to a SViewPager whose pages come from DeliverOrderListFragmentAdapter. The activity also serves
 * values to its fragments through obtainValue, returning the current store code or search text by
 * key. Store changes arrive as PSCOrderStoreEvent through the event bus, and keywords come from
 * typing, the clear icon or the search screen's result. Each of these refreshes the shown fragment
 * only when it is a FreightFreeNewListFragment. onCreate must call initView before initData,
 * because initData wires the adapter and indicator onto views that initView looks up.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.DeliverOrderListFragmentAdapter;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.interfaces.IObtainValue;
import com.mivaro.mobile.lsy.order.interfaces.OnItemClickListener;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own back-button click listener, page-change listener and value source, and
 * its item-click handler is empty.
 */
public class FreightFreeHomeActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener, IObtainValue, OnItemClickListener<FreightFreeListBean.DataBean.OrderListBean> {
    private LinearLayout backLayout, searchLayout;
    private ScrollIndicatorView indicatorView;
    /**
     * Store code used by the fragments: the user service's store ids at start, or "" without a
     * service, then the code of each store picked later.
     */
    private String storeId;
    public LinearLayout llTitleStore;
    private TextView storeNameText, searchText;
    /**
     * Request code sent with the search screen launch and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_TO_ORDER_SEARCH = 1;
    private View indicatorBg;
    private IndicatorViewPager indicatorViewPager;
    private DeliverOrderListFragmentAdapter pagerAdapter;
    private ImageView cutIcon, clearSearchIcon;
    private SViewPager viewPager;
    private PSCGetStoreUtil storeUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every findViewById below depends on it.
        setContentView(R.layout.lsy_order_activity_free_freight_list, R.color.pub_color_FFFFFF);
        initView();
        initData();
        bindStoreSwitchClick();

        EventBusProvider.register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Acts only on the "event_store_id" event with a non-null store; any other id or a null store
     * leaves the screen unchanged.
     */
    private void handleStoreEvent(String event, StoreInfo mCurrentStoreInfo, Boolean isInit) {
        if ("event_store_id".equals(event)) {
            if (null == mCurrentStoreInfo) {
                return;
            }
            // storeId is replaced before the fragment refresh, so any obtainValue("key_store_id")
            // during or after update() returns the new code.
            storeId = mCurrentStoreInfo.getStoreCode();
            storeNameText.setText(mCurrentStoreInfo.getStoreName());
			if (pagerAdapter != null) {
				if (pagerAdapter.getCurrentFragment() instanceof FreightFreeNewListFragment) {
					((FreightFreeNewListFragment) pagerAdapter.getCurrentFragment()).update();
				}
			}
        }
    }

    private void initData() {
        // Falls back to "" when no user service exists, so obtainValue never hands a null store
        // code from this path.
        storeId = getPSCUserService() == null ? "" : getPSCUserService().getStoreIds();
        // Helper behind the title store switch; bindStoreSwitchClick's listener uses it only when
        // it is non-null.
        storeUtil = new PSCGetStoreUtil(this, false, isMainUser());

        // List order fixes tab positions: the first title is position 0, selected by default, and
        // the second is position 1.
        List<String> titles = new ArrayList<String>();
        titles.add("\u5f85\u53d1\u8d27");
        titles.add("\u5df2\u53d1\u8d27");

        pagerAdapter = new DeliverOrderListFragmentAdapter(this,getSupportFragmentManager(), titles, this,this);

        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(0);

        // Selected and unselected text share one colour, so the current tab stands out only by the
        // size and weight set in styleTabItem.
        indicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener()
                .setColor(ContextCompat.getColor(this, R.color.pub_color_222222), ContextCompat.getColor(this, R.color.pub_color_222222)));
        indicatorView.setSplitAuto(false);
        // Underline bar uses the 8px dimension and the 30px width dimension.
        ColorBar scrollBar = new ColorBar(this, ContextCompat.getColor(this, R.color.pub_color_3377FF), getResources().getDimensionPixelSize(R.dimen.public_space_8px));
        scrollBar.setWidth(getResources().getDimensionPixelSize(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(scrollBar);

        // The listener is attached before the adapter and the initial selection. Tab 0 is then
        // styled directly, so the first tab starts bold without waiting for a page-change
        // callback.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(0, false);
        styleTabItem(0);
    }

    private void initView() {
        cutIcon = findViewById(R.id.mining_sales_iv_cut);
        storeNameText = findViewById(R.id.mining_sales_result_tv_title);
        llTitleStore = findViewById(R.id.mining_sales_ll_layout);
        backLayout = findViewById(R.id.ll_head_back);
        indicatorBg = findViewById(R.id.indicator_bg);
        indicatorView = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp);

        backLayout.setOnClickListener(this);

        searchLayout = findViewById(R.id.lsy_order_ll_search);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a rapid second tap so the search screen is not launched twice.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);

                // Opens search with an empty keyword; the chosen word returns through
                // onActivityResult under REQUEST_CODE_TO_ORDER_SEARCH.
                new LsyOrderSuningIntent(FreightFreeHomeActivity.this).toOrderSearch(FreightFreeHomeActivity.this, "", REQUEST_CODE_TO_ORDER_SEARCH);
            }
        });

        searchText = findViewById(R.id.lsy_order_tv_search);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, including setText from the clear icon and from the search
            // result. It shows the clear icon only for non-empty text and forwards the text to the
            // visible fragment.
            @Override
            public void afterTextChanged(Editable s) {
                String searchStr = searchText.getText().toString();
                if (TextUtils.isEmpty(searchStr)) {
                    clearSearchIcon.setVisibility(View.GONE);
                } else {
                    clearSearchIcon.setVisibility(View.VISIBLE);
                }
                updateCurrentKeyWords(searchStr);
            }
        });

        clearSearchIcon = findViewById(R.id.lsy_order_iv_clear_search);
        clearSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text hides the clear icon through the watcher, and the keyword
                // update then sends "" to the current fragment.
                searchText.setText("");
                updateCurrentKeyWords("");
            }
        });
    }

    /**
     * Only the visible fragment is pushed the word; others can read it later through
     * obtainValue("key_search_word").
     */
    private void updateCurrentKeyWords(String word) {
        if (pagerAdapter != null
                && pagerAdapter.getCurrentFragment() instanceof FreightFreeNewListFragment) {
            ((FreightFreeNewListFragment) pagerAdapter.getCurrentFragment()).updateKeyWords(word);
        }
    }

    /**
     * Example: swiping from tab 0 to tab 1 makes tab 1 bold at 30px, returns tab 0 to normal 26px,
     * then refreshes the fragment now current.
     */
    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        styleTabItem(currentItemPosition);
        normalTabItem(preItemPosition);
		if (pagerAdapter.getCurrentFragment() instanceof FreightFreeNewListFragment) {
			((FreightFreeNewListFragment) pagerAdapter.getCurrentFragment()).update();
		}
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_head_back) {
            finish();
        }
    }

    /**
     * 样式化tab
     */
    private void styleTabItem(int position) {
        // The instanceof check also rejects a null item view, so a position without a tab view is
        // ignored.
        View tabItemView = indicatorView.getItemView(position);
        if (tabItemView instanceof TextView) {
            TextView textView = (TextView) tabItemView;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * 还原样式tab
     */
    private void normalTabItem(int position) {
        View tabItemView = indicatorView.getItemView(position);
        if (tabItemView instanceof TextView) {
            TextView textView = (TextView) tabItemView;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    /**
     * Tapping the title logs the store-change statistic and opens the store picker, passing
     * cutIcon with the anchor view.
     */
    private void bindStoreSwitchClick() {
        llTitleStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_CHANGE_STATS);
                if (null != storeUtil) {
                    storeUtil.showShopPopWindowNew2(v, cutIcon);
                }
            }
        });
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Every network result closes the loading view after the base class has handled it.
        hideLoadingView();
    }

    /**
     * Key lookup for fragments: "key_store_id" gives storeId, "key_search_word" gives the current
     * search text, and any other key gives "".
     */
    @Override
    public String obtainValue(String key) {
        String value = "";
        if (TextUtils.equals("key_store_id", key)) {
            value = storeId;
        } else if (TextUtils.equals("key_search_word", key)) {
            value = searchText.getText().toString();
        }
        return value;
    }

    @Override
    public void onItemClick(View v, FreightFreeListBean.DataBean.OrderListBean t, int position) {
    }
    /**
     * Forwards the event id and store to handleStoreEvent.
     */
    public void onSuningEvent(PSCOrderStoreEvent event) {
        handleStoreEvent(event.getId(), event.getStoreInfo(), event.isInit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both RESULT_OK and the search request code; an empty returned keyword leaves the
        // current search text unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TO_ORDER_SEARCH) {
            String keyWord = data.getStringExtra("key_word");
            if (!TextUtils.isEmpty(keyWord)) {
                searchText.setText(keyWord);
                updateCurrentKeyWords(keyWord);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the base back handling.
        super.onBackPressed();
        finish();
    }

}
