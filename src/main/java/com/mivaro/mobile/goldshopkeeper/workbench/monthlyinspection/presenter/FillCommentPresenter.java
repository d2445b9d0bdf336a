/*
 * Loads an evaluation questionnaire from the network, checks whether it has been answered, and
 * posts the answers as JSON. requestEvaQuestions sends task id 1, and onNetResult stores the
 * returned ReqEvaQuestionData in formData and hands the same object to the view. commitComment
 * reads the star counts and selected option ids held in formData, adds the inspectionId given to
 * setInspectionId, and sends the result through submitComment as task id 2. onNetResult reports
 * that outcome back to the view. Both isCanCommit and commitComment depend on the question request
 * having succeeded first.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.EvaluationParam;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.EvaluationParamQue;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.EvaluationParamQueRes;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.QuestionVOS;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.QuestionVOSOption;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.ReqEvaQuestionData;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.ReqEvaQuestionResp;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.StarQuestionVOS;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task.ReqCommitCommentTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task.ReqEvaQuestionTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui.FillCommentActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.IFillCommentView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FillCommentPresenter extends PSCBaseActivityPresenter<IFillCommentView> {

    /**
     * Copied into the commit payload as given; it stays null unless setInspectionId runs before
     * commitComment.
     */
    private String inspectionId;
    /**
     * Assigned only when both the transport result and the response bean report success, so it is
     * null until then and keeps its previous value after a failure.
     */
    private ReqEvaQuestionData formData;

    public FillCommentPresenter(FillCommentActivity activity){
        setActivity(activity);
    }

    /**
     * 提交评论
     */
    private void submitComment(String param) {
        // Id 2 is what onNetResult matches to route this response to the commit callbacks, so it
        // must stay distinct from the question request's id 1.
        SuningNetTask<JSONObject> task = new ReqCommitCommentTask(param);
        task.setId(2);
        executeNetTask(task);
    }

    /**
     * 根据id,从选项列表中获取选项具体的文本内容
     *
     * @param id   选项id
     * @param list 选项列表
     */
    private String getOptionText(String id, List<QuestionVOSOption> list) {
        // Scans the options in order and returns the text of the first non-null option whose id
        // equals the given id; a null or empty list, or no match, gives an empty string. For
        // example, id "b" against options a→"Yes" and b→"No" returns "No".
        if (GeneralUtils.isNullOrZeroSize(list)) {
            return "";
        }
        for (QuestionVOSOption temp : list) {
            if (temp == null) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so a null id matches an option whose id
            // is also null.
            if (TextUtils.equals(id, temp.getId())) {
                return temp.getOption();
            }
        }
        return "";
    }

    /**
     * 提交评论
     */
    public void commitComment() {
        // With no loaded questions there is nothing to build, so a toast is shown and no request
        // is sent.
        if (formData == null) {
            ToastUtil.showMessage("表单为空");
            return;
        }
        EvaluationParam param = new EvaluationParam();
        param.setInspectionId(inspectionId);
        List<EvaluationParamQue> questionList = new ArrayList<>();
        param.setQuestionList(questionList);
        // 组装星级评星
        if (GeneralUtils.isNotNullOrZeroSize(formData.getStarQuestionVOS())) {
            for (StarQuestionVOS temp : formData.getStarQuestionVOS()) {
                if (temp == null) {
                    continue;
                }
                EvaluationParamQue quest = new EvaluationParamQue();
                quest.setQuestionId(temp.getQuestionId());
                quest.setQuestionType(temp.getQuestionType());
                quest.setQuestion(temp.getQuestion());

                List<EvaluationParamQueRes> list = new ArrayList<>();
                quest.setQuestionResults(list);
                // A star question always yields exactly one result, with an empty option id and
                // the star count as text; 4 stars becomes ("", "4").
                list.add(new EvaluationParamQueRes("", String.valueOf(temp.getSelectedStarNum())));
                questionList.add(quest);
            }
        }

        // 组装其余题型的选择问题
        if (GeneralUtils.isNotNullOrZeroSize(formData.getQuestionVOS())) {
            for (QuestionVOS temp : formData.getQuestionVOS()) {
                if (temp == null) {
                    continue;
                }
                EvaluationParamQue quest = new EvaluationParamQue();
                quest.setQuestionId(temp.getQuestionId());
                quest.setQuestionType(temp.getQuestionType());
                quest.setQuestion(temp.getQuestion());
                List<EvaluationParamQueRes> list = new ArrayList<>();
                quest.setQuestionResults(list);
                // For types "2" and "3", each non-empty selected id becomes a result pairing the
                // id with its option text, so selecting "a" and "c" yields two results; an id
                // missing from optionList still gets an entry with empty text.
                if (TextUtils.equals("2", temp.getQuestionType()) || TextUtils.equals("3", temp.getQuestionType())) {
                    if (GeneralUtils.isNotNullOrZeroSize(temp.getSelectOptionIds())) {
                        for (String id : temp.getSelectOptionIds()) {
                            if (TextUtils.isEmpty(id)) {
                                continue;
                            }
                            list.add(new EvaluationParamQueRes(id, getOptionText(id, temp.getOptionList())));
                        }
                    }
                } else if (TextUtils.equals("4", temp.getQuestionType())) {
                    if (GeneralUtils.isNotNullOrZeroSize(temp.getSelectOptionIds())) {
                        for (String id : temp.getSelectOptionIds()) {
                            if (TextUtils.isEmpty(id)) {
                                continue;
                            }
                            list.add(new EvaluationParamQueRes("", temp.getSelectOptionIds().get(0)));
                        }
                    }
                }
                // Questions of any other type are still sent, with an empty result list.
                questionList.add(quest);
            }
        }
        // The whole EvaluationParam is serialized to one JSON string and handed to
        // ReqCommitCommentTask.
        submitComment(GsonHelper.toJson(param));
    }

    /**
     * 是否可以提交
     *
     * @return true-允许提交
     */
    public boolean isCanCommit() {
        // Reads formData directly, so it is meant to be called only after the questions have
        // loaded; any non-null star question still at zero stars blocks submission.
        if (GeneralUtils.isNotNullOrZeroSize(formData.getStarQuestionVOS())) {
            for (StarQuestionVOS temp : formData.getStarQuestionVOS()) {
                if (temp == null) {
                    continue;
                }
                if (temp.getSelectedStarNum() == 0) {
                    return false;
                }
            }
        }

        if (GeneralUtils.isNotNullOrZeroSize(formData.getQuestionVOS())) {
            for (QuestionVOS temp : formData.getQuestionVOS()) {
                if (temp == null) {
                    continue;
                }
                // Only types "2" and "3" must have at least one selected id; other types never
                // block submission, and null entries are skipped.
                if ((TextUtils.equals("2", temp.getQuestionType()) || TextUtils.equals("3", temp.getQuestionType())) && GeneralUtils.isNullOrZeroSize(temp.getSelectOptionIds())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task.getId() == 1) {
            // Failure is checked at two levels: first the transport result, reported with its
            // error message, then the server's own success flag, reported with its msg.
            if (!result.isSuccess()) {
                mvpView.showReqEvaQueFail(result.getErrorMessage());
                return;
            }
            ReqEvaQuestionResp temp = (ReqEvaQuestionResp) result.getData();
            if (!temp.isSuccess()) {
                mvpView.showReqEvaQueFail(temp.getMsg());
                return;
            }
            // The object stored here is the same one given to the view; commitComment and
            // isCanCommit later read their answers from it.
            formData = temp.getData();
            mvpView.showEvaQueForm(temp.getData());
        } else if (task.getId() == 2) {
            if (!result.isSuccess()) {
                mvpView.showCommitEvaQueFail(result.getErrorMessage());
                return;
            }
            // The commit response is read as a plain BaseRespBean, and only its success flag and
            // msg are used.
            BaseRespBean temp = (BaseRespBean) result.getData();
            if (!temp.isSuccess()) {
                mvpView.showCommitEvaQueFail(temp.getMsg());
                return;
            }
            mvpView.showCommitSuccess();
        }
    }

    public void requestEvaQuestions() {
        SuningNetTask<JSONObject> task = new ReqEvaQuestionTask();
        // Id 1 routes the response to the branch that fills formData.
        task.setId(1);
        executeNetTask(task);
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }
}
