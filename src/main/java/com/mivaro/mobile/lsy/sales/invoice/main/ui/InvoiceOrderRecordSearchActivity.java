/*
 * Search screen for invoice order records, where a keyword comes from typing or from tapping a
 * past entry. addHistoryAndClose saves the chosen keyword to local history through Utils, finishes
 * the activity and posts an InvoiceOrderRecordSearchEvent carrying it. Each onResume loads the
 * stored history on a background task, keeps at most five entries and passes them to
 * historyHandler, where message 1 shows the list and message 2 hides it. Clearing history goes
 * through a confirmation dialog and then a background delete. onCreate must set context and
 * layoutInflater before initView, because initView inflates the list footer with that inflater.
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
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceOrderRecordSearchEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

public class InvoiceOrderRecordSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private LinearLayout backView;
    private TextView goSearchView;
    private ClearEditText searchView;
    private ListView historyListView;
    private HistoryWordsAdapter historyAdapter;
    /**
     * Entries currently shown, replaced on each message 1; item clicks read keywords from it by
     * position.
     */
    private ArrayList<SearchHistoryBean> historyBeans;
    private LayoutInflater layoutInflater;
    private TextView clearHistoryView;
    private LinearLayout clearHistoryLayout;
    private Context context;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so these
     * cases run on the UI thread; message 1 carries the history list in obj.
     */
    private Handler historyHandler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    historyBeans=(ArrayList<SearchHistoryBean>)msg.obj;
                    dealHistoryView(historyBeans);
                    break;
                case 2:
                    hideHistoryView();
                    break;
            }
        }
    };

    /**
     * Does nothing for a null view; it hides the soft keyboard through the view's window token
     * only when the input method manager is active.
     */
    private void HideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Saves the keyword first, then finishes (the finish override also hides the keyboard) and
     * posts the keyword so the listening screen can run the search.
     */
    private void addHistoryAndClose(String keyword){
        SearchHistoryBean searchHistoryBean=new SearchHistoryBean();
        searchHistoryBean.setHistoryName(keyword);
        Utils.putHistoryKeyWordsOfInvoiceOrderRecord(searchHistoryBean);
        finish();
        EventBusProvider.postEvent(new InvoiceOrderRecordSearchEvent(keyword));//添加历史到本地，发送事件
    }

    /**
     * 处理历史记录
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> searchHistoryBeans) {
        // A null or empty list hides the history view; otherwise a new adapter is built from the
        // given list on every call.
        if (searchHistoryBeans != null && searchHistoryBeans.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(searchHistoryBeans, layoutInflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    /**
     * 删除所有历史关键词
     */
    public static void deleteHistoryWord(final Handler handler) {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfInvoiceOrderRecord();
                return new ArrayList<>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> listHW) {
                super.onPostExecute(listHW);
                handler.sendEmptyMessage(3);
            }
        }.execute();
    }

    /**
     * Copies the names of the first five stored entries; for example, 8 stored entries give 5, 3
     * give 3, and null or none give an empty list, never null. onPostExecute then sends message 1
     * with the list, or message 2 when it is empty.
     */
    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... search) {
                ArrayList<SearchHistoryBean> searchHistoryBeans = Utils.getHistoryKeyWordOfInvoiceOrderRecord();
                int lengthTemp = 0;
                ArrayList<SearchHistoryBean> arrayList = new ArrayList<>();
                if (searchHistoryBeans != null && searchHistoryBeans.size() > 0) {
                    if (searchHistoryBeans.size() > 5) {
                        lengthTemp = 5;
                    } else {
                        lengthTemp = searchHistoryBeans.size();
                    }
                    for (int i = 0; i < lengthTemp; i++) {
                        // Each copy holds only the history name, not the stored bean itself.
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setHistoryName(searchHistoryBeans.get(i).getHistoryName());
                        arrayList.add(bean);
                    }
                }
                return arrayList;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> sl) {
                super.onPostExecute(sl);
                if (sl != null && sl.size() > 0) {
                    Message msg = historyHandler.obtainMessage();
                    msg.obj = sl;
                    msg.what = 1;
                    historyHandler.sendMessage(msg);
                } else {
                    historyHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Empty input shows a toast and stops; setting wordTemp to null makes the second check fail,
     * so nothing is saved and the screen stays open.
     */
    private void goSearch() {
        String wordTemp = "";
        Editable searchText = searchView.getText();
        if (searchText == null || TextUtils.isEmpty(searchText.toString())) {
            displayToast(getResources().getString(R.string.lsy_sales_please_input_keyword));
            wordTemp = null;
        } else {
            wordTemp = searchText.toString();
        }
        if (!TextUtils.isEmpty(wordTemp)) {
            addHistoryAndClose(wordTemp);
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    private void initView() {
        backView = findViewById(R.id.ll_back_view);
        goSearchView = findViewById(R.id.go_search);
        searchView =findViewById(R.id.search_view);
        historyListView =findViewById(R.id.lv_search_history);

        backView.setOnClickListener(this);
        goSearchView.setOnClickListener(this);

        // The keyboard's search key runs goSearch; returning false leaves the editor's default
        // action handling in place.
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
                // The clear icon on the right is shown only while the field has text; the search
                // icon on the left is always shown.
                if (!TextUtils.isEmpty(s)) {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, R.mipmap.lsy_sales_cancel_search, 0);
                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_sales_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check ignores positions beyond the loaded entries.
                if (historyBeans != null && historyBeans.size() > position) {
                    String keyword = historyBeans.get(position).getHistoryName();
                    addHistoryAndClose(keyword);
                }
            }
        });

        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();

        // Inflated with no parent; the footer's clear-history row goes through onClick to
        // showDialog, and it is added as non-selectable, so item clicks never reach it.
        View footView = layoutInflater.inflate(R.layout.lsy_sales_view_orderlist_go_search_list_footer, null);
        clearHistoryView = (TextView) footView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) footView.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        historyListView.addFooterView(footView, null, false);
    }

    /**
     * The confirm label is paired with the listener and the cancel label with null. On confirm,
     * the list is hidden right away if the adapter has rows, then the stored history is deleted in
     * the background.
     */
    private void showDialog(){
        String button1 = context.getResources().getString(R.string.lsy_sales_app_dialog_confirm);
        String button2 = context.getResources().getString(R.string.lsy_sales_app_dialog_cancel);
        displayDialog(null
                , context.getResources().getString(R.string.lsy_sales_clear_history_data_txt)
                , button2, null, button1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (historyAdapter.getCount() > 0) {
                            hideHistoryView();
                        }
                        deleteHistoryWord(historyHandler);
                    }
                });
    }

    @Override
    protected void delayShowKeyboad(EditText editText) {
        //默认显示软键盘
        final ShadowTimer keyboardTimer = new ShadowTimer("\u200bcom.suning.mobile.lsy.sales.invoice.main.ui.InvoiceOrderRecordSearchActivity");
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    toggleKeyboard();
                } finally {
                    keyboardTimer.cancel();
                }
            }
        }, 500L);
    }

    @Override
    public void finish() {
        HideKeyboard(searchView);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back_view) {
            finish();
        } else if (v.getId() == R.id.go_search) {
            goSearch();
        } else if (v.getId()==R.id.ll_clear_history){
            showDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_order_search, R.color.pub_color_FFFFFF);
        // With adjust-resize, the window shrinks so the history list stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context=this;
        layoutInflater=LayoutInflater.from(this);
        initView();
        // key_word pre-fills the field with the caret at its end; the hint is set from
        // key_word_hint even when that extra is missing.
        if (null!=getIntent()){
            String word=getIntent().getStringExtra("key_word");
            String hint=getIntent().getStringExtra("key_word_hint");
            searchView.setHint(hint);
            if (!TextUtils.isEmpty(word)){
                searchView.setText(word);
                searchView.setSelection(word.length());
            }
        }
    }

    @Override
    protected void onResume() {
        // History is reloaded on every return to the screen, so entries saved elsewhere appear.
        super.onResume();
        getHistoryWords();
    }

}
