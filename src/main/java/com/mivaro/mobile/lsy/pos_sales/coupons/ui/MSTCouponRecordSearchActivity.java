/*
 * Searches coupon records by phone number within one tab chosen by the TAB_TYPE extra: "0" uses
 * MSTCouponRecordChildFragment and "1" uses MSTReturnCouponRecordChildFragment. A search is
 * submitted with the button or the Enter/Search key and goes ahead only for a number accepted by
 * isValidPhoneNum. The first search creates that tab's fragment with query type "3"; later
 * searches re-query the same fragment. The activity finishes when no TAB_TYPE value arrives.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.home.view.ClearEditText;

/*
优惠券首页搜索
 */
public class MSTCouponRecordSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private TextView searchButton;
    private ClearEditText searchEditText;
    private ImageView backButton;
    private MSTCouponRecordChildFragment issueFragment;
    private MSTReturnCouponRecordChildFragment returnFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Set once from the intent, so one activity instance only ever uses one of the two fragments.
     */
    private String tabType;
    /**
     * 初始化数据
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getStringExtra("TAB_TYPE") != null) {
            tabType = getIntent().getStringExtra("TAB_TYPE");
        } else {
            // A missing intent, missing extras or a missing TAB_TYPE value closes the screen.
            finish();
        }

    }

    /**
     * 初始化监听事件
     */
    private void initListener() {

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEditText.setOnClickListener(this);
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-up events trigger a search, so one press of Enter or Search runs
                // goSearch once rather than on both down and up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_SEARCH:
                            goSearch();
                            break;
                        default:
                            break;
                    }
                }
                // 此处必须返回false，否则EditText接收不到内容
                return false;
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchEditText = (ClearEditText) findViewById(R.id.search_view);
        searchButton = (TextView) findViewById(R.id.go_search);
        delayShowKeyboad(searchEditText);
    }

    @Override
    public void onClick(View v) {
        // Clicks from the back icon, the search button and the edit text all arrive here and are
        // dispatched by view id.
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.go_search) {
            goSearch();
        } else if (viewId == R.id.search_view) {
            // 设置输入框可以获得焦点
            searchEditText.setFocusableInTouchMode(true);
            // 从输入法获得EditText的焦点
            InputMethodManager imManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void goSearch() {
        // Invalid input shows a toast and sends no request.
        if (!GeneralUtils.isValidPhoneNum(searchEditText.getText().toString())) {
            ToastUtil.showMessage("请输入11位手机号");
            return;
        }
        submitSearch();
        // The keyboard is hidden 200 ms after the search has been submitted.
        searchEditText.postDelayed(new Runnable() {

            @Override
            public void run() {
                hideKeyboard(searchEditText);
            }
        }, 200);
    }

    private void submitSearch() {
        switch (tabType) {
            case "0":
                if (issueFragment == null) {
                    // First search: the fragment is created and its add is committed. The phone
                    // and query type set right after still reach the fragment before it builds its
                    // view, because commit only schedules the transaction, so its first request in
                    // initData already carries them.
                    issueFragment = MSTCouponRecordChildFragment.newInstance("3");
                    addFragment(issueFragment);
                    issueFragment.setmSearchPhone(searchEditText.getText().toString().trim());
                    issueFragment.setQueryType("3");
                } else {
                    // Later searches update the existing fragment's request and send it again
                    // directly.
                    issueFragment.setmSearchPhone(searchEditText.getText().toString().trim());
                    issueFragment.setQueryType("3");
                    issueFragment.requestOrderList();
                }
                break;
            case "1":
                if (returnFragment == null) {
                    // The return tab follows the same first-search pattern: create, add, then set
                    // the phone and query type.
                    returnFragment = MSTReturnCouponRecordChildFragment.newInstance("3");
                    addFragment(returnFragment);
                    returnFragment.setmSearchPhone(searchEditText.getText().toString().trim());
                    returnFragment.setQueryType("3");
                } else {
                    returnFragment.setmSearchPhone(searchEditText.getText().toString().trim());
                    returnFragment.requestOrderList();
                    returnFragment.setQueryType("3");
                }
                break;
        }
    }

    private void addFragment(Fragment to) {
        if (fragmentManager == null) {
            fragmentManager = this.getSupportFragmentManager();
        }
        transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // 先执行尚未完成的事务
        fragmentManager.executePendingTransactions();
        // The fragment is added only once; no hide is needed because the container holds a single
        // fragment on this screen.
        if (!to.isAdded()) {
            transaction.add(R.id.ll_coupon_container, to).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_coupon_search);
        initView();
        initListener();
        initData();
    }

}
