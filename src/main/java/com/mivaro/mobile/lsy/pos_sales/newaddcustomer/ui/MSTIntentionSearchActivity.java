/*
 * Provides a keyword search screen for intention goods. Typing, tapping a suggestion, tapping a
 * past keyword or scanning a code each ends in openSearchResult, which starts the result screen
 * and closes this one. Past keywords live in one preference string joined by "/", which
 * saveKeyword writes newest-first and onResume splits back into historyList for the grid adapter.
 * Each text change asks the presenter for associated words, and the reply arrives in
 * getAssoWordSuccess or loadError. The list of intention goods codes received at launch is passed
 * unchanged to the result screen.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui;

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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTAssoWordBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.search.custom.SearchEditText;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter.MSTIntentionAssoWordAdapter;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter.MSTIntentionSearchListAdapter;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.interfaces.ISkipSearchResult1;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.presenter.MSTIntentionSearchPresenter;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view.IntentionSearchView;

import java.util.ArrayList;
import java.util.List;

public class MSTIntentionSearchActivity extends SuningLsyBaseActivity<MSTIntentionSearchPresenter,IntentionSearchView> implements View.OnClickListener,IntentionSearchView {

    private Context context;
    private LayoutInflater inflater;
    private RelativeLayout historyView;
    private LinearLayout backLayout;
    private GridView historyGridView;
    private TextView clearHistoryView;
    private TextView goSearchView;
    private SearchEditText searchEditText;
    /**
     * The history grid adapter holds this list by reference, so onResume refills this same list in
     * place and calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<String> historyList = new ArrayList<>();
    private MSTIntentionSearchListAdapter historyAdapter;
    private ListView assoWordListView;
    private MSTIntentionAssoWordAdapter assoWordAdapter;
    /**
     * Read from the launching intent in initData and forwarded as is by openSearchResult; it stays
     * null when the intent lacks the extra.
     */
    private ArrayList<String> intentionGoodsCodeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_intention_search, R.color.pub_color_545266);
        initBar(false);
        inflater = LayoutInflater.from(this);
        context = this;
        // initView must follow setContentView because it looks up views. setClick must follow
        // initView because it attaches listeners to the views found there.
        initView();
        initData();
        setClick();
    }

    public void initData() {
        if (getIntent() != null) {
            intentionGoodsCodeList = getIntent().getStringArrayListExtra("intentionGoodsCodeList");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored value such as "phone/tv/" splits into ["phone", "tv"], newest first, because
        // split drops the trailing empty piece.
        String keyWorld = SuningSP.getInstance().getPreferencesVal("keyword_list", "");
        if (!TextUtils.isEmpty(keyWorld)) {
            historyList.clear();
            String[] cache = keyWorld.split("/");
            for (String str : cache) {
                historyList.add(str);
            }
            // A value made only of separators splits into zero items, so the section is still
            // hidden in that case.
            if (historyList.size() > 0) {
                historyView.setVisibility(View.VISIBLE);
            } else {
                historyView.setVisibility(View.GONE);
            }
        } else {
            historyView.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lin_back) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.INTENTION_GOODS_SEARCH_CLICK_BACK);
            hideKeyboard(searchEditText);
            finish();
        } else if (v.getId() == R.id.go_search) {
            goSearch();
        } else if (v.getId() == R.id.tv_clear_history) {
            showDialog();
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier reported to the statistics tool.
        return "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";
    }

    /**
     * Used by both the search button and the editor's search action. An empty keyword only shows a
     * toast; otherwise the keyword is stored in history before the result screen opens.
     */
    private void goSearch() {
        String keyword = searchEditText.getEditText();
        if (!TextUtils.isEmpty(keyword)) {
            saveKeyword(keyword);
            openSearchResult(keyword);
        } else {
            displayToast("请输入搜索关键字");
        }
    }

    private void initView() {
        historyView = findViewById(R.id.history_view);
        historyGridView = findViewById(R.id.history_list_view);
        clearHistoryView = findViewById(R.id.tv_clear_history);
        backLayout = findViewById(R.id.lin_back);
        goSearchView = findViewById(R.id.go_search);
        searchEditText = findViewById(R.id.et_search_view);
        historyAdapter = new MSTIntentionSearchListAdapter(this, historyList, inflater, new SkipSearchjList());
        historyGridView.setAdapter(historyAdapter);
        assoWordListView = findViewById(R.id.rv_associational_word);
        searchEditText.setSearchEditTextListener(new SearchEditText.OnSearchEditTextListener() {

            @Override
            public void searchEditTextListener() {
                goSearch();
            }

            @Override
            public void scanClickListener() {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.INTENTION_GOODS_SEARCH_CLICK_SCAN);
                // Scanning opens only when a network is available; otherwise a toast reports the
                // network error.
                if (!isNetworkAvailable()) {
                    MSTIntentionSearchActivity intentionSearchActivity = MSTIntentionSearchActivity.this;
                    intentionSearchActivity.displayToast(intentionSearchActivity.getString(R.string.lsy_pos_sales_eva_net_error));
                } else {
                    // Request code 123 is matched in onActivityResult to read the scanned codes.
                    new SuningIntent(context).toCommonScanPage(123, true);
                }
            }
        });
        searchEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();
                if (!TextUtils.isEmpty(newText)) {
                    String searchText = newText.trim();
                    // Every non-empty edit starts a suggestion request; replies come back through
                    // getAssoWordSuccess and failures through loadError.
                    presenter.getAssoWord(searchText);
                } else {
                    // Clearing the text hides the suggestions at once, without sending a request.
                    hideAssoWordList();
                }
            }
        });
        delayShowKeyboad(searchEditText.mEtSearch);
    }

    /**
     * Passes the keyword and the code list to the result screen, then finishes, so this screen is
     * removed from the back stack.
     */
    private void openSearchResult(String str) {
        Intent intentSearchResultLsit = new Intent(this, MSTIntentionGoodsSearchResultActivity.class);
        intentSearchResultLsit.putExtra("searchText", str);
        intentSearchResultLsit.putStringArrayListExtra("intentionGoodsCodeList", intentionGoodsCodeList);
        startActivity(intentSearchResultLsit);
        finish();
    }

    private void hideAssoWordList() {
        assoWordListView.setVisibility(View.GONE);
    }

    /**
     * Callback shared by the history grid adapter and the suggestion adapter. Tapped text is saved
     * to history and searched, empty text is ignored, and the first and third arguments are not
     * used.
     */
    public class SkipSearchjList implements ISkipSearchResult1 {

        @Override
        public void toSearchResultList(String taiId, String text, int clickType) {
            if(TextUtils.isEmpty(text)){
                return;
            }
            if (!TextUtils.isEmpty(text)) {
                saveKeyword(text);
                openSearchResult(text);
            }
        }
    }

    /**
     * Moves the keyword to the front of history or adds it there. Example: with stored "tv/phone/"
     * and keyword "phone", prefixing gives "/tv/phone/", the replace gives "/tv/", substring(1)
     * leaves "tv/", and the result is "phone/tv/". With keyword "on", the replace finds no whole
     * entry, so the result is "on/tv/phone/".
     */
    private void saveKeyword(String keywrod) {
        String preferencesVal = SuningSP.getInstance().getPreferencesVal("keyword_list", "");
        String keywordList = "";
        if (TextUtils.isEmpty(preferencesVal)) {
            // The trailing separator keeps every entry in the "kw/" form that the "/kw/" replace
            // below depends on.
            keywordList = keywrod + "/";
        } else if (preferencesVal.contains(keywrod)) {
            // 只移除完整匹配的历史记录，避免误删其他关键字中的相同片段
            keywordList = keywrod + "/" + ("/" + preferencesVal).replace("/" + keywrod + "/", "/").substring(1);
        } else {
            keywordList = keywrod + "/" + preferencesVal;
        }
        SuningSP.getInstance().putPreferencesVal("keyword_list", keywordList);
    }

    private void setClick() {
        backLayout.setOnClickListener(this);
        goSearchView.setOnClickListener(this);
        clearHistoryView.setOnClickListener(this);
    }

    private void showDialog() {
        String btnTo = context.getResources().getString(R.string.lsy_pos_sales_app_dialog_confirm);
        String btnCancel = context.getResources().getString(R.string.lsy_pos_sales_app_dialog_cancel);
        // Only the confirm button has a listener; cancel just closes the dialog.
        displayDialog(null, context.getResources().getString(R.string.lsy_pos_sales_clear_history_data_txt), btnCancel, null, btnTo, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm removes the stored history and hides the section. The next onResume
                // finds the preference empty and keeps the section hidden.
                SuningSP.getInstance().removeSP("keyword_list");
                historyView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void loadError() {
        hideAssoWordList();
    }

    @Override
    public void noData() {

    }

    @Override
    public void getAssoWordSuccess(MSTAssoWordBean assoWordBean) {
        // The reply is dropped when it is null or empty, or when the editor has been cleared since
        // the request, so a late reply cannot reopen the list over empty text.
        if(assoWordBean == null || !GeneralUtils.isNotNullOrZeroSize(assoWordBean.getData()) || TextUtils.isEmpty(searchEditText.getEditText())){
            assoWordListView.setVisibility(View.GONE);
            return;
        }
        assoWordListView.setVisibility(View.VISIBLE);
        List<String> assoWordList = assoWordBean.getData();
        // The adapter is created on the first non-empty reply and then reused through setData.
        if (assoWordAdapter == null) {
            assoWordAdapter = new MSTIntentionAssoWordAdapter(this, assoWordList, new SkipSearchjList());
            assoWordListView.setAdapter(assoWordAdapter);
        } else {
            assoWordAdapter.setData(assoWordList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used when opening the scan page, and 200 is the result code
        // checked here. Only the first scanned code is searched, and it is not added to history.
        if (requestCode == 123 && resultCode == 200) {
            ArrayList<String> array = data.getStringArrayListExtra("codelist");
            if (array != null && array.size() > 0) {
                openSearchResult(array.get(0));
            }
        }
    }

    @Override
    public MSTIntentionSearchPresenter createPresenter() {
        return new MSTIntentionSearchPresenter(this);
    }
}
