/*
 * Lets the user type a keyword or pick an earlier one, saves it to search history and returns it
 * to the caller as the "key_word" extra with RESULT_OK before finishing. An incoming "key_word"
 * extra pre-fills the box. History is loaded on each onResume by a background task that keeps at
 * most five entries and hands them to the main-thread handler. Message 1 carries the list to
 * display and message 2 hides it. The footer below the history list asks for confirmation and then
 * deletes all history on a background task.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.order.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.order.custom.ClearEditText;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * 矿盈订单搜索实现类
 */
public class MiningSalesOrderListSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private LayoutInflater inflater;
    private ImageView backImage;
    /**
     * 搜索
     */
    private RelativeLayout goSearchLayout;
    /**
     * 搜索框
     */
    private ClearEditText searchView;
    /**
     * 搜索历史
     */
    private ListView historyListView;
    /**
     * 搜索历史列表
     */
    private ArrayList<SearchHistoryBean> historyList;

    private HistoryWordsAdapter historyAdapter;
    private TextView clearHistoryText;
    private Context context;
    /**
     * 清除搜索历史
     */
    private LinearLayout clearHistoryLayout;
    /**
     * Receives results from the history task: 1 carries the list to show, 2 means no history. Any
     * other code falls to default and is ignored.
     */
    private Handler handler = new Handler() {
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
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument passes a color resource to the base activity's setContentView.
        setContentView(R.layout.lsy_order_activity_mining_sales_orderlist_search, R.color.pub_color_FFFFFF);
        // resize the layout when input method is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Stored for the dialog resource lookups in showDialog.
        context = this;
        inflater = LayoutInflater.from(this);
        initView();
        if (getIntent() != null) {
            String key = getIntent().getStringExtra("key_word");
            if (!TextUtils.isEmpty(key)) {
                searchView.setText(key);
                searchView.setSelection(key.length());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so history saved elsewhere appears when returning to this screen.
        getHistoryWords();
    }

    private void HideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips hiding when the input method manager is not active.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before every finish, whether it comes from back, a search or a
        // history pick.
        HideKeyboard(searchView);
        super.finish();
    }

    private void initView() {
        backImage = (ImageView) findViewById(R.id.iv_back);
        goSearchLayout = (RelativeLayout) findViewById(R.id.rl_go_search);
        searchView = (ClearEditText) findViewById(R.id.search_view);
        historyListView = (ListView) findViewById(R.id.lv_search_history);
        backImage.setOnClickListener(this);
        goSearchLayout.setOnClickListener(this);

        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false lets the input method go on with its default handling after the
                // search starts.
                return false;
            }
        });

        searchView.setTextWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // The cancel icon on the right shows only while there is text.
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, R.mipmap.lsy_order_cancel_search, 0);
                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                arg0.toString().trim();
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check keeps positions beyond the list, such as the footer's, from being
                // read.
                if (historyList != null && historyList.size() > position) {
                    String kw = historyList.get(position).getHistoryName();
                    addHistoryAndClose(kw);
                }
            }

        });
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true); // 注意：如果父控件有android:focusable="true"则该属性对子控件不起作用，此时该子空间如果要获得焦点，必须使用requestFocus方法强制获得焦点
        searchView.requestFocus(); // 获得光标

        View footView = inflater.inflate(R.layout.lsy_order_view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) footView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) footView.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // Added as non-selectable, so taps on the footer reach only its own click listener and not
        // the history item listener.
        historyListView.addFooterView(footView, null, false);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.rl_go_search) {
            goSearch();
        } else if (v.getId() == R.id.ll_clear_history) {
            showDialog();
        }

    }

    private void goSearch() {
        CharSequence searchKey = searchView.getText();
        // Empty text shows a prompt instead of searching; any non-empty text, spaces included, is
        // accepted.
        if (searchKey != null && !TextUtils.isEmpty(searchKey.toString())) {
            addHistoryAndClose(searchKey.toString());
        } else {
            displayToast(getResources().getString(R.string.lsy_order_please_input_keyword));
        }
    }

    private void addHistoryAndClose(String name) {
        // 保存搜索关键词至DB
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setHistoryName(name);
        // The keyword is saved before returning it, so the next visit to this screen lists it.
        Utils.putHistoryKeyWords(bean);

        Intent intent = new Intent();
        intent.putExtra("key_word", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void dealHistoryView(ArrayList<SearchHistoryBean> list) {
        // A new adapter is built on each load; an empty or null list hides the list instead.
        if (list != null && list.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(list, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    private void showDialog() {
        String sure = context.getResources().getString(R.string.app_dialog_confirm);
        View.OnClickListener ocDel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer lives inside the history list, which is visible only after
                // dealHistoryView has set historyAdapter.
                if (historyAdapter.getCount() > 0) {
                    hideHistoryView();
                }
                // The deletion runs on a background task; the list is hidden here, before it
                // completes.
                deleteHistoryWord(handler);
            }
        };
        String cancel = context.getResources().getString(R.string.app_dialog_cancel);
        String msg = context.getResources().getString(R.string.lsy_order_clear_history_data_txt);
        displayDialog(null, msg, cancel, null, sure, ocDel);
    }

    /**
     * 删除搜索历史
     */
    public static void deleteHistoryWord(final Handler handler) {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {

            @Override
            protected ArrayList<String> doInBackground(Integer... arg0) {
                Utils.delAllHistoryWords();
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                handler.sendEmptyMessage(3);
            }

        }.execute();
    }

    /**
     * 获取所有搜索历史并显示（最多5条）
     */
    private void getHistoryWords() {

        SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>> task = new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {

            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... arg0) {

                // Copies names into new beans, taking the first min(5, size) entries in stored
                // order. Example: 8 stored entries give 5, and 3 give 3.
                ArrayList<SearchHistoryBean> hisList = Utils.getHistoryKeyWordList();
                ArrayList<SearchHistoryBean> list = new ArrayList<>();
                int temp = 5;
                if (hisList != null && hisList.size() > 0) {
                    if (hisList.size() <= temp) {
                        temp = hisList.size();
                    }
                    for (int i = 0; i < temp; i++) {
                        SearchHistoryBean tempBean = new SearchHistoryBean();
                        tempBean.setHistoryName(hisList.get(i).getHistoryName());
                        list.add(tempBean);
                    }
                }
                return list;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> result) {
                super.onPostExecute(result);
                // An empty result sends code 2 so the list is hidden rather than shown empty.
                if (result != null && result.size() > 0) {
                    Message msg = handler.obtainMessage();
                    msg.obj = result;
                    msg.what = 1;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }

        };

        // Run on the thread-pool executor instead of the default execute().
        task.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void delayShowKeyboad(EditText editText) {
        // Overrides the base delay: toggleKeyboard runs once, 500 ms later on the timer's thread,
        // and the timer is then cancelled so its thread ends.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.order.ui.MiningSalesOrderListSearchActivity");
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500L);
    }

}
