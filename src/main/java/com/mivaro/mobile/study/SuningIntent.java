/*
 * Builds explicit intents to study screens and host-app screens and starts them from the Context
 * given at construction. Some methods go through the private startActivity helper, which adds
 * FLAG_ACTIVITY_NEW_TASK for a non-Activity context and can finish the calling Activity afterward;
 * others call mContext.startActivity directly and skip both steps. Host-app targets such as the
 * personal info, video and one web view screen are loaded by class name according to
 * KeyConfig.APPNAME. Beyond the context and the finish flag an instance keeps no state, so one
 * object can serve several jumps.
 */
package com.mivaro.mobile.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.base.main.ui.CMSLessonsActivity;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.learningfiles.ui.AllReplyActivity;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailActivity;
import com.mivaro.mobile.study.learningtask.LearningTasksActivity;
import com.mivaro.mobile.study.learningtask.QualificationsAuthenticationActivity;
import com.mivaro.mobile.study.lesson.ui.MorningLessonActivity;
import com.mivaro.mobile.study.lesson.ui.SpecialTopicActivity;
import com.mivaro.mobile.study.list.ui.GoSearchActivity;
import com.mivaro.mobile.study.list.ui.MoreLessonActivity;
import com.mivaro.mobile.study.list.ui.SearchCourseListActivity;
import com.mivaro.mobile.study.list.ui.StoreSpotActivity;
import com.mivaro.mobile.study.live.ui.ClassLiveActivity;
import com.mivaro.mobile.study.live.ui.StudyLiveActivity;
import com.mivaro.mobile.study.talent.ui.ToJoinTalentsActivity;
import com.mivaro.mobile.study.valvoza.ValvozaStudyShopActivity;
import com.mivaro.mobile.ucwv.ui.WebViewActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

import java.io.Serializable;
import java.util.List;

public class SuningIntent {
    private Context mContext;
    /**
     * Set only by the constructors. When true, the private helpers finish the calling Activity
     * after launching; methods that call mContext.startActivity directly ignore it.
     */
    private boolean isFinishActivityAfterJump;

    /**
     * Defaults to leaving the calling screen open.
     */
    public SuningIntent(Context context) {
        this(context, false);
    }

