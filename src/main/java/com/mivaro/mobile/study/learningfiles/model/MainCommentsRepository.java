/*
 * Backs the main comments screen with network requests for listing, detail, replies, likes,
 * dislikes, deletion and course collection. Every method wraps its arguments in a task, sets a
 * fixed id and hands it to one executor bound to the activity in the constructor, skipping the
 * call when the executor is null. Two patterns appear: the list, detail, reply and collect tasks
 * get loading type 1 and receive the activity through setActivity, while the delete, like and
 * dislike tasks take the activity in their constructor and leave the loading type unset.
 */
package com.mivaro.mobile.study.learningfiles.model;

import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.learningfiles.task.CaiCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.CollectCourseTask;
import com.mivaro.mobile.study.learningfiles.task.DeleteReplyTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentDetailTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentListTask;
import com.mivaro.mobile.study.learningfiles.task.MainReplyCommentTask;
import com.mivaro.mobile.study.learningfiles.task.MainReplyCourseTask;
import com.mivaro.mobile.study.learningfiles.task.ZanCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.ZanReplyTask;

import org.json.JSONObject;

public class MainCommentsRepository implements MainCommentsDataSource {
    private PSCActivityNetTask pscNetTask;
    private SuningActivity mActivity;
    public MainCommentsRepository(PSCActivityNetTask pscNetTask,SuningActivity mActivity){
        this.pscNetTask = pscNetTask;
        // The activity is bound to the executor and also kept, so tasks can be given it directly.
        pscNetTask.setActivity(mActivity);
        this.mActivity = mActivity;
    }


    @Override
    public void collectCourse(String courseId, Boolean isLike) {

        if (pscNetTask!=null){
            // isLike is a boxed Boolean, so a null value reaches the task unchanged.
            CollectCourseTask task = new CollectCourseTask(courseId,isLike);
            // Id 1005 here is the same number AllReplyRepository uses for its reply list request.
            task.setId(1005);
            task.setLoadingType(1);
            task.setActivity(mActivity);
            pscNetTask.executeNetTask(task);

        }


    }

    @Override
    public void delete(String replyId) {

        if (pscNetTask!=null){
            SuningNetTask<JSONObject> task = new DeleteReplyTask(mActivity,replyId);
            // Uses the same task type and id 1007 as the delete in AllReplyRepository.
            task.setId(1007);
            pscNetTask.executeNetTask(task);
        }

    }

    @Override
    public void getCommentList(int id, int size,String courseId) {

        if (pscNetTask!=null){
            // Writes an error-level log entry before the request; it has no effect on the task.
            SuningLog.e("tag","getCommentList: ");
            // The int id and size are task arguments, separate from the task id 1001 set below.
            GetCommentListTask task = new GetCommentListTask(id,size,courseId);
            task.setId(1001);
            task.setLoadingType(1);
            task.setActivity(mActivity);
            pscNetTask.executeNetTask(task);

        }
    }

    @Override
    public void getCourseDetail(String replyId) {

        if (pscNetTask!=null){
            // Builds a comment-detail task from the id passed in, under task id 1002.
            GetCommentDetailTask task = new GetCommentDetailTask(replyId);
            task.setId(1002);
            task.setLoadingType(1);
            task.setActivity(mActivity);
            pscNetTask.executeNetTask(task);

        }
    }

    @Override
    public void like(String replyId, String isLike) {

        if (pscNetTask!=null){
            // Uses ZanCommentsTask with id 2, the same pairing as the like in
            // MyCommentsListRepository.
            SuningNetTask <JSONObject>task = new ZanCommentsTask(mActivity,replyId,isLike);
            task.setId(2);
            pscNetTask.executeNetTask(task);

        }
    }

    @Override
    public void likeComments(String replyId, String isLike) {

        if (pscNetTask!=null){
            // Uses ZanReplyTask with id 1006, the same pairing as the like in AllReplyRepository.
            SuningNetTask <JSONObject>task = new ZanReplyTask(mActivity,replyId,isLike);
            task.setId(1006);
            pscNetTask.executeNetTask(task);

        }
    }

    @Override
    public void replyComment(String replyId,String content) {

        if (pscNetTask!=null){
            // The log text names getCommentList even though this method sends a reply; it only
            // affects log output.
            Log.e("yys","getCommentList"+replyId);
            MainReplyCommentTask task = new MainReplyCommentTask(replyId,content);
            task.setId(1004);
            task.setLoadingType(1);
            task.setActivity(mActivity);
            pscNetTask.executeNetTask(task);

        }
    }

    @Override
    public void replyCourse(String replyId, String content) {
        if (pscNetTask!=null){
            Log.e("yys","getCommentList"+replyId);
            // Uses a separate task class and id (1003 rather than 1004) from replyComment, while
            // taking the same kind of arguments.
            MainReplyCourseTask task = new MainReplyCourseTask(replyId,content);
            task.setId(1003);
            task.setLoadingType(1);
            task.setActivity(mActivity);
            pscNetTask.executeNetTask(task);

        }
    }

    @Override
    public void unLike(String replyId, String isLike) {

        if (pscNetTask!=null){
            // Uses CaiCommentsTask with id 3, matching the dislike in MyCommentsListRepository.
            SuningNetTask <JSONObject>task = new CaiCommentsTask(mActivity,replyId,isLike);
            task.setId(3);
            pscNetTask.executeNetTask(task);

        }
    }
}
