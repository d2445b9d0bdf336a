/*
 * Lets the user search brands within a category chosen on the previous screen, then returns the
 * picked brand's name and code to that screen. Each edit in the search box sends a quiet query.
 * The keyboard search action or the search button sends one with a loading view. Both kinds go
 * through searchBrands to the presenter, which answers through getCategoryListSuccess, noData or
 * loadError. The brands list is shared by those callbacks, the adapter and the row click handler,
 * so a tapped row is read from it by position. The loading flag set by the latest query decides
 * whether an empty or failed answer shows the error page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsBrandResultListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsChooseBrandPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsChooseBrandView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌界面
 */
public class GsChooseBrandActivity extends SuningLsyBaseActivity<GsChooseBrandPresenter, GsChooseBrandView> implements GsChooseBrandView, View.OnClickListener {

    private LinearLayout backView;
    private EditText searchKeyInput;
    private LinearLayout searchButton;
    private ListView resultList;
    /**
     * 清除搜索内容的按钮
     */
    private ImageView cancelSearchButton;
    /**
     * 报错页
     */
    private PSCCart1ErrorView errorView;
    /**
     * 查询出的品牌的适配器
     */
    private GsBrandResultListAdapter brandAdapter;
    /**
     * Set by every searchBrands call: true for an explicit search, false for one fired by typing;
     * noData only shows the error page when it is true.
     */
    private boolean loading;
    /**
     * Backing list for the adapter; its indexes match the rows, so the row click handler reads the
     * tapped brand from it by position.
     */
    List<GsCategoryListBean.DataListBean> brands = new ArrayList<>();
    /**
     * 品类code
     */
    private String categoryCode;
    /**
     * 是否有搜索关键字
     */
    private boolean hasKeyword;

    @Override
    public GsChooseBrandPresenter createPresenter() {
        return new GsChooseBrandPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:QrN.AHuP6AaAAa_pgcate:100016_pgtitle:定价选择品类品牌页_lsyshopid_roleid_companyid";
    }

    /**
     * 根据搜索关键字查询品牌
     */
    private void searchBrands(boolean b) {
        // Recorded before the request goes out, so the callbacks can tell which kind of search
        // produced the answer.
        loading = b;
        if (b) {
            showLoadingView(true);
            cancelSearchButton.setVisibility(View.GONE);
            cancelSearchButton.setVisibility(View.GONE);
            // The cursor is hidden while an explicit search runs; touching the field shows it
            // again in the touch listener set up in initView.
            searchKeyInput.setCursorVisible(false);
        }
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        // The keyword is trimmed before sending; typing-triggered searches never send a blank
        // keyword, because onTextChanged skips the request for blank text.
        nameValuePairList.add(new BasicNameValuePair("keyword", searchKeyInput.getText().toString().trim()));
        // categoryCode stays null when the starting intent carried no extras, and it is sent that
        // way.
        nameValuePairList.add(new BasicNameValuePair("categoryCode", categoryCode));
        presenter.getBatchBrandList(nameValuePairList);
    }

    /**
     * 获取品类列表成功
     *
     * @param data 品类列表
     */
    @Override
    public void getCategoryListSuccess(List<GsCategoryListBean.DataListBean> data) {
        // A null or empty answer falls through to noData instead of clearing the current rows
        // here.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            resultList.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // The same list object is cleared and refilled, so the adapter keeps working on the
            // list the click handler indexes.
            if (brands.size() > 0) {
                brands.clear();
            }
            brands.addAll(data);
            brandAdapter.changeData(brands);
        } else {
            noData();
        }
    }

    /**
     * 网络错误
     */
    @Override
    public void loadError() {
        // Failures are shown exactly like empty results, so they too depend on the loading flag.
        noData();
    }

    /**
     * 查询无数据
     */
    @Override
    public void noData() {
        // After a typing-triggered search nothing changes here: onTextChanged already emptied the
        // rows, so an empty answer just leaves no rows instead of the error page.
        if (loading) {
            resultList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(GsGoodsPricingCanstants.SEARCH_BRAND_NULL);
            errorView.setErrorImage(R.drawable.search_result_none);
            errorView.hideButton();
        }

    }

    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The category code from the caller limits the brand query; without extras it stays
            // null.
            categoryCode = getIntent().getExtras().getString(GsGoodsPricingCanstants.CATEGORY_CODE);
        }
        backView = (LinearLayout) findViewById(R.id.icon_back);
        searchKeyInput = (EditText) findViewById(R.id.edit_search_key);
        searchButton = (LinearLayout) findViewById(R.id.icon_search_btn);
        resultList = (ListView) findViewById(R.id.lv_result);
        cancelSearchButton = (ImageView) findViewById(R.id.cancel_search);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);
        backView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        cancelSearchButton.setOnClickListener(this);
        brandAdapter = new GsBrandResultListAdapter(this);
        resultList.setAdapter(brandAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A null entry at the tapped position is ignored and the screen stays open.
                if (GeneralUtils.isNull(brands.get(i))) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(GsGoodsPricingCanstants.BRAND_NAME, brands.get(i).getName());
                intent.putExtra(GsGoodsPricingCanstants.BRAND_CODE, brands.get(i).getCode());
                // Result code 103 carries the brand name and code back to the screen that started
                // this one; finish hands control back there.
                setResult(103, intent);
                finish();
            }
        });
        searchKeyInput.setHint(R.string.gs_goods_price_batch_brand_hint);
        searchKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false lets the editor's own handling of the action continue after the
                // search starts.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchBrands(true);
                }
                return false;
            }
        });
        searchKeyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit empties the shown results first, so rows for the old keyword never
                // stay up while the new query is pending.
                brands.clear();
                brandAdapter.changeData(brands);
                // Blank or spaces-only text hides the clear button and sends no request; emptying
                // the box with the clear button ends here too.
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    cancelSearchButton.setVisibility(View.GONE);
                    hasKeyword = false;
                } else {
                    hasKeyword = true;
                    cancelSearchButton.setVisibility(View.VISIBLE);
                    // Each non-blank edit sends a request without the loading view, so typing "ab"
                    // sends one query for "a" and one for "ab".
                    searchBrands(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchKeyInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the field restores the cursor and brings back the clear button only
                // when text is present; returning false lets the EditText still handle the touch.
                searchKeyInput.setCursorVisible(true);
                if (hasKeyword) {
                    cancelSearchButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_search_btn:
                searchBrands(true);
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.cancel_search:
                // Setting empty text runs onTextChanged, which clears the results and hides this
                // button.
                searchKeyInput.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No query is sent on start; the list stays empty until the user types or searches.
        setContentView(R.layout.activity_express_search, R.color.white);
        initView();
    }
}
