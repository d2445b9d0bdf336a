/*
 * Holds the fixed strings that describe analytics page views and click events for the study
 * screens, and has no logic of its own. Page-view entries are single strings that chain
 * "key:value" fields with underscores. Click entries are string arrays whose elements are separate
 * "key:value" pairs, starting with pageid, modid and eleid, so each array links back to the page
 * title that has the same pageid. Entries containing %s, %1$s or %2$s are java.util.Formatter
 * templates that callers fill with String.format; entries without them are used as written.
 * Several arrays repeat the same pageid, modid and eleid under different names, so two constants
 * can stand for one event.
 */
package com.mivaro.mobile.study.common.statistics;

/**
 * Fields declared in an interface are implicitly public, static and final, so callers reach these
 * constants through the type name or by implementing it. Each array reference is fixed and can
 * never be reassigned.
 */
public interface StudyStsCfg {

    /**
     * PAGE_HOME_TITLE has the same pageid lsxy001 and pgcate 10001 but adds a roleid field after
     * lsyshopid, so the two home-page views differ only in that trailing field.
     */
    String MAIN_TITLE = "pageid:lsxy001_pgcate:10001_pgtitle:零售学院首页_lsyshopid";
    /**
     * The label is a positional template: String.format(COURSE_CHANNEL_TITLE, "hot") ends the
     * string with "lsylabel:hot". Its pageid lsxy004 is the one used by COURSE_CHANNEL_BACK_CLICK,
     * COURSE_CHANNEL_CLICK and LESSON_TAG.
     */
    String COURSE_CHANNEL_TITLE = "pageid:lsxy004_pgcate:10009_pgtitle:课程标签页_lsyshopid_lsylabel:%1$s";
    /**
     * Its pageid lsxy009 matches the RECORD_*_CLICK arrays.
     */
    String RECORD_TITLE = "pageid:lsxy009_pgcate:10009_pgtitle:学习档案_lsyshopid";
    /**
     * Its pageid lsxy013 matches the COLL_*_CLICK arrays.
     */
    String COLL_TITLE = "pageid:lsxy013_pgcate:10009_pgtitle:我收藏的课程_lsyshopid";
    /**
     * Its pageid lsxy014 matches the LEARNED_*_CLICK arrays.
     */
    String LEARNED_TITLE = "pageid:lsxy014_pgcate:10009_pgtitle:已学习的课程_lsyshopid";
    /**
     * Its pageid lsxy002 matches the STUDY_GO_SEARCH_* arrays. The STUDY_NEW_* search strings
     * below use other layouts instead of "key:value" fields.
     */
    String STUDY_GO_SEARCH_TITLE = "pageid:lsxy002_pgcate:10007_pgtitle:课程搜索页_lsyshopid";
    /**
     * The fields are hyphen-separated positions with slash-separated sub-segments, and the literal
     * word "null" is part of the text. There is no placeholder, so this string is used unchanged.
     */
    String STUDY_NEW_GOSEARCH_TITLE = "10007-null-null/null-搜索输入-null-null-null";
    /**
     * The two arguments fill the segments in order:
     * String.format(STUDY_NEW_SEARCH_RESULT_LIST_PRO_PIC, "k1", "Pen") gives
     * "listPage_k1_pro_Pen_pic". Swapping the arguments swaps the segments.
     */
    String STUDY_NEW_SEARCH_RESULT_LIST_PRO_PIC="listPage_%1$s_pro_%2$s_pic"; // listPage_[key]_pro_[名称]_pic
    /**
     * The format adds no escaping, so an underscore inside either argument reads the same as a
     * separator. For example, ("a_b", "c") and ("a", "b_c") both give
     * "inputPage_historyword_a_b_c".
     */
    String STUDY_NEW_SEARCH_INPUTPAGE_HISTORYWORD="inputPage_historyword_%1$s_%2$s"; //inputPage_historyword_[cfclickkeyword]_[历史搜索词]
    /**
     * Has no placeholder, so it names a single fixed event and carries no per-word value, unlike
     * the history-word template above.
     */
    String STUDY_NEW_SEARCH_INPUTPAGE_HISTORYWORD_DELALL = "inputPage_historyword_delall"; //inputPage_historyword_delall
    /**
     * Differs from STUDY_NEW_SEARCH_RESULT_HASRESULT only in the segment before the keyword (无结果页面
     * here, 自然搜索 there). Formatting with "shoes" gives ".../搜索结果/无结果页面/shoes-null-null-null", so
     * the keyword becomes the last slash segment.
     */
    String STUDY_NEW_SEARCH_RESULT_NORESULT="10007-null-null/null-搜索结果/无结果页面/%1$s-null-null-null";
    /**
     * Takes its keyword in the same position as the no-result string above, so the two outputs
     * differ only in the middle path segment.
     */
    String STUDY_NEW_SEARCH_RESULT_HASRESULT="10007-null-null/null-搜索结果/自然搜索/%1$s-null-null-null";
    /**
     * Uses a plain %s rather than %1$s. With a single placeholder both forms take the first
     * argument, so String.format(STUDY_NEW_SEARCH_RESULT_BACK, "tv") gives
     * "searchPage_tv_handle_back".
     */
    String STUDY_NEW_SEARCH_RESULT_BACK="searchPage_%s_handle_back";
    /**
     * Has the same shape as the back template and differs only in the final segment, so both can
     * be filled with the same argument.
     */
    String STUDY_NEW_SEARCH_RESULT_REFRESH="searchPage_%s_handle_refresh";

