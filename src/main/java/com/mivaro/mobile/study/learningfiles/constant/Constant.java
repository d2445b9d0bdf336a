/*
 * Shared keys and IDs for the learning-files screens: string keys for course parameters, string
 * marker IDs, and int task IDs that tell request results apart. Nothing is computed, and each
 * value is fixed at compile time.
 */
package com.mivaro.mobile.study.learningfiles.constant;

/**
 * The string IDs such as "1001" and the int task IDs from 1001 up have different types, so an
 * equals check on one of the strings never matches one of the ints.
 */
public class Constant {
    // 课程id
    public static final String COURSE_DETAIL_PARAM_COURSE_ID = "course_id";

    //课程点赞id
    public static final String ID_MIAN_ZAN = "1001";
    //查看该评论的所有回复跳过去的点赞、回复id
    public static final String ID_TO_REPLY_DETAIL = "1002";
    //查看该评论的所有回复跳过去的点赞
    public static final String ID_TO_REPLY_ZAN = "1003";
    //查看该评论的所有回复跳过去的删除回复
    public static final String ID_TO_REPLY_DELETE = "1004";
    //查看该评论的所有回复跳过去的回复
    public static final String ID_TO_REPLY_REPLY = "1005";

    // 课程分类Id
    public static final String COURSE_DETAIL_PARAM_CATEGORY_ID = "courseCategoryId";
    // 微课Id
    public static final String COURSE_DETAIL_PARAM_MICRO_COURSE_ID = "microCourseId";
    // 流量来源
    public static final String COURSE_DETAIL_PARAM_CHANNEL = "channel";
    // 入口类型
    public static final String COURSE_DETAIL_PARAM_ENTRY_TYPE = "entryType";
    // 搜索关键词
    public static final String COURSE_DETAIL_PARAM_KEY_WORDS = "keyWords";
    //时间戳
    public static final String COURSE_DETAIL_PARAM_DATE = "date";

    /**
     * The page size is kept as a String, matching the String pageSize parameters in
     * AllReplyContract.
     */
    public static final String PAGE_NUM = "20";
    /**
     * The hex literals 0x0 through 0x6 are just the ints 0 to 6, as the numeric comments below
     * record.
     */
    public static final int TASK_ID_GET_NEWS_COUNT_TASK_LIST = 0x0;
    //1
    public static final int TASK_ID_GET_REPLY_lIST_TASK = 0x1;
    //2
    public static final int TASK_ID_GET_PRAISE_TASK = 0x2;
    //3
    public static final int TASK_ID_GET_COMMENYS_TASK = 0x3;
    //4
    public static final int TASK_ID_GET_MY_REPLY_TASK = 0x4;
    //5
    public static final int TASK_ID_POST_DO_REPLY_TASK = 0x5;
    //6
    public static final int TASK_ID_POST_DO_DELETE_TASK = 0x6;


    //赞的人
    public static final int TASK_ID_ZAN = 0x2;

    //踩的人
    public static final int TASK_ID_CAI = 0x3;


    /**
     * A handler can tell tasks apart only by their int value, so before adding or reusing an ID
     * here, check the values already handled by the same listener.
     */
    public static final int TASK_ID_GET_MY_COMMENTS_LIST = 0x1;
    /**
     * 获取课程评论列表
     */
    public static final int TASK_ID_GET_COMMENT_LIST = 1001;
    /**
     * 获取评论详情
     */
    public static final int TASK_ID_GET_COMMENT_DETAIL = 1002;
    /**
     * 发表评论
     */
    public static final int TASK_ID_COURSE_COMMENT_MAIN = 1003;
    /**
     * 回复评论
     */
    public static final int TASK_ID_REPLY_COMMENT_MAIN = 1004;
    /**
     * 收藏课程
     */
    public static final int TASK_ID_COLLECT_COURSE = 1005;
    /**
     * 获取所有回复
     */
    public static final int TASK_ID_GET_ALL_REPLY_LIST = 1005;
    /**
     * 赞
     */
    public static final int TASK_ID_ALL_REPLY_ZAN = 1006;
    /**
     * 删除
     */
    public static final int TASK_ID_ALL_REPLY_DELETE = 1007;
    /**
     * 回复
     */
    public static final int TASK_ID_ALL_REPLY_REPLY = 1008;

    /**
     * 回复详情
     */
    public static final int TASK_ID_ALL_REPLY_DETAIL = 1009;
}
