/*
 * Lets the user type or pick an invoice-order search keyword, saves it to the stored history and
 * posts it as an InvoiceOrderSearchEvent while the screen closes. Each time the screen resumes,
 * saved keywords are read on a pool thread, cut to at most five and sent to the main-thread
 * handler, which either fills the history list or hides it. The search button and the keyboard
 * search action go through goSearch, which rejects empty input; tapping a history row goes
 * straight to addHistoryAndClose. The list footer opens a confirmation dialog that erases the
 * whole history in the background.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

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
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.sales.common.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ClearEditText;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceOrderSearchEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Registers itself as the click listener for the back view, the search button and the history
 * footer, and routes each one by view id in onClick.
 */
public class InvoiceOrderSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private LinearLayout backView;
    private TextView goSearchView;
    private Context context;
    private ClearEditText searchView;
    private LayoutInflater inflater;
    /**
     * Holds the list that is currently shown, so that a tapped row position can be mapped back to
     * its keyword; only handler message 1 sets it.
     */
    private ArrayList<SearchHistoryBean> historyWords;
    private HistoryWordsAdapter historyAdapter;
    private ListView historyListView;
    private LinearLayout clearHistoryLayout;
    private TextView clearHistoryText;

    /**
     * Message 1 carries the trimmed history list in obj and shows it, and message 2 hides the
     * list; any other what value is passed to super and then ignored here.
     */
    private Handler handler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    historyWords = (ArrayList<SearchHistoryBean>) msg.obj;
                    dealHistoryView(historyWords);
                    break;

                case 2:
                    hideHistoryView();
                    break;
            }
        }

        ;
    };

    /**
     * Returns quietly for a null view, and only asks the input manager to hide the keyboard when
     * the service exists and reports itself active.
     */
    private void HideKeyboard(View v) {
        if (null == v) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Saves the keyword as a new history entry before closing, then posts the event carrying the
     * same text so that a subscriber elsewhere can run the search.
     */
    private void addHistoryAndClose(String text) {
        SearchHistoryBean sb = new SearchHistoryBean();
        sb.setHistoryName(text);
        Utils.putHistoryKeyWordsOfInvoiceOrder(sb);
        finish();
        EventBusProvider.postEvent(new InvoiceOrderSearchEvent(text));
    }

    /**
     * Builds a fresh adapter on every call rather than updating the old one; a null or empty list
     * hides the list view.
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> historyWords) {
        if (null != historyWords && historyWords.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(historyWords, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    /**
     * Static and driven only by the handler it is given: the stored history is wiped on the task's
     * background thread, and message 3 is sent on completion.
     */
    public static void deleteHistoryWord(final Handler resultHandler) {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfInvoiceOrder();
                return new ArrayList<>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> strings) {
                super.onPostExecute(strings);
                resultHandler.sendEmptyMessage(3);
            }

        }.execute();
    }

    /**
     * Runs on the shared thread pool, and the copies it returns hold only the history names of the
     * saved entries.
     */
    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                ArrayList<SearchHistoryBean> historyWords = Utils.getHistoryKeyWordOfInvoiceOrder();
                ArrayList<SearchHistoryBean> showHistoryWords = new ArrayList<SearchHistoryBean>();
                if (null != historyWords && historyWords.size() > 0) {
                    // Caps the shown entries at five, taken from the start of the stored list:
                    // eight saved keywords give five rows, and three give three.
                    int count = historyWords.size() > 5 ? 5 : historyWords.size();
                    for (int i = 0; i < count; i++) {
                        SearchHistoryBean s = new SearchHistoryBean();
                        s.setHistoryName(historyWords.get(i).getHistoryName());
                        showHistoryWords.add(s);
                    }
                }
                return showHistoryWords;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> strings) {
                super.onPostExecute(strings);
                // An empty result becomes message 2 so the list is hidden; otherwise the list
                // travels as obj with what set to 1.
                if (null == strings || strings.size() <= 0) {
                    handler.sendEmptyMessage(2);
                } else {
                    Message msg = handler.obtainMessage();
                    msg.obj = strings;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }


    private void goSearch() {
        String text = null;
        Editable e = searchView.getText();
        // Null or empty text shows the please-input-keyword toast and returns, so nothing is saved
        // or posted.
        if (null != e && !TextUtils.isEmpty(e.toString())) {
            text = e.toString();
        } else {
            displayToast(getResources().getString(R.string.lsy_sales_please_input_keyword));
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            addHistoryAndClose(text);
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    /**
     * Must run after inflater is assigned in onCreate, because the footer view below is inflated
     * with it.
     */
    private void initView() {
        backView = (LinearLayout) findViewById(R.id.ll_back_view);
        goSearchView = (TextView) findViewById(R.id.go_search);
        searchView = (ClearEditText) findViewById(R.id.search_view);
        historyListView = (ListView) findViewById(R.id.lv_search_history);

        backView.setOnClickListener(this);
        goSearchView.setOnClickListener(this);
        //设置软键盘上的确定搜索功能
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false leaves the editor action unconsumed, so default IME handling
                // still runs after goSearch.
                return false;
            }
        });
        // Shows the trailing cancel icon only while the field holds text; the leading search icon
        // stays in both states.
        searchView.setTextWatcher(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, 0, 0);
                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, R.mipmap.lsy_sales_cancel_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString().trim();
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the list that is currently shown; the size check drops any position
                // that has no matching entry.
                if (null != historyWords && historyWords.size() > position) {
                    String keyWord = historyWords.get(position).getHistoryName();
                    addHistoryAndClose(keyWord);
                }
            }
        });

        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        // Gives the search field focus as soon as the screen is built, so typing goes straight
        // into it.
        searchView.requestFocus();
        //底部清空数据
        View footView = inflater.inflate(R.layout.lsy_sales_view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) footView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) footView.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // Passing false for isSelectable keeps the footer from acting as a list item; its clear
        // action comes only from the layout's own click listener.
        historyListView.addFooterView(footView, null, false);
    }

    private void showDialog() {
        String confirm = context.getResources().getString(R.string.lsy_sales_app_dialog_confirm);
        String cancle = context.getResources().getString(R.string.lsy_sales_app_dialog_cancel);
        String title = context.getResources().getString(R.string.lsy_sales_clear_history_data_txt);
        displayDialog(null, title, cancle, null, confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the list right away when the adapter has rows, so the emptied history is
                // not left showing while the background delete runs.
                if (historyAdapter.getCount() > 0) {
                    hideHistoryView();
                }
                deleteHistoryWord(handler);
            }
        });
    }

    @Override
    protected void delayShowKeyboad(EditText editText) {
        // Runs the task once, 500 ms later, on the timer's own background thread; cancelling
        // inside run stops the timer after that single call.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.sales.invoice.main.ui.InvoiceOrderSearchActivity");
        timer.schedule(new TimerTask() {
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Every way of closing this screen, including after a search, hides the soft keyboard first.
     */
    @Override
    public void finish() {
        HideKeyboard(searchView);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back_view) {
            //返回
            finish();
        } else if (v.getId() == R.id.go_search) {
            //跳转搜索页
            goSearch();
        } else if (v.getId() == R.id.ll_clear_history) {
            //清除搜索历史
            showDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_order_search, R.color.pub_color_FFFFFF);
        // With adjust-resize, the window layout shrinks to fit when the soft keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = this;
        inflater = LayoutInflater.from(this);
        initView();
        if (null != getIntent()) {
            String keyWord = getIntent().getStringExtra("key_word");
            if (!TextUtils.isEmpty(keyWord)) {
                searchView.setText(keyWord);
                // Puts the cursor after a prefilled keyword; for "abc" the selection moves to
                // index 3.
                searchView.setSelection(keyWord.length());
            }
            // An optional hint extra replaces the field's default hint only when it is non-empty.
            String keyWordHint = getIntent().getStringExtra("key_word_hint");
            if (!TextUtils.isEmpty(keyWordHint)) {
                searchView.setHint(keyWordHint);
            }
        }
    }

    /**
     * Reloads the history on every resume, so keywords saved elsewhere appear when the screen
     * comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHistoryWords();
    }
}
