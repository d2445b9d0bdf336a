/*
 * Search input screen. While the box is empty it shows hot words and up to nine saved history
 * keywords; while the user types it shows association words. Each text change calls
 * presenter.getAssoWord, and the result returns through getAssoWordSuccess. onResume reloads
 * history from the "keyword_list" preference and requests hot words, which arrive in
 * getHotWordSuccess. Every path to a search saves the keyword at the front of history, sets
 * statistics, opens the result screen with "0" and the keyword, and finishes. Those paths are the
 * search button, the keyboard action, and a tapped history, hot or association word through
 * MySkipSearchjList.
 */
package com.mivaro.mobile.pscassistant.goods.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.ISkipSearchResult1;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTAssoWordBean;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTHotWordBean;
import com.mivaro.mobile.pscassistant.goods.search.custom.SearchEditText;
import com.mivaro.mobile.pscassistant.goods.search.presenter.MSTSearchPresenter;
import com.mivaro.mobile.pscassistant.goods.search.view.MSTSearchView;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchPageStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements MSTSearchView so the presenter created in createPresenter can call the load and
 * success methods below.
 */
public class MSTSearchActivity extends SuningLsyBaseActivity<MSTSearchPresenter, MSTSearchView> implements View.OnClickListener, MSTSearchView {

    private GridView hotListView;//热卖
    private GridView historyListView;//搜索历史

    private MSTSearchListAdapter hotAdapter;
    private MSTSearchListAdapter historyAdapter;
    private LinearLayout hotView;
    private RelativeLayout historyView;
    private LinearLayout clearHistoryView;
    private LinearLayout backView;
    private TextView goSearchButton;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The history adapter is built on this same list object, so onResume refills it in place and
     * only has to notify the adapter.
     */
    private List<String> historyList = new ArrayList<>();
    private List<String> hotWordList = new ArrayList<>();

    private ListView assoWordListView;//联想词
    private SearchEditText searchEditText;
    private MSTAssoWordAdapter assoWordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a login, the activity opens the login screen and finishes before any view is set
        // up. The return keeps initView from running on a missing layout.
        if (!isLogin()) {
            gotoLogin();
            finish();
            return;
        }

        setContentView(R.layout.pos_activity_go_search, R.color.pub_color_545266);

        inflater = LayoutInflater.from(this);
        context = this;

        // initView must run first, because initData writes into searchEditText and setClick uses
        // the views that initView looks up.
        initView();
        initData();
        setClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    private void initView() {
        hotView = (LinearLayout) findViewById(R.id.hot_view);
        hotListView = (GridView) findViewById(R.id.hot_list_view);
        historyView = (RelativeLayout) findViewById(R.id.history_view);
        historyListView = (GridView) findViewById(R.id.history_list_view);
        clearHistoryView = (LinearLayout) findViewById(R.id.clear_history_view);
        backView = (LinearLayout) findViewById(R.id.lin_back);
        goSearchButton = (TextView) findViewById(R.id.go_search);
        searchEditText = (SearchEditText) findViewById(R.id.et_search_view);

        historyAdapter = new MSTSearchListAdapter(this, historyList, inflater, new MySkipSearchjList());
        historyListView.setAdapter(historyAdapter);
        assoWordListView = (ListView) findViewById(R.id.rv_associational_word);

        /*子类实现键盘的监听事件*/
        searchEditText.setSearchEditTextListener(new SearchEditText.OnSearchEditTextListener() {
            @Override
            public void scanClickListener() {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_SCAN_CODE);
                if (!isNetworkAvailable()) {
                    displayToast(getString(R.string.pss_eva_net_error));
                    return;
                }
                new SuningIntent(context).toCommonScanPage(1);
            }

            @Override
            public void searchEditTextListener() {
                goSearch();
            }
        });

        searchEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text requests associations and hides the hot and history sections.
                // Cleared text restores them through resetSearchViews.
                String s = editable.toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    s = s.trim();
                    presenter.getAssoWord(s);
                    hotView.setVisibility(View.GONE);
                    historyView.setVisibility(View.GONE);
                } else {
                    resetSearchViews();
                }
            }
        });

        delayShowKeyboad(searchEditText.mEtSearch);
    }

    private void resetSearchViews() {
        // The association list is always hidden here. Hot and history come back only if the box is
        // really empty, because loadError() can call this while text is still present.
        assoWordListView.setVisibility(View.GONE);
        SuningLog.d("==mSearchView.getEditText()：" + searchEditText.getEditText());
        if (TextUtils.isEmpty(searchEditText.getEditText())) {
            hotView.setVisibility(View.VISIBLE);
            historyView.setVisibility(View.VISIBLE);
        }
    }

    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The search box is filled with the "keywords" extra of the current intent.
            String keywords = intent.getStringExtra("keywords");
            if (searchEditText != null) {
                searchEditText.setText(keywords);
                searchEditText.setSelection();
            }
        }

        SearchStatisticsUtil.searchCenterStatistics(this, "10007-null-null/null-搜索输入-null-null-null");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is stored as one "/"-joined string such as "tv/phone/". split drops the trailing
        // empty part, and only the first nine entries are kept. For example, twelve stored words
        // show nine.
        String history = SuningSP.getInstance().getPreferencesVal("keyword_list", "");
        if (!TextUtils.isEmpty(history)) {
            historyList.clear();
            String[] histories = history.split("/");
            for (int i = 0; i < histories.length; i++) {
                if (historyList.size() < 9) {
                    historyList.add(histories[i]);
                }
            }
            if (historyList.size() > 0) {
                historyView.setVisibility(View.VISIBLE);
            } else {
                historyView.setVisibility(View.GONE);
            }
        } else {
            historyView.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();

        // Hot words are requested on every resume, and the result updates the view in
        // getHotWordSuccess.
        presenter.getHotWords();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";
    }

    private void setClick() {
        backView.setOnClickListener(this);
        goSearchButton.setOnClickListener(this);
        clearHistoryView.setOnClickListener(this);
    }

    /**
     * Uses the typed text, or else the hint, which getHotWordSuccess can set to the server's
     * default word. For example, an empty box with hint "tv" searches "tv". With no keyword at
     * all, it shows a toast and stays open.
     */
    private void goSearch() {
        String keyword = "";
        if (!TextUtils.isEmpty(searchEditText.getEditText())) {
            keyword = searchEditText.getEditText();
        } else {
            keyword = searchEditText.mEtSearch.getHint().toString();
        }
        if (!TextUtils.isEmpty(keyword)) {
            saveKeyword(keyword);
            try {
                // Statistics setup is wrapped in try/catch so a failure there still lets the
                // search open.
                SearchStatisticsInfo.getInstance().setSearchType("search").setKeyWord(keyword).setZsSearchType("search").setZskeyWord(keyword).setTgsearchType("comprehensive");
                SearchPageStatisticsInfo.getInstance().setLsysrctp("search");
            } catch (Exception e) {
                e.printStackTrace();
            }
            new SuningIntent(this).toSearchResult("0", keyword);
            finish();
        } else {
            displayToast("请输入搜索关键字");
        }
    }

    /**
     * If the preference is empty, which is the case on first use or after clearing, only
     * "keyword/" is stored and historyList is ignored. Otherwise the first earlier occurrence of
     * the keyword is removed and the keyword is inserted at the front. For example, [a,b,c] plus
     * "b" becomes "b/a/c/".
     */
    private void saveKeyword(String keyword) {
        String keywordString = "";
        if (TextUtils.isEmpty(SuningSP.getInstance().getPreferencesVal("keyword_list", ""))) {
            keywordString = keyword + "/";
        } else {
            historyList.remove(keyword);
            if (historyList == null) {
                historyList = new ArrayList<>();
            }
            historyList.add(0, keyword);
            StringBuilder builder = new StringBuilder();
            Iterator<String> it = historyList.iterator();
            while (it.hasNext()) {
                String string = it.next();
                // Keeps items whose first index is below 9 and that are not empty. For example,
                // nine saved words plus a new one makes ten, and the oldest is dropped.
                if (historyList.indexOf(string) < 9 && !TextUtils.isEmpty(string)) {
                    builder.append(string);
                    builder.append("/");
                }
            }
            keywordString = builder.toString();
        }
        SuningSP.getInstance().putPreferencesVal("keyword_list", keywordString);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lin_back) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_CANCEL);
            hideKeyboard(searchEditText);
            finish();
        } else if (id == R.id.go_search) {
            goSearch();
            StatisticsToolsUtil.setSearch(NewStsCfg.SEARCH_CLICK_SEARCH_BTN);
        } else if (id == R.id.clear_history_view) {
            SearchStatisticsUtil.searchClickStatistics("inputPage_historyword_delall");
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_CLEAR_SEARCH_HISTORY);
            showDialog();
        }
    }

    /**
     * super.finish comes first, then the exit animation is set on the parent activity when this
     * one is hosted inside another, otherwise on itself.
     */
    @Override
    public void finish() {
        super.finish();
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.pos_dialog_anim_out);
        } else {
            overridePendingTransition(0, R.anim.pos_dialog_anim_out);
        }

    }

    @Override
    public MSTSearchPresenter createPresenter() {
        return new MSTSearchPresenter(this);
    }

    @Override
    public void loadError(int type) {
        switch (type) {
            case 1:
                hotView.setVisibility(View.GONE);
                historyListView.setVisibility(View.GONE);
                break;
            case 2:
                hotView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // Falls back to the empty-box layout.
        resetSearchViews();
    }

    @Override
    public void requestHotWord(String keyWord) {
        presenter.requestHotWords(keyWord);
    }

    @Override
    public void getHotWordSuccess(MSTHotWordBean bean) {
        SuningLog.d("==getHotWordSuccess:" + bean);
        if (bean.getData() != null) {
            if (bean.getData().getHotWordList() != null && !bean.getData().getHotWordList().isEmpty()) {
                hotView.setVisibility(View.VISIBLE);

                hotWordList = bean.getData().getHotWordList();
                if (hotAdapter == null) {
                    hotAdapter = new MSTSearchListAdapter(this, hotWordList, inflater, new MySkipSearchjList());
                    hotAdapter.setHot(true);
                    hotListView.setAdapter(hotAdapter);
                } else {
                    hotAdapter.notifyDataSetChanged();
                }
            } else {
                hotView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getData().getDefaultWord())) {
                searchEditText.mEtSearch.setHint(bean.getData().getDefaultWord());
            }
        }
    }

    @Override
    public void getAssoWordSuccess(MSTAssoWordBean bean) {
        SuningLog.d("===getAssoWordSuccess:" + bean);
        // Suggestions show only while the box still has text, so a reply that arrives after the
        // box was cleared just hides the list. The adapter is created once and then refilled with
        // setData.
        if (bean != null && GeneralUtils.isNotNullOrZeroSize(bean.getData()) && !TextUtils.isEmpty(searchEditText.getEditText())) {
            assoWordListView.setVisibility(View.VISIBLE);
            List<String> data = bean.getData();
            if (assoWordAdapter == null) {
                assoWordAdapter = new MSTAssoWordAdapter(this, data, new MySkipSearchjList());
                assoWordListView.setAdapter(assoWordAdapter);
            } else {
                assoWordAdapter.setData(data);
            }
        } else {
            assoWordListView.setVisibility(View.GONE);


        }
    }

    private void showDialog() {
        String confirmString = context.getResources().getString(R.string.app_dialog_confirm);
        String cancelString = context.getResources().getString(R.string.app_dialog_cancel);
        String messageTipString = context.getResources().getString(R.string.pss_clear_history_data_txt);
        // Confirming removes the stored history and hides the section. historyList keeps its
        // items, but the next saveKeyword sees the empty preference and starts over with just the
        // new keyword.
        displayDialog(null, messageTipString, cancelString, null, confirmString, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuningSP.getInstance().removeSP("keyword_list");
                historyView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shared tap callback for the history, hot and association adapters. The type string only
     * selects which statistics are written, and the position shifts to one-based in the label, so
     * "tv" at position 2 is logged as "tv3". History taps log the tapped word as the zs keyword,
     * while association and hot taps log the typed text. Any type, including an unknown one, still
     * saves the keyword and opens the search.
     */
    public class MySkipSearchjList implements ISkipSearchResult1 {

        @Override
        public void toSearchResultList(String type, String keyWord, int position) {
            if (TextUtils.isEmpty(keyWord)) {
                return;
            }

            try {
                if ("history_words".equals(type)) {
                    SearchStatisticsUtil.searchForHistory(searchEditText.getEditText(), keyWord + (position + 1));
                    SearchStatisticsInfo.getInstance().setSearchType("history").setKeyWord(keyWord).setZsSearchType("history").setZskeyWord(keyWord).setTgsearchType("comprehensive");
                    SearchPageStatisticsInfo.getInstance().setLsysrctp("history");
                } else if ("asso_words".equals(type)) {
                    SearchStatisticsUtil.searchForAsso(searchEditText.getEditText(), keyWord + (position + 1));
                    SearchStatisticsInfo.getInstance().setSearchType("associate").setKeyWord(keyWord).setZsSearchType("associate").setZskeyWord(searchEditText.getEditText()).setTgsearchType("comprehensive");
                    SearchPageStatisticsInfo.getInstance().setLsysrctp("associate");
                } else if ("hot_words".equals(type)) {
                    SearchStatisticsUtil.searchForAsso(searchEditText.getEditText(), keyWord + (position + 1));
                    SearchStatisticsInfo.getInstance().setSearchType("hot").setKeyWord(keyWord).setZsSearchType("hot").setZskeyWord(searchEditText.getEditText()).setTgsearchType("comprehensive");
                    SearchPageStatisticsInfo.getInstance().setLsysrctp("hot");
                }
            } catch (Exception e) {
                // A statistics failure is swallowed so the navigation below still runs.
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(keyWord)) {
                saveKeyword(keyWord);
                new SuningIntent(context).toSearchResult("0", keyWord);
                finish();
            }
        }
    }


}