    /**
     * The keyword follows "keyword:" through %1$s. The pageid lsxy003 matches the
     * STUDY_SEARCH_RESULT_* click arrays.
     */
    String STUDY_SEARCH_RESULT_TITLE = "pageid:lsxy003_pgcate:10009_pgtitle:课程搜索结果页_lsyshopid_keyword:%1$s";
    /**
     * Like the next two titles, it carries a companyid field after lsyshopid. Its pageid lsxy010
     * matches the STUDY_LEARNING_FILES_NEWS_* arrays.
     */
    String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
    /**
     * Its pageid lsxy011 matches both the STUDY_LEARNING_FILES_COMMENTS_* and
     * STUDY_LEARNING_FILES_RESPONSES_* arrays.
     */
    String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";
    /**
     * Its pageid lsxy019 matches the STUDY_PROFESSIONAL_DETAILS_* arrays.
     */
    String STUDY_PROFESSIONAL_DETAILS_TITLE = "pageid:lsxy019_pgcate:10009_pgtitle:专业详情_lsyshopid_companyid";
    /**
     * Its pageid lsxy008 matches the STUDY_ALL_REPLY_* arrays.
     */
    String STUDY_ALL_REPLY_PAGE = "pageid:lsxy008_pgcate:10009_pgtitle:全部回复_lsyshopid";
    /**
     * Its pageid lsxy012 matches the STUDY_MY_COMMENTS_* arrays.
     */
    String STUDY_MY_COMMETNTS_PAGE = "pageid:lsxy012_pgcate:10009_pgtitle:我评价的课程_lsyshopid";
    /**
     * Has the same pageid lsxy007 and pgtitle as COURSE_DETAIL_PAGE. Only pgcate differs (10009
     * here, 10004 there), so that field alone tells the two page views apart.
     */
    String STUDY_COURSE_PAGE = "pageid:lsxy007_pgcate:10009_pgtitle:课程学习_lsyshopid";
    String COURSE_DETAIL_PAGE = "pageid:lsxy007_pgcate:10004_pgtitle:课程学习_lsyshopid";
    /**
     * The pageid an07iFaAaA is a mixed-case id rather than an lsxy number, and it matches the
     * MORNING_LESSON_* arrays.
     */
    String MORNING_LESSON_PAGE = "pageid:an07iFaAaA_pgcate:10001_pgtitle:微课早九点_lsyshopid";

    /**
     * This roleid form of the home title goes with the PAGE_HOME_CLICK_* arrays, which also end
     * their fixed keys with roleid.
     */
    String PAGE_HOME_TITLE = "pageid:lsxy001_pgcate:10001_pgtitle:零售学院首页_lsyshopid_roleid";
    /**
     * Ends with "text:" and has no placeholder, so String.format returns it unchanged. A text
     * value can only be added by appending it to the end.
     */
    String PAGE_SPECIAL_TOP_TITLE = "pageid:An07iAAAAa_pgcate:10001_pgtitle:专项专题_lsyshopid_roleid_text:";

    /**
     * Its pageid lsxy016 matches the LEARNING_TASK_* arrays that are not DETAIL arrays.
     */
    String LEARNING_TASK_TITLE = "pageid:lsxy016_pgcate:10009_pgtitle:学习任务列表_lsyshopid";
    /**
     * Its pageid lsxy017 matches the LEARNING_TASK_DETAIL_* arrays.
     */
    String LEARNING_TASK_DETAIL_TITLE = "pageid:lsxy017_pgcate:10009_pgtitle:学习任务详情_lsyshopid";
    /**
     * Its pageid lsxy020 matches the EXAM_DETAIL_* arrays.
     */
    String EXAM_TITLE = "pageid:lsxy020_pgcate:10009_pgtitle:考试详情_lsyshopid";
    /**
     * Its pageid lsxy018 matches the STUDY_PROFESSION_ON_STUDY_* arrays.
     */
    String PROFESSION_TITLE = "pageid:lsxy018_pgcate:10009_pgtitle:在学专业列表_lsyshopid";
    /**
     * Its pageid AUPL9RaAaA matches the PAGE_NICE_LESSON_* arrays, and it carries roleid like
     * them.
     */
    String STUDY_SELECTED_COURSES_TITLE = "pageid:AUPL9RaAaA_pgcate:10001_pgtitle:精选课程列表页_lsyshopid_roleid";
    /**
     * No click array in this interface uses pageid lsxy026.
     */
    String LAST_COURSE_TITLE = "pageid:lsxy026_pgcate:10009_pgtitle:最近更新的课程_lsyshopid";
    /**
     * Its pageid An05IMaAAA matches QUALIFICATIONS_AUTHENTICATION, whose eleid is a template that
     * the caller fills in.
     */
    String PAGE_QUALIFICATIONS_AUTHENTICATION = "pageid:An05IMaAAA_pgcate:10001_pgtitle:资格认证_lsyshopid";
    /**
     * Its pageid AN06IiAAAa matches STORE_SPOT, whose eleid is supplied by formatting.
     */
    String PAGE_STORE_SPOT = "pageid:AN06IiAAAa_pgcate:10001_pgtitle:门店现货_lsyshopid";
    /**
     * Its pageid An06IqAAaa matches SCAN_RESULT, whose eleid is supplied by formatting.
     */
    String PAGE_SCAN_RESULT = "pageid:An06IqAAaa_pgcate:10001_pgtitle:扫码结果_lsyshopid";
    /**
     * Its pageid AMOPAMaAAA matches CLASS_LIVE_LIST_COMMON, which leaves eleid as a %1$s template.
     */
    String CLASS_LIVE_LIST_TITLE = "pageid:AMOPAMaAAA_pgcate:10001_pgtitle:直播列表页_lsyshopid";
    /**
     * Like PAGE_SPECIAL_TOP_TITLE, it ends with a bare "text:", so formatting cannot fill it. Its
     * pageid AuPM9laaAa matches PAGE_CMS_BACK.
     */
    String STUDY_CMS_ACTIVITT_TITLE = "pageid:AuPM9laaAa_pgcate:10001_pgtitle:CMS活动页_lsyshopid_roleid_text:";

    /**
     * Four elements: pageid, modid, eleid, then an lsyshopid key with nothing after its colon. In
     * this group the ids nest: modid lsxy00701 is the pageid plus "01", and eleid lsxy0070101 is
     * the modid plus "01". COURSE_DETAIL_BACK holds the same four strings.
     */
    String[] STUDY_BACK = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070101", "lsyshopid:"}; // 返回
    String[] STUDY_COLLECT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070102", "lsyshopid:"}; // 收藏
    String[] STUDY_CANCEL_COLLECT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070103", "lsyshopid:"}; // 取消收藏
    /**
     * Elements 04 and 05 of module lsxy00701 have no COURSE_DETAIL_* twin, unlike elements 01–03
     * and 06–15.
     */
    String[] STUDY_PLAY_VIDEO_COURSE = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070104", "lsyshopid:"}; // 点击播放视频
    String[] STUDY_CLICK_IMGCOURSE = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070105", "lsyshopid:"}; // 点击图文课程

