/*
 * Runs a questionnaire one question per page: it reads the title, question data and questionnaire
 * id from the "bundle" extra and builds one AnswerDetailFragment per question in a
 * NoScrollViewPager. Each fragment gets its page index, its item and the page count as arguments,
 * plus a listener through which it moves the pager or asks for submission. submit() gathers the
 * answers held in AnswerUtils into JSON and hands them to the presenter. updateSubmit and
 * loadError route to QuestionSuccessActivity or show a toast, and the close icon asks for
 * confirmation before finishing.
 */
package com.mivaro.mobile.user.questions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.NoScrollViewPager;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.questions.bean.Answer;
import com.mivaro.mobile.user.questions.bean.QuestionResp;
import com.mivaro.mobile.user.questions.presenter.QuestionPresenter;
import com.mivaro.mobile.user.questions.utils.AnswerUtils;
import com.mivaro.mobile.user.questions.view.QuestionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题详情页类
 */
public class QuestionDetailActivity extends SuningLsyBaseActivity<QuestionPresenter, QuestionView> implements QuestionView, View.OnClickListener{
    private ImageView closeIcon;
    private TextView titleView;
    private NoScrollViewPager viewPager;
    private QuestionPagerAdapter pagerAdapter;

    private final List<Fragment> fragments = new ArrayList<>();
    private List<QuestionResp.DataEntity.ItemEntity> items = new ArrayList<>();
    private String title;
    private QuestionResp.DataEntity data;
    private String questionnaireId;
    /**
     * True when Android recreated the activity from saved state; then earlier pager fragments are
     * looked up again and AnswerUtils is not cleared, so answers given before recreation are kept.
     */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restored = savedInstanceState != null;
        setContentView(R.layout.user_activity_question_detail, false);
        initView();
        initListener();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Requires the launching intent to carry a Bundle under "bundle", as QuestionStartActivity
        // does; if it is missing, this line throws a NullPointerException.
        Bundle bundle = (Bundle) getIntent().getExtras().get("bundle");
        title = bundle.getString("title");
        data = bundle.getParcelable("data");
        questionnaireId = bundle.getString("questionnaireId");
        // The page count follows the size of this list; a null data object throws here.
        items = data.getItem();
        titleView.setText(title);
        // AnswerUtils keeps answer state in static fields shared by every instance. It is given
        // this questionnaire's items and then reset on a fresh start, before any fragment exists.
        AnswerUtils.setProblemIdList(items);
        if (!restored) {
            AnswerUtils.clearData();
        }
        //为每道题创建fragment
        for (int i = 0; i < items.size(); i++) {
            // FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager
            // id>:<position>", so after recreation this finds the existing page, e.g. page 2 under
            // "android:switcher:<id>:2", and the list and the pager share the same instance.
            Fragment existing = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            AnswerDetailFragment fragment = existing instanceof AnswerDetailFragment
                    ? (AnswerDetailFragment) existing : new AnswerDetailFragment();
            //通过bundle更新数据
            Bundle bundle1 = new Bundle();
            bundle1.putInt("page", i);
            bundle1.putParcelable("item", items.get(i));
            bundle1.putInt("fragmentSize",items.size());
            // Only a newly created fragment gets the arguments; a reused one keeps the arguments
            // it already has.
            if (fragment.getArguments() == null) {
                fragment.setArguments(bundle1);
            }
            fragments.add(fragment);

            // The listener is attached to reused fragments as well, so their callbacks reach this
            // activity's pager and its submit().
            fragment.setCurrentPostionListener(new AnswerDetailFragment.OnCurrentPositionListener() {
                @Override
                public void setCurrentP(int currentP) {
                    // Passing false jumps straight to the page without the scroll animation.
                    viewPager.setCurrentItem(currentP, false);
                }

                @Override
                public void submit() {
                    QuestionDetailActivity.this.submit();
                }
            });
        }
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, false);
        // A limit equal to the page count keeps every question's fragment alive, so no page is
        // torn down while moving between questions.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        closeIcon.setOnClickListener(this);
    }

    /**
     * 初始化view
     */
    private void initView() {
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        titleView = (TextView) findViewById(R.id.tv_title);
        viewPager = (NoScrollViewPager) findViewById(R.id.mViewPager);
        viewPager.setNoScroll(true);

    }

    /**
     * 显示退出弹窗
     */
    private void showExitDialog() {
        // Only the confirm button has a listener, and it just finishes; any answers stay in
        // AnswerUtils until the next fresh start clears them.
        displayDialog(null,
                getString(R.string.user_exit_questions_dialog),
                getString(R.string.user_app_dialog_cancel),
                null,
                getString(R.string.user_app_dialog_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void noData(){

    }

    @Override
    public void updateQuestion(QuestionResp.DataEntity data) {
    }

    @Override
    public void updateCheckQuestion(String status){

    }
    /**
     * "DAS_QUESTION_0001" opens the result page with type "2" (failure layout) and "000000" with
     * type "0" (success), both closing this page. Any other status only shows the message if there
     * is one, and the questionnaire stays open.
     */
    @Override
    public void updateSubmit(String status, String message) {
        Intent successIntent = new Intent(this, QuestionSuccessActivity.class);
        if ("DAS_QUESTION_0001".equals(status)) {
            successIntent.putExtra("type", "2");
            startActivity(successIntent);
            finish();
        } else if ("000000".equals(status)) {
            successIntent.putExtra("type", "0");
            startActivity(successIntent);
            finish();
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(message);
        }
    }

    @Override
    public void errorRusult(String param, String message) {

    }

    /**
     * A load failure is shown the same way as a failed submission, through the type "2" result
     * page.
     */
    @Override
    public void loadError() {
        Intent successIntent = new Intent(this, QuestionSuccessActivity.class);
        successIntent.putExtra("type", "2");
        startActivity(successIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            showExitDialog();
        } else {
            v.getId();
        }
    }

    /**
     * getCount reads the activity's list while getItem reads the adapter's own field; both are the
     * same list passed in by initData.
     */
    class QuestionPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        public QuestionPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList){
            super(fragmentManager);
            fragments = fragmentList;
        }

        @Override
        public int getCount() {
            return QuestionDetailActivity.this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Makes one Answer for each entry counted in AnswerUtils.answerHashMap. The i-th entry takes
     * its page index j from positionList, and the problem id comes from items[j] with the answer
     * text from getAnswer(j). For example, with two stored answers and positionList starting [0,
     * 2], the list holds questions 0 and 2.
     */
    public void submit() {
        List<Answer> list = new ArrayList<>();
        for (int i = 0; i < AnswerUtils.answerHashMap.size(); i++) {
            Answer answer = new Answer();
            int j = AnswerUtils.positionList.get(i);
            String problemId = items.get(j).getProblemId();
            String quizAnswer = AnswerUtils.getAnswer(j);
            answer.setProblemId(problemId);
            answer.setQuizAnswer(quizAnswer);
            list.add(answer);
        }
        // The answers go out as one JSON array string in the "answerContent" field, next to the
        // questionnaire id.
        String answerContent = GsonHelper.toJson(list);
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("questionnaireId", questionnaireId));
        nameValuePairList.add(new BasicNameValuePair("answerContent", answerContent));
        presenter.commitQuestion(nameValuePairList);

    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

}
