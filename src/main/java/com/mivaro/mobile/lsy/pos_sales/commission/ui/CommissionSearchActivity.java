/*
 * Lets the user type a commission search keyword or pick one from stored history, and hands the
 * chosen word back to the calling screen. Each time the screen resumes, history is read on a pool
 * thread, cut to at most 9 names, and passed to the handler as message 1 (show the list) or 2
 * (hide it). Both a typed search and a tapped history row go through addHistoryAndClose, which
 * stores the word, sets the result extra and finishes. The list footer opens a confirmation
 * dialog; confirming hides the list and clears the stored history in the background.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.ui;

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
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchHistoryBean;
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.lsy.pos_sales.common.view.Utils;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

public class CommissionSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;

    private LinearLayout backLayout;
    private TextView searchButton;
    private ClearEditText searchView;
    private ListView historyListView;

    private HistoryWordsAdapter historyAdapter;

    /**
     * Filled by the handler when message 1 arrives and read by the row click listener by position;
     * it stays null until the first load that finds history.
     */
    private ArrayList<SearchHistoryBean> historyList;
    /**
     * Intent extra key whose value, if not empty, is placed in the search box when the screen
     * opens.
     */
    public static final String SEARCHWORD = "searchword";
    /**
     * Result extra key under which the chosen word is returned.
     */
    public static final String RESULTWORD = "resultword";
    /**
     * Result code passed to setResult together with the RESULTWORD extra.
     */
    public static final int RESULTKEY = -1;
    private TextView clearHistoryText;
    private LinearLayout clearHistoryLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_commission_search);
        // Resizing the window lets the history list shrink above the soft keyboard instead of
        // being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = this;
        inflater = LayoutInflater.from(this);
        initView();
        if (getIntent() != null) {
            String searchWord = getIntent().getStringExtra(SEARCHWORD);
            if (!TextUtils.isEmpty(searchWord)) {
                searchView.setText(searchWord);
                // Places the cursor after the prefilled text, e.g. after the 5th character for a
                // 5-character word, so typing continues at the end.
                searchView.setSelection(searchWord.length());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, not just on create, so the list reflects the store each time
        // the screen comes back.
        getHistoryWords();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish() while the view is still attached to its
        // window.
        HideKeyboard(searchView);
        super.finish();
    }

    private void HideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        // Asks the input method to hide only when the manager exists and reports it is active.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back_view) {
            finish();
        } else if (view.getId() == R.id.go_search) {
            goSearch();
        } else if (view.getId() == R.id.ll_clear_history) {
            showDialog();
        }
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_back_view);
        searchButton = (TextView) findViewById(R.id.go_search);
        searchView = (ClearEditText) findViewById(R.id.search_view);
        historyListView = (ListView) findViewById(R.id.lv_search_history);

        backLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // The listener below checks for the same IME action.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs after goSearch().
                return false;
            }
        });

        searchView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown on the right only while the box has text; the search
                // icon stays on the left in both cases.
                if (!TextUtils.isEmpty(s)) {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.lsy_pos_sales_icon_search_home, 0,
                            R.mipmap.lsy_pos_sales_edit_clear, 0);
                } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.lsy_pos_sales_icon_search_home, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is checked against the current list size before use, so a click
                // never reads past the end of historyList.
                if (historyList != null && historyList.size() > position) {
                    String historyName = historyList.get(position).getHistoryName();
                    addHistoryAndClose(historyName);
                }
            }
        });

        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();

        View footer = inflater.inflate(
                R.layout.lsy_pos_sales_view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) footer.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = (LinearLayout) footer.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // The footer is added as non-selectable, so it does not fire the row click listener;
        // clearing is handled by the footer's own click listener.
        historyListView.addFooterView(footer, null, false);
    }

    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {

            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                ArrayList<SearchHistoryBean> historyKeyWords = Utils.getHistoryKeyWordOfComission();
                ArrayList<SearchHistoryBean> list = new ArrayList<SearchHistoryBean>();
                if (historyKeyWords != null && historyKeyWords.size() > 0) {
                    // Caps the copy at 9 entries: a store of 12 names yields the first 9, a store
                    // of 4 yields all 4.
                    int length = historyKeyWords.size() > 9 ? 9 : historyKeyWords.size();
                    for (int i = 0; i < length; i++) {
                        SearchHistoryBean bean = new SearchHistoryBean();
                        // Each result is a new bean carrying only the history name copied from the
                        // stored entry.
                        bean.setHistoryName(historyKeyWords.get(i).getHistoryName());
                        list.add(bean);
                    }
                }
                return list;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> historyBeen) {
                super.onPostExecute(historyBeen);
                // A non-empty list goes to the handler as message 1 with the list attached; an
                // empty one sends message 2 so the list view is hidden.
                if (historyBeen != null && historyBeen.size() > 0) {
                    Message msg = handler.obtainMessage();
                    msg.obj = historyBeen;
                    msg.what = 1;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(2);
                }

            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void dealHistoryView(ArrayList<SearchHistoryBean> historyBeen) {
        if (historyBeen != null && historyBeen.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            // A new adapter is built for every load rather than updating the existing one.
            historyAdapter = new HistoryWordsAdapter(historyBeen, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    /**
     * Created as a field of the activity, so it is bound to the main thread and its switch updates
     * views there. The switch runs after super.dispatchMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // The list is kept in historyList so row clicks can map a position back to its
                    // name.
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
     * Stores the word in history, then returns it under RESULTWORD with result code RESULTKEY;
     * finish() also hides the keyboard.
     */
    private void addHistoryAndClose(String word) {
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setHistoryName(word);
        Utils.putHistoryKeyWordsOfCommission(bean);
        Intent intent = new Intent();
        intent.putExtra(RESULTWORD, word);
        setResult(RESULTKEY, intent);
        finish();
    }

    private void goSearch() {
        Editable editable = searchView.getText();
        String content = null;
        // Only empty text is rejected, with a toast; the text is not trimmed before it is checked
        // or stored.
        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
            content = editable.toString();
        } else {
            displayToast(getResources().getString(R.string.lsy_pos_sales_please_input_keyword));
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        addHistoryAndClose(content);
    }


    /**
     * Static, so it uses only the handler passed in: it deletes all stored commission history
     * words on the background thread, then sends message 3 to that handler from onPostExecute.
     */
    public static void deleteHistoryWord(final Handler handler) {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {

            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                Utils.delAllHistoryWordsOfComission();
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                handler.sendEmptyMessage(3);
            }

        }.execute();
    }

    private void showDialog() {
        String cancel = context.getResources().getString(
                R.string.lsy_pos_sales_app_dialog_cancel);
        String ok = context.getResources().getString(
                R.string.lsy_pos_sales_app_dialog_confirm);
        displayDialog(
                null,
                context.getResources().getString(
                        R.string.lsy_pos_sales_clear_history_data_txt),
                cancel, null, ok, new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // The list is hidden right away when the adapter has rows, before the
                        // background delete runs.
                        if (historyAdapter.getCount() > 0) {
                            hideHistoryView();
                        }
                        // The activity's own handler receives message 3 when deletion finishes.
                        deleteHistoryWord(handler);
                    }
                });
    }

    @Override
    protected void delayShowKeyboad(EditText edittext) {
        // A one-shot timer: it waits 500 ms, toggles the keyboard, then cancels itself so it
        // schedules nothing more.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.pos_sales.commission.ui.CommissionSearchActivity");
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Runs on the timer's own thread, not the UI thread.
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
