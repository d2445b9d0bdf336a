/*
 * Loads the user's course comments and own replies and deletes comments, running each request
 * through an executor bound to a fragment. Each method builds one task with its own id (6 for
 * delete, 3 for course comments, 4 for my replies) and loading type 1, then hands it to that
 * executor.
 */
package com.mivaro.mobile.study.learningfiles.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.study.learningfiles.task.DeleteCommentTask;
import com.mivaro.mobile.study.learningfiles.task.GetCourseCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.GetMyReplyTask;

import org.json.JSONObject;

/**
 * @desc 我的评论
 */

public class FragmentReviewReplyRepository implements ReviewReplyDataSource {
    private PSCFragmentNetTask pscNetTask;

    public FragmentReviewReplyRepository(PSCFragmentNetTask task, SuningLsyBaseFragment fragment){

        pscNetTask = task;
        // The tasks built below are never given the fragment themselves, so this binding is where
        // the fragment reaches them.
        task.setFragment(fragment);
    }

    @Override
    public void doDeleteComment(String commentId) {

        SuningNetTask<JSONObject> task = new DeleteCommentTask(commentId);
        task.setId(6);
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getCourseCommentsList(String userId, String pageIndex) {

        // This list is paged by user id and page index only; unlike getMyReplyList, no limit is
        // passed.
        SuningNetTask<JSONObject> task = new GetCourseCommentsTask(userId,pageIndex);
        task.setId(3);
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getMyReplyList(String pageIndex, String limit) {

        SuningNetTask<JSONObject> task = new GetMyReplyTask(pageIndex, limit);
        task.setId(4);
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }
}
