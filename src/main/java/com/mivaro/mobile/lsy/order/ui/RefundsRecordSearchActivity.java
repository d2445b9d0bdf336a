/*
 * Lets the user type or pick a keyword for searching refund records. The keyword is saved to the
 * stored refund history, the screen closes, and a RefundSearchKeyWord event carrying the keyword
 * is posted. Each onResume loads up to five stored words in a background task, whose result
 * reaches historyHandler as message 1 (show the list) or message 2 (hide it). Tapping a history
 * row, the search button or the keyboard search action all end in addHistoryAndClose, and the
 * overridden finish hides the soft keyboard first. The list footer opens a confirm dialog that
 * hides the list and deletes every stored refund keyword in the background.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.order.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.order.custom.ClearEditText;
import com.mivaro.mobile.lsy.order.event.RefundSearchKeyWord;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

public class RefundsRecordSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private LinearLayout backView;
    private TextView searchButton;
    private ClearEditText searchView;
    private ListView historyListView;
    private TextView clearHistoryText;
    private LinearLayout clearHistoryLayout;
    private HistoryWordsAdapter historyAdapter;
    /**
     * Holds the list last delivered through message 1. The item click listener reads it to map a
     * tapped row back to its keyword, and it stays null until the first non-empty load.
     */
    private ArrayList<SearchHistoryBean> historyList;

    private LayoutInflater inflater;
    private Context context;

    /**
     * Because dispatchMessage is overridden and calls super first, normal callback or
     * handleMessage handling still runs before this switch. what 1 carries the capped history list
     * in obj; what 2 means there is nothing to show.
     */
    private Handler historyHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {

                case 1:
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_refunds_record_search, R.color.pub_color_FFFFFF);
        // Resize mode shrinks the window's content area when the soft keyboard opens, instead of
        // panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = this;
        inflater = LayoutInflater.from(this);
        initView();
        if (getIntent() != null) {
            String keyWord = getIntent().getStringExtra("key_word");
            // A non-empty key_word extra pre-fills the box and moves the cursor after it; for "tv"
            // the selection is set to 2.
            if (!TextUtils.isEmpty(keyWord)) {
                searchView.setText(keyWord);
                searchView.setSelection(keyWord.length());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the history every time the screen comes
        // back to the foreground.
        getHistoryWords();
    }

    private void initView() {
        backView = (LinearLayout) findViewById(R.id.ll_back_view);
        searchButton = (TextView) findViewById(R.id.go_search);
        searchView = (ClearEditText) findViewById(R.id.search_view);
        historyListView = (ListView) findViewById(R.id.lv_search_history);

        backView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // The keyboard's action key becomes search. The listener returns false in every case, so
        // the event is not consumed and default editor handling still runs after goSearch.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                return false;
            }
        });
        searchView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The right-hand clear icon appears only while there is text; the left-hand search
                // icon is kept in both cases.
                if (!TextUtils.isEmpty(s)) {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, R.mipmap.lsy_order_cancel_search, 0);
                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString().trim();
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key;
                // The bound check ignores any position that does not map into historyList,
                // including when the list is still null.
                if (historyList != null && historyList.size() > position) {
                    SearchHistoryBean bean = historyList.get(position);
                    key = bean.getHistoryName();
                    addHistoryAndClose(key);
                }
            }
        });
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        // Focus is requested so the caret sits in the search box as soon as the screen opens.
        searchView.requestFocus();
        View footerView = inflater.inflate(R.layout.lsy_order_view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) footerView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) footerView.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // The footer is added with isSelectable false, so it never fires the item listener; its
        // own layout click opens the clear dialog. It is attached here, before dealHistoryView
        // sets any adapter, and it is hidden together with the whole ListView.
        historyListView.addFooterView(footerView, null, false);
    }

    private void goSearch() {
        // Only null or zero-length text is rejected with a toast. The text is passed on untrimmed,
        // so leading or trailing spaces become part of the saved keyword.
        CharSequence text = searchView.getText();
        String key = null;
        if (text != null && !TextUtils.isEmpty(text.toString())) {
            key = text.toString();
        } else {
            displayToast(getResources().getString(R.string.lsy_order_please_input_keyword));
            return;
        }

        if (!TextUtils.isEmpty(key)) {
            addHistoryAndClose(key);
        }
    }

    private void addHistoryAndClose(String keyword) {
        // The keyword is stored first, then the event carries it to subscribers of
        // RefundSearchKeyWord. finish only schedules the close, so the post after it still runs.
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setHistoryName(keyword);
        Utils.putHistoryKeyWordsOfRefund(bean);
        finish();
        EventBusProvider.postEvent(new RefundSearchKeyWord(keyword));
    }

    private void dealHistoryView(ArrayList<SearchHistoryBean> data) {
        // A fresh adapter is built for every load instead of updating the old one. A null or empty
        // list hides the list view, footer included.
        if (data != null && data.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(data, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // Hiding the keyboard before super.finish covers every exit: back view, search and history
        // taps.
        HideKeyboard(searchView);
        super.finish();
    }

    /**
     * 隐藏软键盘
     *
     * @param view view
     */
    private void HideKeyboard(View view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive skips the hide call when no view is being served by the input method; flag 0
        // hides the keyboard without conditions.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    private void getHistoryWords() {
        // Reads the stored refund keywords in doInBackground on the pool executor and copies only
        // each item's name into new beans. The cap is 5, so 8 stored words give the first 5 and 3
        // stored words give all 3.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {

            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                ArrayList<SearchHistoryBean> tmpData = Utils.getHistoryKeyWordOfRefunds();
                ArrayList<SearchHistoryBean> data = new ArrayList<SearchHistoryBean>();
                if (null != tmpData && tmpData.size() > 0) {
                    int historySize = 5;// 此处可以设置要显示的历史搜索词个数
                    if (tmpData.size() <= historySize) {
                        historySize = tmpData.size();
                    }
                    for (int i = 0; i < historySize; i++) {
                        SearchHistoryBean historyBean = new SearchHistoryBean();
                        historyBean.setHistoryName(tmpData.get(i).getHistoryName());
                        data.add(historyBean);
                    }

                }
                return data;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> data) {
                super.onPostExecute(data);
                // A non-empty result becomes message 1 with the list in obj; anything else becomes
                // message 2, so the list view is hidden.
                if (null != data && data.size() > 0) {
                    Message message = historyHandler.obtainMessage();
                    message.obj = data;
                    message.what = 1;
                    historyHandler.sendMessage(message);
                }
                // 有历史搜索记录才显示清空记录按钮
                else {
                    historyHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showDialog() {
        // Builds a confirmation with the base activity's dialog helper; only the confirm button is
        // given a listener.
        String positive = context.getResources().getString(R.string.app_dialog_confirm);
        String negative = context.getResources().getString(R.string.app_dialog_cancel);
        String tipMsg = context.getResources().getString(R.string.lsy_order_clear_history_data_txt);
        displayDialog(null, tipMsg, negative, null, positive,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is hidden before the background delete starts, so the screen
                        // updates without waiting for the deletion to finish.
                        if (historyAdapter.getCount() > 0) {
                            hideHistoryView();
                        }
                        deleteHistoryWord(historyHandler);
                    }
                });
    }

    /**
     * 删除历史
     */
    static public void deleteHistoryWord(final Handler handler) {
        // Static and handler-driven so any caller can clear the stored refund keywords. After
        // deleting, it sends empty message 3 to the given handler and leaves any view update to
        // that handler or to the caller.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfRefund();
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> data) {
                super.onPostExecute(data);
                handler.sendEmptyMessage(3);
            }
        }.execute();
    }

    @Override
    protected void delayShowKeyboad(EditText view) {
        // The timer runs the keyboard toggle once after 500 ms and then cancels itself, so no
        // timer stays alive after the keyboard is shown.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.order.ui.RefundsRecordSearchActivity");
        // 弹起键盘有延迟
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 显示软件盘
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id to back, to the search button, or to the footer's clear
        // layout.
        if (v.getId() == R.id.ll_back_view) {
            finish();
        } else if (v.getId() == R.id.go_search) {
            goSearch();
        } else if (v.getId() == R.id.ll_clear_history) {
            showDialog();
        }
    }
}
