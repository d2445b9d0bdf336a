/*
 * Fetches the reply-to-me and praise lists and posts replies for the my-messages screen. Each call
 * builds a task and runs it through a fragment-bound executor. Each task gets its own id (1 for
 * replies, 2 for praises, 5 for posting a reply) and loading type 1.
 */
package com.mivaro.mobile.study.learningfiles.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.learningfiles.task.GetPraiseDataTask;
import com.mivaro.mobile.study.learningfiles.task.GetReplyMeDataTask;
import com.mivaro.mobile.study.learningfiles.task.ReplyCommentTask;

import org.json.JSONObject;

/**
 * @desc 我的消息
 */

public class FragmentMyNewsRepository implements MyNewsDataSource {
    private PSCFragmentNetTask pscNetTask;

    public FragmentMyNewsRepository(PSCFragmentNetTask task, SuningFragment fragment){

        pscNetTask = task;
        // The tasks built later are never given the fragment themselves, so this binding is the
        // only place the fragment is attached in this class.
        task.setFragment(fragment);

    }

    @Override
    public void doReply(String commentId, String replyContent) {

        // The comment id and content are sent as given; this method makes no empty or length
        // check.
        SuningNetTask<JSONObject> task = new ReplyCommentTask(commentId,replyContent);
        task.setId(5);
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getPraisesList(String pageIndex, String limit) {

        SuningNetTask<JSONObject> task = new GetPraiseDataTask(pageIndex,limit);
        task.setId(2);
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getReplyList(String pageIndex, String limit) {

        SuningNetTask<JSONObject> task = new GetReplyMeDataTask(pageIndex,limit);
        task.setId(1);
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }
}
