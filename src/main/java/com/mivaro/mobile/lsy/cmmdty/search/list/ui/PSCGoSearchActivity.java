/*
 * Runs the standalone search-input page: it fills the box from an optional intent keyword, asks
 * for suggestion words on each text change under 50 characters, and on every resume loads hot
 * words and, for logged-in users, search history. All network replies come back through
 * onNetResult and are routed by task ID: 0 hot words, 8 history, 9 delete history, 10 and 24
 * suggestions. Suggestion replies are kept only if they come from the task still held in
 * reactWordTask or visitorReactWordTask. Picking a history, hot or suggestion word, or pressing
 * search, opens the result page and finishes this activity. With an empty box, search falls back
 * to the hint tag from the hot-word reply.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StsPointUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.common.pageroute.SearchPageRouterParase;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCHistoryAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCHotWordAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCReactAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.ClearEditText;
import com.mivaro.mobile.lsy.cmmdty.search.list.interfaces.HideKeyBoardListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.interfaces.ISkipSearchResult1;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHistoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHotWordModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.DeleteHistoryTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetHistoryTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetHotWordsTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetReactWordTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetVisitorHotWordsTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetVisitorReactWordTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.DiffManagerFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.IDiffManager;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.interfaces.HighLightInterface;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBaseCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.CircleLightShape;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 专门的搜索页面
 */