    /**
     * Elements 06 to 09 match COURSE_DETAIL_ZAN through COURSE_DETAIL_CANCEL_CAI one for one, so
     * either name produces the same four strings.
     */
    String[] STUDY_COURSE_ZAN = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070106", "lsyshopid:"}; // 课程点赞
    String[] STUDY_COURSE_CANCEL_ZAN = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070107", "lsyshopid:"}; // 课程取消点赞
    String[] STUDY_COURSE_CAI = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070108", "lsyshopid:"}; // 课程踩
    String[] STUDY_COURSE_CANCEL_CAI = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070109", "lsyshopid:"}; // 课程取消踩

    /**
     * Elements 10 to 15 reappear as COURSE_DETAIL_DEL_COMMENT through
     * COURSE_DETAIL_COMMENT_COURSE.
     */
    String[] STUDY_COMMENTS_DEL = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070110", "lsyshopid:"}; // 删除评论或回复
    String[] STUDY_COMMENTS_REPLY = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070111", "lsyshopid:"}; // 回复评论
    String[] STUDY_COMMENTS_ZAN = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070112", "lsyshopid:"}; // 评论点赞
    String[] STUDY_COMMENTS_CANCEL_ZAN = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070113", "lsyshopid:"}; // 评论取消点赞
    String[] STUDY_COMMENTS_CLICK = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070114", "lsyshopid:"}; // 点击评论
    String[] STUDY_COMMENTS_DIBUHUIFU = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070115", "lsyshopid:"}; // 点击底部回复
    /**
     * Element 16 is the highest prefixed eleid in module lsxy00701. The COURSE_DETAIL_* arrays
     * continue from 17 with bare numbers.
     */
    String[] STUDY_COMMENTS_HUIDAODINGBU = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070116", "lsyshopid:"}; // 点击回到顶部

    /**
     * Unlike the other groups, the modid here equals the pageid lsxy012 with no module suffix. The
     * eleid still appends four digits to lsxy012.
     */
    String[] STUDY_MY_COMMENTS_LIST_BACK = {"pageid:lsxy012", "modid:lsxy012", "eleid:lsxy0120101", "lsyshopid:"}; // 返回
    String[] STUDY_MY_COMMENTS_LESSEN_TO_LESSEN = {"pageid:lsxy012", "modid:lsxy012", "eleid:lsxy0120102", "lsyshopid:"}; // 免费领取跳转
    String[] STUDY_MY_COMMENTS_LESSEN_ZAN = {"pageid:lsxy012", "modid:lsxy012", "eleid:lsxy0120103", "lsyshopid:"}; // 点赞
    String[] STUDY_MY_COMMENTS_LESSEN_CANCEL_ZAN = {"pageid:lsxy012", "modid:lsxy012", "eleid:lsxy0120104", "lsyshopid:"}; // 取消点赞
    String[] STUDY_MY_COMMENTS_LESSEN_CAI = {"pageid:lsxy012", "modid:lsxy012", "eleid:lsxy0120105", "lsyshopid:"}; // 踩
    String[] STUDY_MY_COMMENTS_LESSEN_CANCEL_CAI = {"pageid:lsxy012", "modid:lsxy012", "eleid:lsxy0120106", "lsyshopid:"}; // 取消踩

    /**
     * All ten elements share module lsxy00801. The eleid suffix runs from 01 to 10, and it is the
     * only field that differs between these arrays.
     */
    String[] STUDY_ALL_REPLY_BACK = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080101", "lsyshopid:"}; // 返回
    String[] STUDY_ALL_REPLY_MAIN_REPLY_DELETE = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080102", "lsyshopid:"}; // 删除主评论
    String[] STUDY_ALL_REPLY_MAIN_REPLY_REPLY = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080103", "lsyshopid:"}; // 回复主评论
    String[] STUDY_ALL_REPLY_MAIN_REPLY_ZAN = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080104", "lsyshopid:"}; // 主评论点赞
    String[] STUDY_ALL_REPLY_MAIN_REPLY_CANCEL_ZAN = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080105", "lsyshopid:"}; // 主评论取消点赞
    String[] STUDY_ALL_REPLY_TO_LESSEN = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080106", "lsyshopid:"}; // 点击标题回到课程
    String[] STUDY_ALL_REPLY_CHILDD_REPLY = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080107", "lsyshopid:"}; // 回复子评论
    String[] STUDY_ALL_REPLY_CHILD_ZAN = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080108", "lsyshopid:"}; // 子评论点赞
    String[] STUDY_ALL_REPLY_CHILD_DELETE = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080109", "lsyshopid:"}; // 删除子评论
    String[] STUDY_ALL_REPLY_BOTTOM_REPLY = {"pageid:lsxy008", "modid:lsxy00801", "eleid:lsxy0080110", "lsyshopid:"}; // 底部回复

    /**
     * Six elements: lesid and examid follow lsyshopid, also with empty values. The trailing comma
     * after "examid:" is legal in a Java array initializer and adds no element, so each array has
     * length 6.
     */
    String[] STUDY_LEARNING_FILES_NEWS_BACK = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:","lesid:","examid:",}; // 返回
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:","lesid:","examid:",}; // 评论和回复
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:","lesid:","examid:",}; // 点赞
    /**
     * Module lsxy01002 holds the comment-item actions. Module lsxy01003 below holds the
     * praise-item actions, and the tab bar above uses lsxy01001.
     */
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:","lesid:","examid:",}; // 回复
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:","lesid:","examid:",}; // 跳转到回复
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:","lesid:","examid:",}; // 跳转到课程
    /**
     * Mirrors the two jump targets of module lsxy01002 under module lsxy01003, so the modid
     * separates a jump from a praise item from the same jump from a comment item.
     */
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:","lesid:","examid:",}; // 点赞跳转到回复
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:","lesid:","examid:",}; // 点赞跳转到课程

    /**
     * Has the same six-element shape as the news arrays. Module 01101 is the tab bar, while 01102
     * and 01103 each carry the same three actions (reply jump, course jump, delete), so only the
     * modid tells the two lists apart.
     */
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:","lesid:","examid:",}; // 返回
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:","lesid:","examid:",}; // 我的评论
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:","lesid:","examid:",}; // 评论回复
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:","lesid:","examid:",}; // 跳转回复
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:","lesid:","examid:",}; // 跳转课程
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:","lesid:","examid:",}; // 删除评论
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:","lesid:","examid:",}; // 跳转回复
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:","lesid:","examid:",}; // 跳转课程
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:","lesid:","examid:",}; // 删除评论

