/*
 * Lets the user type a search word or pick one of the most recent stored searches, then saves the
 * chosen word and opens the search-list activity with it. onCreate builds the views and pre-fills
 * the box and hint from intent extras. onResume reloads the stored history on a worker thread each
 * time the screen is shown, and the result comes back through historyHandler, which shows the list
 * when words exist and hides it otherwise. The search button, the keyboard search key and a
 * history row all end in addHistoryAndClose, which finishes this screen. The footer's clear action
 * deletes all stored words after a confirmation dialog.
 */
package com.mivaro.mobile.home.ui;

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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.home.bean.SearchHistoryBean;
import com.mivaro.mobile.home.ui.presenter.PrototypeRecommendationSearchHistoryPresenter;
import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationSearchHistoryView;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;

public class PrototypeRecommendationSearchHistoryActivity extends SuningLsyBaseActivity<PrototypeRecommendationSearchHistoryPresenter, IPrototypeRecommendationSearchHistoryView> implements  View.OnClickListener{
    private LinearLayout backLayout;
    private TextView searchButton;
    private ListView historyListView;
    private LinearLayout clearHistoryLayout;
    private ClearEditText searchEditText;
    private Context context;
    /**
     * Words currently shown, set by historyHandler; row clicks index into this list.
     */
    private ArrayList<SearchHistoryBean> historyList;
    private HistoryWordsAdapter historyAdapter;
    private LayoutInflater layoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode shrinks the layout when the keyboard appears instead of panning it.
        setContentView(R.layout.lsy_home_activity_prototype_recommendation_search, R.color.pub_color_FFFFFF);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = this;
        layoutInflater = LayoutInflater.from(this);
        initView();
        // Both extras are optional. A keyword fills the box and places the cursor after it, and a
        // hint replaces the layout's own hint only when non-empty.
        if (getIntent() != null) {
            String trim = getIntent().getStringExtra("home_prototype_recommendation_key_word");
            if (!TextUtils.isEmpty(trim)) {
                searchEditText.setText(trim);
                searchEditText.setSelection(trim.length());
            }
            String hint = getIntent().getStringExtra("home_prototype_recommendation_key_word_hint");
            if (!TextUtils.isEmpty(hint)) {
                searchEditText.setHint(hint);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume rather than once, so the list matches what is stored each time
        // the screen is shown.
        getHistoryWords();

    }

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
    private void initView() {
        backLayout = findViewById(R.id.ll_back_view);
        searchButton = findViewById(R.id.go_search);
        searchEditText = findViewById(R.id.search_view);
        historyListView = findViewById(R.id.lv_search_history);
        backLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search key runs the same path as the search button. Returning false
        // leaves the event to default handling as well.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                return false;
            }

        });
        // The right-hand clear icon appears only while the box holds text; the left search icon
        // stays in both cases.
        searchEditText.setTextWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_home_icon_search_list, 0, R.mipmap.lsy_home_cancel_search, 0);
                } else {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_home_icon_search_list, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
            }
        });
        // The size check stops a click on a position past the loaded words, or a click made before
        // any words have loaded, from indexing historyList.
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(null!=historyList && historyList.size()>position){
                    String historyText = historyList.get(position).getHistoryName();
                    addHistoryAndClose(historyText);
                }
            }
        });
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        // The footer holds the clear-history control and is added as non-selectable, so tapping it
        // does not reach the item listener; its own click goes to onClick.
        View footer = layoutInflater.inflate(R.layout.lsy_home_view_orderlist_go_search_list_footer, null);
        clearHistoryLayout = (LinearLayout) footer.findViewById(R.id.ll_clear_history);
        clearHistoryLayout.setOnClickListener(this);
        historyListView.addFooterView(footer, null, false);
    }



    /**
     * Empty text shows a toast and navigates nowhere. Text made only of spaces is not treated as
     * empty here and is searched as typed.
     */
    private void goSearch() {
        CharSequence search = searchEditText.getText();
        String searchStr = null;
        if (null != search && !TextUtils.isEmpty(search.toString())) {
            searchStr = search.toString();
        } else {
            displayToast(getResources().getString(R.string.lsy_home_please_input_keyword));
        }
        if (!TextUtils.isEmpty(searchStr)) {
            addHistoryAndClose(searchStr);
        }
    }

    //添加历史搜索词并跳转
    private void addHistoryAndClose(String searchStr){
        // The word is stored on the calling thread before navigating. finish removes this screen,
        // so going back from the result list skips it.
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setHistoryName(searchStr);
        Utils.putHistoryKeyWordsOfPrototypeRecommendedation(searchHistoryBean);

        Intent WareSearchIntent = new Intent();
        WareSearchIntent.setClass(context, PrototypeRecommendationSearchListActivity.class);
        WareSearchIntent.putExtra("constant_search_word",searchStr);
        startActivity(WareSearchIntent);
        finish();
    }
    private void getHistoryWords() {
        // History is read on the task's thread pool, and at most the first five stored words are
        // copied into new beans that carry only the name. For example, 8 stored words give 5, 3
        // give 3, and none or null give an empty list, which onPostExecute turns into message 2.
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {
            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                ArrayList<SearchHistoryBean> HistoryWordsData = Utils.getHistoryKeyWordOfPrototypeRecommendedation();
                ArrayList<SearchHistoryBean> searchHistoryBeans = new ArrayList<SearchHistoryBean>();
                if (null != HistoryWordsData && HistoryWordsData.size() > 0) {
                    int forNums = 5;
                    if(HistoryWordsData.size()<=5){
                        forNums = HistoryWordsData.size();
                    }
                    for (int i = 0; i < forNums; i++) {
                        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                        searchHistoryBean.setHistoryName(HistoryWordsData.get(i).getHistoryName());
                        searchHistoryBeans.add(searchHistoryBean);
                    }
                }
                return searchHistoryBeans;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> searchHistoryBeans) {
                super.onPostExecute(searchHistoryBeans);
                if (null != searchHistoryBeans && searchHistoryBeans.size() > 0) {
                    // Results go through historyHandler rather than straight to the views: what 1
                    // carries the list and what 2 asks for it to be hidden.
                    Message message = historyHandler.obtainMessage();
                    message.obj = searchHistoryBeans;
                    message.what = 1;
                    historyHandler.sendMessage(message);
                } else {
                    historyHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void hideHistoryView() {
        historyListView.setVisibility(View.GONE);
    }

    /**
     * Each load builds a new adapter and replaces whatever was shown.
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> historyList) {
        if (null != historyList && historyList.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter = new HistoryWordsAdapter(historyList, layoutInflater);
            historyListView.setAdapter(historyAdapter);
        } else {
            hideHistoryView();
        }
    }

    /**
     * Created with the activity on the main thread, so its messages run there. The work happens in
     * dispatchMessage after the default dispatch, and only codes 1 and 2 change the view.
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
     * Static and driven by the handler passed in. It clears all stored words off the main thread,
     * then sends message 3 to that handler; this class's handler acts only on codes 1 and 2.
     */
    public static void deleteHistoryWord(final Handler handler) {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Integer... integers) {
                Utils.delAllHistoryWordsOfPrototypeRecommendedation();
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> strings) {
                super.onPostExecute(strings);
                handler.sendEmptyMessage(3);
            }
        }.execute();

    }
    /**
     * The confirm button hides the list when the adapter has rows and then starts the deletion.
     * The cancel button is given no listener.
     */
    private void showDialog() {
        String mSureTxt = context.getResources().getString(R.string.lsy_home_app_dialog_confirm);
        String mCancle = context.getResources().getString(R.string.lsy_home_app_dialog_cancel);
        String contentTxt = context.getResources().getString(R.string.lsy_home_clear_history_data_txt);
        displayDialog(null, contentTxt, mCancle, null, mSureTxt,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(historyAdapter.getCount() > 0){
                            hideHistoryView();
                        }
                        deleteHistoryWord(historyHandler);
                    }
                });
    }
}
