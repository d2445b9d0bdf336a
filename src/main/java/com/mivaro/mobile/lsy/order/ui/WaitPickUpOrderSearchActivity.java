/*
 * Lets the user type a keyword, or pick a past one, for the pickup-order search, and returns it to
 * the caller as the "key_word" result extra. onCreate binds the views and fills the box from the
 * incoming "key_word" extra. onResume loads up to five stored entries on a background executor and
 * posts them to the handler, which shows or hides the list. A search by keyboard action, button or
 * history row saves the keyword to history, sets RESULT_OK and finishes; finish hides the keyboard
 * first. The clear-history footer asks for confirmation before deleting all stored keywords.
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
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class WaitPickUpOrderSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate; showDialog reads its resources through it.
     */
    private Context context;

    private LinearLayout backView;
    private TextView searchButton;
    private ClearEditText searchView;
    private ListView historyListView;
    private HistoryWordsAdapter historyAdapter;

    private LinearLayout clearHistoryView;
    private TextView clearHistoryText;
    /**
     * Assigned only by handler message 1; row clicks index into it, so it matches the rows of the
     * current adapter.
     */
    private ArrayList<SearchHistoryBean> historyList;
    private LayoutInflater inflater;

    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity, the
     * main thread, and view changes run there. Code 1 carries a list to show, code 2 hides the
     * list, and any other code falls to the default branch and does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // getHistoryWords always puts an ArrayList of history beans in code-1
                    // messages, which is what this cast relies on.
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

    private void initView() {
        backView = (LinearLayout) findViewById(R.id.ll_back_view);
        searchButton = (TextView) findViewById(R.id.go_search);
        searchView = (ClearEditText) findViewById(R.id.search_view);
        historyListView = (ListView) findViewById(R.id.lv_search_history);

        backView.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        // The keyboard shows a search action, which goSearch handles below.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false leaves the editor's default handling in place, even after a
                // search.
                return false;
            }
        });
        searchView.setTextWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
                // The right-hand cancel icon shows only while there is text; the left search icon
                // always stays.
                if (!TextUtils.isEmpty(charSequence)) {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, R.mipmap.lsy_order_cancel_search, 0);
                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString().trim();
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int postion, long arg3) {
                // Rows map by position into historyList; the size check stops any position past
                // the list.
                if (historyList != null && historyList.size() > postion) {
                    String key_word = historyList.get(postion).getHistoryName();
                    addHistoryAndClose(key_word);
                }
            }
        });


        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();
        // Needs inflater, which onCreate sets before calling initView. The footer is added as not
        // selectable, so taps on it go to its own ll_clear_history listener, not to the row
        // listener above.
        View lsyOrderFooterView = inflater.inflate(R.layout.lsy_order_view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) lsyOrderFooterView.findViewById(R.id.clear_history_tv);
        clearHistoryView = (LinearLayout) lsyOrderFooterView.findViewById(R.id.ll_clear_history);
        clearHistoryView.setOnClickListener(this);
        historyListView.addFooterView(lsyOrderFooterView, null, false);
    }

    private void goSearch() {
        String keyword = null;
        Editable txt = searchView.getText();
        // An empty box shows a prompt and searches nothing; text of only spaces is not empty and
        // is searched as typed.
        if (txt == null || TextUtils.isEmpty(txt.toString())) {
            displayToast(getResources().getString(R.string.lsy_order_please_input_keyword));
        } else {
            keyword = txt.toString();
        }

        if (!TextUtils.isEmpty(keyword)) {
            addHistoryAndClose(keyword);
        }
    }

    private void addHistoryAndClose(String key_word) {
        // The keyword is saved before it is returned, so a picked history row is saved again as
        // well.
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setHistoryName(key_word);
        Utils.putHistoryKeyWordsOfWaitPickUpOrderRecord(bean);

        Intent i = new Intent();
        i.putExtra("key_word", key_word);
        setResult(RESULT_OK, i);
        finish();
    }

    private void dealHistoryView(ArrayList<SearchHistoryBean> historyList) {
        if (historyList != null && historyList.size() > 0) {
            this.historyListView.setVisibility(View.VISIBLE);

            // A new adapter is made on each load, and that happens on every onResume.
            historyAdapter = new HistoryWordsAdapter(historyList, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    private void hideHistoryView() {
        this.historyListView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // Closes the soft keyboard while the search box's window is still there.
        HideKeyboard(searchView);
        super.finish();
    }

    private void HideKeyboard(View v) {
        if (v == null)
            return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Uses the view's own context and window token, so it works for any view passed in.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.lsy_order_activity_wait_pick_up_order_search, R.color.pub_color_FFFFFF);
        // Resize mode keeps the history list above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = this;
        inflater = LayoutInflater.from(this);

        initView();

        // Prefills the previous keyword and puts the cursor at its end.
        if (getIntent() != null) {
            String keyWord = getIntent().getStringExtra("key_word");
            if (!TextUtils.isEmpty(keyWord)) {
                searchView.setText(keyWord);
                searchView.setSelection(keyWord.length());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // History reloads on every resume, so it is current each time the screen returns.
        getHistoryWords();
    }

    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {

            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                // Runs off the main thread. Only the names of the first five entries are copied
                // into new beans: 8 stored gives 5, 3 gives 3, and none gives an empty list, which
                // leads to message 2.
                ArrayList<SearchHistoryBean> history = Utils.getHistoryKeyWordOfWaitPickUpOrderRecord();
                ArrayList<SearchHistoryBean> newHistory = new ArrayList<>();
                if (history != null && history.size() > 0) {
                    int displaySize = 5;
                    if (history.size() > 5) {
                        displaySize = 5;
                    } else {
                        displaySize = history.size();
                    }
                    for (int i = 0; i < displaySize; i++) {
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setHistoryName(history.get(i).getHistoryName());
                        newHistory.add(bean);
                    }
                    return newHistory;
                }
                return newHistory;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> result) {
                super.onPostExecute(result);

                // The result goes through handler messages, so the list is shown or hidden in the
                // handler's dispatch.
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
     * 清除搜索历史
     *
     * @param handler
     */
    public static void deleteHistoryWord(final Handler handler) {
        // Deletes every stored keyword in the background, then sends code 3 to the given handler.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {

            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfWaitPickUpOrderRecord();
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                handler.sendEmptyMessage(3);
            }

        }.execute();
    }

    @Override
    public void onClick(View v) {
        // Back, search and clear-history are told apart by view id.
        if (v.getId() == R.id.ll_back_view) {
            finish();
        } else if (v.getId() == R.id.go_search) {
            goSearch();
        } else if (v.getId() == R.id.ll_clear_history) {
            showDialog();
        }
    }

    private void showDialog() {
        // Confirming hides the list at once if it has rows, then deletes the stored history in the
        // background.
        String positive = context.getResources().getString(R.string.app_dialog_confirm);
        String negative = context.getResources().getString(R.string.app_dialog_cancel);
        displayDialog(null, context.getResources()
                .getString(R.string.lsy_order_clear_history_data_txt), negative, null,
                positive, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (historyAdapter.getCount() > 0) {
                            hideHistoryView();
                        }
                        deleteHistoryWord(handler);
                    }
                });
    }

    @Override
    protected void delayShowKeyboad(EditText chooser) {
        // Toggles the keyboard once, 500 ms after it is scheduled, then cancels the timer so it
        // runs no more tasks.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.order.ui.WaitPickUpOrderSearchActivity");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500L);
    }
}
