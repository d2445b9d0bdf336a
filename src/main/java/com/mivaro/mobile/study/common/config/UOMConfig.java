/*
 * Builds a static table that maps a task class's fully qualified name to a UOMBean built from
 * three strings. The static block fills the table once when the class loads, and callers look up
 * entries with SomeTask.class.getName(). Keys come from getName(), so renaming or moving a task
 * class changes its key and leaves its entry unreachable. Each put replaces any earlier entry with
 * the same key.
 */
package com.mivaro.mobile.study.common.config;

import com.mivaro.mobile.study.base.main.task.GetHomePageDataTask;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.study.exam.task.MSTExamInfoTask;
import com.mivaro.mobile.study.learningfiles.task.CaiCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.DeleteCommentTask;
import com.mivaro.mobile.study.learningfiles.task.DeleteReplyTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentDetailTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentListTask;
import com.mivaro.mobile.study.learningfiles.task.GetMyReplyTask;
import com.mivaro.mobile.study.learningfiles.task.GetPraiseDataTask;
import com.mivaro.mobile.study.learningfiles.task.GetReplyMeDataTask;
import com.mivaro.mobile.study.learningfiles.task.MainReplyCommentTask;
import com.mivaro.mobile.study.learningfiles.task.MainReplyCourseTask;
import com.mivaro.mobile.study.learningfiles.task.MyCommentsListTask;
import com.mivaro.mobile.study.learningfiles.task.ReplyCommentTask;
import com.mivaro.mobile.study.learningfiles.task.ZanCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.ZanReplyTask;
import com.mivaro.mobile.study.learningtask.task.LearningDetailTask;
import com.mivaro.mobile.study.list.task.GetCollectedCourseListTask;
import com.mivaro.mobile.study.list.task.GetLearnedCourseListTask;
import com.mivaro.mobile.study.list.task.SearchCourseListTask;
import com.mivaro.mobile.study.professional.task.MSTMyProfessionalTask;
import com.mivaro.mobile.study.professional.task.MSTProfessionalInfoTask;
import com.mivaro.mobile.study.professional.task.MSTProfessionalJoinTask;
import com.mivaro.mobile.study.record.task.GetCerTask;

import java.util.HashMap;

public class UOMConfig {
    /**
     * A task class with no entry here gets null from get, so callers must handle a missing bean.
     */
    public static HashMap<String, UOMBean> umoBeans = new HashMap<>();

