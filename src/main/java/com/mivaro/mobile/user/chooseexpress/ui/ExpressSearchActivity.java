/*
 * Searches express companies by name and sends the picked one back through an ExpressEvent. Each
 * change of text triggers a quiet search, and clearing the box drops the results. The search key
 * or button runs the same request marked as user-started, showing loading and hiding the cursor.
 * SearchExpressListPresenter answers with showGetListSuccess, noData or loadError. The searching
 * flag decides whether an empty or failed reply shows the error view, and hasInput drops replies
 * that arrive after the box is cleared.
 */
package com.mivaro.mobile.user.chooseexpress.ui;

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

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.user.chooseexpress.adapter.ResultListAdapter;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressBean;
import com.mivaro.mobile.user.chooseexpress.event.ExpressEvent;
import com.mivaro.mobile.user.chooseexpress.presenter.SearchExpressListPresenter;
import com.mivaro.mobile.user.chooseexpress.view.SearchExpressListView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class ExpressSearchActivity extends SuningLsyBaseActivity<SearchExpressListPresenter, SearchExpressListView>
        implements SearchExpressListView, View.OnClickListener {
    private LinearLayout backLayout;
    private EditText searchEdit;
    private LinearLayout searchButton;
    private ListView resultListView;
    private ImageView cancelSearchIcon;
    private PSCCart1ErrorView errorView;
    private ResultListAdapter resultAdapter;

    /**
     * Backs the adapter. It is cleared on every text change and refilled from each non-empty
     * reply, so row positions in the click listener index into it.
     */
    List<ExpressBean> resultList = new ArrayList<>();
    /**
     * 是否已经点击过搜索
     */
    private boolean searching;
    /**
     * 是否有输入内容
     */
    private boolean hasInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_express_search, false);
        initView();
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.icon_back);
        searchEdit = (EditText) findViewById(R.id.edit_search_key);
        searchButton = (LinearLayout) findViewById(R.id.icon_search_btn);
        resultListView = (ListView) findViewById(R.id.lv_result);
        cancelSearchIcon = (ImageView) findViewById(R.id.cancel_search);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);

        backLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        cancelSearchIcon.setOnClickListener(this);

        resultAdapter = new ResultListAdapter(this);
        resultListView.setAdapter(resultAdapter);
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View childView, int resultPosition, long id) {
                // The event carries the tapped row's name and number; ChooseExpressActivity
                // handles it and returns them to its own caller.
                ExpressEvent event = new ExpressEvent(ExpressEvent.GET_SEARCH_RESULT_CHOOSE);
                event.setName(resultList.get(resultPosition).getExpressName());
                event.setCode(resultList.get(resultPosition).getExpressNo());
                EventBusProvider.postEvent(event);
                finish();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a user search. Returning false lets the
                // editor's default action handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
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
                // 输入框内容发生变化，则将数据恢复为默认值
                resultList.clear();
                // Old results are cleared before any new search, so the list never shows rows from
                // an earlier query.
                resultAdapter.changeData(resultList);
                if (TextUtils.isEmpty(s)) {
                    cancelSearchIcon.setVisibility(View.GONE);
                    hasInput = false;
                } else {
                    hasInput = true;
                    cancelSearchIcon.setVisibility(View.VISIBLE);
                    // A quiet search with searching false, so an empty or failed reply leaves the
                    // screen blank rather than showing the error view.
                    searchExpress(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Restores the cursor that a user search hides. Returning false keeps normal touch
                // handling in the EditText.
                searchEdit.setCursorVisible(true);
                if (hasInput) {
                    cancelSearchIcon.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    /**
     * 查询快递公司
     *
     * @param userClick 是否点击了搜索按钮
     */
    private void searchExpress(boolean userClick) {
        // 置位标志位
        searching = userClick;
        // Blank input after trimming is refused only for user searches, with a hint toast and no
        // request.
        if (userClick && TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            // 用户主动点击搜索按钮
            ToastUtil.showMessage(this, getString(R.string.user_choose_express_search_tip_));
            return;
        }
        // Only user searches show loading and hide the clear icon and cursor; quiet searches
        // change nothing on screen.
        if (userClick) {
            // 用户主动点击搜索按钮
            showLoadingView(true);
            cancelSearchIcon.setVisibility(View.GONE);
            cancelSearchIcon.setVisibility(View.GONE);
            searchEdit.setCursorVisible(false);
        }
        // The query is trimmed, so for example "  abc " is sent as "abc".
        presenter.getSearchExpressList(searchEdit.getText().toString().trim());
    }

    @Override
    public void showGetListSuccess(List<ExpressBean> list) {
        // If the box was emptied while the request ran, the reply is dropped.
        if (!hasInput) {
            return;
        }
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            resultListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            if (resultList.size() > 0) {
                resultList.clear();
            }
            resultList.addAll(list);
            resultAdapter.changeData(resultList);
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        // Failures are shown like empty results, so they too appear only after a user search.
        noData();
    }

    @Override
    public void noData() {
        // Quiet searches while typing never show the error view; the list just stays empty.
        if (searching) {
            resultListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("没有找到符合条件的快递公司");
            errorView.setErrorImage(R.drawable.user_search_result_none);
            errorView.hideButton();
        }
    }

    @Override
    public SearchExpressListPresenter createPresenter() {
        return new SearchExpressListPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.icon_back) {
            finish();
        } else if (v.getId() == R.id.icon_search_btn) {
            searchExpress(true);
        } else if (v.getId() == R.id.cancel_search) {
            // Clearing the text fires onTextChanged, which empties the results and hides this
            // icon.
            searchEdit.setText("");
        }
    }
}
