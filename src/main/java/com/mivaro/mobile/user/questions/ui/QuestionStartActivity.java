/*
 * Opens a questionnaire: it first asks the presenter whether the questionnaire id from the intent
 * has already been answered. Status "0" leads to fetching the questionnaire, whose title and HTML
 * description are shown along with the start button. Status "1", or an empty status, opens the
 * result page as "already answered" and closes. The start button forwards the fetched data, the id
 * and the shown title to QuestionDetailActivity. A missing reply or a load error shows a
 * network-failure empty view, and errorRusult closes the page.
 */
package com.mivaro.mobile.user.questions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.receipt.view.CustomsEmptyView;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.questions.bean.QuestionResp;
import com.mivaro.mobile.user.questions.presenter.QuestionPresenter;
import com.mivaro.mobile.user.questions.view.QuestionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始答题页
 */
public class QuestionStartActivity extends SuningLsyBaseActivity<QuestionPresenter, QuestionView> implements QuestionView, View.OnClickListener{
    private Button startButton;
    private ImageView closeIcon;
    private TextView titleView;
    private TextView contentView;
    private CustomsEmptyView emptyView;

    private QuestionResp.DataEntity data;
    /**
     * Replaced in initData by the intent extra, which is null if the extra is absent.
     */
    private String questionnaireId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_question_start, false);
        initView();
        initListener();
        initData();
    }


    /**
     * 初始化数据
     */
    private void initData(){
        //访问接口
        questionnaireId = getIntent().getStringExtra("questionnaireId");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("questionnaireId", questionnaireId));
        // The second request, getQuestion, is sent only from updateCheckQuestion when the status
        // is "0".
        presenter.checkAnswerQuestion(list);
    }

    /**
     * 初始化监听
     */
    private void initListener(){
        closeIcon.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    /**
     * 初始化view
     */
    private void initView(){
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        startButton = (Button) findViewById(R.id.btn_start);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
    }

    @Override
    public void noData(){
        showEmptyView();
    }

    @Override
    public void updateCheckQuestion(String status){
        // A non-empty status other than "0" or "1" causes no action here.
        if(!TextUtils.isEmpty(status) ){
            if(status.equals("0")){
                List<NameValuePair> list = new ArrayList<>();
                list.add(new BasicNameValuePair("questionnaireId", questionnaireId));
                presenter.getQuestion(list);
            }else if(status.equals("1")){
                Intent intent = new Intent(this, QuestionSuccessActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                finish();
            }
        }else{
            Intent intent = new Intent(this, QuestionSuccessActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        }
    }



    @Override
    public void updateQuestion(QuestionResp.DataEntity data) {
        startButton.setVisibility(View.VISIBLE);

        titleView.setText(data.getTitle());
        if (TextUtils.isEmpty(data.getDesc())) {
            contentView.setText("");
        } else {
            // The description is rendered as HTML markup; an empty or null description gives blank
            // text instead of being passed to fromHtml.
            contentView.setText(Html.fromHtml(data.getDesc()));
        }
        // Kept so that the start button can forward it to the detail page.
        this.data = data;
    }

    @Override
    public void updateSubmit(String s, String s1){

    }
    @Override
    public void errorRusult(String s, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(message);
        }
        // The page closes on every error, whether or not a message was shown.
        finish();
    }

    @Override
    public void loadError() {
        showEmptyView();
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close){
            finish();
        }else if(v.getId() == R.id.btn_start ){
            //统计事件
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.QUESTION_START);
            Intent intent = new Intent(this, QuestionDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            bundle.putString("questionnaireId", questionnaireId);
            // The title comes from the text view, which updateQuestion filled from the fetched
            // data.
            bundle.putString("title",titleView.getText().toString());
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            // Finishing removes this page from the back stack, so going back from the questions
            // does not return here.
            finish();
        }
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0043_pgcate:10009_pgtitle:问卷页_lsyshopid_roleid";
    }

    /**
     * 空白页面
     */
    private void showEmptyView() {
        // The empty view is set up only while it is GONE, so repeated calls do not set its message
        // and image again.
        if (emptyView == null) {
            return;
        }
        if (emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.user_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.user_shopping_cart_network_loadfail);
        }
    }
}
