/*
 * Maps router keys to study-module screens, with one method for keys raised inside the app and one
 * for keys that arrive with an outside URL. Internal keys forward the caller's Bundle as it is,
 * except one key that renames the course id. Outside keys mostly pull an id from currentUrl,
 * either the text after "addId=" or the first underscore-separated piece, and put it in a fresh
 * Bundle under the key the target screen reads. Screens opened here are launched through
 * startActivity with request code -1, a few others through SuningIntent, and unmatched keys return
 * RouterResult.NOT_FOUND.
 */
package com.mivaro.mobile.study;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.base.main.ui.CMSLessonsActivity;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailActivity;
import com.mivaro.mobile.study.learningtask.LearningTasksDetailActivity;
import com.mivaro.mobile.study.list.ui.CourseChannelListActivity;
import com.mivaro.mobile.study.live.ui.StudyLiveActivity;
import com.mivaro.mobile.study.professional.ui.ProfessionDetailActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import org.json.JSONObject;

/**
 * Package-private, so only code in com.mivaro.mobile.study can use it directly.
 */
class PosStudyRouterBehavior implements IRouterDispatchBehavior {
    @Override
    public RouterResult dispatchInternalRouter(Object caller, String key, Bundle extra, int requestCode) {
        // Keys are matched as exact strings; a null key makes a String switch throw
        // NullPointerException.
        switch (key) {
            case "12004":
                Class<StudyCourseDetailActivity> studyCourseDetailActivityClass = StudyCourseDetailActivity.class;
                // The caller's extra Bundle is forwarded unchanged, and -1 is passed instead of
                // the requestCode argument.
                return startActivity(caller, extra, -1, studyCourseDetailActivityClass);
            case "12003":
                // 课程频道
                Class<CourseChannelListActivity> courseChannelListActivityClass = CourseChannelListActivity.class;
                return startActivity(caller, extra, -1, courseChannelListActivityClass);
            case "12002":
                // 任务详情页
                Class<LearningTasksDetailActivity> tasksDetailActivityClass = LearningTasksDetailActivity.class;
                return startActivity(caller, extra, -1, tasksDetailActivityClass);
            case "12001":
                // 专业详情页
                Class<ProfessionDetailActivity> professionDetailActivityClass = ProfessionDetailActivity.class;
                return startActivity(caller, extra, -1, professionDetailActivityClass);
            case "2034":
                // Only this key casts caller to Context, so the caller must be one here or the
                // cast throws.
                return toLSDetail((Context) caller, extra);
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Copies only the "courseId" entry of extra into a new Bundle as "course_id", the same key
     * toPLessonDetail uses for this screen; extra must not be null.
     */
    private RouterResult toLSDetail(Context context, Bundle extra) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", extra.getString("courseId"));
        Class<StudyCourseDetailActivity> goodsDetailActivityClass = StudyCourseDetailActivity.class;
        return startActivity(context, bundle, -1, goodsDetailActivityClass);
    }


    @Override
    public RouterResult dispatchOutSideRouter(Context context, String key, Bundle extra, String currentUrl, PageCode.PageType pageType) {
        // The page type matters only for "1001", while "2c1001" reaches the same profession screen
        // without that check.
        switch (key) {
            case "1001":
                if (pageType == PageCode.PageType.XUEY_TYPE) {
                    return toPProfessionDetail(context, extra, currentUrl);
                }
                return RouterResult.NOT_FOUND;
            case "4005":
                return toPLessonDetail(context, extra, currentUrl);
            case "4006":
                return toPCourseDetail(context, extra, currentUrl);
            case "4000":
                return toPTaskDetail(context, extra, currentUrl);
            case "2c1001":
                return toPProfessionDetail(context, extra, currentUrl);
            case "4015":
                // The three SuningIntent jumps report SUCCESS unconditionally, since those methods
                // return nothing to check.
                new SuningIntent(context).toClassLive();
                return RouterResult.SUCCESS;
            case "4016":
                new SuningIntent(context).toValvozaStudy(YunXinUtils.getAddId(currentUrl));
                return RouterResult.SUCCESS;
            case "4014":
                new SuningIntent(context).toMorningLesson();
                return RouterResult.SUCCESS;
            case "5008":
                return toStudyLivePage(context, extra, currentUrl);
            case "4013":
                // The CMS screen receives the id that YunXinUtils pulls from currentUrl as its
                // "url" value, not the full URL.
                String addIdCMS = YunXinUtils.getAddId(currentUrl);
                return toCMSLesson(context, extra, addIdCMS);
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Here currentUrl is read as JSON object text with a "contId" field, so {"contId":"88"} opens
     * the live screen with PARAM_CONT_ID "88". Malformed JSON or a missing field is caught and
     * reported as NOT_FOUND.
     */
    private RouterResult toStudyLivePage(Context context, Bundle extra, String currentUrl) {
        try {
            JSONObject Json = new JSONObject(currentUrl);
            String contId = Json.getString("contId");
            Bundle bundle = new Bundle();
            Class<StudyLiveActivity> tasksDetailActivityClass = StudyLiveActivity.class;
            bundle.putString("PARAM_CONT_ID", contId);
            return startActivity(context, bundle, -1, tasksDetailActivityClass);
        } catch (Exception e) {
            e.printStackTrace();
            return RouterResult.NOT_FOUND;
        }
    }

    private RouterResult toCMSLesson(Context context, Bundle extra, String currentUrl) {
        // Without extra there is no element name to pass, so the jump is refused.
        if (extra == null) {
            return RouterResult.NOT_FOUND;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", currentUrl);
        bundle.putString("elementName", extra.getString("key_page_route_elementName"));
        Class<CMSLessonsActivity> tasksDetailActivityClass = CMSLessonsActivity.class;
        return startActivity(context, bundle, -1, tasksDetailActivityClass);
    }

    /**
     * Shared extraction for this and the next three methods: when "addId=" is present, everything
     * after its six characters is taken, so "page?addId=123&x=1" yields "123&x=1". Otherwise the
     * text is split on underscores and the first piece is used, so "123_abc" yields "123".
     */
    private RouterResult toPProfessionDetail(Context context, Bundle extra, String currentUrl) {
        // TextUtils.isEmpty also covers null, so indexOf is never reached with a null string.
        if (TextUtils.isEmpty(currentUrl)) {
            return RouterResult.NOT_FOUND;
        }

        int index = currentUrl.indexOf("addId=");
        String addId;
        if (index != -1) {
            addId = currentUrl.substring(index + 6);
        } else {
            String[] adIDs = adIdSplitByPush(currentUrl);
            addId = adIDs[0];
        }

        Bundle bundle = new Bundle();
        Class<ProfessionDetailActivity> professionDetailActivityClass = ProfessionDetailActivity.class;
        bundle.putString("professionId", addId);
        return startActivity(context, bundle, -1, professionDetailActivityClass);
    }

    /**
     * Same extraction as toPProfessionDetail; the id becomes "course_id", the key toLSDetail also
     * uses for this screen.
     */
    private RouterResult toPLessonDetail(Context context, Bundle extra, String currentUrl) {
        if (TextUtils.isEmpty(currentUrl)) {
            return RouterResult.NOT_FOUND;
        }

        int index = currentUrl.indexOf("addId=");
        String addId;
        if (index != -1) {
            addId = currentUrl.substring(index + 6);
        } else {
            String[] adIDs = adIdSplitByPush(currentUrl);
            addId = adIDs[0];
        }

        Bundle bundle = new Bundle();
        bundle.putString("course_id", addId);
        Class<StudyCourseDetailActivity> goodsDetailActivityClass = StudyCourseDetailActivity.class;
        return startActivity(context, bundle, -1, goodsDetailActivityClass);
    }

    /**
     * Same extraction, but the id goes to the course channel list as its "channel" value.
     */
    private RouterResult toPCourseDetail(Context context, Bundle extra, String currentUrl) {
        if (TextUtils.isEmpty(currentUrl)) {
            return RouterResult.NOT_FOUND;
        }

        int index = currentUrl.indexOf("addId=");
        String addId;
        if (index != -1) {
            addId = currentUrl.substring(index + 6);
        } else {
            String[] adIDs = adIdSplitByPush(currentUrl);
            addId = adIDs[0];
        }

        Bundle bundle = new Bundle();
        bundle.putString("channel", addId);
        Class<CourseChannelListActivity> courseChannelListActivityClass = CourseChannelListActivity.class;
        return startActivity(context, bundle, -1, courseChannelListActivityClass);
    }

    /**
     * Same extraction; the id becomes "task_id" for the learning task detail screen.
     */
    private RouterResult toPTaskDetail(Context context, Bundle extra, String currentUrl) {
        if (TextUtils.isEmpty(currentUrl)) {
            return RouterResult.NOT_FOUND;
        }

        int index = currentUrl.indexOf("addId=");
        String addId;
        if (index != -1) {
            addId = currentUrl.substring(index + 6);
        } else {
            String[] adIDs = adIdSplitByPush(currentUrl);
            addId = adIDs[0];
        }

        Bundle bundle = new Bundle();
        bundle.putString("task_id", addId);
        Class<LearningTasksDetailActivity> tasksDetailActivityClass = LearningTasksDetailActivity.class;
        return startActivity(context, bundle, -1, tasksDetailActivityClass);
    }

    /**
     * Public and static, so code outside this class can reuse it. Returns the underscore-separated
     * pieces of urlStr, or an empty array when GeneralUtils.isNotNullOrZeroLenght rejects it.
     * String.split drops trailing empty pieces, so "12_" gives just "12".
     */
    public static String[] adIdSplitByPush(String urlStr) {
        String[] adId = {};
        return GeneralUtils.isNotNullOrZeroLenght(urlStr) ? urlStr.split("_") : adId;

    }
}
