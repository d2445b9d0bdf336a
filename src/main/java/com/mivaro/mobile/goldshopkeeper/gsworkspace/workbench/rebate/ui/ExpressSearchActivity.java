/*
 * Lets the user search express carriers by text and hands the chosen carrier back through an
 * application-wide event. Each edit of the search box clears the results and, while the box is
 * non-empty, starts a silent search. The search button or the keyboard's search action starts a
 * visible search with a loading view. The presenter answers through showExpressList, onLoadError
 * or showEmpty, and the hasText and searching flags decide which answers change the screen.
 * Tapping a row posts an ExpressEvent of TYPE_FIRST with that carrier's name and number, then
 * closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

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
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter.ResultListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter.ExpressSearchPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.ExpressListView;

import java.util.ArrayList;
import java.util.List;

public class ExpressSearchActivity extends SuningActivity implements View.OnClickListener, ExpressListView {
    private LinearLayout backButton;
    private EditText searchEdit;
    private LinearLayout searchButton;
    private ListView resultList;
    private ResultListAdapter resultAdapter;
    private ImageView clearButton;
    private PSCCart1ErrorView errorView;
    /**
     * Backing list shared with the adapter; the item click indexes it by row position, so it must
     * hold exactly the rows the adapter shows.
     */
    List<ExpressBean> expressList = new ArrayList<>();
    /**
     * True while the search box has text; showExpressList drops results that arrive after the box
     * was emptied.
     */
    private boolean hasText;
    /**
     * True only for a search started by the button or keyboard action; showEmpty shows its empty
     * state only then, so silent searches that find nothing leave the screen unchanged.
     */
    private boolean searching;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_search, false);
        initViews();
    }

    private void initViews() {
        backButton = (LinearLayout) findViewById(R.id.icon_back);
        searchEdit = (EditText) findViewById(R.id.edit_search_key);
        searchButton = (LinearLayout) findViewById(R.id.icon_search_btn);
        resultList = (ListView) findViewById(R.id.lv_result);
        clearButton = (ImageView) findViewById(R.id.cancel_search);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        resultAdapter = new ResultListAdapter(this);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position maps straight into expressList, which holds the adapter's rows
                // in the same order.
                ExpressEvent event = new ExpressEvent(ExpressEvent.TYPE_FIRST);
                event.setExpressName(expressList.get(position).getExpressName());
                event.setExpressNo(expressList.get(position).getExpressNo());
                SuningApplication.getInstance().postEvent(event);
                finish();
            }
        });

        // 软键盘执行按钮
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning false leaves the action unconsumed, so the keyboard's default
                    // handling still runs after the search.
                    search(true);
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
                // Old results are cleared on every keystroke, so rows from the previous text never
                // sit next to the new query while its search is pending.
                expressList.clear();
                resultAdapter.changeData(expressList);
                if (TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(View.GONE);
                    hasText = false;
                } else {
                    hasText = true;
                    clearButton.setVisibility(View.VISIBLE);
                    // This is a silent search: it shows no toast for blank text, no loading view
                    // and does not hide the cursor. Text of only spaces is non-empty here, so it
                    // sends an empty trimmed key.
                    search(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 触摸输入框时恢复光标，有内容时显示清除按钮
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchEdit.setCursorVisible(true);
                if (hasText) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                // Returning false lets the EditText still handle the touch itself, for cursor
                // placement and the keyboard.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_search_btn:
                search(true);
                break;
            case R.id.cancel_search:
                // Emptying the text fires onTextChanged, which hides the clear button and resets
                // hasText, so this needs no extra work.
                searchEdit.setText("");
                break;
        }
    }

    public ExpressSearchPresenter newPresenter() {
        return new ExpressSearchPresenter(this);
    }

    /**
     * 选择快递搜索
     */
    private void search(boolean isVisible) {
        // The latest call sets the mode. A silent search that follows a visible one turns
        // searching back to false.
        searching = isVisible;
        if (isVisible && TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getString(R.string.choose_express_search_tip_));
        } else {
            if (isVisible) {
                // A visible search hides the clear button and the cursor; touching the box shows
                // them again through the touch listener.
                showLoadingView(true);
                clearButton.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
                searchEdit.setCursorVisible(false);
            }
            ((ExpressSearchPresenter) presenter).searchExpress(searchEdit.getText().toString().trim());
        }
    }

    @Override
    public void showExpressList(List<ExpressBean> expressBeen) {
        // A late answer for text the user has since erased is ignored, so the emptied box keeps an
        // empty list.
        if (!hasText) {
            return;
        }
        // A null or empty result goes to showEmpty instead, which shows the empty state only for
        // visible searches.
        if (GeneralUtils.isNotNullOrZeroSize(expressBeen)) {
            resultList.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            if (expressList.size() > 0) {
                expressList.clear();
            }
            expressList.addAll(expressBeen);
            resultAdapter.changeData(expressList);
        } else {
            showEmpty();
        }
    }

    @Override
    public void onLoadError() {
        // Load failures share the empty-state path, so failed silent searches stay silent too.
        showEmpty();
    }

    @Override
    public void showEmpty() {
        if (searching) {
            resultList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(2);
            errorView.setErrorText("没有找到符合条件的快递公司");
            errorView.setErrorImage(R.drawable.search_result_none);
            errorView.show();
        }
    }
}
