/*
 * Issues reply-related network requests (delete, list, detail, like and reply), each by building a
 * task, tagging it with a fixed id and handing it to one executor bound to the activity. The
 * activity and executor are set in the constructor and shared by every call, and each method does
 * nothing when the executor is null. Within this class each operation has its own id, from 1005 to
 * 1009.
 */
package com.mivaro.mobile.study.learningfiles.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.learningfiles.contract.AllReplyContract;
import com.mivaro.mobile.study.learningfiles.task.DeleteReplyTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentReplyDetailTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentReplyListTask;
import com.mivaro.mobile.study.learningfiles.task.ReplyCommentTask;
import com.mivaro.mobile.study.learningfiles.task.ZanReplyTask;

import org.json.JSONObject;

public class AllReplyRepository implements AllReplyContract.AllReplyDataSource {
    private PSCActivityNetTask mNetTask;
    private SuningActivity mActivity;

    public AllReplyRepository(PSCActivityNetTask pscNetTask,SuningActivity activity){

        // Binds the activity to the executor before storing it, so both fields refer to the same
        // activity.
        pscNetTask.setActivity(activity);
        mNetTask =pscNetTask;
        mActivity = activity;
    }


    @Override
    public void delete(String replyId) {

    if (mNetTask!=null){

        // The delete and like tasks receive the activity through their constructors; the list,
        // detail and reply tasks get it through setActivity instead.
        SuningNetTask<JSONObject> mTask = new DeleteReplyTask(mActivity,replyId);
        mTask.setId(1007);
        mNetTask.executeNetTask(mTask);
    }

    }

    @Override
    public void getAllReplyList(String replyId, String pageIndex, String limit) {

        if (mNetTask!=null){

            // The argument order changes here: the task takes the page index and limit first, then
            // the reply id.
            GetCommentReplyListTask task = new GetCommentReplyListTask(pageIndex,limit,replyId);
            task.setActivity(mActivity);
            task.setId(1005);
            mNetTask.executeNetTask(task);
        }
    }

    @Override
    public void getReplyDetail(String replyId) {

        if (mNetTask!=null){

            GetCommentReplyDetailTask task = new GetCommentReplyDetailTask(replyId);
            task.setActivity(mActivity);
            task.setId(1009);
            mNetTask.executeNetTask(task);
        }

    }

    @Override
    public void like(String replyId,String status) {

        if (mNetTask!=null){

            // The status string is passed through unchanged, so any value the caller gives reaches
            // the task as is.
            SuningNetTask<JSONObject> mTask = new ZanReplyTask(mActivity,replyId,status);
            mTask.setId(1006);
            mNetTask.executeNetTask(mTask);
        }

    }

    @Override
    public void reply(String replyId, String content) {

        if (mNetTask!=null){

            ReplyCommentTask task = new ReplyCommentTask(replyId,content);
            task.setActivity(mActivity);
            task.setId(1008);
            mNetTask.executeNetTask(task);
        }

    }
}