    /**
     * All six share module lsxy01901 and differ only in the eleid suffix, 01 to 06. That suffix is
     * the only field that separates, for example, ONE from FOUR.
     */
    String[] STUDY_PROFESSIONAL_DETAILS_ONE = {"pageid:lsxy019", "modid:lsxy01901", "eleid:lsxy0190101", "lsyshopid:","lesid:","examid:",}; // 课程标签
    String[] STUDY_PROFESSIONAL_DETAILS_TWO = {"pageid:lsxy019", "modid:lsxy01901", "eleid:lsxy0190102", "lsyshopid:","lesid:","examid:",}; // 课程名称
    String[] STUDY_PROFESSIONAL_DETAILS_THREE = {"pageid:lsxy019", "modid:lsxy01901", "eleid:lsxy0190103", "lsyshopid:","lesid:","examid:",}; // 课程名称
    String[] STUDY_PROFESSIONAL_DETAILS_FOUR = {"pageid:lsxy019", "modid:lsxy01901", "eleid:lsxy0190104", "lsyshopid:","lesid:","examid:",}; // 课程标签
    String[] STUDY_PROFESSIONAL_DETAILS_FIVE = {"pageid:lsxy019", "modid:lsxy01901", "eleid:lsxy0190105", "lsyshopid:","lesid:","examid:",}; // 考试名称
    String[] STUDY_PROFESSIONAL_DETAILS_SIX = {"pageid:lsxy019", "modid:lsxy01901", "eleid:lsxy0190106", "lsyshopid:","lesid:","examid:",}; // 考试标签

    /**
     * Four elements like the course-page group, without the lesid and examid keys that the
     * professional-details arrays carry.
     */
    String[] STUDY_PROFESSION_ON_STUDY_BACK = {"pageid:lsxy018", "modid:lsxy01801", "eleid:lsxy0180101", "lsyshopid:"}; // 返回
    String[] STUDY_PROFESSION_ON_STUDY_TITLE = {"pageid:lsxy018", "modid:lsxy01801", "eleid:lsxy0180102", "lsyshopid:"}; // 专业标题进学习任务详情页
    String[] STUDY_PROFESSION_ON_STUDY_COURSE = {"pageid:lsxy018", "modid:lsxy01801", "eleid:lsxy0180103", "lsyshopid:"}; // 点击必修课或选修课
    String[] STUDY_PROFESSION_ON_STUDY_EXAM = {"pageid:lsxy018", "modid:lsxy01801", "eleid:lsxy0180104", "lsyshopid:"}; // 点击考试

    /**
     * These home-page clicks carry no roleid. PAGE_HOME_CLICK_USER and PAGE_HOME_CLICK_SEARCH
     * repeat the same pageid, modid and eleid with a roleid key added.
     */
    String[] MAIN_HEADIMG_CLICK = {"pageid:lsxy001", "modid:lsxy00101", "eleid:lsxy0010101", "lsyshopid:"}; // 头像点击
    String[] MAIN_SEARCH_CLICK = {"pageid:lsxy001", "modid:lsxy00101", "eleid:lsxy0010102", "lsyshopid:"}; // 顶部搜索
    /**
     * The fifth element is a template. If every element is formatted with the same argument, the
     * four fixed elements stay unchanged because Formatter ignores surplus arguments, and only
     * "text:%1$s" becomes, for example, "text:Spring".
     */
    String[] MAIN_BANNER = {"pageid:lsxy001", "modid:lsxy00102", "eleid:lsxy0010201", "lsyshopid:", "text:%1$s"}; // 轮播banner，%1$s为文案标題
    String[] MAIN_BANNER_GRID = {"pageid:lsxy001", "modid:lsxy00102", "eleid:lsxy0010202", "lsyshopid:", "text:%1$s"}; // 九宫格按钮，%1$s为中文
    /**
     * The course name replaces %1$s in the last element only, in the same way as the banner text
     * above.
     */
    String[] MAIN_LAST_COURSE_ITEM = {"pageid:lsxy001", "modid:lsxy00103", "eleid:lsxy0010301", "lsyshopid:", "lsycourse:%1$s"}; // 最新课程，%1$s为课程名称
    String[] MAIN_LAST_COURSE_ALL = {"pageid:lsxy001", "modid:lsxy00103", "eleid:lsxy0010302", "lsyshopid:"}; // 更多最新课程
    String[] MAIN_GREET_COURSE_ITEM = {"pageid:lsxy001", "modid:lsxy00104", "eleid:lsxy0010401", "lsyshopid:", "lsycourse:%1$s"}; // 打招呼课程，%1$s为课程名称
    String[] MAIN_STUDY_ITEM = {"pageid:lsxy001", "modid:lsxy00105", "eleid:lsxy0010501", "lsyshopid:"}; // 学习任务
    String[] MAIN_STUDY_ALL = {"pageid:lsxy001", "modid:lsxy00105", "eleid:lsxy0010502", "lsyshopid:"}; // 全部学习任务
    String[] MAIN_STUDYING_COURSE_ITEM = {"pageid:lsxy001", "modid:lsxy00106", "eleid:lsxy0010601", "lsyshopid:", "lsycourse:%1$s"}; // 正在学习课程，%1$s为课程名称
    /**
     * Shares module lsxy00106 with the studying-course item but uses the key lsyexam instead of
     * lsycourse.
     */
    String[] MAIN_STUDYING_EXAM_ITEM = {"pageid:lsxy001", "modid:lsxy00106", "eleid:lsxy0010602", "lsyshopid:", "lsyexam:%1$s"}; // 正在学习考试，%1$s为考试名称
    String[] MAIN_STUDYING_ALL = {"pageid:lsxy001", "modid:lsxy00106", "eleid:lsxy0010603", "lsyshopid:"}; // 全部在学专业
    String[] MAIN_APPLY_ALL = {"pageid:lsxy001", "modid:lsxy00107", "eleid:lsxy0010701", "lsyshopid:"}; // 申请进修
    /**
     * Module 8mj143z uses bare element ids 1 to 4. LIVE_FLOOR has the same pageid and modid with
     * eleid as a template, so formatting it with "1" reproduces these four strings.
     * PAGE_HOME_CLICK_LIVE_COURSE_ALL also uses eleid 1 here and adds roleid.
     */
    String[] MAIN_LIVE_ALL = {"pageid:lsxy001", "modid:8mj143z", "eleid:1", "lsyshopid:"}; // 全部直播
    String[] MAIN_LIVE_ONE = {"pageid:lsxy001", "modid:8mj143z", "eleid:2", "lsyshopid:"}; // 一行课
    String[] MAIN_LIVE_OPEN_NOTICE = {"pageid:lsxy001", "modid:8mj143z", "eleid:3", "lsyshopid:"}; // 开启直播课提醒点击
    String[] MAIN_LIVE_CLOSE_NOTICE = {"pageid:lsxy001", "modid:8mj143z", "eleid:4", "lsyshopid:"}; // 关闭直播课提醒点击

