/*
 * Search screen for invoice orders, backed by the invoice-order keyword history store. On resume
 * it loads up to five stored keywords in the background and sends them to a handler, which shows
 * the list (message 1) or hides it (message 2) and keeps it in historyList for row clicks. A typed
 * keyword or a tapped history row is saved to the store, posted as an InvoiceListSearchEvent with
 * the tab index from the intent, and the screen closes. The list footer opens a confirm dialog
 * that clears the store, and finish hides the keyboard on every exit.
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
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListSearchEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * @Description: 开票订单搜索历史界面
 */

public class InvoicingSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * The activity's own context, set in onCreate and used by showDialog to read its strings.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private HistoryWordsAdapter adapter;
    /**
     * Last list received through message 1. Item clicks index into it, and the adapter is built
     * from the same list, so row positions line up with keywords.
     */
    private ArrayList<SearchHistoryBean> historyList;

    private LinearLayout backLayout;
    private TextView goSearchButton;
    private ClearEditText searchView;

    //历史记录
    private TextView clearHistoryText;
    private LinearLayout clearHistoryLayout;
    private ListView historyListView;

    /**
     * Taken from the intent extra in onCreate and copied into each posted search event to identify
     * the tab.
     */
    private int tabIndex;

    /**
     * Created with the no-argument constructor while the activity is built, so it binds to that
     * thread's looper. super.dispatchMessage runs first. Then what 1 takes the history list from
     * obj and displays it, and what 2 hides the list view.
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
            }
        }
    };

    /**
     * Asks the input method manager to hide the keyboard for the view's application window token.
     * Nothing happens for a null view or a manager that is missing or inactive.
     */
    private void HideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE));
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * The keyword is written to history before the event is posted and the screen is closed.
     * History taps also pass through here, so a picked entry is written again.
     */
    private void addHistoryAndClose(String keyWord) {
        SearchHistoryBean historyBean = new SearchHistoryBean();
        historyBean.setHistoryName(keyWord);
        Utils.putHistoryKeyWordsOfInvoiceOrder(historyBean);
        EventBusProvider.postEvent(new InvoiceListSearchEvent(tabIndex, keyWord));
        finish();
    }

    /**
     * Replaces the adapter with a new one built over the given list on every call. A null or empty
     * list hides the list instead.
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> historyList) {
        if (historyList != null && historyList.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            adapter = new HistoryWordsAdapter(historyList, mInflater);
            historyListView.setAdapter(adapter);
        } else {
            hideHistoryView();
        }
    }

    /**
     * Static helper that clears every stored invoice-order keyword, then sends an empty what 3
     * message to the supplied handler. Its empty result list is not used.
     */
    public static void deleteHistoryWord(final Handler handler) {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfInvoiceOrder();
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
     * Reads the stored keywords and keeps at most the first five, each copied into a new bean
     * holding only the name. For example, 12 stored entries give 5 rows, 2 give 2, and null or
     * none give an empty list. The result step sends that list as message 1, or message 2 when it
     * is empty.
     */
    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {

                ArrayList<SearchHistoryBean> tempList = Utils.getHistoryKeyWordOfInvoiceOrder();
                ArrayList<SearchHistoryBean> historyList = new ArrayList<>();
                if (tempList != null && tempList.size() > 0) {
                    int size = tempList.size() > 5 ? 5 : tempList.size();
                    for (int i = 0; i < size; i++) {
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setHistoryName(tempList.get(i).getHistoryName());
                        historyList.add(bean);
                    }
                }
                return historyList;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> result) {
                super.onPostExecute(result);
                // An empty list becomes message 2, hiding the view rather than showing an empty
                // list.
                if (result != null && result.size() > 0) {
                    Message msg = handler.obtainMessage();
                    msg.obj = result;
                    msg.what = 1;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The field text is used as typed, without trimming, so spaces alone pass the check and are
     * saved and searched. An empty field only shows a toast, and the screen stays open.
     */
    private void goSearch() {
        Editable editable = searchView.getText();
        String keyWord = null;
        if (null != editable && !TextUtils.isEmpty(editable.toString())) {
            keyWord = editable.toString();
        } else {
            displayToast(getResources().getString(R.string.lsy_sales_please_input_keyword));
            keyWord = null;
        }
        if(!TextUtils.isEmpty(keyWord)){
            addHistoryAndClose(keyWord);
        }
    }


    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }


    /**
     * Depends on setContentView having run and on mInflater being set, because it finds views in
     * the layout and inflates the footer.
     */
    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_back_view);
        goSearchButton = (TextView) findViewById(R.id.go_search);
        searchView = (ClearEditText) findViewById(R.id.search_view);
        historyListView = (ListView) findViewById(R.id.lv_search_history);
        backLayout.setOnClickListener(this);
        goSearchButton.setOnClickListener(this);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // False is returned so the editor still applies its default handling of the search
                // action after goSearch.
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
                // Swaps the right-hand drawable: the clear icon while there is text, none when the
                // field is empty. The search icon on the left stays.
                if (!TextUtils.isEmpty(s)) {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, R.mipmap.lsy_sales_cancel_search, 0);

                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchContent = s.toString().trim();
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The size check drops any position beyond the loaded history.
                if (historyList != null && historyList.size() > i) {
                    String keyWord = historyList.get(i).getHistoryName();
                    addHistoryAndClose(keyWord);
                }
            }
        });
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();
        View footerView = mInflater.inflate(R.layout.lsy_sales_view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) footerView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) footerView.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // With isSelectable false the footer does not trigger the item listener. Its clear area
        // instead goes through onClick to showDialog.
        historyListView.addFooterView(footerView, null, false);
    }

    /**
     * The cancel button has no listener. Confirm hides the list when the adapter holds rows, then
     * starts deleteHistoryWord to empty the store.
     */
    private void showDialog() {
        String sureTxt = mContext.getResources().getString(R.string.lsy_sales_app_dialog_confirm);
        String cancleTxt = mContext.getResources().getString(R.string.lsy_sales_app_dialog_cancel);
        String message = mContext.getResources().getString(R.string.lsy_sales_clear_history_data_txt);
        displayDialog(null,
                message, cancleTxt, null,
                sureTxt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = adapter.getCount();
                        if (count > 0) {
                            hideHistoryView();
                        }
                        deleteHistoryWord(handler);
                    }
                });
    }

    /**
     * Replaces the base delayed-keyboard behaviour. A timer waits 500 ms, calls toggleKeyboard
     * once, and cancels itself so it never repeats. The EditText argument is ignored.
     */
    @Override
    protected void delayShowKeyboad(EditText mEditText) {
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.sales.invoice.main.ui.InvoicingSearchActivity");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }

        }, 500L);
    }

    /**
     * Back, a submitted keyword and a tapped history row all close through here. The keyboard for
     * searchView is hidden before the activity finishes.
     */
    @Override
    public void finish() {
        HideKeyboard(searchView);
        super.finish();
    }

    /**
     * Routes clicks by view id: the back area closes, the search button runs goSearch, and the
     * clear-history footer shows the dialog.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_order_search, R.color.pub_color_FFFFFF);
        // With ADJUST_RESIZE the window resizes when the keyboard opens rather than being covered
        // by it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mContext = this;
        mInflater = LayoutInflater.from(this);
        initView();
        if (getIntent() != null) {
            // A non-empty "key_word" prefills the field with the cursor placed after the last
            // character.
            String key_word = getIntent().getStringExtra("key_word");
            if (!TextUtils.isEmpty(key_word)) {
                searchView.setText(key_word);
                searchView.setSelection(key_word.length());
            }
            String key_hint = getIntent().getStringExtra("key_word_hint");
            // The hint is applied only when the extra is non-empty, so a missing extra keeps the
            // layout's own hint.
            if (!TextUtils.isEmpty(key_hint)) {
                searchView.setHint(key_hint);
            }
            // When the extra is absent, INVOICE_ZI_YING is used as the tab index.
            tabIndex = getIntent().getIntExtra("constant_tab_index", InvoiceMainConstants.INVOICE_ZI_YING);
        }
    }

    /**
     * Loading history here means the list is refreshed each time the activity resumes, not only
     * when it is first created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHistoryWords();
    }
}
