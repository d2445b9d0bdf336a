/*
 * Search page for the sales flow that takes a keyword, accepts it only if it passes a mobile-phone
 * check, saves it to a search history keyed by an intent-supplied preference key and returns it to
 * the caller as the activity result. History is loaded off the main thread on every resume,
 * trimmed to five entries and posted to a Handler that shows or hides the list. Picking a history
 * entry returns that word the same way, and a footer row clears all history after a confirm
 * dialog. Closing hides the soft keyboard first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ClearEditText;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SearchHistoryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * 销售流水-搜索
 */
public class SalesOrderListSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    public static final int SEARCH_REQUEST_CODE = 1;
    /**
     * Result code set together with the SEARCH_KEY_WORD extra whenever a word is chosen; the back
     * button sets no result.
     */
    public static final int SEARCH_RESULT_CODE = 2;
    /**
     * 搜索完成后返回给调用Activity值得key
     */
    public static final String SEARCH_KEY_WORD = "search_key_word";
    /**
     * 根据传入的search_preference_key获取搜索历史
     */
    private static String searchPreferenceKey;
    private ImageView backIcon;
    private RelativeLayout goSearchLayout;
    private TextView clearHistoryText;
    private RelativeLayout clearHistoryLayout;
    private ClearEditText searchEditText;
    private ListView historyListView;
    /**
     * Entries currently shown, replaced by each history load; item clicks index into it, so it
     * must match the adapter's data.
     */
    private ArrayList<SearchHistoryBean> historyList;
    private HistoryWordsAdapter historyWordsAdapter;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Hides the soft keyboard for the given view's window; a null view or an inactive input method
     * makes it do nothing.
     */
    private void HideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 保存搜索词到搜索历史，并将其返回给调用页面后关闭
     */
    private void addHistoryAndClose(String searchWord) {
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setHistoryName(searchWord);
        // The entry carries the current preference key so it lands in the same history that
        // getHistoryWords reads.
        searchHistoryBean.setSearchPreKey(searchPreferenceKey);
        SaleCommonUtil.putHistoryKeyWords(searchHistoryBean);
        Intent intent = new Intent();
        intent.putExtra(SEARCH_KEY_WORD, searchWord);
        // The result is set before finish so the caller receives it; finish also hides the
        // keyboard.
        setResult(SEARCH_RESULT_CODE, intent);
        finish();
    }

    /**
     * Handler bound to the creating thread's looper, so history results posted from background
     * tasks update views on that thread. Code 1 carries a list to show and replaces historyList,
     * code 2 hides the list, and any other code does nothing here.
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

    /**
     * A fresh adapter is built for each non-empty list; null or empty hides the list instead.
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> keyWordList) {
        if (keyWordList != null && keyWordList.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyWordsAdapter = new HistoryWordsAdapter(keyWordList, inflater);
            historyListView.setAdapter(historyWordsAdapter);
        } else {
            hideHistoryView();
        }
    }

    /**
     * Static, so it reads the static preference key instead of instance state; it deletes on a
     * background task, then sends empty message code 3 to the given handler.
     */
    public static void deleteHistoryWord(final Handler handler) {

        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {

            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                SaleCommonUtil.delAllHistoryWords(searchPreferenceKey);
                return new ArrayList<>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                handler.sendEmptyMessage(3);
            }
        }.execute();

    }

    /**
     * Reads stored history for the current preference key in the background and posts the result
     * to historyHandler: code 1 with the list, or code 2 when nothing was found.
     */
    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {

            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(
                    Integer... params) {
                ArrayList<SearchHistoryBean> keyWords = SaleCommonUtil.getHistoryKeyWordList(searchPreferenceKey);
                ArrayList<SearchHistoryBean> mKeyWords = new ArrayList<>();
                if (keyWords != null && keyWords.size() > 0) {
                    //只展示前5条记录
                    int maxHistoryCount = keyWords.size() > 5 ? 5 : keyWords.size();
                    // Copies only the names into new beans, capped at five; e.g. 8 stored words
                    // give the first 5, while 3 give all 3. The copies carry no preference key.
                    for (int i = 0; i < maxHistoryCount; i++) {
                        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                        searchHistoryBean.setHistoryName(keyWords.get(i).getHistoryName());
                        mKeyWords.add(searchHistoryBean);
                    }
                }
                return mKeyWords;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> result) {
                super.onPostExecute(result);
                if (result != null && result.size() > 0) {
                    Message message = historyHandler.obtainMessage();
                    message.obj = result;
                    message.what = 1;
                    historyHandler.sendMessage(message);
                } else {
                    historyHandler.sendEmptyMessage(2);
                }

            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Needs inflater set beforehand, since the footer is inflated here; onCreate sets it just
     * before calling.
     */
    private void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        goSearchLayout = (RelativeLayout) findViewById(R.id.rl_go_search);
        searchEditText = (ClearEditText) findViewById(R.id.search_view);
        historyListView = (ListView) findViewById(R.id.lv_search_history);
        backIcon.setOnClickListener(this);
        goSearchLayout.setOnClickListener(this);
        // Shows a search action on the keyboard; pressing it runs the same goSearch as the search
        // button.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still follows.
                return false;
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a position past the loaded list, e.g. a tap before history has
                // loaded while historyList is still null.
                if (historyList == null || historyList.size() <= position) {
                    return;
                }
                String searchWord = historyList.get(position).getHistoryName();
                addHistoryAndClose(searchWord);
            }
        });

        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        View footerView = inflater.inflate(R.layout.view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) footerView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (RelativeLayout) footerView.findViewById(R.id.rl_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // Added as not selectable, so the footer never fires the item listener; its clear row
        // handles taps through onClick.
        historyListView.addFooterView(footerView, null, false);
    }

    private void showDialog() {
        String btn_txt_ok = context.getResources().getString(R.string.app_dialog_confirm);
        String btn_txt_cancel = context.getResources().getString(R.string.app_dialog_cancel);

        // The listener passed after the confirm text hides the list when it has items, then clears
        // all history for the current key in the background.
        displayDialog(null, context.getResources().getString(R.string.clear_history_data_txt), btn_txt_cancel, null, btn_txt_ok, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (historyWordsAdapter.getCount() > 0) {
                    hideHistoryView();
                }
                deleteHistoryWord(historyHandler);
            }
        });

    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    @Override
    protected void delayShowKeyboad(EditText mEditText) {
        // Shows the keyboard once, 500 ms later, on a timer thread; run cancels the timer so its
        // thread ends after the single task.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.gsworkspace.sales.index.SalesOrderListSearchActivity");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500L);

    }

    /**
     * Back, a chosen word and a picked history entry all close through here, so the keyboard is
     * hidden before the page closes.
     */
    @Override
    public void finish() {
        HideKeyboard(searchEditText);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                // Records click statistics and closes without setting a result.
                StatisticsTools.setClickEvent("1160104");
                finish();
                break;
            case R.id.rl_go_search:
                goSearch();
                break;

            case R.id.rl_clear_history:
                showDialog();
                break;

        }
    }

    /**
     * 搜索
     */
    private void goSearch() {
        StatisticsTools.setClickEvent("1160103");

        // Input is trimmed, so a field of only spaces counts as empty and gets the keyword prompt.
        String searchWord = searchEditText.getText().toString().trim();
        if (GeneralUtils.isNotNullOrZeroLenght(searchWord)) {
            // Non-empty input that fails the mobile-phone check shows a retry toast and keeps the
            // page open; only a passing number is saved and returned.
            if (!GSCommonUtil.isMobilePhone(searchWord)) {
                displayToast(getString(R.string.please_input_phone_again));
                return;
            }
            addHistoryAndClose(searchWord);
        } else {
            displayToast(getResources().getString(R.string.please_input_keyword));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_orderlist_search, R.color.white);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The application context, not this activity, is what showDialog uses for its resource
        // lookups.
        context = SuningApplication.getInstance().getApplicationContext();
        inflater = LayoutInflater.from(this);
        initView();
        // A key_word extra pre-fills the field with the cursor placed after its last character.
        if (getIntent() != null) {
            String keyWord = getIntent().getStringExtra("key_word");
            // Overwrites the static key shared by all instances; it is set here, before onResume
            // loads history for it.
            searchPreferenceKey = getIntent().getStringExtra("search_preference_key");
            if (!TextUtils.isEmpty(keyWord)) {
                searchEditText.setText(keyWord);
                searchEditText.setSelection(keyWord.length());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History reloads on every resume, so entries saved elsewhere show up when returning to
        // this page.
        getHistoryWords();
    }
}
