/*
 * Lets the user find an express company by name and passes the chosen one back to the list screen.
 * Each text change starts a quiet search; the keyboard search key or the search button starts an
 * explicit one with a loading view. The presenter answers through showGetListSuccess, noData or
 * loadError. isSearching records whether the latest request was explicit, and only explicit
 * searches show the no-result page. hasSearchText makes answers that arrive after the box was
 * cleared get dropped. Tapping a result posts a GET_SEARCH_RESULT_CHOOSE ExpressEvent with the
 * name and number, then closes this screen; ChooseExpressActivity acts on that event.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter.ResultListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter.SearchExpressListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.SearchExpressListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class ExpressSearchActivity extends SuningLsyBaseActivity<SearchExpressListPresenter, SearchExpressListView> implements SearchExpressListView, View.OnClickListener {
    /**
     * 返回键
     */
    private LinearLayout backButton;
    /**
     * 搜索框
     */
    private EditText searchEdit;
    /**
     * 搜索按钮
     */
    private LinearLayout searchButton;
    /**
     * 结果列表
     */
    private ListView resultList;
    /**
     * 清空搜索键
     */
    private ImageView cancelButton;
    /**
     * 错误/无数据页面
     */
    private PSCCart1ErrorView errorView;
    /**
     * 搜索结果
     */
    List<ExpressBean> resultData = new ArrayList<>();
    /**
     * listview适配器
     */
    private ResultListAdapter resultAdapter;
    /**
     * 是否为主动点击发起的搜索
     */
    private boolean isSearching;
    /**
     * 是否有搜索文本
     */
    private boolean hasSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_search, R.color.white);
        initView();
    }

    private void initView() {
        backButton = (LinearLayout) findViewById(R.id.icon_back);
        searchEdit = (EditText) findViewById(R.id.edit_search_key);
        searchButton = (LinearLayout) findViewById(R.id.icon_search_btn);
        resultList = (ListView) findViewById(R.id.lv_result);
        cancelButton = (ImageView) findViewById(R.id.cancel_search);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        resultAdapter = new ResultListAdapter(this);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes resultData, which is kept in step with the adapter through
                // changeData.
                ExpressEvent expressEvent = new ExpressEvent(ExpressEvent.GET_SEARCH_RESULT_CHOOSE);
                expressEvent.setName(resultData.get(position).getExpressName());
                expressEvent.setCode(resultData.get(position).getExpressNo());
                // No result is set here; the event alone carries the choice back, and the list
                // screen then returns it to its own caller.
                EventBusProvider.postEvent(expressEvent);
                finish();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the key unconsumed, so the keyboard's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchExpress(true);
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Old rows are cleared on every keystroke before a new search, so results for
                // earlier text never stay on screen.
                resultData.clear();
                resultAdapter.changeData(resultData);
                if (TextUtils.isEmpty(s)) {
                    cancelButton.setVisibility(View.GONE);
                    hasSearchText = false;
                } else {
                    hasSearchText = true;
                    cancelButton.setVisibility(View.VISIBLE);
                    // A quiet search sets isSearching to false, so an empty answer while typing
                    // shows no error page.
                    searchExpress(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Restores the cursor that an explicit search hides. Returning false lets the
                // EditText handle the touch as usual.
                searchEdit.setCursorVisible(true);
                if (hasSearchText) {
                    cancelButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    @Override
    public SearchExpressListPresenter createPresenter() {
        return new SearchExpressListPresenter(this);
    }

    /**
     * 调用接口发起请求
     */
    private void searchExpress(boolean isClick) {
        // The flag is set before the blank check, so even a rejected click marks the latest search
        // as explicit.
        isSearching = isClick;
        // An explicit search with blank or whitespace-only text shows a toast and sends nothing. A
        // quiet search is not checked: typing "  " sends an empty string.
        if (isClick && TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getString(R.string.choose_express_search_tip_));
            return;
        }
        if (isClick) {
            // An explicit search shows the loading view and hides the clear button and the cursor
            // until the user touches the box again.
            showLoadingView(true);
            cancelButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            searchEdit.setCursorVisible(false);
        }
        presenter.getSearchExpressList(searchEdit.getText().toString().trim());
    }

    /**
     * 初始化搜索结果
     */
    @Override
    public void showGetListSuccess(List<ExpressBean> data) {
        // Answers that arrive after the text was cleared are ignored, so the list stays empty.
        if (!hasSearchText) {
            return;
        }
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            resultList.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Each answer replaces the previous results rather than adding to them.
            if (resultData.size() > 0) {
                resultData.clear();
            }
            resultData.addAll(data);
            resultAdapter.changeData(resultData);
        } else {
            noData();
        }
    }

    @Override
    public void noData() {
        // Only explicit searches switch to the no-result page; quiet searches leave the current
        // view unchanged.
        if (isSearching) {
            resultList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("没有找到符合条件的快递公司");
            errorView.setErrorImage(R.drawable.search_result_none);
            errorView.hideButton();
        }
    }

    @Override
    public void loadError() {
        // A failed request is shown the same way as an empty result, including the explicit-search
        // condition.
        noData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.icon_back) {
            finish();
        } else if (id == R.id.icon_search_btn) {
            searchExpress(true);
        } else if (id == R.id.cancel_search) {
            // Setting empty text triggers onTextChanged, which clears the results, hides the clear
            // button and resets hasSearchText.
            searchEdit.setText("");
        }
    }
}
