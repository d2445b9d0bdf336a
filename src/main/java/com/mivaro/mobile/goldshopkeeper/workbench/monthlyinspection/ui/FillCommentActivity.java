/*
 * Builds an evaluation form at runtime from the question data handed to showEvaQueForm and writes
 * each answer back into the same question objects. onCreate finds the views, attaches the commit
 * and back listeners, then reads the inspector name and inspection id from the intent, gives the
 * id to the presenter and asks it for the questions. showEvaQueForm inflates the star-rating block
 * first, then the single-choice, multi-choice and text questions, all into commentFormContainer.
 * Each tap updates a question's star count or its selectOptionIds list, then re-asks
 * presenter.isCanCommit to enable or disable the commit button. Commit goes through
 * presenter.commitComment; on success a FillCommentEvent is posted and the screen closes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.FillCommentEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.QuestionVOS;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.QuestionVOSOption;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.ReqEvaQuestionData;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.StarQuestionVOS;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.presenter.FillCommentPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.IFillCommentView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * 填写评价
 */
public class FillCommentActivity extends SuningLsyBaseActivity<FillCommentPresenter, IFillCommentView>
        implements IFillCommentView {

    /**
     * Intent extra key for the inspector name shown in the header.
     */
    public static final String INSPECTION_PERSON_NAME = "INSPECTION_PERSON_NAME";
    /**
     * Intent extra key for the inspection id passed to the presenter before questions are
     * requested.
     */
    public static final String INSPECTION_ID = "INSPECTION_ID";

    private TextView inspectionPersonTv;
    private LinearLayout commentFormContainer;
    private TextView commitTv;
    private ImageView backIv;
    /**
     * Holds a blank-input field's text as it was just before the latest edit; every blank-input
     * field on the form writes to this one field.
     */
    private String previousText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_comment);
        // initView must run first, because initListener and initData dereference the view fields
        // it assigns.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // With no intent there is no inspection id to load, so the screen closes instead of
        // showing an empty form.
        if (getIntent() == null) {
            finish();
            return;
        }
        String inspectionPersonName = getIntent().getStringExtra(INSPECTION_PERSON_NAME);
        String inspectionId = getIntent().getStringExtra(INSPECTION_ID);
        inspectionPersonTv.setText("巡检人员：" + inspectionPersonName);
        // The id is handed over before the request call that follows.
        presenter.setInspectionId(inspectionId);
        presenter.requestEvaQuestions();
    }

    private void initListener() {
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is delegated to the presenter; a disabled view fires no click, so
                // this only runs while setCommitEnabled has left the button enabled.
                presenter.commitComment();
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        inspectionPersonTv = findViewById(R.id.inspection_person_tv);
        commentFormContainer = findViewById(R.id.comment_form_container_ll);
        commitTv = findViewById(R.id.commit_tv);
        backIv = findViewById(R.id.iv_back);
    }

    @Override
    public FillCommentPresenter createPresenter() {
        return new FillCommentPresenter(this);
    }

    @Override
    public void showReqEvaQueFail(String msg) {
        // An empty message falls back to a default text; the dialog's only button closes the
        // screen, so a form that failed to load is not left open.
        displayAlertMessag(TextUtils.isEmpty(msg) ? "表单加载失败" : msg, "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 表单提交成功
     */
    @Override
    public void showCommitSuccess() {
        ToastUtil.showMessage("评价成功");
        // The event is posted before finish so subscribers learn of the new evaluation while this
        // screen is still closing.
        postEvent();
        finish();
    }

    @Override
    public void showEvaQueForm(ReqEvaQuestionData data) {
        // Null data, or both question lists null or empty, shows the failure dialog and closes
        // instead of building an empty form.
        if (data == null || (GeneralUtils.isNullOrZeroSize(data.getQuestionVOS()) &&
                GeneralUtils.isNullOrZeroSize(data.getStarQuestionVOS()))) {
            showReqEvaQueFail("表单为空");
            return;
        }
        // Only the first block added gets no top margin; if star questions exist they take that
        // slot, so every typed question gets the 25px gap.
        boolean isFirstQue = true;
        //星星评价
        if (GeneralUtils.isNotNullOrZeroSize(data.getStarQuestionVOS())) {
            addStarQuestions(data.getStarQuestionVOS());
            isFirstQue = false;
        }

        //表单内容
        if (GeneralUtils.isNotNullOrZeroSize(data.getQuestionVOS())) {
            for (QuestionVOS item : data.getQuestionVOS()) {
                if (item == null)
                    continue;
                // Unknown type codes are skipped without taking the first-question slot; numbering
                // uses the position in the full list, so with items [type 5, type 2] the
                // single-choice question is labelled "2、".
                if (TextUtils.equals("2", item.getQuestionType())) // 2 单选  3 多选 4 填空
                    addSingleChoiceQuestion(item, data.getQuestionVOS().indexOf(item), isFirstQue);
                else if (TextUtils.equals("3", item.getQuestionType()))
                    addMultiChoiceQuestion(item, data.getQuestionVOS().indexOf(item), isFirstQue);
                else if (TextUtils.equals("4", item.getQuestionType()))
                    addBlankInputQuestion(item, isFirstQue);
                else
                    continue;
                // Reached for choice questions even when they return early for lack of options, so
                // such a question still uses up the first-question slot.
                isFirstQue = false;
            }
        }
    }

    /**
     * 表单提交失败
     */
    @Override
    public void showCommitEvaQueFail(String msg) {
        // Only a toast is shown; the form and its answers stay in place so the user can submit
        // again.
        ToastUtil.showMessage(TextUtils.isEmpty(msg) ? "提交失败" : msg);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void postEvent() {
        // The event carries no data; it only signals that an evaluation was submitted.
        FillCommentEvent fillCommentEvent = new FillCommentEvent();
        EventBusProvider.postEvent(fillCommentEvent);
    }

    private void refreshCommitButton() {
        // The enabled state is recomputed from the presenter after every answer change rather than
        // tracked here.
        setCommitEnabled(presenter.isCanCommit());
    }

    private void toggleMultiChoice(QuestionVOS questionVOS, int currentChoiceIndex, ImageView[] optionChooseIvs) {
        // Whether this option's id is already in selectOptionIds decides the toggle; for ids [a,
        // b], tapping b removes b and shows its unselected icon, keeping icon and list in step.
        String temID = questionVOS.getOptionList().get(currentChoiceIndex).getId();
        if (questionVOS.getSelectOptionIds().contains(temID)) {
            questionVOS.getSelectOptionIds().remove(temID);
            optionChooseIvs[currentChoiceIndex].setImageResource(R.drawable.mul_choose_unselect_icon);
        } else {
            questionVOS.getSelectOptionIds().add(temID);
            optionChooseIvs[currentChoiceIndex].setImageResource(R.drawable.mul_choose_selected_icon);
        }
        refreshCommitButton();
    }

    private void selectSingleChoice(QuestionVOS questionVOS, int currentChoiceIndex, ImageView[] optionChooseIvs) {

        // All icons are reset before the tapped one is marked, so exactly one option shows as
        // selected.
        for (ImageView temIv : optionChooseIvs)
            temIv.setImageResource(R.drawable.single_choose_unselect_icon);

        optionChooseIvs[currentChoiceIndex].setImageResource(R.drawable.single_choose_selected_icon);

        // Dropping the first id before adding keeps the list at one id, provided it held at most
        // one before.
        if (questionVOS.getSelectOptionIds().size() > 0)
            questionVOS.getSelectOptionIds().remove(0);
        questionVOS.getSelectOptionIds().add(questionVOS.getOptionList().get(currentChoiceIndex).getId());
        refreshCommitButton();
    }

    private void setCommitEnabled(boolean canCommitEnabled) {
        commitTv.setEnabled(canCommitEnabled);
    }

    /**
     * Text questions get no number prefix and do not disable the commit button; the answer is
     * stored as the whole current text, the only entry in selectOptionIds.
     */
    private void addBlankInputQuestion(QuestionVOS questionVOS,  boolean isFirstQue) {
        // Inflated with no parent, so layout params come from addView on the LinearLayout
        // container; that is why they are read only after addView, where the LinearLayout cast
        // holds.
        ViewGroup queContainerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.container_star_que, null);
        commentFormContainer.addView(queContainerView);
        if(!isFirstQue){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) queContainerView.getLayoutParams();
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_25px);  //设置每个问题的上下间隔
            queContainerView.setLayoutParams(layoutParams);
        }

        TextView queTv = new TextView(FillCommentActivity.this);
        queTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        queTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_28px));
        queTv.setText(questionVOS.getQuestion());
        queContainerView.addView(queTv);

        // The same cast relies on the container_star_que root being a LinearLayout, since addView
        // on it supplies the EditText's params.
        final EditText editText = (EditText) LayoutInflater.from(FillCommentActivity.this).inflate(R.layout.item_blank_input_et,null);
        queContainerView.addView(editText);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_20px);
        layoutParams.height = (int) getResources().getDimension(R.dimen.public_space_200px);
        editText.setLayoutParams(layoutParams);
        // The first option's text, when present, serves as the input hint rather than as a choice.
        if (GeneralUtils.isNotNullOrZeroSize(questionVOS.getOptionList()) && questionVOS.getOptionList().get(0) != null) {
            editText.setHint(questionVOS.getOptionList().get(0).getOption());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text over 500 characters is cut to 500 with the cursor at the end; setText fires
                // this watcher again with 500 characters, which then takes the else branch, so a
                // 520-character paste stores 500.
                if (editable.toString().length() > 500) {
                    editText.setText(editable.subSequence(0, 500));
                    editText.setSelection(500);
                    ToastUtil.showMessage("最多可以输入500字");
                } else {
                    // Clearing first keeps exactly one entry, the current text; an emptied field
                    // stores an empty string.
                    questionVOS.getSelectOptionIds().clear();
                    questionVOS.getSelectOptionIds().add(editable.toString());
                }
            }
        });
    }

    /**
     * 添加 多选形式的 问题 view
     */
    private void addMultiChoiceQuestion(QuestionVOS questionVOS, int questionIndex, boolean isFirstQue) {
        // A question with no options adds no views and leaves the commit state unchanged.
        if (GeneralUtils.isNullOrZeroSize(questionVOS.getOptionList())) {
            return;
        }
        // Commit stays disabled until a later tap makes presenter.isCanCommit true.
        setCommitEnabled(false);

        ViewGroup queContainerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.container_star_que, null);
        commentFormContainer.addView(queContainerView);
        if(!isFirstQue){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) queContainerView.getLayoutParams();
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_25px);  //设置每个问题的上下间隔
            queContainerView.setLayoutParams(layoutParams);
        }

        TextView queTv = new TextView(FillCommentActivity.this);
        queTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        queTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_28px));
        queTv.setText((questionIndex + 1) + "、" + questionVOS.getQuestion());
        queContainerView.addView(queTv);

        // Icons are indexed like the option list, so a click handler's index addresses both its
        // icon and its option id.
        ImageView[] optionChooseIvs = new ImageView[questionVOS.getOptionList().size()];
        for (QuestionVOSOption oriOption : questionVOS.getOptionList()) {
            // Position of this option in the list, used as its index into optionChooseIvs and the
            // option list.
            final int currentChoiceIndex = questionVOS.getOptionList().indexOf(oriOption);// 当前 选择 添加到的位置
            View optionView = LayoutInflater.from(FillCommentActivity.this).inflate(R.layout.item_mul_choose_que, null);
            optionChooseIvs[currentChoiceIndex] = optionView.findViewById(R.id.choose_iv);
            TextView optionNameTv = optionView.findViewById(R.id.option_name_tv);
            optionNameTv.setText(oriOption.getOption());
            queContainerView.addView(optionView);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionView.getLayoutParams();
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_24px);  //设置每个选项的上下间隔
            optionView.setLayoutParams(layoutParams);

            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click handler captures its question, option index and the shared icon
                    // array for that question.
                    toggleMultiChoice(questionVOS, currentChoiceIndex, optionChooseIvs);
                }
            });
        }


    }

    /**
     * 添加 单选形式的 问题 view
     */
    private void addSingleChoiceQuestion(QuestionVOS questionVOS, int questionIndex, boolean isFirstQue) {
        // Same layout steps as the multi-choice builder, with single-choice option rows and
        // selectSingleChoice on click.
        if (GeneralUtils.isNullOrZeroSize(questionVOS.getOptionList())) {
            return;
        }
        setCommitEnabled(false);
        ViewGroup queContainerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.container_star_que, null);
        commentFormContainer.addView(queContainerView);
        if(!isFirstQue){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) queContainerView.getLayoutParams();
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_25px);  //设置每个问题的上下间隔
            queContainerView.setLayoutParams(layoutParams);
        }

        TextView queTv = new TextView(FillCommentActivity.this);
        queTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        queTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_28px));
        queTv.setText((questionIndex + 1) + "、" + questionVOS.getQuestion());
        queContainerView.addView(queTv);

        ImageView[] optionChooseIvs = new ImageView[questionVOS.getOptionList().size()];
        for (QuestionVOSOption oriOption : questionVOS.getOptionList()) {
            final int currentChoiceIndex = questionVOS.getOptionList().indexOf(oriOption);// 当前 选择 添加到的位置
            View optionView = LayoutInflater.from(FillCommentActivity.this).inflate(R.layout.item_single_choose_que, null);
            optionChooseIvs[currentChoiceIndex] = optionView.findViewById(R.id.choose_iv);
            TextView optionNameTv = optionView.findViewById(R.id.option_name_tv);
            optionNameTv.setText(oriOption.getOption());
            queContainerView.addView(optionView);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionView.getLayoutParams();
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_24px);  //设置每个选项的上下间隔
            optionView.setLayoutParams(layoutParams);

            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSingleChoice(questionVOS, currentChoiceIndex, optionChooseIvs);
                }
            });
        }


    }

    /**
     * 添加星星问题 评分
     */
    private void addStarQuestions(List<StarQuestionVOS> starQuestionVOSList) {
        // All star questions share one container, added first, so it never gets a top margin.
        ViewGroup queContainerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.container_star_que, null);
        commentFormContainer.addView(queContainerView);

        for (final StarQuestionVOS questionVOS : starQuestionVOSList) {
            if (questionVOS == null)
                continue;
            // Commit is disabled only if at least one non-null star question exists.
            setCommitEnabled(false);
            View itemStarQue = LayoutInflater.from(FillCommentActivity.this).inflate(R.layout.fill_comment_item_star_que, null);
            final ImageView[] starIvs = new ImageView[]{
                    itemStarQue.findViewById(R.id.star_1_iv),
                    itemStarQue.findViewById(R.id.star_2_iv),
                    itemStarQue.findViewById(R.id.star_3_iv),
                    itemStarQue.findViewById(R.id.star_4_iv),
                    itemStarQue.findViewById(R.id.star_5_iv)
            };
            TextView commentContentTv = itemStarQue.findViewById(R.id.comment_content_tv);
            final TextView resDesTv = itemStarQue.findViewById(R.id.comment_res_des_tv);
            commentContentTv.setText(questionVOS.getQuestion());
            // Description and stars start from the question's existing star count, so a preset
            // rating is shown at once.
            updateStarDescription(resDesTv, questionVOS.getSelectedStarNum());
            updateStarImages(starIvs, questionVOS.getSelectedStarNum());

            for (int i = 0; i < starIvs.length; i++) {
                final int index = i;
                starIvs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The star at index i means a rating of i + 1; tapping the third star
                        // stores 3, lights stars 0 to 2 and shows "一般般".
                        questionVOS.setSelectedStarNum(index + 1);
                        updateStarImages(starIvs, questionVOS.getSelectedStarNum());

                        refreshCommitButton();
                        updateStarDescription(resDesTv, questionVOS.getSelectedStarNum());
                    }
                });
            }
            queContainerView.addView(itemStarQue);
            // Spacing is added from the second list entry on, by its position in the list.
            if (starQuestionVOSList.indexOf(questionVOS) != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemStarQue.getLayoutParams();
                layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_25px);  //设置每个问题的上下间隔
                itemStarQue.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Counts 1–2, 3–4 and 5 or more map to three texts; 0 or a negative count hides the
     * description.
     */
    private void updateStarDescription(TextView resDesTv, int starCount) {
        resDesTv.setVisibility(View.VISIBLE);
        if (starCount >= 1 && starCount <= 2) {
            resDesTv.setText("差极了");
        } else if (starCount > 2 && starCount <= 4) {
            resDesTv.setText("一般般");
        } else if (starCount >= 5) {
            resDesTv.setText("非常好");
        } else {
            resDesTv.setVisibility(View.GONE);
        }
    }

    /**
     * 更新 星星状态
     *
     * @param starIvs
     * @param currentPosition 当前点的是第几颗星 从１开始
     */
    private void updateStarImages(ImageView[] starIvs, int currentPosition) {
        // Stars with an index below currentPosition are lit; 0 lights none, and 5 or more lights
        // all five.
        for (int i = 0; i < starIvs.length; i++) {
            if (i <= currentPosition - 1) {
                starIvs[i].setImageResource(R.drawable.fill_comment_star_selected_icon);
            } else {
                starIvs[i].setImageResource(R.drawable.fill_comment_star_unselected_icon);
            }
        }
    }

}
