/*
 * Search screen for the sales order list. The user types a keyword or taps a history row, and
 * either action builds a SearchHistoryBean for that keyword and closes the screen. onCreate sets
 * the layout and the window mode, then initView wires up the back and search buttons, the
 * keyboard's search action, the history list, and a footer holding a clear-history button.
 * Clearing goes through a confirm dialog whose callback hides the list and starts a background
 * task. Every close goes through the overridden finish, which first hides the soft keyboard.
 */
package com.mivaro.mobile.goldshopkeeper.common.search;

import android.content.Context;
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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MiningSalesOrderListSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Application context, used by showDialog to read the dialog's string resources.
     */
    private Context appContext;
    //头部
    private ImageView backButton;
    private RelativeLayout goSearchButton;
    private ClearEditText searchInput;
    //历史搜索热词
    private ListView historyListView;
    private HistoryWordsAdapter historyAdapter;
    private LayoutInflater layoutInflater;
    /**
     * Rows behind the history list; the item click listener reads it only after a null and size
     * check.
     */
    private ArrayList<SearchHistoryBean> historyWords;
    //清空搜索记录
    private TextView clearHistoryText;
    private RelativeLayout clearHistoryButton;

    /**
     * Handler passed to deleteHistoryWord; its dispatchMessage only delegates to the default
     * behaviour.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mining_sales_orderlist_search);

        StatusBarCompat.setRootViewFitsSystemWindows(this, true);
        // Resize the window when the soft keyboard opens, so the history list and its footer
        // shrink above the keyboard instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        appContext = SuningApplication.getInstance().getApplicationContext();
        // Inflater from this activity, used by initView to build the list footer.
        this.layoutInflater = LayoutInflater.from(this);
        initView();
    }

    //初始化view
    private void initView() {
        //头部
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.goSearchButton = (RelativeLayout) findViewById(R.id.rl_go_search);
        this.searchInput = (ClearEditText) findViewById(R.id.search_view);
        this.historyListView = (ListView) findViewById(R.id.lv_search_history);
        backButton.setOnClickListener(this);
        goSearchButton.setOnClickListener(this);

        // Shows a search key on the soft keyboard; the listener below reacts to that action.
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after goSearch.
                return false;
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a null list or a position past its end before reading the
                // keyword.
                if (historyWords != null && historyWords.size() > position) {
                    String searchText = historyWords.get(position).getHistoryName();
                    addHistoryAndClose(searchText);
                }
            }
        });
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        // Focus starts in the search box, so the user can type at once.
        searchInput.requestFocus();

        View footerView = this.layoutInflater.inflate(R.layout.view_orderlist_go_search_list_footer, null);
        clearHistoryText = (TextView) footerView.findViewById(R.id.clear_history_tv);
        clearHistoryButton = (RelativeLayout) footerView.findViewById(R.id.rl_clear_history);
        clearHistoryButton.setOnClickListener(this);
        // The footer is added as non-selectable, so a tap on it never reaches onItemClick; the
        // clear button inside it handles the tap through onClick instead.
        historyListView.addFooterView(footerView, null, false);
    }

    //去搜索
    private void goSearch() {
        StatisticsTools.setClickEvent("1160103");
        CharSequence searchCharSequence = this.searchInput.getText();
        String searchText = null;
        // Null or empty input shows a toast asking for a keyword and returns without closing the
        // screen.
        if (searchCharSequence != null && !TextUtils.isEmpty(searchCharSequence.toString())) {
            searchText = searchCharSequence.toString();
        } else {
            displayToast(this.getResources().getString(R.string.please_input_keyword));
            return;
        }

        if (!TextUtils.isEmpty(searchText)) {
            addHistoryAndClose(searchText);
        }
    }

    //用搜索的关键词生成搜索记录，并关闭页面
    private void addHistoryAndClose(String searchText) {
        // Wraps the keyword in a SearchHistoryBean, then closes the screen through the overridden
        // finish.
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setHistoryName(searchText);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; the three ids are the back button, the search button and the
        // footer clear button registered in initView.
        int i = v.getId();
        if (i == R.id.iv_back) {
            StatisticsTools.setClickEvent("1160104");
            finish();
        } else if (i == R.id.rl_go_search) {
            goSearch();
        } else if (i == R.id.rl_clear_history) {
            //清空历史搜索记录
            showDialog();
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    //清空历史搜索记录（后台任务）
    public static void deleteHistoryWord(final Handler uiHandler) {
        // Declared static, so the anonymous task holds no implicit reference to the activity.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                return new ArrayList<>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
            }
        }.execute();
    }

    @Override
    protected void delayShowKeyboad(EditText editText) {
        // One-shot timer: the task fires once after 500 ms and then cancels the timer so its
        // thread ends.
        final Timer timer = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.common.search.MiningSalesOrderListSearchActivity");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's thread, not on the main thread.
                MiningSalesOrderListSearchActivity.this.toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    @Override
    public void finish() {
        // Hides the soft keyboard first so it does not stay open over the next screen; back,
        // search and history taps all close through here.
        HideKeyboard(searchInput);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showDialog() {
        String confirm = appContext.getResources().getString(R.string.app_dialog_confirm);
        String cancel = appContext.getResources().getString(R.string.app_dialog_cancel);
        // The call passes a null title, the clear-history message, then the cancel and confirm
        // labels; the listener follows the confirm label.
        displayDialog(null, appContext.getResources().getString(R.string.clear_history_data_txt), cancel, null, confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is hidden only when the adapter has rows; the background delete starts
                // either way.
                if (historyAdapter.getCount() > 0) {
                    //隐藏历史记录列表
                    hideHistoryView();
                }
                deleteHistoryWord(uiHandler);
            }
        });
    }

    private void HideKeyboard(View v) {
        // A null view returns early, with no keyboard call.
        if (v == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the manager exists and an input method is active; flag 0 requests no
        // special hide behaviour.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);   //隐藏键盘
        }
    }

}