    String[] STUDY_GO_SEARCH_SEARCH_EDITTEXT_CLICK = {"pageid:lsxy002", "modid:lsxy00201", "eleid:lsxy0020101", "lsyshopid:"}; // 课程搜索页搜索文本框点击
    /**
     * The search text fills "keyword:%1$s". The other elements have no specifier, so formatting
     * them with the same argument leaves them unchanged.
     */
    String[] STUDY_GO_SEARCH_SEARCH_TEXTVIEW_CLICK = {"pageid:lsxy002", "modid:lsxy00201", "eleid:lsxy0020102", "lsyshopid:", "keyword:%1$s"}; // 课程搜索页搜索文本框点击搜索(%1$s为搜索内容)
    String[] STUDY_GO_SEARCH_SEARCH_BACK_CLICK = {"pageid:lsxy002", "modid:lsxy00201", "eleid:lsxy0020103", "lsyshopid:"}; // 课程搜索页返回按钮点击
    /**
     * Has the same key and template as the search-button click, so the two events differ only in
     * the eleid suffix, 02 versus 05.
     */
    String[] STUDY_GO_SEARCH_SEARCH_HISTORY_CLICK = {"pageid:lsxy002", "modid:lsxy00201", "eleid:lsxy0020105", "lsyshopid:", "keyword:%1$s"}; // 课程搜索页搜索历史点击(%1$s为搜索历史内容)
    String[] STUDY_GO_SEARCH_CLEAR_HISTORY_CLICK = {"pageid:lsxy002", "modid:lsxy00201", "eleid:lsxy0020106", "lsyshopid:"}; // 课程搜索页清空历史点击
    String[] STUDY_SEARCH_RESULT_SEARCH_EDITTEXT_CLICK = {"pageid:lsxy003", "modid:lsxy00301", "eleid:lsxy0030101", "lsyshopid:"}; // 课程搜索结果页搜索文本框点击
    String[] STUDY_SEARCH_RESULT_BACK_CLICK = {"pageid:lsxy003", "modid:lsxy00301", "eleid:lsxy0030102", "lsyshopid:"}; // 课程搜索结果页返回点击
    /**
     * The two templates sit in separate elements, and their explicit indexes let one argument list
     * serve all six elements. Formatting each element with ("Intro", "Sales") gives
     * "lsycourse:Intro" and "lsylabel:Sales", whereas a plain %s would turn the label into
     * "lsylabel:Intro". The trailing comma adds no element.
     */
    String[] STUDY_SEARCH_RESULT_ITEM_CLICK = {"pageid:lsxy003", "modid:lsxy00301", "eleid:lsxy0030103", "lsyshopid:", "lsycourse:%1$s", "lsylabel:%2$s",}; // 课程搜索结果页列表item点击
    /**
     * The nine record clicks all sit in module lsxy00901 and differ only in eleid suffixes 01 to
     * 09.
     */
    String[] RECORD_BACK_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090101", "lsyshopid:"}; // 点击返回键
    String[] RECORD_INFO_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090102", "lsyshopid:"}; // 点击消息
    String[] RECORD_GET_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090103", "lsyshopid:"}; // 点击领取证书
    String[] RECORD_UNGET_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090104", "lsyshopid:"}; // 点击未获证书
    String[] RECORD_MY_INFO_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090105", "lsyshopid:"}; // 点击我的资料
    String[] RECORD_COMMENTS_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090106", "lsyshopid:"}; // 点击我的评论
    String[] RECORD_COMMENTS_LIST_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090107", "lsyshopid:"}; // 点击我评论的课程
    String[] RECORD_COLL_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090108", "lsyshopid:"}; // 点击我收藏的课程
    String[] RECORD_LEARNED_CLICK = {"pageid:lsxy009", "modid:lsxy00901", "eleid:lsxy0090109", "lsyshopid:"}; // 点击已学习的课程

    /**
     * All three share module lsxy01301 and are told apart only by the eleid suffix.
     */
    String[] COLL_BACK_CLICK = {"pageid:lsxy013", "modid:lsxy01301", "eleid:lsxy0130101", "lsyshopid:"}; // 点击返回
    String[] COLL_INFO_CLICK = {"pageid:lsxy013", "modid:lsxy01301", "eleid:lsxy0130102", "lsyshopid:"}; // 点击消息
    String[] COLL_CANCEL_CLICK = {"pageid:lsxy013", "modid:lsxy01301", "eleid:lsxy0130103", "lsyshopid:"}; // 点击取消收藏的课程

    /**
     * These two have the same suffixes 01 and 02 as the first two COLL_* arrays but use pageid
     * lsxy014.
     */
    String[] LEARNED_BACK_CLICK = {"pageid:lsxy014", "modid:lsxy01401", "eleid:lsxy0140101", "lsyshopid:"}; // 点击返回
    String[] LEARNED_INFO_CLICK = {"pageid:lsxy014", "modid:lsxy01401", "eleid:lsxy0140102", "lsyshopid:"}; // 点击消息

