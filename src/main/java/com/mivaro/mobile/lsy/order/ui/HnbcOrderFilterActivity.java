/*
 * Shows search results for a keyword. The "key_word" extra is written to the search label and
 * passed, with "0", to a search list fragment added to the main body. Tapping the label opens the
 * order search screen with the current label text, and the back icon finishes the activity. When a
 * new intent arrives, initData runs again and the existing fragment gets the keyword through
 * handleNewIntent, so no second fragment is added. Every callback of the list view interface is
 * left empty here.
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

public class HnbcOrderFilterActivity extends SuningLsyBaseActivity<MiningSalesListPresenter2, IRequestMiningSalesList2> implements IRequestMiningSalesList2{

    private HnbcMiningSalesSearchListFragment searchFragment;
    /**
     * Keyword read in initData. It keeps its old value when the intent has no extras.
     */
    private String keyWord;
    private ImageView backButton;
    private TextView searchKeyText;

    /**
     * Must run after initView because it writes into searchKeyText. An empty or missing keyword
     * leaves the label's layout text in place.
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            keyWord = getIntent().getExtras().getString("key_word");
            if (!TextUtils.isEmpty(keyWord)) {
                searchKeyText.setText(keyWord);
            }
        }
    }

    private void initListener() {
        searchKeyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed label text is what gets searched, so an unchanged label repeats the
                // current keyword.
                String searchKey = searchKeyText.getText().toString().trim();
                new LsyOrderSuningIntent(HnbcOrderFilterActivity.this).toOrderSearch(searchKey);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        backButton=findViewById(R.id.iv_back);
        searchKeyText = findViewById(R.id.tv_searchkey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_hnbc_activity_order_filter, R.color.pub_color_FFFFFF);
        // showView runs last so the fragment is created with the keyword read by initData.
        initView();
        initData();
        initListener();
        showView();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only once showView has created the fragment. initData re-reads the keyword from
        // getIntent() and passes it on with "0".
        if (null != searchFragment && null != intent) {
            initData();
            searchFragment.handleNewIntent("0", keyWord);
        }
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
    public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNumVo) {

    }

    @Override
    public void queryImpOrderNumFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public MiningSalesListPresenter2 createPresenter() {
        return new MiningSalesListPresenter2(this);
    }
    
    public void showView(){
        // The fragment is added, not replaced, with "", "0" and the keyword. showView is called
        // only from onCreate, so one fragment is added.
        searchFragment = HnbcMiningSalesSearchListFragment.newInstance("", "0", keyWord);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_main_body, searchFragment).commit();
    }
}
