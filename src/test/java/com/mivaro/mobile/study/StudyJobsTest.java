package com.mivaro.mobile.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.study.base.main.ui.CMSLessonsActivity;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.exam.ui.ExamStateActivity;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailActivity;
import com.mivaro.mobile.study.learningtask.LearningTasksActivity;
import com.mivaro.mobile.study.lesson.ui.MorningLessonActivity;
import com.mivaro.mobile.study.list.ui.CourseChannelListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** The study part as the app reaches it: its module's route codes, then the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {
    private static final File LOG = new File("target/backend-requests.log");
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The app started with the answers of the scenario; the screen the route code opens. */
    private Activity route(String scenario, String code, Bundle extras) throws Exception {
        backend = AppRun.backend(scenario);
        AppRun.initialized();
        AppRun.settle(500);
        Activity from = Robolectric.setupActivity(Activity.class);
        Activity screen = AppRun.start(routed(from, code, extras)).get();
        for (int i = 0; i < 25 && !sent("lscollegesit"); i++) {
            AppRun.settle(200);
        }
        AppRun.settle(1500);
        return screen;
    }

    /** The screen the route code starts; the app registers its modules on an io thread as it starts. */
    private static Intent routed(Activity from, String code, Bundle extras) {
        Intent started = null;
        for (int i = 0; i < 25 && started == null; i++) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(from, code, extras);
            started = shadowOf(from).getNextStartedActivity();
            if (started == null) {
                AppRun.settle(200);
            }
        }
        assertNotNull(code, started);
        return started;
    }

    private static List<String> requests() throws Exception {
        return Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8);
    }

    private static boolean sent(String part) throws Exception {
        return LOG.exists() && requests().stream().anyMatch(line -> line.contains(part));
    }

    /** Taps the view that shows the text (or its nearest clickable parent), as a finger would. */
    static void tapText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        AppRun.settle(500);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void courseChannelListsItsCoursesAndACourseOpensItsDetail() throws Exception {
        LOG.delete();
        Bundle extras = new Bundle();
        extras.putString("channel", "c7");
        Activity list = route("study", "12003", extras);
        assertEquals(CourseChannelListActivity.class, list.getClass());
        List<String> texts = AppRun.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Cashier basics"));
        assertTrue(texts.toString(), texts.contains("Opening the till"));
        assertTrue(texts.toString(), texts.contains("Refunds step by step"));
        assertTrue(sent("getCourseListByChannel.tk?pageNum=1&pageSize=20&channel=c7"));

        tapText(list.getWindow().getDecorView(), "Refunds step by step");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(StudyCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("k2", detail.getStringExtra("course_id"));
    }

    @Test
    public void courseDetailShowsTheCourseAndCollectsIt() throws Exception {
        LOG.delete();
        Bundle extras = new Bundle();
        extras.putString("course_id", "k1");
        Activity detail = route("study", "12004", extras);
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("Opening the till"));
        detail.findViewById(R.id.video_collect_ll).performClick();
        AppRun.settle(1000);
        assertTrue(requests().toString(), sent("collectCourse.tk courseId=k1&type=1"));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.visibleTexts(detail).contains("已收藏"));
    }

    @Test
    public void refusalsShowTheBackendsMessage() throws Exception {
        LOG.delete();
        Bundle extras = new Bundle();
        extras.putString("course_id", "k3"); // not one the detail cache holds from an earlier test
        Activity detail = route("study-refused", "12004", extras);
        detail.findViewById(R.id.video_collect_ll).performClick();
        AppRun.settle(1000);
        assertEquals("Course list closed for maintenance", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.visibleTexts(detail).contains("收藏"));
        comment(detail, "Any slides?");
        assertEquals("Comments are closed for this course", ShadowToast.getTextOfLatestToast());

        Bundle profession = new Bundle();
        profession.putString("professionId", "P3");
        Activity from = Robolectric.setupActivity(Activity.class);
        Activity screen = AppRun.start(routed(from, "12001", profession)).get();
        AppRun.settle(2500);
        screen.findViewById(R.id.tv_start).performClick();
        AppRun.settle(1000);
        assertEquals("Sign-up for this profession is closed", ShadowToast.getTextOfLatestToast());

        // the exam of a task refused: the page offers to load again, and a retry asks once more
        Intent exam = new Intent(from, ExamStateActivity.class).putExtra("schemaCode", "X9").putExtra("task_id", "T5");
        Activity state = AppRun.start(exam).get();
        AppRun.settle(1500);
        assertEquals(View.VISIBLE, state.findViewById(R.id.em_view).getVisibility());
        LOG.delete();
        state.findViewById(R.id.em_view).findViewById(R.id.tv_retry).performClick();
        AppRun.settle(1000);
        assertTrue(sent("exam/getExamById.tk?schemaCode=X9"));

        // the study shop's log-in refused: its message shows and the shop still asks for the user
        LOG.delete();
        from = Robolectric.setupActivity(Activity.class);
        assertEquals(RouterResult.SUCCESS, BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(from, "4016", null, "https://page.example/x?addId=https://shop.example/course/9", PageCode.PageType.STORE_TYPE));
        AppRun.start(shadowOf(from).getNextStartedActivity()).get();
        AppRun.settle(2000);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("Shop log-in is closed"));
        assertTrue(sent("xiaoetong/queryUserId.tk"));

        // the morning lessons refused: the list offers to load again, and a retry asks once more
        LOG.delete();
        from = Robolectric.setupActivity(Activity.class);
        assertEquals(RouterResult.SUCCESS, BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(from, "4014", null, "", PageCode.PageType.STORE_TYPE));
        Activity lessons = AppRun.start(shadowOf(from).getNextStartedActivity()).get();
        AppRun.settle(2500);
        assertTrue(AppRun.visibleTexts(lessons).toString(), AppRun.visibleTexts(lessons).contains(lessons.getString(R.string.lsy_search_act_cart1_load_fail)));
        LOG.delete();
        lessons.findViewById(R.id.error_view).findViewById(R.id.btn_cart1_load_retry).performClick();
        AppRun.settle(2000);
        assertTrue(sent("getMicroCourseList.tk"));
    }

    /** The comments sheet of a course, opened from its detail; the text typed goes out as a comment. */
    private static android.app.Dialog comment(Activity detail, String text) {
        detail.findViewById(R.id.video_comment_page_ll).performClick();
        AppRun.settle(1500);
        android.app.Dialog sheet = AppRun.showingDialog();
        sheet.findViewById(R.id.comment_input_ll).performClick();
        AppRun.settle(500);
        View input = AppRun.showingDialog().getWindow().getDecorView();
        ((TextView) input.findViewById(R.id.edit_area)).setText(text);
        input.findViewById(R.id.send_btn).performClick();
        AppRun.settle(1000);
        return sheet;
    }

    @Test
    public void courseCommentsListTheCommentsAndTakeTheUsersCommentAndReply() throws Exception {
        LOG.delete();
        Bundle extras = new Bundle();
        extras.putString("course_id", "k1");
        android.app.Dialog sheet = comment(route("study", "12004", extras), "Where is the till key kept?");
        assertTrue(requests().toString(), sent("comment/getCommentList.tk?courseId=k1&pageNum=1&pageSize=20"));
        assertTrue(requests().toString(), sent("comment/commentCourse.tk courseId=k1&content=Where+is+the+till+key+kept%3F"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // the new comment shows above the others
        List<String> texts = AppRun.visibleTexts(sheet);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Where is the till key kept?", "Very clear, thanks", "Lin")));
        assertTrue(texts.indexOf("Where is the till key kept?") < texts.indexOf("Very clear, thanks"));

        // a reply to another's comment goes out with the comment it answers
        LOG.delete();
        View row = find(sheet.getWindow().getDecorView(), "Very clear, thanks");
        while (row.findViewById(R.id.reply_tv) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.reply_tv).performClick();
        AppRun.settle(500);
        View input = AppRun.showingDialog().getWindow().getDecorView();
        ((TextView) input.findViewById(R.id.edit_area)).setText("Sent to your mail");
        input.findViewById(R.id.send_btn).performClick();
        AppRun.settle(1000);
        assertTrue(requests().toString(), sent("comment/replyComment.tk commentId=c1&content=Sent+to+your+mail"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learningTaskShowsItsProgressAndCoursesAndAnExamIsChecked() throws Exception {
        LOG.delete();
        backend = AppRun.backend("study");
        AppRun.initialized();
        Activity tasks = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LearningTasksActivity.class)).get();
        AppRun.settle(1500);
        assertTrue(sent("studyTask/getAllStudyTask.tk?statues=0&pageNum=1&pageSize=10"));
        // the second row of the task list (the list's header row before them) opens its task
        ListView list = ((PullToRefreshListView) tasks.findViewById(R.id.lv_one_level)).getRefreshableView();
        View row = find(list, "New staff onboarding");
        list.performItemClick(row, list.getPositionForView(row), 0);
        Activity task = AppRun.start(shadowOf(tasks).getNextStartedActivity()).get();
        AppRun.settle(1500);
        List<String> texts = AppRun.visibleTexts(task);
        assertTrue(sent("studyTask/getDetailStudyTask.tk?id=T5"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("New staff onboarding", "3人完成任务", "7人正在学习", "Opening the till", "Till exam")));
        tapText(task.getWindow().getDecorView(), "Till exam");
        AppRun.settle(1000);
        assertTrue(sent("exam/isCanExam.tk schemaCode=X9"));
        Intent exam = shadowOf(task).getNextStartedActivity();
        assertEquals(ExamStateActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("X9", exam.getStringExtra("schemaCode"));
        assertEquals("T5", exam.getStringExtra("task_id"));

        // the exam shows its paper and starts in the exam page of the task
        Activity state = AppRun.start(exam).get();
        AppRun.settle(1500);
        assertTrue(sent("exam/getExamById.tk?schemaCode=X9"));
        assertEquals(View.GONE, state.findViewById(R.id.em_view).getVisibility());
        texts = AppRun.visibleTexts(state);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Till exam paper", state.getString(R.string.exam_info_4, "12"), state.getString(R.string.exam_info_3, "30"))));
        state.findViewById(R.id.tv_start).performClick();
        Intent page = shadowOf(state).getNextStartedActivity();
        assertTrue(page.getStringExtra("background"), page.getStringExtra("background").contains("kaoshi/index.html?schemaCode=X9&taskCode=T5"));
    }

    @Test
    public void professionShowsItsLevelsAndTheUserSignsUp() throws Exception {
        LOG.delete();
        Bundle extras = new Bundle();
        extras.putString("professionId", "P3");
        Activity profession = route("study", "12001", extras);
        List<String> texts = AppRun.visibleTexts(profession);
        assertTrue(sent("profession/getProfessionById.tk?professionId=P3"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Appliance consultant", "Three levels, from the shop floor to the trainer")));
        profession.findViewById(R.id.tv_start).performClick();
        AppRun.settle(1000);
        assertTrue(requests().toString(), sent("profession/signUp.tk professionId=P3"));
        assertEquals("专业报名成功", ShadowToast.getTextOfLatestToast());
    }

    /** An outside route code of a page's link, as the page router hands it to the modules after the log-in. */
    private Activity outside(String scenario, String code, String url, String host) throws Exception {
        return outside(scenario, code, null, url, host);
    }

    private Activity outside(String scenario, String code, Bundle extra, String url, String host) throws Exception {
        backend = AppRun.backend(scenario);
        AppRun.initialized();
        AppRun.settle(500);
        Activity from = Robolectric.setupActivity(Activity.class);
        RouterResult result = null;
        for (int i = 0; i < 25 && result != RouterResult.SUCCESS; i++) {
            AppRun.settle(200);
            result = BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(from, code, extra, url, PageCode.PageType.STORE_TYPE);
        }
        assertEquals(RouterResult.SUCCESS, result);
        Activity screen = AppRun.start(shadowOf(from).getNextStartedActivity()).get();
        for (int i = 0; i < 25 && !sent(host); i++) {
            AppRun.settle(200);
        }
        AppRun.settle(1500);
        return screen;
    }

    @Test
    public void morningLessonsListTheMonthsCoursesAndACourseOpensItsDetail() throws Exception {
        LOG.delete();
        Activity lessons = outside("study", "4014", "", "lscollegesit");
        assertEquals(MorningLessonActivity.class, lessons.getClass());
        assertTrue(requests().toString(), sent("getMicroCourseList.tk"));
        List<String> texts = AppRun.visibleTexts(lessons);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Greeting at nine", "Closing the sale", "30")));
        tapText(lessons.getWindow().getDecorView(), "Closing the sale");
        Intent detail = shadowOf(lessons).getNextStartedActivity();
        assertEquals(StudyCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m2", detail.getStringExtra("course_id"));
    }

    @Test
    public void morningLessonsOfTheMonthChosenInThePickerAreAskedFor() throws Exception {
        LOG.delete();
        Activity lessons = outside("study", "4014", "", "lscollegesit");
        String opened = requests().stream().filter(line -> line.contains("getMicroCourseList.tk")).findFirst().get();
        String month = opened.replaceAll(".*publishTime=(\\d{4}-\\d{2}).*", "$1");
        lessons.findViewById(R.id.tv_item_storage_detail_head_time).performClick();
        AppRun.settle(500);
        LOG.delete();
        // the picker opens on today, the month the page opened with
        lessons.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        AppRun.settle(1500);
        assertTrue(requests().toString(), sent("getMicroCourseList.tk") && sent("publishTime=" + month));
    }

    @Test
    public void classLiveShowsItsChannelsAndComingLiveAndTheUserAsksToBeReminded() throws Exception {
        LOG.delete();
        Activity live = outside("study", "4015", "", "getLiveMainPageList.do");
        List<String> texts = AppRun.visibleTexts(live);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sales talks", "After-sales", "New season phones", "开播提醒", "Closing a TV sale")));
        tapText(live.getWindow().getDecorView(), "开播提醒");
        AppRun.settle(1000);
        assertTrue(requests().toString(), sent("liveNotice.do"));
        assertTrue(requests().toString(), sent("contId=L5"));
        assertEquals("添加开播提醒成功", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the floors of the lessons page, as a finger would, until the text shows. */
    private static void scrollTo(Activity cms, String text) {
        ListView floors = cms.<PullToRefreshListView>findViewById(R.id.home_floor_listview).getRefreshableView();
        for (int row = 0; row < floors.getCount() && !AppRun.visibleTexts(cms).contains(text); row++) {
            floors.setSelection(row);
            AppRun.settle(300);
        }
        assertTrue(text, AppRun.visibleTexts(cms).contains(text));
    }

    @Test
    public void cmsLessonsShowTheirTabsAFloorOpensItsCourseAndAFailedPageIsAskedForAgain() throws Exception {
        LOG.delete();
        Bundle extra = new Bundle();
        extra.putString("key_page_route_elementName", "Spring courses");
        Activity cms = outside("study", "4013", extra, "https://cms.example/page?x=1&addId=cms42", "cms42.json");
        assertEquals(CMSLessonsActivity.class, cms.getClass());
        List<String> texts = AppRun.visibleTexts(cms);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Spring courses", "Sales talks", "After-sales")));
        assertTrue(texts.indexOf("Sales talks") < texts.indexOf("After-sales"));
        assertEquals(View.GONE, cms.findViewById(R.id.main_error_ll).getVisibility());
        // the title floor of the first tab opens its course
        // the user scrolls the floors back to the top
        cms.<PullToRefreshListView>findViewById(R.id.home_floor_listview).getRefreshableView().setSelection(0);
        AppRun.settle(300);
        cms.findViewById(R.id.lin).performClick();
        Intent detail = shadowOf(cms).getNextStartedActivity();
        assertEquals(StudyCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("k7", detail.getStringExtra("course_id"));
        // the course floor lists the courses its tags name, the live floor its coming live
        assertTrue(requests().toString(), sent("batchQueryCourseList.tk?storeCode=") && sent("courseIds=k7%2Ck8"));
        scrollTo(cms, "Handling returns");
        tapText(cms.getWindow().getDecorView(), "Handling returns");
        assertEquals("k8", shadowOf(cms).getNextStartedActivity().getStringExtra("course_id"));
        scrollTo(cms, "Spring phones live");
        assertTrue(AppRun.visibleTexts(cms).toString(), AppRun.visibleTexts(cms).containsAll(Arrays.asList("05-20 19:00开播", "开播提醒")));
        tapText(cms.getWindow().getDecorView(), "开播提醒");
        AppRun.settle(1000);
        assertTrue(requests().toString(), sent("liveNotice.do") && sent("contId=L9"));
        assertEquals("添加开播提醒成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.visibleTexts(cms).contains("取消提醒"));

        // a page the server does not hold: the error view offers to load again, and a retry asks once more
        Activity from = Robolectric.setupActivity(Activity.class);
        assertEquals(RouterResult.SUCCESS, BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(from, "4013", extra, "https://cms.example/page?x=1&addId=cms43", PageCode.PageType.STORE_TYPE));
        cms = AppRun.start(shadowOf(from).getNextStartedActivity()).get();
        AppRun.settle(2500);
        assertEquals(View.VISIBLE, cms.findViewById(R.id.main_error_ll).getVisibility());
        LOG.delete();
        cms.findViewById(R.id.tv_refresh).performClick();
        AppRun.settle(1500);
        assertTrue(sent("app/home/cms43.json"));
    }

    @Test
    public void comingLiveRoomShowsItsPreviewAndTheUserAsksToBeReminded() throws Exception {
        LOG.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity room = outside("study", "5008", "{\"contId\":\"L9\"}", "getLiveDetailInfo.do");
        assertTrue(requests().toString(), sent("getLiveDetailInfo.do contId=L9"));
        List<String> texts = AppRun.visibleTexts(room);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Spring phones live", "New models explained")));
        LOG.delete();
        room.findViewById(R.id.live_preview_sub_tv).performClick();
        AppRun.settle(1000);
        assertTrue(requests().toString(), sent("liveNotice.do contId=L9"));
        assertEquals("添加开播提醒成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.visibleTexts(room).contains("取消通知"));
    }

    @Test
    public void courseSearchFromTheLessonsPageListsTheCoursesFound() throws Exception {
        LOG.delete();
        Bundle extra = new Bundle();
        extra.putString("key_page_route_elementName", "Spring courses");
        Activity cms = outside("study", "4013", extra, "https://cms.example/page?x=1&addId=cms42", "cms42.json");
        cms.findViewById(R.id.iv_course_search).performClick();
        Activity search = AppRun.start(shadowOf(cms).getNextStartedActivity()).get();
        AppRun.settle(1500);
        assertTrue(sent("college/getHotSearchWords.tk?storeCode="));
        List<String> texts = AppRun.visibleTexts(search);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Till", "Greeting")));

        // blank words are refused; the words typed are searched
        TextView words = search.findViewById(R.id.search_edit_view);
        words.setText("   ");
        search.findViewById(R.id.to_search).performClick();
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());
        words.setText("till ");
        search.findViewById(R.id.to_search).performClick();
        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals("till", found.getStringExtra("KEY_SEARCH_KEWORD"));
        Activity list = AppRun.start(found).get();
        AppRun.settle(1500);
        assertTrue(requests().toString(), sent("course/getSearchCourseList.tk?keywords=till&pageNum=1"));
        assertTrue(AppRun.visibleTexts(list).toString(), AppRun.visibleTexts(list).contains("Opening the till"));
    }

    @Test
    public void studyShopOpensItsCourseWithTheUsersLogIn() throws Exception {
        LOG.delete();
        Activity shop = outside("study", "4016", "https://page.example/x?snstoreTypeCode=4016&addId=https://shop.example/course/9", "queryUserId.tk");
        assertTrue(requests().toString(), sent("xiaoetong/userLogin.tk?imgUrl="));
        WebView web = find(shop.getWindow().getDecorView(), WebView.class);
        assertEquals("https://shop.example/course/9", shadowOf(web).getLastLoadedUrl());
        // the shop's log-in token goes to the shop's pages
        assertTrue(String.valueOf(CookieManager.getInstance().getCookie("https://shop.example")), CookieManager.getInstance().getCookie("https://shop.example").contains("xe_token=t42"));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
