/*
 * Hosts two list pages in a ViewPager, the already-sampled fragment at index 0 and the
 * to-be-sampled fragment at index 1, with tab headers, plus a right-side drawer of filters for
 * level, category and a start/end date. Tapping a filter only stores the choice in a field; the
 * confirm button passes the stored choices to the fragment on the current page with page index 1.
 * The "type" intent extra picks the starting page ("1" opens index 1), and on a new intent "0"
 * reloads both pages. Both pages also reload on every resume after the first. The presenter fills
 * the category list for the logged-in store's code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.study.live.adapter.FragmentPagerItemAdapter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.adapter.GsCommonSelectAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.StorePrototypePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 展厅管理
 *
 */
public class StorePrototypeActivity extends SuningLsyBaseActivity<StorePrototypePresenter, StorePrototypeView>
        implements StorePrototypeView, View.OnClickListener {

    //已上、待上
    private ViewPager pager;

    /**
     * Tab headers for pages 0 and 1; onPageSelected enlarges and bolds the selected one and shows
     * only its indicator image.
     */
    private TextView tabOne;
    private TextView tabTwo;
    /**
     * Level filter buttons; the chosen one gets the highlighted background through highlightLevel,
     * and reset clears all three.
     */
    private TextView levelS;
    private TextView levelA;
    private TextView levelVs;
    private TextView confirmButton;
    private ImageView tabOneIndicator;
    private ImageView tabTwoIndicator;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * The insertion order in initFragment fixes the page indices (already at 0, new at 1), which
     * onClick, onPageSelected and applyFilter depend on.
     */
    private List<Fragment> pageFragments = new ArrayList<>();
    private StorePrototypeNewFragment newFragment;
    private StorePrototypeAlreadyFragment alreadyFragment;
    private ImageView backIcon;
    private DrawerLayout drawerLayout;
    /**
     * Reset to 1 on each confirm, so filtered results start from the first page.
     */
    private int pageIndex = 1;
    private String typeExtra = "";//"1"时默认打开待上样页，新intent为"0"时刷新列表
    /**
     * Lets onResume skip the resume that follows onCreate, so only later resumes call
     * onShelfnSuccess.
     */
    private boolean firstResume = true;

    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView resetButton;
    /**
     * Holds "S", "A" or "VS" from the level buttons, "" after reset, and null before any choice.
     */
    private String levelCode;
    private Date startDate;
    private Date endDate;

    private ListView categoryList;
    private RelativeLayout loadTimeLayout;
    private TextView loadTimeView;
    private LinearLayout rightLayout;
    private GsCommonSelectAdapter categoryAdapter;
    /**
     * Category id from the adapter's item click; it is "" after reset and null before any choice,
     * and it is only applied on confirm.
     */
    private String catagroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_prototype_manager, false);
        initView();
        initData();
        initFragment();
    }

    @Override
    public StorePrototypePresenter createPresenter() {
        return new StorePrototypePresenter(this);
    }

    /**
     * 获取分类列表
     */
    private void getCategoryList() {
        // Requests the categories for the current store code; the answer arrives in
        // getCategoryListSuccess.
        presenter.getCategoryList(BaseLoginManager.getStoreCode());
    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean bean) {
        // A null or empty response returns early and leaves the adapter's current list unchanged.
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            return;
        }

        if (!GeneralUtils.isNotNull(bean) || !GeneralUtils.isNotNullOrZeroSize(bean.getData())) {
            return;
        }
        categoryAdapter.setData(bean.getData());
    }

    private void initData() {
        categoryAdapter = new GsCommonSelectAdapter(this);
        categoryList.setAdapter(categoryAdapter);
        // onCreate runs initData before initFragment because initFragment reads typeExtra to pick
        // the starting page.
        typeExtra = getIntent().getStringExtra("type");
        getCategoryList();
        // A category tap only records the id; the fragments see it when confirm calls applyFilter.
        categoryAdapter.setOnGridViewItemClickListener(new GsCommonSelectAdapter.OnGridViewItemClickListener() {
            @Override
            public void onGridViewItemClickListener(String catagroupId) {
                StorePrototypeActivity.this.catagroupId = catagroupId;
            }
        });
    }

    private void initFragment() {
        alreadyFragment = StorePrototypeAlreadyFragment.newInstance(0);
        newFragment = StorePrototypeNewFragment.newInstance(1);
        pageFragments.add(alreadyFragment);
        pageFragments.add(newFragment);
        // The added order puts the already-sampled fragment at page 0 and the to-be-sampled
        // fragment at page 1.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pageFragments, null);
        pager.setAdapter(pagerAdapter);
        // Keeps both pages' fragments alive while either one is shown, since request and setData
        // are called on both.
        pager.setOffscreenPageLimit(2);
        // "1" opens the to-be-sampled page; any other value, including null, stays on page 0.
        if (typeExtra != null && typeExtra.equals("1")) {
            pager.setCurrentItem(1);
        }
    }

    private void initView() {
        pager = (ViewPager) findViewById(R.id.coupon_list_viewpage);
        tabOne = (TextView) findViewById(R.id.tv_one);
        tabTwo = (TextView) findViewById(R.id.tv_two);
        levelS = (TextView) findViewById(R.id.tv_level_s);
        levelA = (TextView) findViewById(R.id.tv_level_a);
        levelVs = (TextView) findViewById(R.id.tv_level_vs);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        tabOneIndicator = (ImageView) findViewById(R.id.img_one);
        tabTwoIndicator = (ImageView) findViewById(R.id.img_two);
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        loadTimeView = (TextView) findViewById(R.id.tv_load_time);
        loadTimeLayout = (RelativeLayout) findViewById(R.id.rl_load_time);
        categoryList = (ListView) findViewById(R.id.lv_select);

        tabOne.setOnClickListener(this);
        tabTwo.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        rightLayout = (LinearLayout) findViewById(R.id.ll_right);

        levelS.setOnClickListener(this);
        levelA.setOnClickListener(this);
        levelVs.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        resetButton = (TextView) findViewById(R.id.tv_reset);
        resetButton.setOnClickListener(this);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) { //已上
                    tabOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_30px));
                    tabTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_26px));
                    tabOne.getPaint().setFakeBoldText(true);
                    tabTwo.getPaint().setFakeBoldText(false);
                    tabOneIndicator.setVisibility(View.VISIBLE);
                    tabTwoIndicator.setVisibility(View.GONE);
                } else {
                    tabTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_30px));
                    tabOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_space_26px));
                    tabTwo.getPaint().setFakeBoldText(true);
                    tabOne.getPaint().setFakeBoldText(false);
                    tabTwoIndicator.setVisibility(View.VISIBLE);
                    tabOneIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The drawer starts locked closed so a swipe cannot open it; openDrawer opens it in code,
        // and the listener below unlocks it while it is open and locks it again on close.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }


        });

        startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);

        endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);


        // Picked dates are stored and shown formatted; the fragments only receive them on confirm.
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                startDate = date;
                startTimeView.setText(BgmUtils.formatDate(date));
            }
        });

        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeView.setText(BgmUtils.formatDate(date));
            }
        });
    }

    /**
     * Opens the filter drawer only when it is not already open.
     */
    public void openDrawer() {
        if (!drawerLayout.isDrawerOpen(rightLayout)) {
            drawerLayout.openDrawer(rightLayout);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_one) {
            pager.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_two) {
            pager.setCurrentItem(1);
        } else if (v.getId() == R.id.tv_level_s) {
            levelCode = "S";
            highlightLevel("s");
        } else if (v.getId() == R.id.tv_level_a) {
            levelCode = "A";
            highlightLevel("a");
        } else if (v.getId() == R.id.tv_level_vs) {
            levelCode = "VS";
            highlightLevel("vs");
        } else if (v.getId() == R.id.tv_confirm) {
            applyFilter();
        } else if (v.getId() == R.id.tv_start_time) {

            if (!startTimePicker.isShowing()) {
                // The picker starts at today when the field is empty; otherwise it starts at the
                // shown text parsed back to a Date.
                Date time = TextUtils.isEmpty(startTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(startTimeView.getText().toString());
                startTimePicker.setTime(time);
                startTimePicker.show();
            }
        } else if (v.getId() == R.id.tv_end_time) {
            if (!endTimePicker.isShowing()) {
                Date time = TextUtils.isEmpty(endTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(endTimeView.getText().toString());
                endTimePicker.setTime(time);
                endTimePicker.show();
            }
        } else if (v.getId() == R.id.tv_reset) {
            // Reset clears the stored filters and the level highlights, and the category adapter's
            // selection; nothing reloads until confirm is pressed.
            startDate = null;
            endDate = null;
            levelCode = "";
            levelS.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
            levelA.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
            levelVs.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
            catagroupId = "";
            categoryAdapter.setCatagroupId("");
        }
    }

    /**
     * Takes a lowercase key ("s", "a", "vs"), separate from the uppercase levelCode values; any
     * other key changes no background.
     */
    private void highlightLevel(String levelCode) {
        switch (levelCode) {
            case "s":
                levelS.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
                levelVs.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                levelA.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                break;
            case "a":
                levelA.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
                levelVs.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                levelS.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                break;
            case "vs":
                levelVs.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
                levelS.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                levelA.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                break;
        }
    }

    /**
     * Reloads both pages, then switches to the to-be-sampled page.
     */
    public void getStorePrototypeNewFragment() {
        alreadyFragment.request();
        newFragment.request();
        pager.setCurrentItem(1);
    }

    /**
     * Shows the count in the second tab's label; for example, 5 gives "待上样(5)".
     */
    public void setNum(int num) {
        tabTwo.setText("待上样(" + num + ")");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstResume) {
            onShelfnSuccess();
        }
        firstResume = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the extra through getIntent(), the activity's stored intent, and not through the
        // intent argument.
        if (getIntent() == null) {
            return;
        }
        typeExtra = getIntent().getStringExtra("type");
        // "0" reloads both pages; other values, or a missing extra, leave them as they are.
        if (typeExtra != null && typeExtra.equals("0")) {
            onShelfnSuccess();
        }
    }

    public void onShelfnSuccess() {
        alreadyFragment.request();
        newFragment.request();
    }

    private void applyFilter() {
        drawerLayout.closeDrawer(rightLayout);
        pageIndex = 1;
        int currentItem = pager.getCurrentItem();
        // The page-0 fragment also receives the date range, while the page-1 fragment receives
        // only category and level.
        if (currentItem == 0) {
            alreadyFragment.setData(pageIndex, catagroupId, levelCode, startDate, endDate);
        } else {
            newFragment.setData(pageIndex, catagroupId, levelCode);
        }
    }


    @Override
    public void noData() {

    }


    /**
     * Shows both the load-time text and its container; hideLoadTime hides both again.
     */
    public void showLoadTime() {
        this.loadTimeView.setVisibility(View.VISIBLE);
        loadTimeLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoadTime() {
        this.loadTimeView.setVisibility(View.GONE);
        loadTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadError() {

    }
}