    /**
     * Has the same pageid and modid as LESSON_TAG, whose eleid is a template. Formatting
     * LESSON_TAG with "lsxy0040101" yields exactly the four strings of this array.
     */
    String[] COURSE_CHANNEL_BACK_CLICK = {"pageid:lsxy004", "modid:lsxy00401", "eleid:lsxy0040101", "lsyshopid:"}; // 课程标签页返回点击
    /**
     * Names the label key leslabid, whereas the search-result item and COURSE_CHANNEL_TITLE call
     * it lsylabel. The %2$s index means the label must be the second argument.
     */
    String[] COURSE_CHANNEL_CLICK = {"pageid:lsxy004", "modid:lsxy00401", "eleid:lsxy0040102", "lsyshopid:", "lsycourse:%1$s", "leslabid:%2$s"}; // 课程标签页列表item点击(%1$s为课程名称，%2$s为课程标签)
    String[] LEARNING_TASK_BACK = {"pageid:lsxy016", "modid:lsxy01601", "eleid:lsxy0160101", "lsyshopid:"}; // 点击返回键
    /**
     * The tab clicks use module lsxy01601, and the task items below use lsxy01602.
     */
    String[] LEARNING_TASK_UNCOMPLETE_TAB = {"pageid:lsxy016", "modid:lsxy01601", "eleid:lsxy0160102", "lsyshopid:"}; // 点击未完成标签
    String[] LEARNING_TASK_COMPLETED_TAB = {"pageid:lsxy016", "modid:lsxy01601", "eleid:lsxy0160103", "lsyshopid:"}; // 点击已完成标签
    String[] LEARNING_TASK_UNCOMPLETE_TASK = {"pageid:lsxy016", "modid:lsxy01602", "eleid:lsxy0160201", "lsyshopid:"}; // 未完成任务点击
    String[] LEARNING_TASK_COMPLETE_TASK = {"pageid:lsxy016", "modid:lsxy01602", "eleid:lsxy0160202", "lsyshopid:"}; // 完成任务点击
    /**
     * The task-detail clicks all sit in module lsxy01701 under pageid lsxy017.
     */
    String[] LEARNING_TASK_DETAIL_BACK = {"pageid:lsxy017", "modid:lsxy01701", "eleid:lsxy0170101", "lsyshopid:"}; // 点击返回键
    String[] LEARNING_TASK_DETAIL_CLICK_COURSE = {"pageid:lsxy017", "modid:lsxy01701", "eleid:lsxy0170102", "lsyshopid:"}; // 点击课程名称
    String[] LEARNING_TASK_DETAIL_CLICK_EXAM = {"pageid:lsxy017", "modid:lsxy01701", "eleid:lsxy0170103", "lsyshopid:"}; // 点击考试

    /**
     * Both exam clicks share module lsxy02001 under pageid lsxy020.
     */
    String[] EXAM_DETAIL_BACK = {"pageid:lsxy020", "modid:lsxy02001", "eleid:lsxy0200101", "lsyshopid:"}; // 点击返回键
    String[] EXAM_DETAIL_DO = {"pageid:lsxy020", "modid:lsxy02001", "eleid:lsxy0200102", "lsyshopid:"}; // 点击去考试

    /**
     * Same contents as STUDY_BACK. The COURSE_DETAIL_* group reuses the STUDY_* element ids under
     * new names, so either constant produces the same event.
     */
    String[] COURSE_DETAIL_BACK = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070101", "lsyshopid:"}; // 返回
    String[] COURSE_DETAIL_COLLECT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070102", "lsyshopid:"}; // 收藏
    String[] COURSE_DETAIL_CANCEL_COLLECT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070103", "lsyshopid:"}; // 取消收藏
    String[] COURSE_DETAIL_ZAN = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070106", "lsyshopid:"}; // 课程点赞
    String[] COURSE_DETAIL_CANCEL_ZAN = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070107", "lsyshopid:"}; // 课程取消点赞
    String[] COURSE_DETAIL_CAI = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070108", "lsyshopid:"}; // 课程踩
    String[] COURSE_DETAIL_CANCEL_CAI = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070109", "lsyshopid:"}; // 课程取消踩
    String[] COURSE_DETAIL_DEL_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070110", "lsyshopid:"}; // 删除评论或回复
    String[] COURSE_DETAIL_REPLY_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070111", "lsyshopid:"}; // 回复评论
    String[] COURSE_DETAIL_ZAM_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070112", "lsyshopid:"}; // 评论点赞
    String[] COURSE_DETAIL_CANCEL_ZAM_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070113", "lsyshopid:"}; // 评论取消点赞
    String[] COURSE_DETAIL_SHOW_COMMENT_REPLY = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070114", "lsyshopid:"}; // 点击评论
    String[] COURSE_DETAIL_COMMENT_COURSE = {"pageid:lsxy007", "modid:lsxy00701", "eleid:lsxy0070115", "lsyshopid:"}; // 点击底部回复
    /**
     * From here on, element ids are bare numbers 17 to 33 in module lsxy00701. Declaration order
     * is not numeric order: 33 comes before 32, and 23 and 24 come last.
     */
    String[] COURSE_DETAIL_DOUBLE_CLICK_ZAN = {"pageid:lsxy007", "modid:lsxy00701", "eleid:17", "lsyshopid:"}; // 课程双击点赞
    String[] COURSE_DETAIL_CLICK_PAUSE = {"pageid:lsxy007", "modid:lsxy00701", "eleid:18", "lsyshopid:"}; // 课程点击暂停
    String[] COURSE_DETAIL_CLICK_PALY = {"pageid:lsxy007", "modid:lsxy00701", "eleid:19", "lsyshopid:"}; // 课程点击播放
    String[] COURSE_DETAIL_DRAG_SEEKBAR = {"pageid:lsxy007", "modid:lsxy00701", "eleid:20", "lsyshopid:"}; // 拖动seekBar
    String[] COURSE_DETAIL_SHOW_RELEVANCE_CMMDTY = {"pageid:lsxy007", "modid:lsxy00701", "eleid:21", "lsyshopid:"}; // 显示关联商品弹框
    String[] COURSE_DETAIL_LEARN_CMMDTY_PARAM = {"pageid:lsxy007", "modid:lsxy00701", "eleid:22", "lsyshopid:"}; // 学习点击商品参数，跳转至详情
    String[] COURSE_DETAIL_DEL_MAIN_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:25", "lsyshopid:"}; // 删除主评论
    String[] COURSE_DETAIL_REPLY_MAIN_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:26", "lsyshopid:"}; // 回复主评论
    String[] COURSE_DETAIL_ZAN_MAIN_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:27", "lsyshopid:"}; // 主评论点赞
    String[] COURSE_DETAIL_CANCEL_ZAN_MAIN_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:28", "lsyshopid:"}; // 主评论取消点赞
    String[] COURSE_DETAIL_REPLY_REPLY_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:29", "lsyshopid:"}; // 回复回复评论
    String[] COURSE_DETAIL_ZAN_REPLY_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:30", "lsyshopid:"}; // 点赞回复评论
    String[] COURSE_DETAIL_CANCEL_ZAN_REPLY_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:31", "lsyshopid:"}; // 取消点赞回复评论
    /**
     * The next-course swipe uses 33 and the previous-course swipe uses 32, one below it.
     */
    String[] COURSE_DETAIL_NEXT_COURSE_DETAIL = {"pageid:lsxy007", "modid:lsxy00701", "eleid:33", "lsyshopid:"}; // 横滑跳转至下一课详情
    String[] COURSE_DETAIL_PREVIOUS_COURSE_DETAIL = {"pageid:lsxy007", "modid:lsxy00701", "eleid:32", "lsyshopid:"}; // 横滑跳转至上一课详情
    /**
     * Elements 23 and 24 fill the gap between 22 and 25 above.
     */
    String[] COURSE_DETAIL_CLOSE_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:23", "lsyshopid:"}; // 关闭评论框
    String[] COURSE_DETAIL_CLOSE_REPLY_COMMENT = {"pageid:lsxy007", "modid:lsxy00701", "eleid:24", "lsyshopid:"}; // 关闭回复评论框

