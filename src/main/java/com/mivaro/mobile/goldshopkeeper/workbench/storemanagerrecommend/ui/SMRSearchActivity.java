/*
 * Search screen for store manager recommendations: it shows saved search history as tags, asks the
 * presenter for suggested words as the user types, and ends the search by either posting an event
 * or opening the selection screen. initView must run before initData, because initData writes a
 * preset keyword into the edit text. Every search path goes through goSearch. goSearch stores the
 * keyword in a slash-separated history string in shared preferences and then finishes this
 * activity. Presenter results come back through the SMRSearchView callbacks.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.custom.TagAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.custom.TagFlowLayout;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.SMRAssoWordAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRAssoWordBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus.SMRdoSearchEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter.StoreManagerRecSearchPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.SMRSearchView;
import com.mivaro.mobile.goldshopkeeper.workbench.view.SMRSearchEditText;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own view for the presenter and as the click listener for the back, search and
 * clear-history buttons.
 */
public class SMRSearchActivity extends SuningLsyBaseActivity<StoreManagerRecSearchPresenter, SMRSearchView> implements SMRSearchView, View.OnClickListener {

    private SMRSearchEditText searchEditText;
    private ListView associationalWordList;
    private ViewGroup historyLayout;
    /**
     * These public fields, like the private ones below, are filled from the launching intent in
     * initData and passed on unchanged by goSearch.
     */
    public String cmmdtyId;
    /**
     * A value of "2" makes goSearch post an event instead of starting a new screen; any other
     * value, including null when the intent had no extras, starts
     * StoreManagerRecSelectionActivity.
     */
    private String fromSelection;
    public String endTime;
    public String startTime;
    public String shareImageActivityId;
    private boolean enterShareBill;
    private boolean isExchange;
    public String singlePosterGoodCode;
    public String goodsName;
    private SMRAssoWordAdapter assoWordAdapter;
    private String categoryCode;
    private String categoryName;
    private String proIdToReplace;
    private String proNameToReplace;
    private int posterType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_apptools_activity_store_manager_rec_search, R.color.white);
        initView();
        initData();
    }

    @Override
    public StoreManagerRecSearchPresenter createPresenter() {
        return new StoreManagerRecSearchPresenter(this);
    }

    /**
     * Empty or null input only shows a toast and keeps the screen open; any non-empty keyword is
     * saved to history, dispatched and followed by finish().
     */
    private void goSearch(String str) {
        if (!TextUtils.isEmpty(str)) {
            saveSearchHistory(str);
            if (TextUtils.equals(fromSelection, "2")) {
                EventBusProvider.postEvent(new SMRdoSearchEvent(str));
            } else {
                // Carries every value received in initData forward, plus the keyword under
                // "store_manager_search_key".
                Intent intent = new Intent(this, StoreManagerRecSelectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("store_manager_search_key", str);
                bundle.putString("store_manager_is_from_selection", fromSelection);
                bundle.putString("store_manager_category_code", categoryCode);
                bundle.putBoolean("enter_share_bill", enterShareBill);
                bundle.putBoolean("is_exchange", isExchange);
                bundle.putString("enter_share_bill_activity_id", shareImageActivityId);
                bundle.putString("cmmdtyId", cmmdtyId);
                bundle.putString("singlePosterGoodCode", singlePosterGoodCode);
                bundle.putString("goodsName", goodsName);
                bundle.putInt("posterType", posterType);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putString("store_manager_category_name", categoryName);
                bundle.putString("store_manager_pro_id_to_replace", proIdToReplace);
                bundle.putString("store_manager_pro_name_to_replace", proNameToReplace);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            // Runs on both branches, so this screen closes after the event is posted as well as
            // after the new activity is launched.
            finish();
        } else {
            displayToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57");
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent every field keeps its default, so fromSelection stays null and
        // goSearch takes the launch branch.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            fromSelection = bundle.getString("store_manager_is_from_selection", "0");
            enterShareBill = bundle.getBoolean("enter_share_bill", false);
            isExchange = bundle.getBoolean("is_exchange", false);
            shareImageActivityId = bundle.getString("enter_share_bill_activity_id", "");
            cmmdtyId = bundle.getString("cmmdtyId", "");
            startTime = bundle.getString("startTime", "");
            endTime = bundle.getString("endTime", "");
            singlePosterGoodCode = bundle.getString("singlePosterGoodCode", "");
            goodsName = bundle.getString("goodsName", "");
            categoryCode = bundle.getString("store_manager_category_code", "");
            categoryName = bundle.getString("store_manager_category_name", "");
            proIdToReplace = bundle.getString("store_manager_pro_id_to_replace", "");
            proNameToReplace = bundle.getString("store_manager_pro_name_to_replace", "");
            // getInt returns 0 when the key is absent, which matches the field's initial value.
            posterType = bundle.getInt("posterType");
            String preTextDatas = bundle.getString("store_manager_to_search_key", "");
            // Prefills the keyword passed by the caller and places the cursor through the custom
            // view's setSelection.
            if (!TextUtils.isEmpty(preTextDatas) && searchEditText != null) {
                searchEditText.setText(preTextDatas);
                searchEditText.setSelection();
            }
        }
    }

    /**
     * Wires the buttons, the text watcher and the history tags; it reads the history once, so tags
     * added during this visit do not appear until the screen is opened again.
     */
    private void initView() {
        historyLayout = findViewById(R.id.history_cl);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.go_search).setOnClickListener(this);
        findViewById(R.id.iv_clear_search).setOnClickListener(this);
        associationalWordList = (ListView) findViewById(R.id.rv_associational_word);
        searchEditText = (SMRSearchEditText) findViewById(R.id.et_search_view);
        searchEditText.setHint(getString(R.string.store_manager_recommend_search_hint));
        searchEditText.setSearchEditTextListener(new SMRSearchEditText.OnSearchEditTextListener() {
            @Override
            public void searchEditTextListener() {
                goSearch(searchEditText.getEditText());
            }
        });
        searchEditText.setTextWatcher(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only entry hides the suggestion list and shows history.
                // Any other text requests suggestions and hides history, but the list itself only
                // becomes visible in getAssoWordSuccess.
                String key = s.toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    String searchKey = key.trim();
                    presenter.getAssoWord(searchKey);
                    historyLayout.setVisibility(View.GONE);
                } else {
                    associationalWordList.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        delayShowKeyboad(searchEditText.mEtSearch);
        final TagFlowLayout flowLayout = findViewById(R.id.flow_layout);
        final String history = SuningSP.getInstance().getPreferencesVal("store_manager_rec_search_history_key", "");
        // For "b/a/" split gives ["b","a"], since trailing empty strings are dropped. For an empty
        // string it gives [""] with length 1, which is why the isEmpty check is also needed.
        final String[] searchHistory = history.split("/");
        if (!TextUtils.isEmpty(history) && searchHistory.length > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<String>(new ArrayList<String>(Arrays.asList(searchHistory))) {
                @Override
                public View getView(FlowLayout parent, int position, final String key) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.store_manager_rec_search_tag_item, parent, false);
                    tv.setText(key);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tag captures its own key, so tapping it searches that history
                            // entry directly.
                            goSearch(key);
                        }
                    });
                    return tv;
                }
            });
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    // Puts the key at the front of the slash-separated search history.
    private void saveSearchHistory(String searchKey) {
        String preTextDatas = SuningSP.getInstance().getPreferencesVal("store_manager_rec_search_history_key", "");
        if (TextUtils.isEmpty(preTextDatas)) {
            // The first entry also gets a trailing slash, so every stored entry ends with "/".
            preTextDatas = searchKey + "/";
        } else {
            // Prefixing "/" lets the first entry match "/key/" too. Example: history "b/a/" saving
            // "b" becomes "/b/a/", then "/a/", then "a/", then "b/a/". contains tests plain
            // substrings, so saving "app" into "apple/" finds no "/app/" to remove and yields
            // "app/apple/".
            if (preTextDatas.contains(searchKey)) {
                preTextDatas = ("/" + preTextDatas).replace("/" + searchKey + "/", "/").substring(1);
            }
            // The new key is always prepended, so the most recent search is first; the history has
            // no length limit.
            preTextDatas = searchKey + "/" + preTextDatas;
        }
        SuningSP.getInstance().putPreferencesVal("store_manager_rec_search_history_key", preTextDatas);
    }

    private void showDialog() {
        String confirm = getResources().getString(R.string.app_dialog_confirm);
        String cancel = getResources().getString(R.string.app_dialog_cancel);
        // The cancel button has no listener, so only confirm clears the history.
        displayDialog(null, getResources().getString(R.string.clear_history_data_txt), cancel, null, confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This removes the stored history and hides the section, but the tags already on
                // screen stay in the flow layout's adapter until the screen is rebuilt.
                SuningSP.getInstance().removeSP("store_manager_rec_search_history_key");
                historyLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getAssoWordSuccess(SMRAssoWordBean assoWordBean) {
        // The current text is checked again because the user may have cleared the field while the
        // request was running. In that case, late suggestions must not cover the history section.
        if (assoWordBean == null || !GeneralUtils.isNotNullOrZeroSize(assoWordBean.getData()) || TextUtils.isEmpty(searchEditText.getEditText())) {
            associationalWordList.setVisibility(View.GONE);
            return;
        }
        associationalWordList.setVisibility(View.VISIBLE);
        List<String> data = assoWordBean.getData();
        // The adapter is created once on the first non-empty result; later results replace its
        // data instead of building a new adapter.
        if (assoWordAdapter == null) {
            assoWordAdapter = new SMRAssoWordAdapter(SMRSearchActivity.this, data, new SMRAssoWordAdapter.OnItemClick() {
                @Override
                public void onAsoWordSelect(String word) {
                    if (!TextUtils.isEmpty(word)) {
                        // goSearch saves the word again. Because it is already first, the second
                        // save removes and prepends it and leaves the same order, for example
                        // "w/b/" stays "w/b/".
                        saveSearchHistory(word);
                        goSearch(word);
                    }
                }
            });
            associationalWordList.setAdapter(assoWordAdapter);
        } else {
            assoWordAdapter.setData(data);
        }
    }

    @Override
    public void loadError() {
        // On a failed request only the suggestion list is hidden; the history section keeps
        // whatever visibility the text watcher gave it.
        associationalWordList.setVisibility(View.GONE);
    }

    /**
     * Left empty, so an empty result from the presenter leaves both the list and history as they
     * are.
     */
    @Override
    public void noData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back hides the keyboard before finishing; the search button uses the same goSearch path
        // as the edit text's own search action.
        if (id == R.id.back) {
            hideKeyboard(searchEditText);
            finish();
        } else if (id == R.id.go_search) {
            goSearch(searchEditText.getEditText());
        } else if (id == R.id.iv_clear_search) {
            showDialog();
        }
    }
}
