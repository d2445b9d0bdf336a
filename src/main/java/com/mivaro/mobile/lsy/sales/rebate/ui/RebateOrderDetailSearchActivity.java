/*
 * Runs the rebate-order search screen, where the user types a keyword or taps a recent one. The
 * chosen word is saved to history through Utils, returned to the caller as the
 * "constant_search_word" result extra, and the screen then closes. Each time the screen resumes,
 * history is reloaded on a pool thread, cut to the first five entries and posted to
 * messageHandler, which binds the list or hides it. The clear-history footer opens a confirmation
 * dialog that deletes all stored words in the background. initView must run before initListener
 * and initData, because both use the views it finds.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.sales.common.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ClearEditText;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;

/**
 * 有返利订单查询页面
 */

public class RebateOrderDetailSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener{
    private ImageView backImageView;
    private ClearEditText searchEditText;
    private TextView searchTextView;
    private ListView historyListView;
    private TextView clearHistoryTextView;
    private LinearLayout clearHistoryLayout;
    /**
     * Rebuilt from scratch on every non-empty history load; showDialog reads its count.
     */
    private HistoryWordsAdapter historyAdapter;
    /**
     * Rows currently on screen, set only when messageHandler receives a non-empty list; the item
     * click listener indexes into it by position.
     */
    private ArrayList<SearchHistoryBean> historyList;
    private LayoutInflater layoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_rebate_order_detail_search, R.color.pub_color_FFFFFF);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        backImageView = findViewById(R.id.iv_back);
        searchEditText = findViewById(R.id.et_search);
        searchTextView = findViewById(R.id.tv_search);
        historyListView = findViewById(R.id.lv_search_history);
    }

    private void initListener() {
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEditText.setClickListener(new ClearEditText.OnRightClickListener() {
            @Override
            public void onCLickLister() {
                searchEditText.setText("");

            }
        });
        // The field is cleared first and then prefilled from the caller's "constant_search_word"
        // extra, so a previous keyword shows again; a missing or empty extra leaves it blank.
        searchEditText.setText("");
        if (getIntent() != null) {
            String searchKey = getIntent().getStringExtra("constant_search_word");
            if (!TextUtils.isEmpty(searchKey)){
                searchEditText.setText(searchKey);
            }
        }
        searchTextView.setOnClickListener(this);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check keeps any position past the loaded rows, such as the footer's,
                // from indexing out of range.
                if (null != historyList && historyList.size() > position) {
                    String word = historyList.get(position).getHistoryName();
                    addHistoryAndClose(word);
                }
            }
        });
    }

    private void initData() {
        layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent because the ListView takes ownership of it as a footer.
        View v = layoutInflater.inflate(R.layout.lsy_sales_view_orderlist_go_search_list_footer, null);
        clearHistoryTextView = (TextView) v.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) v.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // Passing false makes the footer unselectable, so it never reaches the item click
        // listener. Clearing history goes through the layout's own click handler instead. The
        // footer is added once here in onCreate, before dealHistoryView ever sets an adapter.
        historyListView.addFooterView(v, null, false);
    }

    /**
     * A null or empty list hides the ListView rather than showing it with only the footer.
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> beans) {
        if (null != beans && beans.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(beans, layoutInflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }
    /**
     * 增加历史记录并关闭页面
     * @param word
     */
    private void addHistoryAndClose(String word) {
        SearchHistoryBean history = new SearchHistoryBean();
        history.setHistoryName(word);
        // The word is stored before the result is set, so the next visit to this screen lists it.
        Utils.putHistoryKeyWordsOfRebateOrderDetail(history);
        Intent intent = new Intent();
        intent.putExtra("constant_search_word", word);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Deletes every stored rebate-order history word off the main thread, then sends what 3 to the
     * given handler. messageHandler has no branch for 3, so the visible change comes from the
     * dialog callback hiding the list.
     */
    public static void deleteHistoryWord(final Handler handler) {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfRebateOrderDetail();
                return new ArrayList<>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> strings) {
                super.onPostExecute(strings);
                handler.sendEmptyMessage(3);
            }
        }.execute();
    }
    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                ArrayList<SearchHistoryBean> tempBeans = Utils.getHistoryKeyWordListOfRebateOrderDetail();
                ArrayList<SearchHistoryBean> tempList = new ArrayList<SearchHistoryBean>();
                if (null != tempBeans && tempBeans.size() > 0) {
                    // 最多显示5条历史记录
                    int size = 0;
                    // Caps the list at five entries, taken in the stored order: with 8 stored
                    // words, indexes 0 to 4 are copied, and with 3 stored words all three are
                    // copied.
                    if (tempBeans.size() > 5) {
                        size = 5;
                    } else {
                        size = tempBeans.size();
                    }
                    for (int i = 0; i < size; i++) {
                        // Each copy is a fresh bean that carries only the history name.
                        SearchHistoryBean bean = new SearchHistoryBean();
                        String historyName = tempBeans.get(i).getHistoryName();
                        bean.setHistoryName(historyName);
                        tempList.add(bean);
                    }

                }
                return tempList;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> searchHistoryBeans) {
                super.onPostExecute(searchHistoryBeans);
                // onPostExecute runs on the main thread, and results go through messageHandler:
                // what 1 carries the list and what 2 means there is nothing to show.
                if (null != searchHistoryBeans && searchHistoryBeans.size() > 0) {
                    Message msg = messageHandler.obtainMessage();
                    msg.obj = searchHistoryBeans;
                    msg.what = 1;
                    messageHandler.sendMessage(msg);
                } else {
                    messageHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }
    //隐藏历史记录列表
    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }
    private void showDialog(){
        displayDialog(
                null,
                "确定清空搜索记录？",
                "取消",
                null,
                "确定",
                new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        // The list is hidden only when the adapter already has rows; deletion is
                        // started either way.
                        if (historyAdapter.getCount() > 0)
                            hideHistoryView();
                        deleteHistoryWord(messageHandler);
                    }

                });
    }

    /**
     * Created during construction on the main thread, so it dispatches on the main looper.
     * super.dispatchMessage runs before the switch on msg.what.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // Replaces the rows that the item click listener reads, and stays in step with
                    // the adapter built just below.
                    historyList = (ArrayList<SearchHistoryBean>) msg.obj;
                    dealHistoryView(historyList);
                    break;
                case 2:
                    hideHistoryView();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            // Whitespace-only input trims to empty and produces the toast instead of a search.
            String searchKey = searchEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKey)){
                addHistoryAndClose(searchKey);
                Intent intent = new Intent();
                intent.putExtra("constant_search_word", searchKey);
                setResult(RESULT_OK,intent);
                finish();
            } else {
                ToastUtil.showMessage("请先输入商品编号/订单号/订单行号查询订单");
            }
        } else if (v.getId() == R.id.ll_clear_history) {
            showDialog();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume rather than in onCreate, so deletions and additions
        // made elsewhere show up when the user returns.
        getHistoryWords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != messageHandler) {
            // Drops any history messages still queued for this handler once the activity is
            // destroyed.
            messageHandler.removeCallbacksAndMessages(null);
        }
    }
}