    /**
     * 首页
     */
    String[] PAGE_HOME_CLICK_USER = {"pageid:lsxy001", "modid:lsxy00101", "eleid:lsxy0010101", "lsyshopid:", "roleid:"}; // 头像点击
    /**
     * Five elements: roleid follows lsyshopid, and both keys have empty values.
     */
    String[] PAGE_HOME_CLICK_SEARCH = {"pageid:lsxy001", "modid:lsxy00101", "eleid:lsxy0010102", "lsyshopid:", "roleid:"};  // 顶部搜索
    /**
     * The template is the sixth element, after the empty roleid. Formatting with "Spring" gives
     * "text:Spring" and leaves the other five elements as they are.
     */
    String[] PAGE_HOME_CLICK_TOP_BANNER = {"pageid:lsxy001", "modid:lsxy00102", "eleid:lsxy0010201", "lsyshopid:", "roleid:", "text:%1$s"}; // 轮播banner，%1$s为文案标題
    String[] PAGE_HOME_CLICK_SHORT_CUT_ENTRANCE = {"pageid:lsxy001", "modid:lsxy00102", "eleid:lsxy0010202", "lsyshopid:", "roleid:", "text:%1$s"}; // 快捷入口(专项专题九宫格按钮)
    /**
     * Module 99oe6h9 uses bare element ids 1 and 2.
     */
    String[] PAGE_HOME_CLICK_MICRO_COURSE_MORE = {"pageid:lsxy001", "modid:99oe6h9", "eleid:1", "lsyshopid:", "roleid:"}; // 微课更多
    String[] PAGE_HOME_CLICK_MICRO_COURSE_ITEM = {"pageid:lsxy001", "modid:99oe6h9", "eleid:2", "lsyshopid:", "roleid:", "lsycourse:%1$s"}; // 微课item点击
    /**
     * Has the same pageid, modid and eleid as MAIN_LIVE_ALL, with roleid added.
     */
    String[] PAGE_HOME_CLICK_LIVE_COURSE_ALL = {"pageid:lsxy001", "modid:8mj143z", "eleid:1", "lsyshopid:", "roleid:"}; // 直播课全部
    String[] PAGE_HOME_CLICK_LIVE_COURSE_ITEM = {"pageid:lsxy001", "modid:8mj143z", "eleid:2", "lsyshopid:", "roleid:"}; // 直播课item点击
    /**
     * The tab label fills "lsylabel:%1$s". The item click in the same module 10n9ijjt carries no
     * label.
     */
    String[] PAGE_HOME_CLICK_COURSE_LIST_TAB = {"pageid:lsxy001", "modid:10n9ijjt", "eleid:1", "lsyshopid:", "roleid:", "lsylabel:%1$s"}; // 课程列表tab
    String[] PAGE_HOME_CLICK_COURSE_LIST_ITEM = {"pageid:lsxy001", "modid:10n9ijjt", "eleid:2", "lsyshopid:", "roleid:"}; // 课程列表item
    /**
     * Uses module lsxy00109. The text template is the last of its six elements.
     */
    String[] PAGE_HOME_CLICK_NICE_LESSON = {"pageid:lsxy001", "modid:lsxy00109", "eleid:lsxy0010901", "lsyshopid:", "roleid:", "text:%1$s"}; // 精选课程 text是可选
    String[] PAGE_HOME_CLICK_MORE_LESSON = {"pageid:lsxy001", "modid:lsxy00109", "eleid:lsxy0010902", "lsyshopid:", "roleid:"}; // 更多精选课程 进入到精选课程列表页面   可选
    /**
     * Its pageid AUPL9RaAaA matches STUDY_SELECTED_COURSES_TITLE, the list page that the
     * more-lessons click leads into.
     */
    String[] PAGE_NICE_LESSON_CLICK_NICE_LESSON = {"pageid:AUPL9RaAaA", "modid:AUPL9RaAaA01", "eleid:AUPL9RaAaA0101", "lsyshopid:", "roleid:", "text:%1$s"}; // 精选课程
    String[] PAGE_NICE_LESSON_CLICK_BACK = {"pageid:AUPL9RaAaA", "modid:AUPL9RaAaA01", "eleid:AUPL9RaAaA0102", "lsyshopid:", "roleid:"}; // 返回
    /**
     * A back click that still carries a text template. Its pageid AuPM9laaAa matches
     * STUDY_CMS_ACTIVITT_TITLE, whose own text field has no placeholder.
     */
    String[] PAGE_CMS_BACK = {"pageid:AuPM9laaAa", "modid:AuPM9laaAa01", "eleid:AuPM9laaAa0101", "lsyshopid:", "roleid:", "text:%1$s"}; // 返回

