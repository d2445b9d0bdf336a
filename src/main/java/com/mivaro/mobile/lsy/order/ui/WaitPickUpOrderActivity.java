/*
 * Hosts a three-tab list of orders waiting for pickup, filtered by the selected store and a search
 * keyword. onCreate builds the tab titles, registers for events, wires the views in initView and
 * reads the requested tab indexes in initData. The pager's fragments are created only when a store
 * event arrives with its init flag set. Later store changes, a keyword returned from the search
 * screen, or clearing the keyword instead post a RefreshWaitPickUpEvent carrying the current
 * storeCode and keyWord. The more button opens a popup whose items call back into onAllocate and
 * onFeedBackRecords.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent;
import com.mivaro.mobile.lsy.base.util.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.order.custom.viewpagerIndicator.WaitPickUpOrderTabTextWidthColorBar;
import com.mivaro.mobile.lsy.order.event.RefreshWaitPickUpEvent;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.WaitPickUpOrderMoreInfoWindow;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class WaitPickUpOrderActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, WaitPickUpOrderMoreInfoWindow.onFilterItemClickListener {
    private ImageView moreButton;
    private LinearLayout searchLayout;
    private ScrollIndicatorView indicatorView;
    private IndicatorViewPager indicatorViewPager;
    private List<String> tabTitles;
    private PSCGetStoreUtil storeUtil;
    private RelativeLayout headerLayout;
    private ImageView storeImage, clearSearchButton;
    private TextView storeNameView, searchText;
    private WaitPickUpOrderMoreInfoWindow moreInfoWindow;

    /**
     * Shared state read by the fragment factory and by every RefreshWaitPickUpEvent posted here.
     * Both start as empty strings until a store event or a search result replaces them.
     */
    private String storeCode = "", keyWord = "";
    //tab信息,0-全部 1-免费保管中 2-计费中
    private int tabIndex = 0, subTabIndex = 0;

    /**
     * Acts only on events whose id is "event_store_id" and that carry store info. The init event
     * builds the pager, so the fragments are created with the real store code rather than the
     * initial empty string. Later events only broadcast a refresh and leave the existing fragments
     * to reload themselves.
     */
    public void onSuningEvent(PSCOrderStoreEvent event) {
        if (event == null) return;
        if (TextUtils.equals("event_store_id", event.getId()) && event.getStoreInfo() != null) {
            storeNameView.setText(event.getStoreInfo().getStoreName());
            this.storeCode = event.getStoreInfo().getStoreCode();
            if (event.isInit()) {
                initFragments();
            } else {
                EventBusProvider.postEvent(new RefreshWaitPickUpEvent(this.storeCode, this.keyWord));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_wait_pick_up_order, R.color.pub_color_FFFFFF);
        this.tabTitles = createTabTitles();
        // Registering here is what lets onSuningEvent receive the store events that trigger
        // initFragments or the refreshes.
        EventBusProvider.register(this);
        initView();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            // Both indexes default to 0 when the extras are absent. tabIndex is range-checked
            // later in initFragments, while subTabIndex is passed unchanged to the second tab's
            // fragment.
            this.tabIndex = getIntent().getIntExtra("constant_tab_index", 0);
            this.subTabIndex = getIntent().getIntExtra("constant_sub_tab_index", 0);
        }
        // Created after initView has already attached the store click listener, which is why that
        // listener checks storeUtil for null.
        this.storeUtil = new PSCGetStoreUtil(this, false, isMainUser());
    }

    private void initFragments() {
        this.indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                // Only the second tab receives subTabIndex; the first and third always start at
                // sub-tab 0. Any position above 1 yields the third tab's fragment.
                if (position == 0) {//全部
                    return WaitPickUpOrderFragment.createWaitPickUpOrderFragment(0, storeCode, 0);
                } else if (position == 1) {//免费保管中
                    return WaitPickUpOrderFragment.createWaitPickUpOrderFragment(1, storeCode, subTabIndex);
                } else {//计费中
                    return WaitPickUpOrderFragment.createWaitPickUpOrderFragment(2, storeCode, 0);
                }
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(WaitPickUpOrderActivity.this).inflate(R.layout.lsy_order_sales_order_list_tab_name, container, false);
                }
                // The bounds check stops a position past the three titles from throwing. Tab 0 is
                // drawn large and bold here because it is the default selection before any
                // page-change callback restyles the tabs.
                if (tabTitles != null && tabTitles.size() > position) {
                    TextView tabText = (TextView) convertView;
                    tabText.setText(tabTitles.get(position));
                    if (position == 0) {
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                        tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//显示加粗的文本样式
                    }
                }
                return convertView;
            }
        });
        // Indexes outside 0..2 are ignored and the pager stays on its first page, so an extra of 5
        // shows the first tab. A valid index is jumped to without animation.
        if (this.tabIndex >= 0 && this.tabIndex < 3) {
            this.indicatorViewPager.setCurrentItem(tabIndex, false);
        }

        //设置viewPage的缓存界面数
        indicatorViewPager.setPageOffscreenLimit(2);
    }

    private List<String> createTabTitles() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("免费保管中");
        tabTitles.add("计费中");
        return tabTitles;
    }

    private void showMoreInfoWindow() {
        if (this.moreInfoWindow == null) {
            // The popup is built once on first use and then reused, and its item listener is set
            // at creation so every later show keeps it.
            this.moreInfoWindow = new WaitPickUpOrderMoreInfoWindow(this, getResources().getDimensionPixelSize(R.dimen.public_space_200px), ViewGroup.LayoutParams.WRAP_CONTENT);
            this.moreInfoWindow.setFilterPopupItemClickListener(this);
        }
        // Anchors the popup at the top-right of the header and pushes it down by the more button's
        // height plus the status bar height. For example, a 96 px button under a 72 px status bar
        // gives a yoff of 168.
        int yoff = this.moreButton.getHeight() + Utils.getStatusBarHeight(this);
        this.moreInfoWindow.showAtLocation(this.headerLayout, Gravity.TOP | Gravity.RIGHT, 0, yoff);
    }

    protected void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.moreButton = findViewById(R.id.iv_more);
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreInfoWindow();
            }
        });
        this.headerLayout = findViewById(R.id.rl_header);
        this.storeNameView = findViewById(R.id.tv_store_name);
        this.storeImage = findViewById(R.id.iv_store);
        View storeLayout = findViewById(R.id.ll_store);
        storeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeUtil == null) return;
                storeUtil.showShopPopWindowNew2(v, storeImage);
            }
        });

        this.searchLayout = findViewById(R.id.ll_search);
        this.searchText = findViewById(R.id.tv_search);
        this.clearSearchButton = findViewById(R.id.iv_clear_search);
        this.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                Intent intent = new Intent(WaitPickUpOrderActivity.this, WaitPickUpOrderSearchActivity.class);
                // Passes the visible keyword so the search screen opens prefilled. Request code 3
                // is matched again in onActivityResult.
                intent.putExtra("key_word", searchText.getText().toString().trim());
                startActivityForResult(intent, 3);
            }
        });

        this.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both the field and the shown text before posting, so the refresh event
                // carries an empty keyword along with the current store.
                keyWord = "";
                searchText.setText("");
                clearSearchButton.setVisibility(View.GONE);
                EventBusProvider.postEvent(new RefreshWaitPickUpEvent(storeCode, keyWord));
            }
        });
        SViewPager viewPager = findViewById(R.id.viewpager);
        this.indicatorView = findViewById(R.id.indicator);
        this.indicatorViewPager = new IndicatorViewPager(this.indicatorView, viewPager);
        // This limit of 1 holds until initFragments raises it to 2. With 2, every page stays alive
        // once loaded, since no tab is more than two pages from another.
        this.indicatorViewPager.setPageOffscreenLimit(1);
        // Selected and unselected colors are the same, so tab emphasis comes only from the size
        // and weight set in changeTabTitleSize.
        this.indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        int slideDistance = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        WaitPickUpOrderTabTextWidthColorBar scrollBar = new WaitPickUpOrderTabTextWidthColorBar(this, this.indicatorView, getResources().getColor(R.color.pub_color_3377FF), slideDistance, R.drawable.lsy_order_shape_3377ff_r_6);
        this.indicatorViewPager.setIndicatorScrollBar(scrollBar);
        this.indicatorViewPager.setOnIndicatorPageChangeListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 3 is used. An empty keyword hides the clear button
        // and a non-empty one shows it; either way a refresh is posted with the current store.
        if (resultCode == RESULT_OK && requestCode == 3) {
            this.keyWord = data.getStringExtra("key_word");
            this.searchText.setText(this.keyWord);
            if (!TextUtils.isEmpty(this.keyWord)) {
                this.clearSearchButton.setVisibility(View.VISIBLE);
            } else {
                this.clearSearchButton.setVisibility(View.GONE);
            }
            EventBusProvider.postEvent(new RefreshWaitPickUpEvent(this.storeCode, this.keyWord));
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Shrinks the previous tab before enlarging the current one so that only one tab stays
        // emphasized; if both indexes are equal, the second call wins and the tab stays big.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    private void changeTabTitleSize(int position, boolean big) {
        View itemView = indicatorView.getItemView(position);
        // A missing item view or a missing tv_title child simply skips the styling.
        if (itemView == null) return;
        TextView tabTitle = itemView.findViewById(R.id.tv_title);
        if (tabTitle == null) {
            return;
        }
        if (big) {
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//显示加粗的文本样式
        } else {
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//显示正常的文本样式
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Returning true reports the back key as handled once the activity is finishing.
        this.finish();
        return true;
    }

    /**
     * Popup callback that opens the page registered under route "3101" through the module bridge,
     * passing no extra data.
     */
    @Override
    public void onAllocate() {
        //跳转调配管理列表
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "3101", null);
    }

    /**
     * Popup callback that opens the feedback record list through LsyOrderSuningIntent.
     */
    @Override
    public void onFeedBackRecords() {
        //跳转申请反馈列表
        new LsyOrderSuningIntent(this).toNoStockFeedbackRecordActivity();
    }
}
