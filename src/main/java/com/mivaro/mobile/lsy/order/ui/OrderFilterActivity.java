/*
 * Shows search results for a keyword from the "key_word" extra by adding a search list fragment to
 * the main body, and repeats the keyword in a tappable search bar. onCreate runs initView,
 * initData, initListener and showView in order: initData writes into the view that initView found,
 * and showView passes the keyword that initData read to the fragment. Tapping the search text
 * opens the search screen with the current text, and a new intent re-reads the keyword and asks
 * the existing fragment to reload. The presenter callbacks are empty.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesListPresenter2;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesList2;

import java.util.ArrayList;

/**
 * 订单筛选
 *
 */

public class OrderFilterActivity extends SuningLsyBaseActivity<MiningSalesListPresenter2, IRequestMiningSalesList2>
        implements IRequestMiningSalesList2 {

    // 顶部导航、搜索栏、返回按钮
    private ImageView backButton;

    /*主体搜索结果*/
    private MiningSalesSearchListFragment searchListFragment;
    private TextView searchKeyView;

    private String keyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_order_filter, R.color.pub_color_FFFFFF);
        initView();
        initData();
        initListener();
        showView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // A missing intent or missing extras leave keyWord null and the search text unchanged, and
        // the fragment is then created with a null keyword.
        if (getIntent() == null) {
            return;
        }
        Bundle b = getIntent().getExtras();
        if (b == null) {
            return;
        }
        keyWord = b.getString("key_word");
        if (!TextUtils.isEmpty(keyWord)) {
            searchKeyView.setText(keyWord);
        }

    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchKeyView = (TextView) findViewById(R.id.tv_searchkey);

    }

    private void initListener() {
        searchKeyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the displayed text, trimmed, so the search screen opens prefilled with
                // the current keyword.
                new LsyOrderSuningIntent(OrderFilterActivity.this).toOrderSearch(searchKeyView.getText().toString().trim());
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showView() {
        // The first argument is an empty string and the second is "0"; onNewIntent passes the same
        // "0" when it reloads.
        searchListFragment = MiningSalesSearchListFragment.newInstance("", "0", keyWord);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_main_body, searchListFragment).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Ignores a new intent that arrives before showView has created the fragment.
        if (searchListFragment == null) {
            return;
        }
        if (intent != null) {
            // initData re-reads keyWord from getIntent() and updates the search text before the
            // fragment is asked to reload.
            initData();
            searchListFragment.handleNewIntent("0", keyWord);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void getStoreList(ArrayList<StoreInfo> storeInfoList) {
    }

    @Override
    public void getStoreListError() {
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public MiningSalesListPresenter2 createPresenter() {
        return new MiningSalesListPresenter2(this);
    }

    @Override
    public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo body) {

    }

    @Override
    public void queryImpOrderNumFailure(BaseRespBean baseRespBean) {

    }
}
