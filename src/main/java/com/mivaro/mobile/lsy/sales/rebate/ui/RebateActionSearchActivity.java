/*
 * Collects a search keyword, returns it to the caller as an activity result, and keeps a per-key
 * search history in the preference store. onResume loads the history on a worker thread and posts
 * it through historyHandler, which shows or hides the history list. Both a tapped history row and
 * a submitted search end in doSearch, which saves the trimmed keyword at the front of the history
 * and finishes with SEARCH_KEY_RESULT. The storage key comes from the SEARCH_HISTORY_KEY extra, so
 * callers passing different keys keep separate histories, and without that extra no history is
 * loaded or added.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.sales.common.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ClearEditText;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能: 输入搜索关键字、返回搜索关键字、记录搜索历史
 */
public class RebateActionSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    /**
     * Used both as the incoming extra that pre-fills the field and as the result extra that
     * carries the chosen keyword back.
     */
    public final static String SEARCH_KEY_WORD = "key_word";
    public final static String HINT_WORD = "hint_word";
    public final static String SEARCH_HISTORY_KEY = "search_history_key";
    /**
     * Passed to setResult; the today fragment checks for this value as both its request code and
     * its result code.
     */
    public final static int SEARCH_KEY_RESULT = 1;
    private ClearEditText searchView;
    private HistoryWordsAdapter historyAdapter;
    private ArrayList<SearchHistoryBean> historyList;
    private ListView historyListView;
    private TextView goSearchView;
    private LinearLayout backLayout;
    /**
     * Holds the trimmed text after each edit, but goSearch stores the untrimmed text and a history
     * tap stores the entry name, so saveHistoryAndFinish trims it again before use.
     */
    private String keyWord = "";
    private LayoutInflater inflater;
    private Context context;
    private TextView clearHistoryView;
    private LinearLayout clearHistoryLayout;
    private String searchHistoryKey;
    /**
     * Message 1 carries the loaded list, which is kept in historyList so item clicks can index it,
     * and message 2 hides the list; any other value does nothing.
     */
    private Handler historyHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // The cast relies on getHistoryWords posting an ArrayList of history beans as
                    // msg.obj.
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
        setContentView(R.layout.lsy_sales_activity_invoice_order_search, R.color.pub_color_FFFFFF);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = this;
        inflater = LayoutInflater.from(this);
        // initView must run first because the intent handling below writes into searchView.
        initView();

        if (getIntent() != null) {
            searchHistoryKey = getIntent().getStringExtra(SEARCH_HISTORY_KEY);
            String keyWords = getIntent().getStringExtra(SEARCH_KEY_WORD);
            if (!TextUtils.isEmpty(keyWords)) {
                searchView.setText(keyWords);
                // Moves the cursor to the end of the pre-filled keyword.
                searchView.setSelection(keyWords.length());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so the list matches what is currently stored.
        getHistoryWords();
    }

    /**
     * Moves the keyword to the front of the stored list and keeps at most nine entries. Example:
     * stored [b, a, c] and saving a gives [a, b, c]; saving a new word into a full list of nine
     * gives ten, and the oldest is dropped. An empty name or empty key stores nothing.
     */
    public void putHistoryKeyWords(SearchHistoryBean keyWordBean, String key) {
        if (keyWordBean == null || TextUtils.isEmpty(keyWordBean.getHistoryName())) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }

        ArrayList<SearchHistoryBean> keyWordsList = null;
        try {
            // A missing or empty stored value is replaced by a new list so the rest of the method
            // always has a list to edit.
            keyWordsList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(key);
            if (keyWordsList == null || keyWordsList.size() == 0) {
                keyWordsList = new ArrayList<SearchHistoryBean>();
            }

            Iterator<SearchHistoryBean> iterator = keyWordsList.iterator();
            while (iterator.hasNext()) {
                SearchHistoryBean key_bean = iterator.next();
                // The match is exact and case-sensitive; one removal is enough because every save
                // already removes an earlier copy of the same name.
                if (keyWordBean.getHistoryName().equals(key_bean.getHistoryName())) {
                    iterator.remove();
                    break;
                }
            }

            keyWordsList.add(0, keyWordBean);
            // At most one entry is added per call, so removing one tail item keeps a list that
            // held nine or fewer at nine.
            if (keyWordsList.size() > 9) {// 超过9条时去掉最旧的一条
                keyWordsList.remove(keyWordsList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Writes the whole list back under the key, replacing the previous value.
        SuningSP.getInstance().putPreferencesObj(key, keyWordsList);
    }

    /**
     * A new adapter is built on each load instead of updating the existing one.
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> list) {
        if (list != null && list.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(list, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
            return;
        }

    }

    /*
     * 获取搜索历史
     */
    private void getHistoryWords() {
        // Reads storage in doInBackground on the thread pool; onPostExecute then hands the result
        // to historyHandler.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(
                    Integer... params) {
                ArrayList<SearchHistoryBean> keyWordsList = null;
                if (!TextUtils.isEmpty(searchHistoryKey)) {
                    keyWordsList = (ArrayList<SearchHistoryBean>) SuningSP
                            .getInstance().getPreferencesObj(searchHistoryKey);
                }
                ArrayList<SearchHistoryBean> temList = new ArrayList<SearchHistoryBean>();
                if (keyWordsList != null && keyWordsList.size() > 0) {
                    // Shows at most the five newest of the up to nine stored entries. Example:
                    // seven stored gives five rows, three stored gives three.
                    int count = 5;
                    if (keyWordsList.size() > 5) {
                        count = 5;
                    } else {
                        count = keyWordsList.size();
                    }
                    for (int i = 0; i < count; i++) {
                        // Only the name is copied into new beans, so the displayed list is
                        // separate from the stored one.
                        SearchHistoryBean temWord = new SearchHistoryBean();

                        temWord.setHistoryName(keyWordsList.get(i)
                                .getHistoryName());
                        temList.add(temWord);
                    }
                }

                return temList;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> list) {
                super.onPostExecute(list);
                // An empty result sends message 2, which hides the list.
                if (list != null && list.size() > 0) {

                    Message msg = historyHandler.obtainMessage();
                    msg.obj = list;
                    msg.what = 1;
                    historyHandler.sendMessage(msg);
                } else {
                    historyHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void goSearch() {
        Editable et = searchView.getText();
        // Text that is only whitespace is rejected with a toast instead of being saved.
        if (et != null && !TextUtils.isEmpty(et.toString().trim())) {
            keyWord = et.toString();
            doSearch();
        } else {
            displayToast(getResources().getString(R.string.lsy_sales_please_input_keyword));
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_back_view);
        goSearchView = (TextView) findViewById(R.id.go_search);
        searchView = (ClearEditText) findViewById(R.id.search_view);
        // An optional hint supplied by the caller replaces the layout's hint.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(HINT_WORD))) {
            searchView.setHint(getIntent().getStringExtra(HINT_WORD));
        }

        historyListView = (ListView) findViewById(R.id.lv_search_history);
        backLayout.setOnClickListener(this);
        goSearchView.setOnClickListener(this);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        goSearch();
                        break;

                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });
        // Shows the right-hand cancel icon only while the field has text; the search icon stays on
        // the left in both cases.
        searchView.setTextWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, R.mipmap.lsy_sales_cancel_search, 0);

                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temKey = s.toString().trim();
                keyWord = temKey;
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions match historyList indices because the list has no header view. The
                // size check ignores positions past the end.
                if (historyList != null && historyList.size() > position) {
                    String temKey = historyList.get(position).getHistoryName();
                    keyWord = temKey;
                    doSearch();
                }
            }
        });

        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();

        // The footer holds the clear-history row. It is added as non-selectable, so its clicks
        // come through onClick on ll_clear_history and not through the item listener.
        View footerView = inflater.inflate(R.layout.lsy_sales_view_orderlist_go_search_list_footer, null);
        clearHistoryView = (TextView) footerView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) footerView.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        historyListView.addFooterView(footerView, null, false);
    }

    @Override
    protected void delayShowKeyboad(final EditText editText) {
        final Timer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.sales.rebate.ui.RebateActionSearchActivity");
        // Toggles the keyboard once, 500 ms later, and cancels the timer so it does not fire
        // again.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);

    }

    /**
     * A blank keyword shows the same toast as goSearch, and the activity stays open.
     */
    private void doSearch() {
        if (!TextUtils.isEmpty(keyWord)) {
            saveHistoryAndFinish();
        } else {
            displayToast(getResources().getString(R.string.lsy_sales_please_input_keyword));
            return;
        }
    }

    /**
     * The trimmed keyword is both saved to history and returned in the result extra, and then the
     * activity finishes.
     */
    private void saveHistoryAndFinish() {
        keyWord = keyWord.trim();
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setHistoryName(keyWord);
        putHistoryKeyWords(bean, searchHistoryKey);
        Intent intent = new Intent();
        intent.putExtra(SEARCH_KEY_WORD, keyWord);
        setResult(SEARCH_KEY_RESULT, intent);
        finish();
    }

    @Override
    public void finish() {
        // Every exit path (back, search, history tap) passes through here, so the keyboard is
        // hidden before the activity closes.
        HideKeyboard(searchView);
        super.finish();
    }

    /*
     * 隐藏键盘
     */
    private void HideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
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

    /**
     * On confirm, the list is hidden if the adapter still has rows, and the stored history is then
     * cleared in the background.
     */
    private void showDialog() {
        String sure = context.getResources().getString(
                R.string.lsy_sales_app_dialog_confirm);
        String cancel = context.getResources().getString(
                R.string.lsy_sales_app_dialog_cancel);
        String message = context.getResources().getString(
                R.string.lsy_sales_clear_history_data_txt);

        displayDialog(null, message, cancel, null, sure,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (historyAdapter.getCount() > 0) {
                            hideHistoryView();
                        }
                        deleteHistoryWord(historyHandler);
                    }
                });
    }

    /*
     * 清空指定key下的全部历史记录
     */
    public void delAllSearchHistoryWords(String key) {
        // Stores an empty list instead of removing the key, so the next load reads an empty list
        // and hides the history view.
        ArrayList<SearchHistoryBean> keyWordsList = new ArrayList<SearchHistoryBean>();
        SuningSP.getInstance().putPreferencesObj(key, keyWordsList);
    }

    /*
     * 删除所有历史记录、清除历史记录
     */
    public void deleteHistoryWord(final Handler handler) {
        // Clears storage off the main thread and then posts message 3 to the given handler.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                delAllSearchHistoryWords(searchHistoryKey);
                ArrayList<String> keyWords_temOn = new ArrayList<String>();
                return keyWords_temOn;
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                handler.sendEmptyMessage(3);
            }
        }.execute();
    }
}