    public SuningIntent(Context context, boolean isFinish) {
        mContext = context;
        isFinishActivityAfterJump = isFinish;
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
     * such as the application, and only an Activity can be finished, so both steps depend on the
     * context type.
     */
    private void startActivity(Intent intent) {
        boolean isActivityContext = mContext instanceof Activity;
        if (!isActivityContext) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        if (isFinishActivityAfterJump && isActivityContext) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * Results can only be delivered to an Activity, so any other context turns this into a silent
     * no-op instead of a crash.
     */
    private void startActivityForResult(Intent intent, int requestCode) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
        if (isFinishActivityAfterJump) {
            ((Activity) mContext).finish();
        }
    }

    public void goSearch(String str) {
        final Intent intent = new Intent();
        // The keyword extra is added only when GeneralUtils.isNotNull accepts it; otherwise
        // GoSearchActivity gets no "go_search_keyWord" at all.
        if (GeneralUtils.isNotNull(str)) {
            intent.putExtra("go_search_keyWord", str);
        }
        intent.setClass(mContext, GoSearchActivity.class);
        // Called directly on the context, so no NEW_TASK flag is added and the finish setting is
        // ignored; the same holds for every other method here that calls mContext.startActivity.
        mContext.startActivity(intent);
    }

    public void joinTalents() {
        final Intent intent = new Intent();
        intent.setClass(mContext, ToJoinTalentsActivity.class);
        mContext.startActivity(intent);
    }

    public void toClassLive() {
        startActivity(new Intent(mContext, ClassLiveActivity.class));
    }

    public void toCourseDetail(String courseId) {
        final Intent intent = new Intent();
        intent.setClass(mContext, StudyCourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        mContext.startActivity(intent);
    }

    public void toCourseDetail(String courseId, String entryType, String channel, String categoryIds, String keyWord, String date) {
        // Delegates with an empty videoId, so "microCourseId" is still present, as an empty
        // string.
        toCourseDetail(courseId, entryType, channel, categoryIds, keyWord, date, "");
    }

    public void toCourseDetail(String courseId, String entryType, String channel, String categoryIds, String keyWord, String date, String videoId) {
        Intent intent = new Intent();
        intent.putExtra("course_id", courseId);
        intent.putExtra("entryType", entryType);
        intent.putExtra("channel", channel);
        intent.putExtra("courseCategoryId", categoryIds);
        intent.putExtra("keyWords", keyWord);
        intent.putExtra("date", date);
        intent.putExtra("microCourseId", videoId);
        intent.setClass(mContext, StudyCourseDetailActivity.class);
        // Goes through the helper, unlike the single-argument toCourseDetail, so this overload
        // honors the finish setting and works from non-Activity contexts.
        startActivity(intent);

    }

    public void toLearningTasks() {
        startActivity(new Intent(mContext, LearningTasksActivity.class));
    }

    public void toMoreLesson(List<CMSBean.DataBean.JingXuanKeCheng.TagBeanX> list) {
        Intent intent = new Intent(mContext, MoreLessonActivity.class);
        // The cast only selects putExtra(String, Serializable); the list at runtime must itself be
        // serializable or the cast throws ClassCastException.
        intent.putExtra("list", (Serializable) list);
        startActivity(intent);
    }

    public void toMorningLesson() {
        startActivity(new Intent(mContext, MorningLessonActivity.class));
    }

    public void toNiceLesson() {
        startActivity(new Intent(mContext, CMSLessonsActivity.class));
    }

    public void toPersonalInfo() {
        final Intent intent = new Intent();
        // The target class belongs to the host app, is chosen by KeyConfig.APPNAME and is loaded
        // with Class.forName; a failed lookup logs the error and skips the jump. toVideo,
        // toVideoResult and the three-argument toWebview follow the same pattern.
        String appName = KeyConfig.APPNAME;
        try {
            if ("pos".equals(appName)) {
                intent.setClass(mContext, Class.forName("com.mivaro.mobile.pscassistant.myinfo.homepage.ui.PersonalInfoActivity"));
            } else if ("masterplus".equals(appName)) {
                intent.setClass(mContext,Class.forName("com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.ui.MemberInfoActivity"));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        mContext.startActivity(intent);
    }

    public void toQualificationsAuthentication() {
        startActivity(new Intent(mContext, QualificationsAuthenticationActivity.class));
    }

    public void toReplyList(String lessonId, String parentId) {
        final Intent intent = new Intent();
        intent.putExtra("reply_id", lessonId);
        intent.putExtra("lesson_id", parentId);
        intent.setClass(mContext, AllReplyActivity.class);
        mContext.startActivity(intent);
    }

    public void toSearch(String keyword) {
        final Intent intent = new Intent();
        intent.putExtra("KEY_SEARCH_KEWORD", keyword);
        intent.setClass(mContext, SearchCourseListActivity.class);
        mContext.startActivity(intent);
    }

    public void toSearchFromHistory(String keyword) {
        final Intent intent = new Intent();
        intent.putExtra("KEY_SEARCH_KEWORD", keyword);
        // The extra value 2 is the only difference from toSearch, which sets no source value.
        intent.putExtra("KEY_WHERE_FROM_SEARCH_KEWORD", 2);
        intent.setClass(mContext, SearchCourseListActivity.class);
        mContext.startActivity(intent);
    }

    public void toSpecialTopic() {
        startActivity(new Intent(mContext, SpecialTopicActivity.class));
    }

    public void toStoreSpot() {
        startActivity(new Intent(mContext, StoreSpotActivity.class));
    }

    public void toStudyLiveDetail(String id) {
        Intent intent = new Intent(mContext, StudyLiveActivity.class);
        intent.putExtra("PARAM_CONT_ID", id);
        startActivity(intent);
    }

    public void toVideo(VideoInfo videoInfo) {
        final Intent intent = new Intent();
        String appName = KeyConfig.APPNAME;
        try {
            if ("pos".equals(appName)) {
                intent.setClass(mContext, Class.forName("com.mivaro.mobile.pscassistant.detail.ui.SuningVideoActivity"));
            } else if ("masterplus".equals(appName)) {
                intent.setClass(mContext, Class.forName("com.mivaro.mobile.lsy.goodsdetail.detail.ui.SuningVideoActivity"));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        intent.putExtra("video_info", videoInfo);
        intent.putExtra("KEY_FROM", "");
        mContext.startActivity(intent);
    }

    /**
     * Like toVideo, but starts for a result with request code 10 and casts mContext straight to
     * Activity, so a non-Activity context throws ClassCastException; the finish setting is not
     * applied.
     */
    public void toVideoResult(VideoInfo videoInfo) {
        final Intent intent = new Intent();
        String appName = KeyConfig.APPNAME;
        try {
            if ("pos".equals(appName)) {
                intent.setClass(mContext, Class.forName("com.mivaro.mobile.pscassistant.detail.ui.SuningVideoActivity"));
            } else if ("masterplus".equals(appName)) {
                intent.setClass(mContext, Class.forName("com.mivaro.mobile.lsy.goodsdetail.detail.ui.SuningVideoActivity"));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        intent.putExtra("video_info", videoInfo);
        intent.putExtra("KEY_FROM", "");
        ((Activity)mContext).startActivityForResult(intent, 10);
    }

    /**
     * Host-app web view chosen by APPNAME; url goes under "background" and isHideTile under
     * "exam", with "study" set to true.
     */
    public void toWebview(String url, boolean isHideTile, String source) {
        final Intent intent = new Intent();
        String appName = KeyConfig.APPNAME;
        try {
            if ("pos".equals(appName)) {
                intent.setClass(mContext, Class.forName("com.mivaro.mobile.pscassistant.base.webview.ui.WebViewActivity"));
            } else if ("masterplus".equals(appName)) {
                intent.setClass(mContext, Class.forName("com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity"));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        intent.putExtra("study", true);
        intent.putExtra("background", url);
        intent.putExtra("exam", isHideTile);
        intent.putExtra("activityName", source);
        mContext.startActivity(intent);
    }

    /**
     * Unlike the three-argument overload, this uses the ucwv WebViewActivity class directly and
     * passes source under "isShowTitle".
     */
    public void toWebview(String url, String source) {
        final Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", source);
        // Only SuningActivity callers add "webview_source", which WebviewUtils derives from the
        // page statistics.
        if (mContext instanceof SuningActivity) {
            String webviewSource = WebviewUtils.genWapStatisticTitle(((SuningActivity) mContext).getPagerStatistics());
            intent.putExtra("webview_source", webviewSource);
        }
        startActivity(intent);
    }

    /**
     * Protected so that PosStudyRouterBehavior, in the same package, can open the Valvoza shop with
     * an addId.
     */
    protected void toValvozaStudy(String addId) {
        Intent intent = new Intent(mContext, ValvozaStudyShopActivity.class);
        intent.putExtra("addId", addId);
        // Goes through the helper, so the finish setting and the NEW_TASK handling both apply.
        startActivity(intent);
    }
}
