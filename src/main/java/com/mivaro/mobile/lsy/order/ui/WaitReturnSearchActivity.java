/*
 * Lets the user enter or pick an order keyword for the wait-return list. Each onResume loads up to
 * five stored history words on a background task and passes them to the handler, which shows or
 * hides the history list. Submitting through the search button, the keyboard search key or a
 * history row stores the word, closes the screen and posts a WaitReturnSearchKeyWord event
 * carrying it. The footer's clear row asks for confirmation, hides the list and deletes the
 * history in the background. finish is overridden so the keyboard is hidden on every close path.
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
import com.mivaro.mobile.lsy.order.event.WaitReturnSearchKeyWord;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * @class describe 售后搜索
 */
public class WaitReturnSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    //查询字段
    private ClearEditText searchEditText;
    //查询按钮
    private TextView searchButton;
    //历史查询记录
    private ListView historyListView;
    private Context context;
    private HistoryWordsAdapter historyAdapter;
    private LayoutInflater inflater;
    //清空历史记录文本
    private TextView clearHistoryText;
    private LinearLayout backLayout;
    private LinearLayout clearHistoryLayout;
    //历史搜索记录list
    private ArrayList<SearchHistoryBean> historyList;

    /**
     * Created as a field of the activity, so its messages run on the thread that built the
     * activity. Message 1 carries a history list and message 2 hides it. Message 3, sent after
     * deletion, falls into default and changes nothing.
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

    /**
     * 关闭键盘
     *
     * @param v
     */
    private void HideKeyboard(View v) {
        // A null view is ignored. Otherwise the keyboard is hidden only when the input manager
        // reports it is active.
        if (v == null) {
            return;
        } else {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        }
    }

    private void addHistoryAndClose(String s) {
        SearchHistoryBean searchHistory = new SearchHistoryBean();
        searchHistory.setHistoryName(s);
        // The word is saved before closing, and the event is posted after finish is called. finish
        // only schedules the close, so the post still runs.
        Utils.putHistoryKeyWordsOfWaitReturn(searchHistory);
        finish();
        EventBusProvider.postEvent(new WaitReturnSearchKeyWord(s));
    }

    private void dealHistoryView(ArrayList<SearchHistoryBean> historyList) {
        // A fresh adapter is built for each delivered list, so every resume redraws the rows from
        // scratch.
        if (historyList != null && historyList.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(historyList, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    // 获取搜索历史
    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                // Runs off the main thread. It copies only the names of the first entries into new
                // beans, for example 8 stored words give 5 and 3 give 3.
                ArrayList<SearchHistoryBean> list = Utils.getHistoryKeyWordOfWaitReturn();
                ArrayList<SearchHistoryBean> tempList = new ArrayList<SearchHistoryBean>();
                if (list != null && list.size() > 0) {
                    // size ends up as the smaller of 5 and the stored count.
                    int size = 5;
                    if (list.size() <= 5) {
                        size = list.size();
                    }
                    for (int i = 0; i < size; i++) {
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setHistoryName(list.get(i).getHistoryName());
                        tempList.add(bean);
                    }
                }
                return tempList;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> resultList) {
                super.onPostExecute(resultList);
                // An empty result becomes message 2, which hides the history list.
                if (resultList != null && resultList.size() > 0) {
                    Message message = handler.obtainMessage();
                    message.obj = resultList;
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    //删除历史记录，完成后通知handler
    public static void deleteHistoryWord(final Handler handler) {
        // Static, so it works only through the handler it is given, and sends message 3 once the
        // delete has run.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfWaitReturn();
                return (new ArrayList<String>());
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                handler.sendEmptyMessage(3);
            }
        }.execute();
    }

    private void goSearch() {
        CharSequence searchStr = searchEditText.getText();
        String sis = null;
        // Empty input only shows a toast and leaves sis null, so nothing is saved or posted. Text
        // of spaces only has a length, so it passes and is submitted unchanged.
        if (searchStr == null || TextUtils.isEmpty(searchStr.toString())) {
            displayToast(getResources().getString(R.string.lsy_order_please_input_keyword));
        } else {
            sis = searchStr.toString();
        }
        if (!TextUtils.isEmpty(sis)) {
            addHistoryAndClose(sis);
        }
    }

    private void hideHistoryView() {
        // The clear-history footer belongs to this ListView, so it is hidden along with the rows.
        historyListView.setVisibility(View.GONE);
    }

    //初始化界面
    private void initView() {
        backLayout = findViewById(R.id.ll_back_view);
        searchButton =findViewById(R.id.go_search);
        searchEditText = findViewById(R.id.search_view);
        historyListView =findViewById(R.id.lv_search_history);
        backLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置搜索键
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits. Returning false leaves other handling of the key
                // to the framework.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//处理搜索键
                    goSearch();
                }
                return false;
            }
        });
        // The right-hand cancel icon shows only while the field holds text, and the search icon
        // always stays on the left.
        searchEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s)) {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, R.mipmap.lsy_order_cancel_search, 0);
                } else {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pushdata = s.toString().trim();
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside historyList, such as the footer's, are ignored.
                if (historyList != null && historyList.size() > position) {
                    String s = historyList.get(position).getHistoryName();
                    addHistoryAndClose(s);
                }
            }

        });
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        // The footer is added as not selectable. Its clear row is routed to onClick, which opens
        // the confirmation dialog.
        View footerView = inflater.inflate(R.layout.lsy_order_view_orderlist_go_search_list_footer, null);
        clearHistoryText = footerView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = footerView.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        historyListView.addFooterView(footerView, null, false);
    }

    //清空历史记录时弹出确认框
    private void showDialog() {
        // context is assigned in onCreate, which runs before this dialog can be opened.
        String okStr = context.getResources().getString(R.string.app_dialog_confirm);
        String noStr = context.getResources().getString(R.string.app_dialog_cancel);
        displayDialog(null, context.getResources().getString(R.string.lsy_order_clear_history_data_txt), noStr, null, okStr,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // On confirm the list is hidden right away when it had rows, then the
                        // stored words are deleted in the background.
                        if (historyAdapter.getCount() > 0) {
                            hideHistoryView();
                        }
                        deleteHistoryWord(handler);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_wait_return_search, R.color.pub_color_FFFFFF);
        // Resize mode keeps the history list above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = this;
        inflater = LayoutInflater.from(this);
        initView();
        // A "key_word" extra prefills the field and puts the cursor after its last character.
        if (getIntent() != null) {
            String keyWord = getIntent().getStringExtra("key_word");
            if (!TextUtils.isEmpty(keyWord)) {
                searchEditText.setText(keyWord);
                searchEditText.setSelection(keyWord.length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back_view) {
            finish();
        } else if (v.getId() == R.id.go_search) {
            goSearch();
        } else if (v.getId() == R.id.ll_clear_history) {
            showDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so words added elsewhere appear when the user
        // returns.
        getHistoryWords();
    }

    @Override
    protected void delayShowKeyboad(EditText textView) {//键盘弹出
        // The timer fires once after 500 ms and calls toggleKeyboard off the main thread. It then
        // cancels itself so its thread ends.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.order.ui.WaitReturnSearchActivity");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }

        }, 500);
    }

    @Override
    public void finish() {//HideKeyboard
        // Hiding the keyboard here covers every close path: back, search submit and history tap.
        HideKeyboard(searchEditText);
        super.finish();
    }
}
