/*
 * Runs a keyword search screen that hands the chosen word back to the screen that opened it and
 * keeps a search history for each page. The caller supplies a page key, a starting word and a hint
 * through intent extras. A search can come from the keyboard action, the search button or a
 * history tag. Each one saves the word under the page key, sets result code 111 with the word
 * under "key_word" and finishes. On every resume a background task reloads the history and posts
 * the outcome to historyHandler, which shows up to five tags or hides the history area.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.common.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.sales.common.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.pickup.adapter.SearchHistoryTagAdapter;
import com.mivaro.mobile.lsy.sales.pickup.utils.SearchUtils;
import com.mivaro.mobile.lsy.sales.pickup.widget.ClearEditText;
import com.mivaro.mobile.lsy.sales.pickup.widget.FlowGroup;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class GSgoSearchNewActivity extends SuningLsyBaseActivity implements View.OnClickListener{
    /**
     * Static, so one value is shared by every instance and can be read by the static
     * deleteHistoryWord. It comes from the "page_key" extra. When it is empty, words are neither
     * saved nor cleared.
     */
    private static String pageKey;
    private HistoryWordsAdapter historyAdapter;
    /**
     * Set only by historyHandler from the loaded history, so it holds at most five entries; tag
     * positions in historyTagGroup index into it.
     */
    private ArrayList<SearchHistoryBean> historyList;
    private ImageView deleteView;
    private RelativeLayout historyLayout;

    private LayoutInflater inflater;
    private ClearEditText searchEdit;
    private FlowGroup historyTagGroup;
    private ImageView backView;
    private RelativeLayout goSearchLayout;

    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.lsy_sales_activity_gs_go_search_new);
        StatusBarCompat.setRootViewFitsSystemWindows(this,true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = this;
        inflater = LayoutInflater.from(this);

        // initView runs before the extras are read, because pre-filling the text and hint needs
        // searchEdit to be already found.
        initView();

        if(null != getIntent()){
            String defaultKeyWord = getIntent().getStringExtra("key_word");
            pageKey = getIntent().getStringExtra("page_key");
            String content = getIntent().getStringExtra("hint_content");

            if(!TextUtils.isEmpty(defaultKeyWord)){
                searchEdit.setText(defaultKeyWord);
                // Places the cursor after the pre-filled word, so for "milk" the selection goes to
                // 4 and typing continues at the end.
                searchEdit.setSelection(defaultKeyWord.length());
            }

            // A missing or empty hint extra leaves the layout's default hint in place.
            if (GeneralUtils.isNotNullOrZeroLenght(content)) {
                searchEdit.setHint(content);
            }
        }
    }

    private void initView(){
        RelativeLayout searchLayout = (RelativeLayout)findViewById(R.id.rl_search);
        backView = (ImageView)findViewById(R.id.iv_back);
        goSearchLayout = (RelativeLayout)findViewById(R.id.rl_go_search);
        searchEdit = (ClearEditText)findViewById(R.id.search_view);
        historyTagGroup = (FlowGroup) findViewById(R.id.fl_activity_tag);
        deleteView = (ImageView)findViewById(R.id.img_del);
        historyLayout = (RelativeLayout)findViewById(R.id.rl_search_title);

        backView.setOnClickListener(this);
        goSearchLayout.setOnClickListener(this);
        deleteView.setOnClickListener(this);

        // Gives the keyboard a search action key; pressing it runs the same goSearch as tapping
        // the search button.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        // Focus is requested here so the keyboard shown later by delayShowKeyboad types into this
        // field.
        searchEdit.requestFocus();

        historyTagGroup.setOnFlowLayoutItemSelectedListener(new FlowGroup.OnItemSelectedListener() {
            @Override
            public void onItemSelected(FlowGroup parent, int position) {
                // Checks the bounds first, so a position beyond the loaded list, or a tap before
                // the list has loaded, does nothing.
                if (null != historyList && historyList.size() > position) {
                    String wordFromTag = historyList.get(position).getHistoryName();
                    addHistoryAndClose(wordFromTag);
                }
            }

            @Override
            public void onItemUnselected(FlowGroup parent, int position) {}
        });
    }

    @Override
    protected void delayShowKeyboad(EditText editText) {
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.sales.pickup.ui.GSgoSearchNewActivity");
        timer.schedule(new TimerTask() {
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Does nothing for a null view or when the input method manager is unavailable or inactive;
     * otherwise it hides the keyboard attached to the view's window.
     */
    private void HideKeyboard(View v)
    {
        if(v == null) {
            return;
        }

        InputMethodManager imm = ( InputMethodManager ) v.getContext( ).getSystemService( Context.INPUT_METHOD_SERVICE );
        if(imm != null){
            if( imm.isActive( ) ){
                imm.hideSoftInputFromWindow( v.getApplicationWindowToken(), 0 );
            }
        }
    }

    @Override
    public void finish() {
        HideKeyboard(searchEdit);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
        }else if(v.getId() == R.id.rl_go_search){
            goSearch();
        }else if(v.getId() == R.id.img_del){
            showDialog();
        }
    }

    /**
     * Trims the text before using it, so "  shoes " searches for "shoes". Empty or whitespace-only
     * input shows a toast and leaves searchEdit unchanged.
     */
    private void goSearch(){
        String content = searchEdit.getText().toString();
        String searchWord = null;
        if(GeneralUtils.isNotNullOrZeroLenght(content.trim())){
            searchWord = searchEdit.getText().toString().trim();
        }else{
            displayToast("请输入搜索关键词");
        }
        // searchWord is still null after the toast branch, so this check stops an empty search
        // from being saved or returned.
        if(!TextUtils.isEmpty(searchWord)){
            addHistoryAndClose(searchWord);
        }
    }

    /**
     * Shared by typed searches and tapped tags. It stores the word at the front of the page's
     * history, then returns it to the caller with result code 111.
     */
    private void addHistoryAndClose(String searchWord){
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setHistoryName(searchWord);
        // Without a page key there is nowhere to store the word, so it is returned but not
        // remembered.
        if(!TextUtils.isEmpty(pageKey)){
            SearchUtils.putHistoryKeyWords(pageKey,bean);
        }

        Intent intent = new Intent();
        intent.putExtra("key_word", searchWord);
        setResult(111, intent);
        finish();
    }

    /**
     * Asks for confirmation first. Only the confirm button hides the history area and starts the
     * background delete; cancel leaves everything as it is.
     */
    private void showDialog() {
        String confirmText = context.getResources().getString(R.string.app_dialog_confirm);
        String cancelText = context.getResources().getString(R.string.app_dialog_cancel);

        this.displayDialog(null,"确定清空搜索记录？", cancelText,null, confirmText, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // historyAdapter is created in dealHistoryView, so this count reflects the last
                // history that was shown.
                if(historyAdapter.getCount()>0){
                    hideHistoryView();
                }
                deleteHistoryWord(historyHandler);
            }
        });
    }

    /**
     * Static, and it reads the static pageKey rather than taking it as a parameter. The store is
     * cleared on a background thread, and then message code 3 is sent to the handler it is given.
     */
    public static void deleteHistoryWord(final Handler handler){
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>(){
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                if(!TextUtils.isEmpty(pageKey)){
                    SearchUtils.delAllHistoryWords(pageKey);
                }
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> arrayList) {
                super.onPostExecute(arrayList);
                handler.sendEmptyMessage(3);
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHistoryWords();
    }

    /**
     * Reads the page's history off the main thread and reports the result to historyHandler. It
     * sends code 1 with the list when there are entries and code 2 when the list is empty or
     * missing.
     */
    private void getHistoryWords(){
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>(){
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                ArrayList<SearchHistoryBean> result = SearchUtils.getHistoryKeyWordList(pageKey);
                ArrayList<SearchHistoryBean> beans = new ArrayList<SearchHistoryBean>();

                if(null!=result && result.size()>0){
                    // The store keeps the newest words first, so with nine saved this copies the
                    // first five, which are the most recent.
                    int length = result.size()>5 ? 5 : result.size();
                    for(int i=0; i<length; i++){
                        SearchHistoryBean bean = new SearchHistoryBean();
                        // Copies only the name into fresh beans, so the displayed list carries no
                        // other stored fields.
                        bean.setHistoryName(result.get(i).getHistoryName());
                        beans.add(bean);
                    }
                }

                return beans;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> words) {
                super.onPostExecute(words);
                if (null != words && words.size()>0) {
                    Message msg = historyHandler.obtainMessage();
                    msg.obj = words;
                    msg.what = 1;
                    historyHandler.sendMessage(msg);
                }else{
                    historyHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs on the main thread's looper, because the field is initialised with the activity, so the
     * view changes below are made on the UI thread. Codes other than 1 and 2 fall through with no
     * action.
     */
    private Handler historyHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // Keeps the list that tag positions refer to, so it must be assigned before
                    // the tags are rebuilt from it.
                    historyList = (ArrayList<SearchHistoryBean>)msg.obj;
                    dealHistoryView(historyList);
                    break;
                case 2:
                    hideHistoryView();
                    break;
            }
        }
    };

    /**
     * Hides both the history title row and the tag group, so no empty heading is left behind.
     */
    private void hideHistoryView(){
        historyLayout.setVisibility(View.GONE);
        historyTagGroup.setVisibility(View.GONE);
    }

    /**
     * Shows the title and tags for a non-empty list and hides them otherwise. The flow adapter is
     * created on the first load and refreshed through setData on later loads, which keeps the item
     * listener and group wiring in place.
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> words){
        if(null!=words && words.size()>0){
            historyTagGroup.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(words, inflater);
            List<String> mTags = new ArrayList<>();
            for (SearchHistoryBean caTag : words) {
                mTags.add(caTag.getHistoryName());
            }
            AbFlowGroupAdapter itemAdapter = historyTagGroup.getItemAdapter();
            if (null == itemAdapter) {
                SearchHistoryTagAdapter abFlowLayoutItemAdapter = new SearchHistoryTagAdapter(mTags);
                historyTagGroup.setItemAdapter(abFlowLayoutItemAdapter);
            } else {
                itemAdapter.setData(mTags);
            }
        }else{
            hideHistoryView();
        }
    }

}
