package com.mivaro.mobile.user.questions.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.user.questions.bean.CheckQuestionResp;
import com.mivaro.mobile.user.questions.bean.CommitQuestionResp;
import com.mivaro.mobile.user.questions.bean.QuestionResp;
import com.mivaro.mobile.user.questions.task.CheckQuestionTask;
import com.mivaro.mobile.user.questions.task.CommitQuestionTask;
import com.mivaro.mobile.user.questions.task.GetQuestionTask;
import com.mivaro.mobile.user.questions.view.QuestionView;

import java.util.List;

/**
 * Questionnaire requests: check whether the staff member has answered, fetch the questions and
 * commit the answers. A failed request calls loadError; a server refusal of the check or the
 * fetch calls errorRusult; the commit's code and message always go to updateSubmit.
 */
public class QuestionPresenter extends PSCBaseActivityPresenter<QuestionView> {
    private static final int TASK_CHECK = 1;
    private static final int TASK_GET = 2;
    private static final int TASK_COMMIT = 3;

    public QuestionPresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }

    public void checkAnswerQuestion(List<NameValuePair> params) {
        CheckQuestionTask task = new CheckQuestionTask();
        task.setParam(params);
        task.setId(TASK_CHECK);
        executeNetTask(task);
    }

    public void getQuestion(List<NameValuePair> params) {
        GetQuestionTask task = new GetQuestionTask();
        task.setParam(params);
        task.setId(TASK_GET);
        executeNetTask(task);
    }

    public void commitQuestion(List<NameValuePair> params) {
        CommitQuestionTask task = new CommitQuestionTask();
        task.setParam(params);
        task.setId(TASK_COMMIT);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        if (!result.isSuccess() || result.getData() == null) {
            mvpView.loadError();
            return;
        }
        switch (task.getId()) {
            case TASK_CHECK:
                CheckQuestionResp check = (CheckQuestionResp) result.getData();
                if (check.isSuccess()) {
                    mvpView.updateCheckQuestion(check.getData());
                } else {
                    mvpView.errorRusult(check.getCode(), check.getMsg());
                }
                break;
            case TASK_GET:
                QuestionResp question = (QuestionResp) result.getData();
                if (!question.isSuccess()) {
                    mvpView.errorRusult(question.getCode(), question.getMsg());
                } else if (question.getData() == null) {
                    mvpView.noData();
                } else {
                    mvpView.updateQuestion(question.getData());
                }
                break;
            case TASK_COMMIT:
                CommitQuestionResp commit = (CommitQuestionResp) result.getData();
                mvpView.updateSubmit(commit.getCode(), commit.getMsg());
                break;
            default:
                break;
        }
    }
}
