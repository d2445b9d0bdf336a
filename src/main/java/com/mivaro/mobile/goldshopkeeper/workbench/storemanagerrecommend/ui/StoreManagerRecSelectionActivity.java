/*
 * Shows search results in two swipeable tabs and lets the user go back to the search screen.
 * onCreate reads the intent extras into fields. initView then passes those fields to
 * StoreManagerRecSelectionFragmentAdapter and links the ScrollIndicatorView tabs to the ViewPager
 * through an IndicatorViewPager. The searchKey field is the shared state: searchKeyView shows it,
 * onSuningEvent replaces it, and the current fragment receives it through SearchResultRefresher
 * whenever a new key arrives or the tab changes. Both search entry points start SMRSearchActivity
 * with the filter context and finish this activity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.StoreManagerRecSelectionFragmentAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus.SMRdoSearchEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class StoreManagerRecSelectionActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {

    private ViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    private StoreManagerRecSelectionFragmentAdapter fragmentAdapter;
    /**
     * Current keyword. initData sets it, onSuningEvent replaces it and tapping the key view clears
     * it; each tab switch passes it to the visible fragment.
     */
    private String searchKey;
    private TextView searchKeyView;
    private boolean enterShareBill;
    private String shareBillActivityId;
    private String categoryName;
    private String categoryCode;
    private String isFromSelection;
    private String proNameToReplace;
    private String proIdToReplace;
    private boolean isExchange;
    private String cmmdtyId;
    private String singlePosterGoodCode;
    private String goodsName;
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt in initData also returns 0 when the
     * key is absent.
     */
    private int posterType = 0;
    /**
     * Starts as an empty string rather than null, so the adapter still receives non-null times
     * when the intent has no extras.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manager_search_result, R.color.pub_color_FFFFFF);
        setSatelliteMenuVisible(false);
        // initData must run before initView, because initView hands the fields read from the
        // extras to the adapter and to the key view.
        initData();
        initView();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras every String field stays null. TextUtils.isEmpty and TextUtils.equals
        // treat null as absent, so the key view is hidden and the selection flag passed to the
        // adapter is false.
        if (extras != null) {
            searchKey = extras.getString("store_manager_search_key", "");
            enterShareBill = extras.getBoolean("enter_share_bill", false);
            isExchange = extras.getBoolean("is_exchange", false);
            shareBillActivityId = extras.getString("enter_share_bill_activity_id", "");
            cmmdtyId = extras.getString("cmmdtyId", "");
            singlePosterGoodCode = extras.getString("singlePosterGoodCode", "");
            goodsName = extras.getString("goodsName", "");
            posterType = extras.getInt("posterType");
            startTime = extras.getString("startTime", "");
            endTime = extras.getString("endTime", "");
            isFromSelection = extras.getString("store_manager_is_from_selection", "");
            categoryCode = extras.getString("store_manager_category_code", "");
            categoryName = extras.getString("store_manager_category_name", "");
            proIdToReplace = extras.getString("store_manager_pro_id_to_replace", "");
            proNameToReplace = extras.getString("store_manager_pro_name_to_replace", "");
        }
    }

    private void initView() {
        ImageView backView = findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        indicatorView = findViewById(R.id.siv);
        indicatorView.setSplitAuto(false);
        viewPager = findViewById(R.id.content);
        // The adapter is built with the field values as they are now. Strings are immutable, so a
        // later change to searchKey reaches the fragments only through the refresh methods. The
        // boolean argument is true only when isFromSelection equals "0".
        fragmentAdapter = new StoreManagerRecSelectionFragmentAdapter(getSupportFragmentManager(), getTabNames(), TextUtils.equals(isFromSelection, "0"), searchKey, categoryCode, categoryName, proIdToReplace, proNameToReplace, enterShareBill, isExchange, shareBillActivityId, singlePosterGoodCode, cmmdtyId, goodsName, posterType, this, startTime, endTime);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5),
                (int) getResources().getDimension(R.dimen.public_space_8px));
        int widthScroller = (int) getResources().getDimension(R.dimen.public_space_30px);
        colorBar.setWidth(widthScroller);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // Only two tabs exist, so a limit of 2 already exceeds the page count.
        indicatorViewPager.setPageOffscreenLimit(2);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(fragmentAdapter);
        LinearLayout fixedIndicatorView = indicatorView.getFixedIndicatorView();
        int paddingLeft = fixedIndicatorView.getPaddingLeft();
        int paddingTop = fixedIndicatorView.getPaddingTop();
        int paddingRight = fixedIndicatorView.getPaddingRight();
        int paddingBottom = fixedIndicatorView.getPaddingBottom();
        // Adds 10 px below the existing padding; for example, a bottom padding of 4 becomes 14.
        fixedIndicatorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + 10);
        // Styles the first tab as selected once the adapter is set. If no item view exists yet,
        // the null checks in setTabSelectedStyle turn this into a no-op.
        setTabSelectedStyle(0);
        // searchKeyView is assigned further down, but this listener reads it only when clicked,
        // after initView has finished.
        findViewById(R.id.search_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreManagerRecSelectionActivity.this, SMRSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("store_manager_is_from_selection", isFromSelection);
                // Sends whatever text the key view holds, which is the latest key set by initView
                // or onSuningEvent.
                bundle.putString("store_manager_to_search_key", searchKeyView.getText().toString());
                bundle.putBoolean("is_exchange", isExchange);
                bundle.putString("cmmdtyId", cmmdtyId);
                bundle.putString("singlePosterGoodCode", singlePosterGoodCode);
                bundle.putString("goodsName", goodsName);
                bundle.putBoolean("enter_share_bill", enterShareBill);
                bundle.putString("enter_share_bill_activity_id", shareBillActivityId);
                bundle.putString("store_manager_category_code", categoryCode);
                bundle.putString("store_manager_category_name", categoryName);
                bundle.putString("store_manager_pro_id_to_replace", proIdToReplace);
                bundle.putString("store_manager_pro_name_to_replace", proNameToReplace);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here lets the search screen replace this activity instead of stacking
                // on top of it.
                finish();
            }
        });
        searchKeyView = findViewById(R.id.search_key_tv);
        if (TextUtils.isEmpty(searchKey)) {
            searchKeyView.setVisibility(View.GONE);
        } else {
            searchKeyView.setVisibility(View.VISIBLE);
            searchKeyView.setText(searchKey);
        }
        // Tapping the key view drops the keyword: searchKey is cleared, the view is hidden, and
        // the search screen opens without a store_manager_to_search_key extra.
        searchKeyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKey = "";
                searchKeyView.setVisibility(View.GONE);
                Intent intent = new Intent(StoreManagerRecSelectionActivity.this, SMRSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("store_manager_is_from_selection", isFromSelection);
                bundle.putBoolean("is_exchange", isExchange);
                bundle.putString("cmmdtyId", cmmdtyId);
                bundle.putString("singlePosterGoodCode", singlePosterGoodCode);
                bundle.putString("goodsName", goodsName);
                bundle.putBoolean("enter_share_bill", enterShareBill);
                bundle.putString("enter_share_bill_activity_id", shareBillActivityId);
                bundle.putString("store_manager_category_code", categoryCode);
                bundle.putString("store_manager_category_name", categoryName);
                bundle.putString("store_manager_pro_id_to_replace", proIdToReplace);
                bundle.putString("store_manager_pro_name_to_replace", proNameToReplace);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Moves the bold, larger style from preItem to currentItem, then asks the newly current
     * fragment to refresh with the unchanged searchKey.
     */
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        setTabSelectedStyle(currentItem);
        setTabNormalStyle(preItem);
        refreshCurrentBySwitchTab(searchKey);
    }

    /**
     * Resets a tab label to 26px normal weight. The null checks let it run safely for a position
     * that has no item view or no label.
     */
    private void setTabNormalStyle(int position) {
        if (indicatorView != null) {
            View view = indicatorView.getItemView(position);
            if (view != null) {
                TextView tv = view.findViewById(R.id.tv_evaluate_manage_indicator);
                if (tv != null) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    Typeface currentTF = Typeface.defaultFromStyle(Typeface.NORMAL);
                    tv.setTypeface(currentTF);
                }
            }
        }
    }

    /**
     * Mirrors setTabNormalStyle with 30px bold text; both look up the same
     * tv_evaluate_manage_indicator id inside the tab item view.
     */
    private void setTabSelectedStyle(int position) {
        if (indicatorView != null) {
            View view = indicatorView.getItemView(position);
            if (view != null) {
                TextView tv = view.findViewById(R.id.tv_evaluate_manage_indicator);
                if (tv != null) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    Typeface currentTF = Typeface.defaultFromStyle(Typeface.BOLD);
                    tv.setTypeface(currentTF);
                }
            }
        }
    }


    /**
     * 通知当前页面按新的搜索词刷新
     */
    private void refreshCurrentByKey(String currentKey) {
        // Guards calls made before initView has built the adapter. A current fragment that does
        // not implement SearchResultRefresher is skipped without error.
        if (fragmentAdapter == null) {
            return;
        }
        Fragment fragment = fragmentAdapter.getCurrentFragment();
        if (fragment instanceof SearchResultRefresher) {
            ((SearchResultRefresher) fragment).refreshDataByKey(currentKey);
        }
    }

    /**
     * 切换标签后通知当前页面刷新
     */
    private void refreshCurrentBySwitchTab(String currentKey) {
        // Same guards as refreshCurrentByKey; only the callback differs, so a fragment can treat a
        // tab switch differently from a new keyword.
        if (fragmentAdapter == null) {
            return;
        }
        Fragment fragment = fragmentAdapter.getCurrentFragment();
        if (fragment instanceof SearchResultRefresher) {
            ((SearchResultRefresher) fragment).refreshDataBySwitchTab(currentKey);
        }
    }

    /**
     * Two fixed titles. Their order decides which one sits at position 0, the tab initView styles
     * as selected.
     */
    private List<String> getTabNames() {
        List<String> list = new ArrayList<>();
        list.add("\u95e8\u5e97\u73b0\u8d27");
        list.add("\u96f6\u552e\u4e91");
        return list;
    }

    @Override
    public String getStatisticsTitle() {
        // Constant page tag string; nothing in it depends on the intent.
        return "pageid:bG3JUqAaAa_pgcate:10001_pgtitle:\u4e91\u8d27\u67b6\u7206\u6b3e\u641c\u7d22\u9875_lsyshopid_roleid";
    }

    /**
     * An empty or null key is ignored, so events can set the shown key but never clear it. A null
     * searchKeyView means initView has not run yet, and the event is dropped.
     */
    public void onSuningEvent(SMRdoSearchEvent event) {
        if (searchKeyView != null && event != null) {
            if (!TextUtils.isEmpty(event.getSearchKey())) {
                searchKey = event.getSearchKey();
                searchKeyView.setText(searchKey);
                searchKeyView.setVisibility(View.VISIBLE);
                // Only the visible fragment refreshes now; the other tab receives the key through
                // refreshCurrentBySwitchTab when it becomes current.
                refreshCurrentByKey(searchKey);
            }
        }
    }
}
