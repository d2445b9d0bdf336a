/*
 * Search page where the user types a product name, queries the shared commodity list through
 * FullStaffShareController and shows the shops it returns in a pull-to-refresh expandable list.
 * doSearch is the single entry for every search trigger: the keyboard search key, a tap on a
 * history entry, pull-down, a refresh event and a successful cancel-share. The query result comes
 * back through the onGetCommodityListByCommodityName callbacks, which fill or clear the shop
 * adapter. Keywords are kept in a history of at most five, stored oldest first in CacheData and
 * mirrored newest first in mHistoryList for the history list.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SearchHistoryAdapter;
import com.mivaro.newpos.adapter.SelectionPoolShopAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.FullShareContant;
import com.mivaro.newpos.control.FullStaffShareController;
import com.mivaro.newpos.entity.RefreshFullShareEvent;
import com.mivaro.newpos.entity.twiceshare.SceneModel;
import com.mivaro.newpos.entity.twiceshare.ShopModel;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索页.
 */
public class SelectionPoolSearchActivity extends BaseActivity implements View.OnClickListener,
        SelectionPoolShopAdapter.OnSelectionPoolShopAdapterBack,
        FullStaffShareController.OnQueryCommodityListByCommodityNameCallBack,
        FullStaffShareController.OnCancelShareCallBack, PullToRefreshBase.OnRefreshListener2<ExpandableListView>,
        SelectionPoolShopAdapter.OnCancelShareCallBack {
    private View backView;
    private EditText mEditText;
    private PullToRefreshExpandableListView expandableListView;
    private RelativeLayout noResultLayout;
    private TextView noResultTextView;
    private ListView mHistoryListView;
    private SelectionPoolShopAdapter shopAdapter;
    private SearchHistoryAdapter mHistoryAdapter;
    private ImageView mClearView;
    /**
     * Display copy of the stored history in reverse order (newest first); the history adapter is
     * built on this same list, so it is refilled in place rather than replaced.
     */
    private List<String> mHistoryList = new ArrayList<>();
    // 搜索键监听
    private TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling for
            // the action still runs after the search starts.
            return false;
        }
    };
    // 输入框联动监听
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String content = mEditText.getText().toString();
            // When the filter changes the text, setText re-enters this watcher; the recursion ends
            // once the field already holds the filtered text. The cursor is then moved to the end.
            String newContent = CommonUtil.stringFilter(content);
            if (!content.equals(newContent)) {
                mEditText.setText(newContent);
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while there is text, so emptying the field through the
            // icon also hides the icon.
            mClearView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selpool_search;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("全员带单搜索页", "aQHPRgaAaa");
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, the back click is logged with element "3" before finishing.
        doBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RefreshFullShareEvent event) {
        doSearch();
    }

    private void initView() {
        backView = findViewById(R.id.rl_back);
        expandableListView = (PullToRefreshExpandableListView) findViewById(R.id.expandableListView_search);
        mHistoryListView = (ListView) findViewById(R.id.lv_history);
        mEditText = (EditText) findViewById(R.id.et_search_content);
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setOnEditorActionListener(mActionListener);
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the input brings the history list back, but only if it has entries;
                // returning false lets the EditText still take focus and place the cursor.
                if (mHistoryAdapter.getCount() != 0) {
                    mHistoryListView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{FullShareContant.FULL_SHARE_PAGEID, FullShareContant.SEARCH_OP_MODID, "2"});

                // Positions include header rows, so the header count is subtracted; a negative
                // result (a tap on a header) falls back to the first, newest entry. For example,
                // with one header, position 1 gives index 0.
                int index = position - mHistoryListView.getHeaderViewsCount();
                String key = mHistoryList.get(index >= 0 ? index : 0);
                mEditText.setText(key);
                mEditText.setSelection(key.length());
                doSearch();
            }
        });
        mClearView = (ImageView) findViewById(R.id.input_right_clear);
        mClearView.setOnClickListener(this);
        noResultLayout = (RelativeLayout) findViewById(R.id.rl_no_result);
        noResultTextView = (TextView) findViewById(R.id.textview_no_result);
        // Once a failed search clears the adapter, this empty view shows the message set in the
        // failure callback.
        expandableListView.setEmptyView(noResultLayout);
        expandableListView.setOnRefreshListener(this);
        expandableListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        backView.setOnClickListener(this);
    }

    private void initData() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shopAdapter = new SelectionPoolShopAdapter(this, this);
        expandableListView.getRefreshableView().setAdapter(shopAdapter);

        mHistoryList.clear();
        mHistoryList.addAll(CacheData.getFullStaffSearchHistoryList(this));
        // Reversed so that the most recent keyword appears at the top; the history list is shown
        // only when at least one keyword exists.
        Collections.reverse(mHistoryList);
        mHistoryAdapter = new SearchHistoryAdapter(this, mHistoryList);
        mHistoryListView.setAdapter(mHistoryAdapter);
        if (mHistoryAdapter.getCount() != 0) {
            mHistoryListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                doBack();
                break;
            case R.id.rl_search:
                doSearch();
                break;
            case R.id.input_right_clear:
                mEditText.setText("");
                break;
            default:
                break;
        }
    }

    private void doBack() {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{FullShareContant.FULL_SHARE_PAGEID, FullShareContant.SEARCH_OP_MODID, "3"});
        finish();
    }

    private void doSearch() {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{FullShareContant.FULL_SHARE_PAGEID, FullShareContant.SEARCH_OP_MODID, "1"});

        String keyword = mEditText.getText().toString();
        // An empty keyword starts no query, but the refresh is still completed so that a pull-down
        // spinner stops.
        if (TextUtils.isEmpty(keyword)) {
            expandableListView.onRefreshComplete();
            return;
        }
        hideSoftInput();
        mHistoryListView.setVisibility(View.GONE);
        // The keyword is saved before the query is sent, so it enters the history even if the
        // search fails.
        saveKeyword(keyword);
        // The activity is passed as the callback, so the result arrives in
        // onGetCommodityListByCommodityNameSucess or onGetCommodityListByCommodityNameFail.
        FullStaffShareController.getInstance().queryCommodityListByCommodityName(this, keyword, this);
    }

    private void hideSoftInput() {
        try {
            InputMethodManager methodManager = (InputMethodManager) SelectionPoolSearchActivity.this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        } catch (Exception e) {
            LogUtil.je("hideSoftInput", e);
        }
    }

    /**
     * 存搜索关键字.
     */
    private void saveKeyword(String keyword) {
        // The cached list is edited directly and CacheData is then asked to save. The stored order
        // is oldest first, and each branch rebuilds mHistoryList reversed.
        List<String> list = CacheData.getFullStaffSearchHistoryList(this);
        if (list.contains(keyword)) {
            // Example: with stored [a,b,c,d,e], searching "c" gives [a,b,d,e,c], which is shown as
            // c,e,d,b,a. The history size does not change.
            list.remove(list.indexOf(keyword));// 去掉旧的，然后添加在尾部
            list.add(keyword);
            CacheData.saveFullStaffSearchHistoryList(this);
            mHistoryList.clear();
            mHistoryList.addAll(list);
            Collections.reverse(mHistoryList);
            mHistoryAdapter.notifyDataSetChanged();
            return;
        }

        if (list.size() >= 5) {
            // Example: with stored [a,b,c,d,e], searching "f" drops "a" and gives [b,c,d,e,f].
            // This keeps the history at five entries.
            list.remove(0);// 删除最旧的那个
        }
        if (!TextUtils.isEmpty(keyword)) {
            list.add(keyword);
            CacheData.saveFullStaffSearchHistoryList(this);
            mHistoryList.clear();
            mHistoryList.addAll(list);
            Collections.reverse(mHistoryList);
            mHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickShare(SceneModel familyModel) {
        FullStaffShareController.getInstance().isCanShare(this, familyModel);
    }

    @Override
    public void onClickToDetail(SceneModel familyModel) {
        FullShareCmmdtyDetailActivity.toFullShareCmmdtyDetailPage(this, familyModel);
    }

    @Override
    public void onClickCancelShare(SceneModel familyModel, int position) {
        if (familyModel == null) {
            return;
        }
        // A null model is ignored. On success, onCancelShareSuccess reruns the current search so
        // the list reflects the cancelled share.
        FullStaffShareController.getInstance().cancelShare(this, familyModel.getSceneCode(), this);
    }

    @Override
    public void onCancelShareSuccess() {
        doSearch();
    }

    @Override
    public void onCancelShareFail(String result) {
        showError(result);
    }

    @Override
    public void onGetCommodityListByCommodityNameFail(String result) {
        expandableListView.onRefreshComplete();
        // The server message replaces the no-result text, and the shop data is cleared so that the
        // empty view becomes visible.
        noResultTextView.setText(result);
        if (shopAdapter != null && shopAdapter.getData() != null) {
            shopAdapter.getData().clear();
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetCommodityListByCommodityNameSucess(List<ShopModel> datas) {
        expandableListView.onRefreshComplete();
        mHistoryListView.setVisibility(View.GONE);
        shopAdapter.setData(datas);
        shopAdapter.notifyDataSetChanged();
        // The first group is opened so that the top shop's items are visible without a tap.
        expandableListView.getRefreshableView().expandGroup(0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // Pull-down repeats the search with the current field text. Because the mode is
        // PULL_FROM_START, the pull-up handler below does nothing.
        doSearch();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {

    }
}