    static {
        // In each UOMBean, the first text describes the failure (here, the home page failing to
        // load), the second is a code string and the third names the page where it happened.
        umoBeans.put(GetHomePageDataTask.class.getName(), new UOMBean("零售学院首页加载失败", "lsxy-sy-jz-10001", "零售学院首页"));
        umoBeans.put(SearchCourseListTask.class.getName(), new UOMBean("搜索结果页加载失败", "lsxy-ssjg-jz-10001", "搜索结果页"));

        umoBeans.put(GetCommentDetailTask.class.getName(), new UOMBean("课程详情页加载失败", "lsxy-kcxq-jz-10001", "课程详情"));
        // Course reply, like and dislike tasks all share the code "lsxy-kcxq-kcdz-10001", so the
        // code alone can't tell which of these three tasks raised a report.
        umoBeans.put(MainReplyCourseTask.class.getName(), new UOMBean("课程评价失败", "lsxy-kcxq-kcdz-10001", "课程详情"));
        umoBeans.put(ZanCommentsTask.class.getName(), new UOMBean("课程评价失败，点赞/点踩/取消赞/取消踩失败", "lsxy-kcxq-kcdz-10001", "课程详情"));
        umoBeans.put(CaiCommentsTask.class.getName(), new UOMBean("课程评价失败，点赞/点踩/取消赞/取消踩失败", "lsxy-kcxq-kcdz-10001", "课程详情"));
        umoBeans.put(DeleteCommentTask.class.getName(), new UOMBean("课程评论删除失败", "lsxy-kcxq-plsc-10001", "课程详情"));

        umoBeans.put(GetCerTask.class.getName(), new UOMBean("学习档案加载失败", "lsxy-xxda-jz-10001", "学习档案"));

        umoBeans.put(GetReplyMeDataTask.class.getName(), new UOMBean("我的消息回复我的加载失败", "lsxy-hfwd-jz-10001", "我的消息回复我的"));
        umoBeans.put(GetPraiseDataTask.class.getName(), new UOMBean("我的消息收到的赞加载失败", "lsxy-sddz-jz-10001", "我的消息收到的赞"));
        // MyCommentsListTask is put again below, so this entry is replaced and never seen by
        // lookups.
        umoBeans.put(MyCommentsListTask.class.getName(), new UOMBean("我的评论及回复-课程评论加载失败", "lsxy-wdpl-jz-10001", "我的评论及回复-课程评论"));
        umoBeans.put(GetMyReplyTask.class.getName(), new UOMBean("我的评论及回复-我的回复加载失败", "lsxy-wdhf-jz-10001", "我的评论及回复-我的回复"));
        // Same key as the MyCommentsListTask entry above, so lookups for that task get these
        // values.
        umoBeans.put(MyCommentsListTask.class.getName(), new UOMBean("评价的课程加载失败", "lsxy-wpjdkc-jz-10001", "评价的课程"));
        umoBeans.put(GetCollectedCourseListTask.class.getName(), new UOMBean("收藏的课程加载失败", "lsxy-wscdkc-jz-10001", "收藏的课程"));
        umoBeans.put(GetLearnedCourseListTask.class.getName(), new UOMBean("学过的课程加载失败", "lsxy-wxgdkc-jz-10001", "学过的课程"));

        umoBeans.put(LearningDetailTask.class.getName(), new UOMBean("任务详情加载失败", "lsxy-rwxq-jz-10001", "任务详情"));

        // Join and load tasks share the page label "专业报名" but have different codes, so the code
        // tells the two apart.
        umoBeans.put(MSTProfessionalJoinTask.class.getName(), new UOMBean("专业报名报名失败", "lsxy-zybm-bm-10001", "专业报名"));
        umoBeans.put(MSTMyProfessionalTask.class.getName(), new UOMBean("专业报名加载失败", "lsxy-zybm-jz-10001", "专业报名"));
        umoBeans.put(MSTProfessionalInfoTask.class.getName(), new UOMBean("专业详情加载失败", "lsxy-zyxq-jz-10001", "专业详情"));
        umoBeans.put(MSTExamInfoTask.class.getName(), new UOMBean("考试结果", "lsxy-ksjg-jz-10001", "考试结果"));
        // The entries from here to the end share the page label "全部回复" and differ in text and
        // code.
        umoBeans.put(GetCommentListTask.class.getName(), new UOMBean("全部回复页加载失败", "lsxy-qbhf-jz-10001", "全部回复"));
        umoBeans.put(MainReplyCommentTask.class.getName(), new UOMBean("主评论回复失败", "lsxy-qbhf-plhf-10001", "全部回复"));
        umoBeans.put(DeleteReplyTask.class.getName(), new UOMBean("主评论删除失败", "lsxy-qbhf-plsc-10001", "全部回复"));
        // Same key and values as the line above, so the map is left unchanged.
        umoBeans.put(DeleteReplyTask.class.getName(), new UOMBean("主评论删除失败", "lsxy-qbhf-plsc-10001", "全部回复"));
        umoBeans.put(ZanReplyTask.class.getName(), new UOMBean("主评论赞/取消赞失败", "lsxy-qbhf-pldz-10001", "全部回复"));
        umoBeans.put(ReplyCommentTask.class.getName(), new UOMBean("回复回复失败", "lsxy-qbhf-hfhf-10001", "全部回复"));
    }
}