public class PSCGoSearchActivity extends SuningLsyBaseActivity
        implements View.OnClickListener, Animation.AnimationListener {
    /**
     * Visible only while the input is empty and diffManager allows the scan view; updateSearchIcon
     * switches it on each text change.
     */
    private ImageView scanButton;
    private SearchViewHolder views;
    /**
     * Keyword from the "go_search_keyWord" extra; null when there is no intent or no extra, and
     * then the input starts empty.
     */
    private String initialKeyword;
    private PSCHistoryAdapter historyAdapter;
    private PSCReactAdapter reactAdapter;
    private PSCHotWordAdapter hotWordAdapter;
    private LayoutInflater inflater;
    /**
     * First tag of the "psc_input" module in the hot-word reply. Its element name becomes the
     * input hint, and goSearch uses it when the user searches with an empty box; it stays null
     * until hot words arrive.
     */
    private PSCHotWordModel.DataBean.TagBean hintTag;
    /**
     * Built from the app agent and consulted for whether to show the first-use guide and the scan
     * button.
     */
    private IDiffManager diffManager;
    /**
     * 当前输入框中的关键词
     */
    private String currentKeyword;
    /**
     * 当前加载联想词任务
     */
    private GetReactWordTask reactWordTask;

    /**
     * Visitor counterpart of reactWordTask. onNetResult drops any ID 24 reply whose task is not
     * this exact reference, so replacing or nulling it discards a reply still in flight.
     */
    private GetVisitorReactWordTask visitorReactWordTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_search_activity_go_search, R.color.white);
        inflater = LayoutInflater.from(this);
        diffManager = DiffManagerFactory.create(com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils.getAppAgent());
        // initExtra must run before initView because initView reads initialKeyword;
        // bindClickListeners must come last because the views holder is created in initView.
        initExtra();
        initView();
        bindClickListeners();
    }


    /**
     * All of these route to onClick, which chooses the action by view id.
     */
    private void bindClickListeners() {
        views.backButton.setOnClickListener(this);
        views.clearHistoryView.setOnClickListener(this);
        views.goSearchButton.setOnClickListener(this);
        views.searchInput.setOnClickListener(this);
        views.superMarketBackView.setOnClickListener(this);
    }

    private void initExtra() {
        // Guard so a missing intent leaves initialKeyword null rather than throwing.
        if (getIntent() == null) {
            return;
        }
        initialKeyword = getIntent().getStringExtra("go_search_keyWord");
    }

    /**
     * Looks up every view into the holder, then wires the input's IME action, text watcher and
     * clear-button hook, and decides between the guide and focusing the input straight away.
     */
    private void initView() {
        scanButton = findViewById(R.id.iv_scan);
        scanButton.setOnClickListener(this);
        views = new SearchViewHolder();
        views.historyGrid = findViewById(R.id.history_list_view);
        views.reactList = findViewById(R.id.react_list);
        views.hotGrid = findViewById(R.id.hot_list_view);
        views.clearHistoryView = findViewById(R.id.clear_history_view);
        views.historyView = findViewById(R.id.history_view);
        views.hotView = findViewById(R.id.hot_view);
        views.backButton = findViewById(R.id.btn_super_market_back);
        views.goSearchButton = findViewById(R.id.go_search);
        views.searchInput = findViewById(R.id.search_view);
        views.hotDesView = findViewById(R.id.tv_hot_des);
        views.superMarketBackView = findViewById(R.id.super_market_back_view);
        views.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        views.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false means the event is not marked consumed, so the editor's default
                // handling still runs after goSearch.
                return false;
            }
        });
        views.searchInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit so the scan button and clear icon follow the text as it is
                // typed.
                updateSearchIcon(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so "  milk " becomes "milk" (4 characters) and
                // triggers a suggestion request. At 50 or more characters only a toast is shown,
                // and currentKeyword keeps its previous value.
                String keyWord = s.toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    if (keyWord.length() < 50) {
                        //搜索框内输入小于50个字，才触发联想词
                        currentKeyword = keyWord.trim();
                        loadReactWords(currentKeyword);
                    } else {
                        displayToast("搜索框最多输入50个字符");
                    }
                } else {
                    // Dropping both task references makes onNetResult ignore any suggestion reply
                    // still in flight, so the list cannot reappear after the box is cleared.
                    currentKeyword = "";
                    //清空输入框内容后，取消联想词请求任务
                    reactWordTask = null;
                    visitorReactWordTask = null;
                    hideReactView();
                }
            }
        });
        // The right-side clear control only logs a statistics event here.
        views.searchInput.setClickListener(new ClearEditText.OnRightClickListener() {
            @Override
            public void onCLickLister() {
                //统计清除按钮
                StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_RIGHT_CLEAE);
            }
        });
        if (!TextUtils.isEmpty(initialKeyword)) {
            views.searchInput.setText(initialKeyword);
        }
        // hasGuidedAndChangeStat(2) runs only when inShowGuide is true, because of the
        // short-circuit. While the guide is up, the input is made unfocusable so the keyboard does
        // not open over it; onRemove undoes this.
        if (diffManager.inShowGuide() && NoviceGuideManager.hasGuidedAndChangeStat(2)) {//第一次添加
            views.searchInput.setFocusable(false);
            views.searchInput.setFocusableInTouchMode(false);
            SuningPageGuide.showFunGuide(this, new SuningPageGuide.IPageGuideCallBack() {
                @Override
                public void makeGuideCallBack(boolean isShow) {
                    new SuningPageGuide.Builder()
                            .context(PSCGoSearchActivity.this)
                            .onLayouted()
                            .addGuideView(((View) views.goSearchButton.getParent()), R.layout.lsy_search_search_boot_page_view, new OnBaseCallback() {
                                @Override
                                public void getPosition(float viewX, float viewY, RectF rectF, HighLight.MarginInfo info) {
                                    // Places the guide layout 1 unit from the right and aligns its
                                    // top with the top of the highlighted rectangle around the
                                    // search button's parent.
                                    info.rightMargin = 1;
                                    info.topMargin = rectF.top;
                                }
                            }, new CircleLightShape())
                            .onDismiss(new HighLightInterface.OnRemoveCallback() {
                                @Override
                                public void onRemove() {
                                    // Restores the focusability turned off before the guide, then
                                    // focuses the input and opens the keyboard, matching the
                                    // non-guide path.
                                    views.searchInput.setFocusable(true);
                                    views.searchInput.setFocusableInTouchMode(true);
                                    views.searchInput.requestFocus();
                                    delayShowKeyboad(views.searchInput);
                                }
                            })
                            .setMaskColor(Color.parseColor("#4C4C4C"))
                            .build()
                            .show();
                }
            });

        } else {
            // No guide: focus the input and open the keyboard at once.
            views.searchInput.setFocusable(true);
            views.searchInput.setFocusableInTouchMode(true);
            views.searchInput.requestFocus();

            delayShowKeyboad(views.searchInput);
        }

        // Sets the icons for the starting text once, since onTextChanged fires only when the text
        // changes.
        updateSearchIcon(views.searchInput.getText().toString());
    }

    /**
     * Visitors never request history. Offline, a toast is shown instead, and the reply is handled
     * under ID 8.
     */
    private void getHistoryWords() {
        if (Utils.isVisitor()) {
            return;
        }
        if (isNetworkAvailable()) {
            GetHistoryTask getHistoryTask = new GetHistoryTask();
            getHistoryTask.setId(8);
            executeNetTask(getHistoryTask);
        } else {
            displayToast(R.string.network_withoutnet);
        }
    }

    /**
     * Visitor and regular tasks share ID 0, so onNetResult treats both replies the same way.
     * Unlike the other loaders, nothing is shown when offline.
     */
    private void loadHotWords() {
        if (isNetworkAvailable()) {
            if (Utils.isVisitor()) {
                GetVisitorHotWordsTask getHotWordsTask = new GetVisitorHotWordsTask();
                getHotWordsTask.setId(0);
                executeNetTask(getHotWordsTask);
            } else {
                GetHotWordsTask getHotWordsTask = new GetHotWordsTask();
                getHotWordsTask.setId(0);
                executeNetTask(getHotWordsTask);
            }
        }
    }


    /**
     * A null or empty list hides the history section. Otherwise the adapter is created on the
     * first reply and only gets its list replaced on later replies.
     */
    private void loadHistory(PSCHistoryModel history) {
        if (history == null || history.getData() == null || history.getData().size() <= 0) {
            hideHistoryView();
        } else {
            showHistoryView();
            if (historyAdapter == null) {
                historyAdapter = new PSCHistoryAdapter(this, history.getData(), inflater, new MySkipSearchjList());
                views.historyGrid.setAdapter(historyAdapter);
            } else {
                historyAdapter.setmHistoryList(history.getData());
            }
        }

    }

    /**
     * The clear-history button is hidden and shown together with the history section.
     */
    private void hideHistoryView() {
        views.historyView.setVisibility(View.GONE);
        views.clearHistoryView.setVisibility(View.GONE);
    }

    private void showHistoryView() {
        views.historyView.setVisibility(View.VISIBLE);
        views.clearHistoryView.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or null reply returns early without hiding anything, so the hot area keeps its
     * earlier state. Each module is matched by its full code: "psc_input" supplies the hint and
     * "psc_searchlist" fills the grid; other codes are ignored.
     */
    private void showHotWords(PSCHotWordModel hotWord) {
        if (hotWord == null || hotWord.getData() == null || hotWord.getData().size() <= 0) {
            return;
        }
        views.hotView.setVisibility(View.VISIBLE);
        views.hotDesView.setVisibility(View.VISIBLE);
        for (int i = 0; i < hotWord.getData().size(); i++) {
            switch (hotWord.getData().get(i).getModelFullCode()) {
                case ("psc_input"):
                    if (hotWord.getData().get(i).getTag() != null && hotWord.getData().get(i).getTag().size() > 0) {
                        // Only the first tag of the input module is used for the hint.
                        hintTag = hotWord.getData().get(i).getTag().get(0);
                        views.searchInput.setHint(hintTag.getElementName());
                    }
                    break;
                case ("psc_searchlist"):
                    if (hotWord.getData().get(i).getTag() != null && hotWord.getData().get(i).getTag().size() > 0) {
                        // The adapter is created once; later replies (one per onResume) only swap
                        // its list.
                        if (hotWordAdapter == null) {
                            hotWordAdapter = new PSCHotWordAdapter(this, hotWord.getData().get(i).getTag(), inflater, new MySkipSearchjList(), new HideKeyBoardImp());
                            views.hotGrid.setAdapter(hotWordAdapter);
                        } else {
                            hotWordAdapter.setmHotList(hotWord.getData().get(i).getTag());
                        }
                    }
                    break;
            }
        }
    }

    private void hideHotView() {
        views.hotView.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Dispatch by view id; both back views share one branch, and the ids not listed fall
        // through with no action.
        if (v.getId() == R.id.clear_history_view) {
            showDialog();
            //统计
            StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_CLEAR_HISTORY);
            StsUtils.stsNewClickEvent("inputPage_historyword_delall");
        } else if (v.getId() == R.id.go_search) {
            goSearch();
            //统计
            StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_SEARCH_EDITVIEW, views.searchInput.getText().toString());
        } else if (v.getId() == R.id.btn_super_market_back || v.getId() == R.id.super_market_back_view) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_FINISH);
            finish();
        } else if (v.getId() == R.id.iv_scan) {
            // A fast repeat tap is ignored so the scan page is not opened twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // Visitors get a no-permission toast and the scan page is not opened.
            if (Utils.isVisitor()) {
                ToastUtil.showMessage("无权限使用该功能哦~");
                return;
            }
            //打开扫一扫
            new LsySearchIntent(PSCGoSearchActivity.this).toCommonScanPage();
            StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_RIGHT_SCAN);
        }
    }

    /**
     * The confirmation dialog's listener calls deleteHistoryWord, whose ID 9 reply hides the
     * history section on success.
     */
    private void showDialog() {
        String confirmButton = getResources().getString(R.string.app_dialog_confirm);
        String cancelButton = getResources().getString(R.string.app_dialog_cancel);
        String dialogContent = getResources().getString(R.string.lsy_search_clear_history_data_txt);
        displayDialog(null, dialogContent, cancelButton, null, confirmButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteHistoryWord();
            }
        });
    }

    /**
     * Offline, this shows the no-network toast and sends nothing.
     */
    public void deleteHistoryWord() {
        if (isNetworkAvailable()) {
            DeleteHistoryTask deleteHistoryTask = new DeleteHistoryTask();
            deleteHistoryTask.setId(9);
            executeNetTask(deleteHistoryTask);
        } else {
            displayToast(R.string.network_withoutnet);
        }
    }

    /**
     * Logs the touch x position and returns true, marking every touch that reaches the activity as
     * handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SuningLog.e("MotionEvent", "" + event.getX());
        return true;
    }

    /**
     * Callback passed to the history, hot-word and suggestion adapters. Both overloads put the
     * chosen word into the input, open the result page and finish this page.
     */
    public class MySkipSearchjList implements ISkipSearchResult1 {

        @Override
        public void toSearchResultList(String keyword, String type, String searchType) {
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            views.searchInput.setText(keyword);
            views.searchInput.setSelection();
            if (!TextUtils.isEmpty(keyword)) {
                new LsySearchIntent(PSCGoSearchActivity.this).toSearchResult(type, keyword, searchType, keyword);
                //关闭页面
                finish();

            }
        }

        @Override
        public void toSearchResultList(String keyword, int index) {
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            // Snapshot of the typed query, taken before the input is overwritten with the chosen
            // suggestion. It is sent as the original keyword and logged.
            String paramKeyWord = currentKeyword;

            // Strips anything shaped like a tag, so "<b>milk</b> tea" becomes "milk tea".
            Pattern pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(keyword);
            String key = matcher.replaceAll("");

            views.searchInput.setText(key);
            views.searchInput.setSelection();
            // If the suggestion held only tags, for example "<br>", key is empty and the page
            // stays open with an empty box.
            if (!TextUtils.isEmpty(key)) {
                new LsySearchIntent(PSCGoSearchActivity.this).toSearchResult(EmSearchType.TYPE_ASSOCIATE.name(), key, EmZsSearchType.TYPE_ASSOCIATE.name(), paramKeyWord);
                StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_FOURTH, paramKeyWord);
                //关闭页面
                finish();
            }
        }
    }

    /**
     * Passed to the hot-word adapter so that it can close the keyboard.
     */
    public class HideKeyBoardImp implements HideKeyBoardListener {
        @Override
        public void onSureHideKeyBoard() {
            hideKeyboard(views.searchInput);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so history and hot words refresh when returning from another page.
        // History is requested when logged in or when a customer number exists.
        if (isLogin() || !TextUtils.isEmpty(getPSCUserService().getCustNo())) {
            getHistoryWords();
        }
        loadHotWords();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing. The exit animation is applied to the parent
        // activity when this page is hosted in one.
        hideKeyboard(views.searchInput);
        super.finish();
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.lsy_search_dialog_anim_out);
        } else {
            overridePendingTransition(0, R.anim.lsy_search_dialog_anim_out);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The end of any animation this activity listens to hides the history section.
        hideHistoryView();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * With text in the box, it searches that text. With an empty box, it uses hintTag: it either
     * routes to the tag's link URL or searches the tag's name, then finishes.
     */
    private void goSearch() {
        views.searchInput.getHint();

        Editable editable = views.searchInput.getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            // With no usable hint (no tag, empty name, or the default hint text), a toast repeats
            // the default hint and the page stays open.
            if (hintTag == null || TextUtils.isEmpty(hintTag.getElementName()) || (hintTag.getElementName().equals(getString(R.string.lsy_search_act_search_hint)))) {
                displayToast(getString(R.string.lsy_search_act_search_hint));
                return;
            }
            if (hintTag == null) {
                return;
            }
            if (GeneralUtils.isNotNullOrZeroLenght(hintTag.getLinkUrl())) {

                // If this returns true, the link is not available to visitors and nothing is
                // opened.
                if (Utils.showVisitorNoAuthorityToast(hintTag.getLinkUrl())) {
                    return;
                }
                String stsUrl = hintTag.getLinkUrl();
                // Pulls two ids from after "addId=" for the statistics event. For
                // "...addId=A1_S9", AddFrom is "A1" and shopcode is "S9". Without "addId=", the
                // substring is "", which splits into [""], so both stay "".
                if (stsUrl.contains("snstoreTypeCode=2b1002") && stsUrl.contains("NeedPoint")) {
                    int addId_index = stsUrl.indexOf("addId=");
                    String substring = addId_index < 0 ? "" : stsUrl.substring(addId_index + 6);
                    String[] split = substring.split("_");
                    String AddFrom = "";
                    if (split.length > 0) {
                        AddFrom = split[0];
                    }
                    String shopcode = "";
                    if (split.length > 1) {
                        shopcode = split[1];
                    }
                    StsPointUtils.setClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_FIFTH01, new String[]{shopcode, AddFrom, hintTag.getElementName()});
                } else {
                    StsPointUtils.setClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_FIFTH, new String[]{hintTag.getElementName()});
                }
                // The page router opens the hint's link URL, with the hint name passed along.
                SearchPageRouterParase.getInstance().gotoDestPage(this, hintTag.getLinkUrl(), hintTag.getElementName());
            } else {
                // With no link URL, the hint text itself is searched as both the keyword and the
                // original keyword.
                String value = hintTag.getElementName();
                if (!TextUtils.isEmpty(value)) {
                    new LsySearchIntent(PSCGoSearchActivity.this).toSearchResult(EmSearchType.TYPE_DEFAULT.name(), value, EmZsSearchType.TYPE_ORGINAL.name(), value);
                }
                StsPointUtils.setClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_FIFTH, new String[]{value});
            }
            // Both hint paths close the page and skip the typed-text path below.
            finish();
            return;
        }
        //统计
        StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_FIRST);
        // The typed text is passed on as typed, without the trim used for suggestions.
        String searchKeyword = editable.toString();
        if (!TextUtils.isEmpty(searchKeyword)) {
            new LsySearchIntent(this).toSearchResult(searchKeyword);
            finish();
        }
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        StatisticsData statisticsData = new StatisticsData();
        statisticsData.setLayerPageName(StsUtils.getGoSearchNewPage());
        return statisticsData;
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0017_pgcate:10007_pgtitle:搜索页_lsyshopid_roleid";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is treated as a return from the scan page and only logged.
        if (requestCode == 0) {
            //扫一扫返回
            StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_RIGHT_SCAN_BAKC);
        }
    }

    /**
     * 更新搜索框左边放大镜按钮
     *
     * @param s 搜索框内容
     */
    private void updateSearchIcon(CharSequence s) {
        // Empty text shows the scan button if diffManager allows it and only the left search icon.
        // Any text hides the scan button and adds the right-side cancel icon.
        if (TextUtils.isEmpty(s)) {
            if (diffManager.isShowScanView()) {
                scanButton.setVisibility(View.VISIBLE);
            } else {
                scanButton.setVisibility(View.GONE);
            }
            views.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_search_icon_search_list, 0, 0, 0);
        } else {
            scanButton.setVisibility(View.GONE);
            views.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_search_icon_search_list, 0, R.mipmap.lsy_search_cancel_search, 0);
        }
    }

    /**
     * 加载联想词
     *
     * @param searchKeyword 关键词
     */
    private void loadReactWords(String searchKeyword) {
        // Each call creates a new task and stores it in the field, so onNetResult shows only the
        // latest request's reply. Visitors use ID 24 and others use ID 10. Offline, a toast is
        // shown instead.
        if (isNetworkAvailable()) {
            if (Utils.isVisitor()) {
                visitorReactWordTask = new GetVisitorReactWordTask();
                visitorReactWordTask.setLoadingType(0);
                visitorReactWordTask.setId(24);
                visitorReactWordTask.setReactWord(searchKeyword);
                executeNetTask(visitorReactWordTask);
            } else {
                reactWordTask = new GetReactWordTask();
                reactWordTask.setLoadingType(0);
                reactWordTask.setId(10);
                reactWordTask.setReactWord(searchKeyword);
                executeNetTask(reactWordTask);
            }
        } else {
            displayToast(R.string.network_withoutnet);
        }
    }

    private void hideReactView() {
        views.reactList.setVisibility(View.GONE);
    }

    /**
     * A null reply or null data becomes an empty list, so the suggestion list is still made
     * visible but shows no rows. The adapter also gets currentKeyword at the time the reply
     * arrives.
     */
    private void showReactWords(PSCHistoryModel result) {
        views.reactList.setVisibility(View.VISIBLE);
        List emptyList = new ArrayList<>();
        List reactWords = result != null && result.getData() != null ? result.getData() : emptyList;
        if (reactAdapter == null) {
            reactAdapter = new PSCReactAdapter(this, reactWords, inflater, this.currentKeyword, new MySkipSearchjList());
            views.reactList.setAdapter(reactAdapter);
        } else {
            reactAdapter.setmList(reactWords, this.currentKeyword);
        }
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case 0:
                //请求热词返回
                if (result.isSuccess()) {
                    //请求成功
                    showHotWords((PSCHotWordModel) result.getData());
                } else {
                    //请求失败，隐藏热词区域
                    hideHotView();
                }
                break;
            case 8://获取历史关键词
                if (result.isSuccess()) {
                    PSCHistoryModel historyModel = (PSCHistoryModel) result.getData();
                    loadHistory(historyModel);
                } else {
                    hideHistoryView();
                }
                break;
            case 9://清除历史记录
                if (result.isSuccess()) {
                    hideHistoryView();
                } else {
                    displayToast("历史记录删除失败");
                }
                break;
            case 10:
                // A reply from a superseded or cancelled suggestion task is dropped, so a slow
                // reply for "mil" cannot overwrite the list for "milk".
                if (task != reactWordTask) {
                    return;
                }
                if (result.isSuccess()) {
                    //加载联想词
                    PSCHistoryModel react = (PSCHistoryModel) result.getData();
                    showReactWords(react);
                } else {
                    //加载联想词失败则显示空的联想词列表
                    showReactWords(null);
                }
                break;

            case 24:
                // Same stale-reply check for the visitor suggestion task.
                if (task != visitorReactWordTask) {
                    return;
                }
                if (result.isSuccess()) {
                    PSCHistoryModel historyModel = (PSCHistoryModel) result.getData();
                    showReactWords(historyModel);
                } else {
                    //加载联想词失败则显示空的联想词列表
                    showReactWords(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds every view looked up in initView, so handlers reach them through views.
     */
    private class SearchViewHolder {
        private GridView historyGrid;
        private ListView reactList;
        private GridView hotGrid;
        private LinearLayout clearHistoryView;
        private RelativeLayout historyView;
        private LinearLayout hotView;
        private ImageView backButton;
        private TextView goSearchButton;
        private ClearEditText searchInput;
        private TextView hotDesView;
        private LinearLayout superMarketBackView;
    }
}
