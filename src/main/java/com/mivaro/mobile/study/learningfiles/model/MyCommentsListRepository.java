/*
 * Loads the user's own comment list and sends likes and dislikes on comments through an
 * activity-bound executor. The constructor binds the activity to the executor and keeps both. Each
 * method builds a task that receives the activity in its constructor, gives it a fixed id (1 for
 * the list, 2 for like, 3 for dislike) and runs it, doing nothing when the executor is null.
 */
package com.mivaro.mobile.study.learningfiles.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.learningfiles.contract.CommentsListContract;
import com.mivaro.mobile.study.learningfiles.task.CaiCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.MyCommentsListTask;
import com.mivaro.mobile.study.learningfiles.task.ZanCommentsTask;

import org.json.JSONObject;

public class MyCommentsListRepository implements CommentsListContract.CommentsListDataSource {

    private PSCActivityNetTask mNetTask;
    private SuningActivity mActivity;

    public MyCommentsListRepository(PSCActivityNetTask pscNetTask,SuningActivity activity){

        pscNetTask.setActivity(activity);
        mNetTask =pscNetTask;
        mActivity = activity;
    }

    @Override
    public void getCommentsList(String pageIndex, String limit) {

        if (mNetTask!=null){
            SuningNetTask<JSONObject> mTask = new MyCommentsListTask(mActivity,pageIndex,limit);
            // No loading type is set here, unlike the fragment repositories, which set loading
            // type 1 on every task.
            mTask.setId(1);
            mNetTask.executeNetTask(mTask);
        }

    }

    @Override
    public void like(String commentId, String isLike) {

        if (mNetTask!=null){

            // ZanCommentsTask with id 2 is the same pairing that MainCommentsRepository uses for
            // its like.
            SuningNetTask<JSONObject> mTask = new ZanCommentsTask(mActivity,commentId,isLike);
            mTask.setId(2);
            mNetTask.executeNetTask(mTask);
        }

    }

    @Override
    public void unLike(String commentId, String status) {

        if (mNetTask!=null){
            // The status string is passed through unchanged; this task and id 3 match the dislike
            // in MainCommentsRepository.
            SuningNetTask<JSONObject> mTask = new CaiCommentsTask(mActivity,commentId,status);
            mTask.setId(3);
            mNetTask.executeNetTask(mTask);
        }

    }
}
