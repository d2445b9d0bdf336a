/*
 * This screen is the search input page. It prefills the bar from an optional "go_search_keyWord"
 * extra, lists stored history keywords, and requests hot-search words (task id 100013), whose
 * result supplies a fallback keyword and the input hint. A search started from the bar, a history
 * entry or a hot word stores the keyword through SearchHistoryUtils, opens the results screen
 * through an intent helper, and then finishes this screen. In onCreate, initExtra sends the
 * hot-word request before initView finds the views that getHotListSuccess later uses. finish plays
 * the same exit animation on every path.
 */
package com.mivaro.mobile.study.list.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.list.bean.HotSearchesBean;
import com.mivaro.mobile.study.list.customview.HistoryListView;
import com.mivaro.mobile.study.list.customview.HotSearchesListView;
import com.mivaro.mobile.study.list.customview.SearchBarView;
import com.mivaro.mobile.study.list.task.GetHotSearchesTask;
import com.mivaro.mobile.study.list.utils.SearchHistoryUtils;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;

/**
 * 搜索输入页
 */
public class GoSearchActivity extends SuningActivity {
    private SearchBarView mSearchBarView;
    private HistoryListView mHistoryListView;
    private HotSearchesListView mHotListView;
    private String mKeyWord;
    /**
     * Set only by a successful hot-word response. Until then it is null, so an empty search is
     * rejected.
     */
    private String defaultSearchWords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsy_search_activity_go_search, R.color.pub_color_FAFAFA);

        // 初始化参数
        initExtra();
        // 初始化控件
        initView();
        // 设置监听
        initListeners();

        // 获取历史关键字
        getHistoryWords();
    }

    private void getHistoryWords() {
        // History is loaded once in onCreate and is not reloaded on resume.
        ArrayList<String> list = SearchHistoryUtils.getHistoryKeyWordList();
        mHistoryListView.dealHistoryView(list);
    }

    private void initExtra() {
        // Without an intent, the hot-word request is skipped as well, so neither a hint nor a hot
        // list appears.
        if (getIntent() == null) {
            return;
        }
        mKeyWord = getIntent().getStringExtra("go_search_keyWord");
        getHotList();
    }

    private void initView() {
        mSearchBarView = (SearchBarView) findViewById(R.id.search_view);
        mHistoryListView = (HistoryListView) findViewById(R.id.history_list_view);
        mHotListView = (HotSearchesListView) findViewById(R.id.hot_list_view);

        // Only a non-empty keyword is placed in the bar.
        if (!TextUtils.isEmpty(mKeyWord)) {
            mSearchBarView.setText(mKeyWord);
            mSearchBarView.setSelection();
        }

        // 显示键盘
        delayShowKeyboad(mSearchBarView.getmEditView());

    }

    private void initListeners() {

        // 返回键
        mSearchBarView.setmBackCallBack(new SearchBarView.BackCallBack() {
            @Override
            public void back() {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_GO_SEARCH_SEARCH_BACK_CLICK);
                finish();
            }
        });

        // 搜索框输入
        mSearchBarView.setmGotoSearchCallBack(new SearchBarView.GotoSearchCallBack() {

            @Override
            public void gotoSearch() {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_GO_SEARCH_SEARCH_EDITTEXT_CLICK);
            }
        });

        // 搜索
        mSearchBarView.setmSearchCallback(new SearchBarView.SearchCallBack() {
            @Override
            public void doSearch(String keyWord) {
                // Example: "   " is not empty but trims to length 0, so it is rejected here rather
                // than replaced by the default words.
                if(!TextUtils.isEmpty(keyWord)&&keyWord.trim().length()==0){
                    ToastUtil.showMessage(GoSearchActivity.this, "请输入搜索词");
                    return;
                }
                // A null or empty keyword takes the default words from the server. If those are
                // also missing, the next check rejects the search.
                if (!GeneralUtils.isNotNullOrZeroLenght(keyWord)) {
                    keyWord = defaultSearchWords;
                }

                if (GeneralUtils.isNullOrZeroLenght(keyWord)) {
                    ToastUtil.showMessage(GoSearchActivity.this, "请输入搜索词");
                    return;
                }

                // The trimmed keyword is logged, stored and searched. The screen then closes even
                // though toSearch checks the keyword again.
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_GO_SEARCH_SEARCH_TEXTVIEW_CLICK, keyWord.trim());
                toSearch(keyWord.trim());
                finish();
            }
        });

        // 历史搜索
        mHistoryListView.setmHistoryCallBack(new HistoryListView.HistoryCallBack() {

            @Override
            public void doSearch(String historyWords) {
                // An empty history word does nothing, and the screen stays open.
                if (!TextUtils.isEmpty(historyWords)) {
                    // These statistics use the clicked history word. Its history position is
                    // shifted by one so that counting starts at 1.
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_GO_SEARCH_SEARCH_HISTORY_CLICK, historyWords);
                    StatisticsToolsUtil.setSearchClickEvent("inputPage_historyword_%1$s_%2$s", historyWords, SearchHistoryUtils.getHistoryKeyWordPos(historyWords) + 1);
                    if (!TextUtils.isEmpty(historyWords)) {

                        // The word is stored again before the results open. The position logged
                        // above was read before this call.
                        SearchHistoryUtils.putHistoryKeyWords(historyWords);
                        SuningIntent suningIntent = new SuningIntent(GoSearchActivity.this);
                        suningIntent.toSearchFromHistory(historyWords);
                    }

                    finish();
                }
            }

            @Override
            public void onClear() {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_GO_SEARCH_CLEAR_HISTORY_CLICK);
                StatisticsToolsUtil.setSearchClickEvent("inputPage_historyword_delall");
                // History is deleted only if the user confirms the dialog.
                showDialog();
            }
        });

        // 热搜
        mHotListView.setHotSearchesCallBack(new HotSearchesListView.HotSearchesCallBack() {
            @Override
            public void doSearch(String keyWord) {
                // Hot words follow the history path and are stored before the results open, but no
                // click statistics are sent.
                if (!TextUtils.isEmpty(keyWord)) {
                    if (!TextUtils.isEmpty(keyWord)) {
                        SearchHistoryUtils.putHistoryKeyWords(keyWord);
                        SuningIntent suningIntent = new SuningIntent(GoSearchActivity.this);
                        suningIntent.toSearchFromHistory(keyWord);
                    }
                    finish();
                }
            }
        });

    }

    private void showDialog() {
        String confirm = getResources().getString(R.string.app_dialog_confirm);
        String cancel = getResources().getString(R.string.app_dialog_cancel);
        // Only the confirm button gets a listener. Cancel is passed with null and just closes the
        // dialog.
        displayDialog(null, getResources().getString(R.string.lsy_search_clear_history_data_txt), cancel, null, confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除历史记录
                deleteHistoryWord();
            }
        });

    }

    /**
     * 根据关键字搜索
     *
     * @param keyWord 关键字
     */
    private void toSearch(String keyWord) {

        if (GeneralUtils.isNotNullOrZeroLenght(keyWord)) {

            // The keyword is stored in history before the results screen is opened.
            SearchHistoryUtils.putHistoryKeyWords(keyWord);
            SuningIntent intent = new SuningIntent(this);
            intent.toSearch(keyWord);
        }
    }

    /**
     * 删除本地历史记录
     */
    public void deleteHistoryWord() {
        SearchHistoryUtils.delAllHistoryWords();
        // The history view is hidden rather than refilled. It stays hidden until the screen is
        // created again.
        mHistoryListView.setVisibility(View.GONE);
    }

    /**
     * 获取推荐词
     */
    private void getHotList() {
        // The store code from CommonUtil is sent with the request for hot words.
        GetHotSearchesTask talentListTask = new GetHotSearchesTask(CommonUtil.getStoreCode());
        talentListTask.setId(100013);
        talentListTask.setActivity(this);
        talentListTask.setLoadingType(1);
        executeNetTask(talentListTask);
    }

    /**
     * 推荐词返回
     */
    private void getHotListSuccess(HotSearchesBean.DataBean mData) {
        defaultSearchWords = mData.getDefaultSearchWords();
        // The hint shows the default words when present, otherwise a fixed prompt.
        mSearchBarView.getmEditView().setHint(GeneralUtils.isNotNullOrZeroLenght(mData.getDefaultSearchWords()) ? mData.getDefaultSearchWords() : "搜索你想学习的课程");
        mHotListView.dealHotSearcherView(mData.getHotSearchWords());
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        hideLoadingView();
        if (result == null) {
            return;
        }

        // Only the hot-word task is handled. On any failure the hot list is hidden and the task
        // reported, and defaultSearchWords stays null.
        if (task.getId() == 100013) {
            // 显示推荐词
            if (result.isSuccess() && result.getData() != null) {
                HotSearchesBean temp = (HotSearchesBean) result.getData();
                if (temp != null && temp.isSuccess() && GeneralUtils.isNotNull(temp.getData())) {
                    getHotListSuccess(temp.getData());
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mHotListView.setVisibility(View.GONE);
                }
            } else {
                mHotListView.setVisibility(View.GONE);
                StatisticsToolsUtil.bizCustomData(task);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy002_pgcate:10007_pgtitle:\u8bfe\u7a0b\u641c\u7d22\u9875_lsyshopid";
    }

    @Override
    public void finish() {
        super.finish();

        // When this activity has a parent, the exit animation is set on the parent instead of on
        // itself.
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.lsystudy_lsy_search_dialog_anim_out);
        } else {
            overridePendingTransition(0, R.anim.lsystudy_lsy_search_dialog_anim_out);
        }
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        StatisticsData pageStatisticsData = new StatisticsData();

        pageStatisticsData.setLayerPageName("10007-null-null/null-\u641c\u7d22\u8f93\u5165-null-null-null");
        return pageStatisticsData;
    }

}
