/*
 * Lets the user type a search keyword or tap a recent one shown as a tag, then saves it to the
 * stored history and returns it to the calling screen with result code 111. onCreate builds the
 * views and reads the starting keyword, hint and static pageKey from the intent. Each onResume
 * loads up to five stored keywords on a background task and passes them through messageHandler,
 * which shows or hides the tag group and its title row on the main thread. A delete icon in the
 * title row asks for confirmation, then clears the history stored under pageKey.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.adapter.SearchHistoryTagAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ClearEditText;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SearchUtils;
import com.mivaro.mobile.goldshopkeeper.common.widget.AbFlowGroupAdapter;
import com.mivaro.mobile.goldshopkeeper.common.widget.FlowGroup;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 页面名称 : 搜索
 *
 */
public class GSgoSearchNewActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private RelativeLayout goSearchLayout;
    private ClearEditText searchEditText;
    private HistoryWordsAdapter historyAdapter;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<SearchHistoryBean> historyList;
    /**
     * Static, so the static deleteHistoryWord can read it. It is set from the intent in onCreate
     * and keys the stored history; an empty value skips saving and clearing, but it is still
     * passed when reading.
     */
    private static String pageKey;
    private FlowGroup tagFlowGroup;
    private RelativeLayout searchTitleLayout;
    private ImageView deleteImage;

    @Override
    protected void delayShowKeyboad(final EditText et){
        // Opens the keyboard once, 500 ms after scheduling, and cancels the timer inside its own
        // task so its thread ends after that single run.
        final ShadowTimer timeTask = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.common.search.GSgoSearchNewActivity");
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
        // With no view there is no window token to close the keyboard for, so the call returns.
        if (v == null){
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method service exists and is active.
        if (imm != null && imm.isActive()){
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

 @Override
  public void finish() {
      // Back and a finished search both close through here, so the keyboard is hidden before the
      // screen leaves.
      HideKeyboard(searchEditText);
      super.finish();
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_go_search_new);
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = SuningApplication.getInstance().getApplicationContext();
        inflater = LayoutInflater.from(this);
        // Must run before the intent is read, since the keyword and hint are written into
        // searchEditText, which initView looks up.
        initView();
        if (null != getIntent()){
            String keyWord = getIntent().getStringExtra("key_word");
            // Replaces the static value on every creation, with null if the extra is absent.
            pageKey = getIntent().getStringExtra("page_key");
            String hint_content = getIntent().getStringExtra("hint_content");
            if (!TextUtils.isEmpty(keyWord)){
                searchEditText.setText(keyWord);
                // Moves the cursor to the end; for "ring" the selection is 4.
                searchEditText.setSelection(keyWord.length());
            }
            if (GeneralUtils.isNotNullOrZeroLenght(hint_content)){
                searchEditText.setHint(hint_content);
            }
        }
    }

    /**
     * 展示历史搜索
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> historyList) {
        // Tag strings are copied from the beans in order, so tag position i matches historyList
        // index i, which the tag listener relies on. On the first load a flow adapter is created;
        // later loads pass the new strings to the existing one.
        if (historyList != null && historyList.size() > 0) {
            tagFlowGroup.setVisibility(View.VISIBLE);
            searchTitleLayout.setVisibility(View.VISIBLE);
            // Rebuilt on each load and read only for its count in the clear dialog.
            historyAdapter = new HistoryWordsAdapter(historyList, inflater);
            List<String> listStrings = new ArrayList<>();
            for (SearchHistoryBean bean : historyList) {
                listStrings.add(bean.getHistoryName());
            }
            AbFlowGroupAdapter itemAdapter = tagFlowGroup.getItemAdapter();
            if (itemAdapter==null) {
                SearchHistoryTagAdapter adapter = new SearchHistoryTagAdapter(listStrings);
                tagFlowGroup.setItemAdapter(adapter);
            }else{
                itemAdapter.setData(listStrings);
            }
        } else {
            hideHistoryView();
        }
    }

    private void hideHistoryView() {
        // The title row is hidden together with the tags, so the delete icon inside it is not
        // shown when there is no history.
        searchTitleLayout.setVisibility(View.GONE);
        tagFlowGroup.setVisibility(View.GONE);
    }

    /**
     * Bound to the main thread during construction. what 1 stores the loaded list in historyList
     * and shows the tags; what 2 hides them.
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
        // Reloads each time the screen returns to the foreground, so the tags track the stored
        // history.
        getHistoryWords();
    }

    private void addHistoryAndClose(String keyword) {
        SearchHistoryBean history = new SearchHistoryBean();
        history.setHistoryName(keyword);
        // With no page key the keyword is only returned, not saved.
        if (!TextUtils.isEmpty(pageKey)) {
            SearchUtils.putHistoryKeyWords(pageKey, history);
        }
        Intent intent = new Intent();
        intent.putExtra("key_word", keyword);
        // Result code 111 with the keyword under key_word is what the caller reads back.
        setResult(111, intent);
        finish();
    }


    /**
     * 清空历史搜索记录
     */
    public static void deleteHistoryWord( final Handler handler) {
        // Runs the deletion in the background, skipping it for an empty pageKey. The empty list
        // only triggers onPostExecute, which sends message 3 to the given handler on the main
        // thread.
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
                // Copies at most the first five stored names off the main thread; eight stored
                // words give five tags, three give three, and none give an empty list.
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
                // A non-empty list goes out as what 1 with the list in obj; an empty one as what
                // 2, which hides the tags.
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
        RelativeLayout searchLayout = findViewById(R.id.rl_search);
        RelativeLayout guideLayout = findViewById(R.id.gs_search_rl);
        ImageView guideImage = findViewById(R.id.iv_iknow);
        RelativeLayout guideLayout2 = findViewById(R.id.gs_search_rl2);
        ImageView guideImage2 = findViewById(R.id.iv_iknow2);
        backButton = findViewById(R.id.iv_back);
        goSearchLayout = findViewById(R.id.rl_go_search);
        searchEditText = findViewById(R.id.search_view);
        tagFlowGroup = findViewById(R.id.fl_activity_tag);
        deleteImage = findViewById(R.id.img_del);
        searchTitleLayout = findViewById(R.id.rl_search_title);
        backButton.setOnClickListener(this);
        goSearchLayout.setOnClickListener(this);
        // The delete icon opens the clear-history dialog through onClick.
        deleteImage.setOnClickListener(this);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs goSearch; returning false keeps the editor's
                // default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    goSearch();
                }
                return false;
            }
        });
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        // Focus is requested so the user can type straight away.
        searchEditText.requestFocus();

        tagFlowGroup.setOnFlowLayoutItemSelectedListener(new FlowGroup.OnItemSelectedListener() {
            @Override
            public void onItemSelected(FlowGroup parentView, int selectedPosition) {
                // Positions outside the loaded list are ignored; with three tags only positions 0
                // to 2 return a keyword.
                if (historyList != null && historyList.size() > selectedPosition) {
                    String keyword = historyList.get(selectedPosition).getHistoryName();
                    addHistoryAndClose(keyword);
                }
            }

            @Override
            public void onItemUnselected(FlowGroup parentView, int unSelectedPosition) {

            }
        });
    }

    private void goSearch() {
        // Logged before the input is checked, so empty attempts are counted too.
        StatisticsTools.setClickEvent("1160103");
        String searchKeyword = null;
        Editable et = searchEditText.getText();
        // Trimmed text is used: " gold " becomes "gold". Blank input shows the prompt toast and
        // neither saves nor returns anything.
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
                // On confirm, the tags are hidden right away when the adapter has items, then the
                // stored history is deleted in the background.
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
        // area runs goSearch, and the delete icon opens the confirmation dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                StatisticsTools.setClickEvent("1160104");
                finish();
                break;
            case R.id.rl_go_search:
                // 去搜索
                goSearch();
                break;
            case R.id.img_del:
                //清空历史纪录
                showDialog();
                break;
            default:
                break;

        }
    }


}
