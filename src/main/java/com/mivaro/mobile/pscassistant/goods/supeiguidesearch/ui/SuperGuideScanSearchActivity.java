/*
 * Runs the scan search screen: the user types or taps a word, the word is saved to a local history
 * and sent as a search push, and hot words and live suggestions come back through the
 * ScanSearchView callbacks. Text changes trigger suggestion requests. Taps in the hot, history or
 * suggestion lists all go through AdapterItemClickResult, which follows the same path as the
 * search button. History is kept in shared preferences as one slash-separated string, newest
 * first, and mHistoryList is refilled in place because the history adapter holds it.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.adapter.AssoWordAdapter;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.adapter.HistoryWordAdapter;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.adapter.HotWordAdapter;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.interfaces.IAdapterItemClickResult;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.presenter.ScanSearchPresenter;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.view.ScanSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>超级导购扫一扫搜索页面</p>
 */

public class SuperGuideScanSearchActivity extends SuningLsyBaseActivity<ScanSearchPresenter, ScanSearchView>
        implements View.OnClickListener, ScanSearchView {
    private GridView hotGrid;
    private GridView historyGrid;
    private ListView assoList;
    private EditText searchEdit;
    private TextView searchButton;
    private ImageView clearImage;
    private ImageView deleteImage;
    private ImageView closeImage;
    private RelativeLayout loadingLayout;
    /**
     * This instance is handed to HistoryWordAdapter when the adapter is created, and loadHistory
     * refills this same instance so the adapter keeps seeing it.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private HistoryWordAdapter mHistoryAdapter;
    private HotWordAdapter mHotWordsAdapter;
    private AssoWordAdapter mAssoWordsAdapter;
    /**
     * Read from the launching intent in initData and sent with every search push; it is null when
     * the extra is absent.
     */
    private String imeiId;
    private String storeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_superguide_search, R.color.pub_color_FFFFFF);
        // Views must be bound before listeners are attached and before initData sends the hot word
        // request, whose callback uses the hot grid adapter.
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent may carry a different device id or store code, so the extras are read again
        // and hot words are fetched again.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    private void initView() {
        hotGrid = (GridView) findViewById(R.id.gv_hot);
        historyGrid = (GridView) findViewById(R.id.gv_history);
        assoList = (ListView) findViewById(R.id.lv_asso);
        deleteImage = (ImageView) findViewById(R.id.iv_delete);
        searchButton = (TextView) findViewById(R.id.tv_search);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearImage = (ImageView) findViewById(R.id.iv_clear);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // Each adapter gets its own AdapterItemClickResult, so a tap in any list runs the same
        // save-and-search path.
        mHistoryAdapter = new HistoryWordAdapter(this, mHistoryList, new AdapterItemClickResult());
        historyGrid.setAdapter(mHistoryAdapter);
        mHotWordsAdapter = new HotWordAdapter(this, new AdapterItemClickResult());
        hotGrid.setAdapter(mHotWordsAdapter);
        delayShowKeyboad(searchEdit);
    }

    private void initListener() {
        closeImage.setOnClickListener(this);
        clearImage.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false leaves the editor action unconsumed after the search has
                // started.
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int textLength = s.length();
                if (textLength > 0) {
                    if (clearImage.getVisibility() != View.VISIBLE) {
                        clearImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (clearImage.getVisibility() != View.GONE) {
                        clearImage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-blank edit requests suggestions for the trimmed text; blanking the box
                // hides the list instead of sending a request.
                String text = s.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    text = text.trim();
                    presenter.getAssoWrod(text);
                } else {
                    assoList.setVisibility(View.GONE);
                }
            }
        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SUPER_GUIDE_SEARCH_CLICK_EDIT);
                }
            }
        });
    }

    private void initData() {
        // Extras are read only when an intent is present, but hot words are requested either way.
        if (getIntent() != null) {
            imeiId = getIntent().getStringExtra("imeiId");
            storeCode = getIntent().getStringExtra("storeCode");
        }
        presenter.getHotWrod();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SUPER_GUIDE_SEARCH_CLICK_CLOSE);
            finish();
        } else if (id == R.id.iv_clear) {
            searchEdit.setText("");
        } else if (id == R.id.tv_search) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SUPER_GUIDE_SEARCH_CLICK_SEARCH);
            goSearch();
        } else if (id == R.id.iv_delete) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SUPER_GUIDE_SEARCH_CLICK_CLEAR);
            // The history is cleared only after the user confirms in the dialog.
            showDialog();
        }
    }

    /**
     * Shared by the hot, history and suggestion adapters; empty words are ignored.
     */
    public class AdapterItemClickResult implements IAdapterItemClickResult {
        @Override
        public void itemClick(String word) {
            if (TextUtils.isEmpty(word)) {
                return;
            }
            // Setting the text fires afterTextChanged, so a tapped word also sends a suggestion
            // request; the cursor is then moved to the end of the text.
            searchEdit.setText(word);
            searchEdit.setSelection(word.length());
            saveHistoryWord(word);
            startSearch(word);
        }
    }


    /**
     * Expects the word to be saved already, since loadHistory at the end reads preferences again
     * so the new word shows first.
     */
    private void startSearch(String word) {
        mHistoryAdapter.notifyDataSetChanged();
        presenter.connectionYunXin(imeiId, storeCode, word);
        // The overlay stays up until the presenter calls pushSuccess or loadError.
        loadingLayout.setVisibility(View.VISIBLE);
        if (deleteImage.getVisibility() != View.VISIBLE) {
            deleteImage.setVisibility(View.VISIBLE);
        }
        // Clearing the history may have made both of these invisible, so a new search shows them
        // again.
        if (historyGrid.getVisibility() != View.VISIBLE) {
            historyGrid.setVisibility(View.VISIBLE);
        }
        loadHistory();
    }

    private void goSearch() {
        // Input that is blank after trimming is rejected with a toast and reaches neither the
        // history nor the network.
        String word = searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(word)) {
            saveHistoryWord(word);
            startSearch(word);
        } else {
            displayToast("请输入搜索关键字");
        }
    }

    /**
     * 加载本地搜过的历史词
     */
    private void loadHistory() {
        // The stored value is the words joined by "/" with a trailing slash, such as "tv/phone/";
        // split drops the trailing empty piece, which gives [tv, phone].
        String words = SuningSP.getInstance().getPreferencesVal("scanSearchHistoryWords", "");
        if (!TextUtils.isEmpty(words)) {
            mHistoryList.clear();
            String[] spits = words.split("/");
            int splitSize = spits.length;
            for (int i = 0; i < splitSize; i++) {
                mHistoryList.add(spits[i]);
            }
            // A stored value of just "/" splits into zero words, so the size is checked even
            // though the string was not empty.
            if (mHistoryList.size() > 0) {
                deleteImage.setVisibility(View.VISIBLE);
            } else {
                deleteImage.setVisibility(View.GONE);
            }
        } else {
            deleteImage.setVisibility(View.GONE);
        }
        mHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * 保存历史搜索词,保存共享首选项
     */
    private void saveHistoryWord(String history) {
        // New words go to the front, and a word is removed from its old place only when a whole
        // entry matches.
        String words = SuningSP.getInstance().getPreferencesVal("scanSearchHistoryWords", "");
        String str;
        if (TextUtils.isEmpty(words)) {
            // The first word is stored with a trailing slash, matching the format that loadHistory
            // splits.
            str = history + "/";
        } else {
            // Wrapping the value in slashes makes the removal match whole entries. With stored
            // "tv/tvbox/" and the word "tv", "/tv/tvbox/" becomes "/tvbox/", then "tvbox/", and
            // "tv/tvbox/" is saved. With the word "box", nothing is removed and "box/tvbox/" is
            // saved.
            if (words.contains(history)) {
                // 只移除完整匹配的历史词
                words = ("/" + words).replace("/" + history +
                        "/", "/").substring(1);
            }
            str = history + "/" + words;
        }
        SuningSP.getInstance().putPreferencesVal("scanSearchHistoryWords", str);
    }

    private void showDialog() {
        String affirmStr = getResources().getString(R.string.app_dialog_confirm);
        String cancleStr = getResources().getString(R.string.app_dialog_cancel);
        displayDialog(null, getResources().getString(R.string.pss_clear_history_data_txt), cancleStr
                , null, affirmStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only on confirm: it removes the stored key and both in-memory
                        // copies, and uses INVISIBLE so the grid keeps its layout space until
                        // startSearch shows it again.
                        SuningSP.getInstance().removeSP("scanSearchHistoryWords");
                        mHistoryList.clear();
                        mHistoryAdapter.clearData();
                        deleteImage.setVisibility(View.INVISIBLE);
                        historyGrid.setVisibility(View.INVISIBLE);
                    }
                });
    }


    @Override
    public void pushSuccess() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void getAssoWordsSuccess(List<String> hotWords) {
        // The text check drops suggestions that arrive after the box was cleared: afterTextChanged
        // hid the list at that point, and a late reply must not show it again.
        if (GeneralUtils.isNotNullOrZeroSize(hotWords) && !TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            assoList.setVisibility(View.VISIBLE);
            // The suggestion adapter is created on the first non-empty reply and reused after
            // that.
            if (mAssoWordsAdapter == null) {
                mAssoWordsAdapter = new AssoWordAdapter(this, hotWords, new AdapterItemClickResult());
                assoList.setAdapter(mAssoWordsAdapter);
            } else {
                mAssoWordsAdapter.setData(hotWords);
            }
        } else {
            assoList.setVisibility(View.GONE);
        }

    }

    @Override
    public void getHotWordsSuccess(List<String> hotWords) {
        mHotWordsAdapter.setmHistoryList(hotWords);
    }

    @Override
    public ScanSearchPresenter createPresenter() {
        return new ScanSearchPresenter(this);
    }

    @Override
    public void loadError() {
        // A failed push hides the loading overlay just as a successful one does, and no message is
        // shown.
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        // Called for a failed or empty suggestion reply, so old suggestions disappear.
        assoList.setVisibility(View.GONE);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";
    }
}