    /**
     * 专项专题
     */
    String[] PAGE_SPECIAL_TOP_CLICK_BACK = {"pageid:An07iAAAAa", "modid:07lu6lh", "eleid:1", "lsyshopid:", "roleid:"}; // 返回
    /**
     * Elements 1 to 4 of module 07lu6lh under pageid An07iAAAAa, the same id as
     * PAGE_SPECIAL_TOP_TITLE.
     */
    String[] PAGE_SPECIAL_TOP_CLICK_TAB = {"pageid:An07iAAAAa", "modid:07lu6lh", "eleid:2", "lsyshopid:", "roleid:"}; // 页签
    /**
     * The course name fills the sixth element, "lsycourse:%1$s". The other three arrays in this
     * module have no specifier.
     */
    String[] PAGE_SPECIAL_TOP_CLICK_COURSE_ITEM = {"pageid:An07iAAAAa", "modid:07lu6lh", "eleid:3", "lsyshopid:", "roleid:", "lsycourse:%1$s"}; // 最新课程item
    String[] PAGE_SPECIAL_TOP_CLICK_SEARCH = {"pageid:An07iAAAAa", "modid:07lu6lh", "eleid:4", "lsyshopid:", "roleid:"}; // 跳转搜索页

    /**
     * 课程标签
     */
    String[] LESSON_TAG = {"pageid:lsxy004", "modid:lsxy00401", "eleid:%1$s", "lsyshopid:"}; // 课程标签

    /**
     * 资格认证
     */
    String[] QUALIFICATIONS_AUTHENTICATION = {"pageid:An05IMaAAA", "modid:0rxn0tb", "eleid:%1$s", "lsyshopid:"}; // 资格认证

    /**
     * 门店现货
     */
    String[] STORE_SPOT = {"pageid:AN06IiAAAa", "modid:0d942hv", "eleid:%1$s", "lsyshopid:"}; // 门店现货


    /**
     * 扫码结果页
     */
    String[] SCAN_RESULT = {"pageid:An06IqAAaa", "modid:0vxbn0p", "eleid:%1$s", "lsyshopid:"}; // 扫码结果页

    /**
     * 首页直播楼层
     */
    String[] LIVE_FLOOR = {"pageid:lsxy001", "modid:8mj143z", "eleid:%1$s", "lsyshopid:"};

    /**
     * 微课早九点
     */
    String[] MORNING_LESSON_BACK = {"pageid:an07iFaAaA", "modid:085h7zi", "eleid:1", "lsyshopid:"}; // 返回
    /**
     * Elements 1 to 3 of module 085h7zi under pageid an07iFaAaA, matching MORNING_LESSON_PAGE.
     */
    String[] MORNING_LESSON_FILTER = {"pageid:an07iFaAaA", "modid:085h7zi", "eleid:2", "lsyshopid:"}; // 筛选
    String[] MORNING_LESSON_CLICK_LESSON = {"pageid:an07iFaAaA", "modid:085h7zi", "eleid:3", "lsyshopid:"}; // 点击课程
    /**
     * 直播列表页
     */
    String[] CLASS_LIVE_LIST_COMMON = {"pageid:AMOPAMaAAA", "modid:09mv4po", "eleid:%1$s", "lsyshopid:"}; // 直播列表页

    /**
     * 直播预告页
     */
    String[] STUDY_LIVE_PREVIEW_CLOSE = {"pageid:AmOWAAaaaa", "modid:AmOWAAaaaa01", "eleid:AmOWAAaaaa0101", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 右上角关闭
    /**
     * No page-title constant here uses pageid AmOWAAaaaa. Each preview array ends with
     * "lsysitetp:dy", a key whose value is already set, unlike the empty lsyshopid and roleid keys
     * before it.
     */
    String[] STUDY_LIVE_PREVIEW_CLICK_SUB = {"pageid:AmOWAAaaaa", "modid:AmOWAAaaaa01", "eleid:AmOWAAaaaa0102", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 右上角预约
    String[] STUDY_LIVE_PREVIEW_CLICK_CANCEL_SUB = {"pageid:AmOWAAaaaa", "modid:AmOWAAaaaa01", "eleid:AmOWAAaaaa0103", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 右上角取消预约
    /**
     * The chat, share and like clicks move to module 02 of this page, separating them from the
     * close and subscription clicks in module 01.
     */
    String[] STUDY_LIVE_PREVIEW_CLICK_CHAT = {"pageid:AmOWAAaaaa", "modid:AmOWAAaaaa02", "eleid:AmOWAAaaaa0201", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 聊天点击
    String[] STUDY_LIVE_PREVIEW_SHARE = {"pageid:AmOWAAaaaa", "modid:AmOWAAaaaa02", "eleid:AmOWAAaaaa0202", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 分享点击
    String[] STUDY_LIVE_PREVIEW_ZAN = {"pageid:AmOWAAaaaa", "modid:AmOWAAaaaa02", "eleid:AmOWAAaaaa0203", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 赞点击

    /**
     * 直播页
     */
    String[] STUDY_LIVE_LIVING_CHAT = {"pageid:amOWaGAaaa", "modid:amOWaGAaaa01", "eleid:amOWaGAaaa0101", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 聊天点击
    /**
     * Every element of pageid amOWaGAaaa sits in a single module, 01, with suffixes 01 to 03.
     */
    String[] STUDY_LIVE_LIVING_SHARE = {"pageid:amOWaGAaaa", "modid:amOWaGAaaa01", "eleid:amOWaGAaaa0102", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 分享点击
    String[] STUDY_LIVE_LIVING_ZAN = {"pageid:amOWaGAaaa", "modid:amOWaGAaaa01", "eleid:amOWaGAaaa0103", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 赞点击

    /**
     * 直播回放页
     */
    String[] STUDY_LIVE_REPLAY_CLOSE = {"pageid:amoWAKAaAA", "modid:amoWAKAaAA01", "eleid:amoWAKAaAA0101", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 右上角关闭
    /**
     * Like the replay close click, this uses module 01 of pageid amoWAKAaAA. Play and pause share
     * one eleid, suffix 02, so the two actions are not told apart.
     */
    String[] STUDY_LIVE_REPLAY_PLAY_PAUSE = {"pageid:amoWAKAaAA", "modid:amoWAKAaAA01", "eleid:amoWAKAaAA0102", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 右上角播放/暂停
    String[] STUDY_LIVE_REPLAY_ALL_SCREEN = {"pageid:amoWAKAaAA", "modid:amoWAKAaAA01", "eleid:amoWAKAaAA0103", "lsyshopid:", "roleid:", "lsysitetp:dy"}; // 右上角全屏


}
