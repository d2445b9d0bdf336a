/*
 * Lets the user type a search keyword or pick a recent one, then saves it to the stored history
 * and returns it to the calling screen as the result. onCreate builds the views and reads the
 * starting keyword, hint and page key from the intent. It then applies page-specific hints and a
 * one-time guide. Each onResume loads up to five stored keywords on a background task and hands
 * them to messageHandler, which shows or hides the history list on the main thread. The static
 * pageKey selects which history is read, written and cleared, so it is set in onCreate before any
 * of those calls run.
 */
package com.mivaro.mobile.goldshopkeeper.common.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ClearEditText;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SearchUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * 页面名称 : 搜索
 *
 */
public class GSgoSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private RelativeLayout goSearchLayout;
    private ClearEditText searchEditText;
    private ListView historyListView;
    private HistoryWordsAdapter historyAdapter;
    private LayoutInflater inflater;
    private Context context;
    private TextView clearHistoryText;
    private RelativeLayout clearHistoryLayout;
    private ArrayList<SearchHistoryBean> historyList;
    private RelativeLayout searchLayout;
    private RelativeLayout guideLayout;
    private ImageView guideImage;
    private RelativeLayout guideLayout2;
    private ImageView guideImage2;
    /**
     * Shared by every instance and by the static deleteHistoryWord. It is set from the intent in
     * onCreate and keys the stored history; an empty value skips saving and clearing, but it is
     * still passed when reading.
     */
    private static String pageKey;

    @Override
    protected void delayShowKeyboad(final EditText et){
        // Opens the keyboard once, 500 ms after scheduling, then cancels the timer from inside its
        // own task so the timer's thread does not keep running.
        final ShadowTimer timeTask = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.common.search.GSgoSearchActivity");
       timeTask.schedule(new TimerTask() {
           @Override
           public void run() {
               toggleKeyboard();
               timeTask.cancel();
           }
       }, 500L);
    }

    /**
    *收回软键盘
    */
    private void HideKeyboard(View v) {
        // A null view has no window to take the keyboard from, so nothing is done.
        if (v == null){
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method service exists and is active; the view's application
        // window token names the window whose keyboard is closed.
        if (imm != null && imm.isActive()){
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

 @Override
  public void finish() {
      // The back button and a finished search both end here, so the soft keyboard is hidden before
      // the screen goes away.
      HideKeyboard(searchEditText);
      super.finish();
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_go_search);
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = SuningApplication.getInstance().getApplicationContext();
        inflater = LayoutInflater.from(this);
        // initView must run first: the intent handling below writes into searchEditText, which
        // stays null until initView looks it up.
        initView();
        if (null != getIntent()){
            String keyWord = getIntent().getStringExtra("key_word");
            // pageKey is overwritten on every creation, with null when the extra is missing,
            // replacing whatever an earlier instance left in the static field.
            pageKey = getIntent().getStringExtra("page_key");
            String hint_content = getIntent().getStringExtra("hint_content");
            if (!TextUtils.isEmpty(keyWord)){
                searchEditText.setText(keyWord);
                // Puts the cursor after the text; for key_word "ring" the selection goes to 4, so
                // typing continues at the end.
                searchEditText.setSelection(keyWord.length());
            }
            if (GeneralUtils.isNotNullOrZeroLenght(hint_content)){
                searchEditText.setHint(hint_content);
            }
        }
        // Runs last because it reads pageKey and may override the hint taken from the intent.
        configureForPage();
    }

    /**
     * 页面不同做的特殊处理
     */
    private void configureForPage() {
        // For the collage page, the guide overlay replaces the search area until the user taps the
        // guide image. That tap stores the preference flag as true, so later visits go straight to
        // the search area.
        if(TextUtils.equals("GSInitiateCollageActivity",pageKey)) {
            searchEditText.setHint("输入商品名称");
            clearHistoryText.setText("清空搜索历史");
            guideImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SuningSP.getInstance().putPreferencesVal("is_not_first_initiate_collage_search",true);
                     searchLayout.setVisibility(View.VISIBLE);
                    guideLayout.setVisibility(View.GONE);
                }
            });
            // The stored value defaults to false, so when nothing has been saved yet the guide is
            // shown.
            boolean first = SuningSP.getInstance().getPreferencesVal("is_not_first_initiate_collage_search", false);
            if (!first){
                searchLayout.setVisibility(View.GONE);
                guideLayout.setVisibility(View.VISIBLE);
            }else{
                searchLayout.setVisibility(View.VISIBLE);
                guideLayout.setVisibility(View.GONE);
            }
        }
        // For this page the second guide image gets a listener that saves its own flag, while the
        // search area is made visible without reading that flag.
        if(TextUtils.equals("GsWeiShopGoodsListlFragment",pageKey)) {
            searchEditText.setHint("输入商品名称");
            clearHistoryText.setText("清空搜索历史");
            guideImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SuningSP.getInstance().putPreferencesVal("is_not_first_wei_shop_hot_search", true);
                    searchLayout.setVisibility(View.VISIBLE);
                    guideLayout2.setVisibility(View.GONE);
                }
            });
            searchLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 展示历史搜索
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> historyList) {
        // A new adapter is built on every call, so the list shows the latest loaded copy; a null
        // or empty list hides the list instead.
        if (historyList != null && historyList.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(historyList, inflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    /**
     * Created during construction on the main thread, so messages are handled there. what 1
     * carries the loaded list in obj and stores it in historyList for item clicks; what 2 hides
     * the list.
     */
    private final Handler messageHandler = new Handler() {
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


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so keywords saved or cleared while away
        // appear without recreating the screen.
        getHistoryWords();
    }

    private void addHistoryAndClose(String keyword) {
        SearchHistoryBean history = new SearchHistoryBean();
        history.setHistoryName(keyword);
        // Without a page key the keyword is not saved, yet it is still returned to the caller.
        if (!TextUtils.isEmpty(pageKey)) {
            SearchUtils.putHistoryKeyWords(pageKey, history);
        }
        Intent intent = new Intent();
        intent.putExtra("key_word", keyword);
        // The caller receives result code 111 and the keyword under key_word, the same extra name
        // used for the starting keyword.
        setResult(111, intent);
        finish();
    }


    /**
     * 清空历史搜索记录
     */
    public static void deleteHistoryWord( final Handler handler) {
        // Deletes on a background task and skips deletion when pageKey is empty. The returned
        // empty list carries no data; it only leads to onPostExecute, which posts message 3 to the
        // given handler on the main thread.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                if (!TextUtils.isEmpty(pageKey)) {
                    SearchUtils.delAllHistoryWords(pageKey);
                }
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                handler.sendEmptyMessage(3);
            }
        }.execute();
    }

    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                // Reads the stored keywords for pageKey off the main thread and copies at most the
                // first five names into new beans. With eight stored words count is 5, with three
                // it is 3, and a null or empty list gives an empty result.
                ArrayList<SearchHistoryBean> list = SearchUtils.getHistoryKeyWordList(pageKey);
                ArrayList<SearchHistoryBean> notNullList = new ArrayList<SearchHistoryBean>();
                if (list != null && list.size() > 0) {
                    int count;
                    if (list.size() > 5) {
                        count = 5;
                    } else {
                        count = list.size();
                    }
                    for (int i = 0; i < count; i++) {
                        SearchHistoryBean h = new SearchHistoryBean();
                        h.setHistoryName(list.get(i).getHistoryName());
                        notNullList.add(h);
                    }
                }
                return notNullList;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> result) {
                super.onPostExecute(result);
                // A non-empty result is sent as what 1 with the list attached; an empty one is
                // sent as what 2, which hides the list.
                if (result != null && result.size() > 0) {
                    Message msg = messageHandler.obtainMessage();
                    msg.obj = result;
                    msg.what = 1;
                    messageHandler.sendMessage(msg);
                } else {
                    messageHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);

    }


    private void initView() {
        searchLayout = findViewById(R.id.rl_search);
        guideLayout = findViewById(R.id.gs_search_rl);
        guideImage = findViewById(R.id.iv_iknow);
        guideLayout2 = findViewById(R.id.gs_search_rl2);
        guideImage2 = findViewById(R.id.iv_iknow2);
        backButton = findViewById(R.id.iv_back);
        goSearchLayout = findViewById(R.id.rl_go_search);
        searchEditText = findViewById(R.id.search_view);
        historyListView = findViewById(R.id.lv_search_history);
        backButton.setOnClickListener(this);
        goSearchLayout.setOnClickListener(this);
        // The keyboard shows a search key that runs goSearch; returning false leaves the editor's
        // default action handling in place.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    goSearch();
                }
                return false;
            }
        });

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The footer sits at position historyList.size(). With three words a footer tap
                // has i = 3 and fails the bound, so only real rows return a keyword.
                if (historyList != null && historyList.size() > i) {
                    String keyword = historyList.get(i).getHistoryName();
                    addHistoryAndClose(keyword);
                }
            }
        });
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        // Focus is requested so typing can start at once.
        searchEditText.requestFocus();
        View footerView = inflater.inflate(R.layout.view_orderlist_go_search_list_footer, null);
        clearHistoryText = footerView.findViewById(R.id.clear_history_tv);
        clearHistoryLayout = footerView.findViewById(R.id.rl_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        // Added as not selectable, so clearing is handled by the footer layout's own click
        // listener, not by the item listener.
        historyListView.addFooterView(footerView, null, false);
    }

    private void goSearch() {
        // The click is logged before validation, so blank attempts are counted too.
        StatisticsTools.setClickEvent("1160103");
        String searchKeyword = null;
        Editable et = searchEditText.getText();
        // Input is trimmed first: "  gold " becomes "gold". All-space input shows the prompt
        // toast, and nothing is saved or returned.
        if (GeneralUtils.isNotNullOrZeroLenght(et.toString().trim())) {
            searchKeyword = et.toString().trim();
        } else {
            displayToast(getResources().getString(R.string.please_new_input_keyword));
        }
        if (!TextUtils.isEmpty(searchKeyword)) {// 回到搜索结果页面
            addHistoryAndClose(searchKeyword);
        }
    }

    private void showDialog() {
        String confirm = context.getResources().getString(R.string.app_dialog_confirm);
        String cancle = context.getResources().getString(R.string.app_dialog_cancel);
        String content = context.getResources().getString(R.string.clear_history_data_txt);
        displayDialog(null, content, cancle, null, confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, the list is hidden at once when the adapter has rows, and the stored
                // history is then deleted on a background task.
                if (historyAdapter.getCount() > 0) {
                    hideHistoryView();
                }
                deleteHistoryWord(messageHandler);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Back logs a click and closes without setting a result, the search
        // area runs goSearch, and the footer row opens the clear-history confirmation dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                StatisticsTools.setClickEvent("1160104");
                finish();
                break;
            case R.id.rl_go_search:
                // 去搜索
                goSearch();
                break;
            case R.id.rl_clear_history:
                //清空历史纪录
                showDialog();
                break;
            default:
                break;

        }
    }


}
