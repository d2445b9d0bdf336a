/*
 * Fetches one page of a course list from the study server's getEvaluatedCourseList endpoint,
 * sending the page number and page size given at construction as request parameters. getUrl,
 * getRequestBody and getMethod describe the request, and onNetResponse and onNetErrorResponse are
 * the overridden handlers for a reply and for a failure. onNetResponse maps the JSON through
 * GsonHelper into a CommentsListResult and returns a BasicNetResult that holds only the bean's
 * data on success. onNetErrorResponse logs the error and returns a failed result carrying the
 * error message. Besides the two paging strings, the only state is an Activity that can be
 * replaced at any time through setActivity.
 */
package com.mivaro.mobile.study.learningfiles.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.learningfiles.bean.CommentsListResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  我的评论列表
 */

public class MyCommentsListTask extends MSTSuningJsonTask {

    /**
     * Log tag shared by all four log calls in the two handlers, so every line this task writes can
     * be filtered under one name.
     */
    private static final String TAG = "MyCommentsListTask";
    /**
     * Activity returned by getActivity; it is set in the constructor and can be replaced through
     * setActivity, and nothing here checks it for null.
     */
    private Activity activity;
    /**
     * Page number kept as text and sent exactly as given, with no parsing or range check here;
     * whatever string the caller passes is what the request carries.
     */
    private String pageNum;
    /**
     * Page size, kept as text like pageNum and passed through just as unchecked.
     */
    private String pageSize;

    /**
     * Stores the three arguments as given; the paging values have no setters, so asking for
     * another page needs a new task instance.
     */
    public MyCommentsListTask(Activity activity, String pageNum, String pageSize) {
        super();
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.activity = activity;
    }

    /**
     * Returns the Activity last given to the constructor or to setActivity, whichever came later.
     */
    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * Replaces the stored Activity; later getActivity calls see the new value, and neither paging
     * field is touched.
     */
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new list on every call, so a caller that modifies the returned list does not change
     * later requests. Parameters are always in the order pageNum then pageSize; a task built with
     * "2" and "10" yields pageNum=2 followed by pageSize=10.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("pageNum", pageNum));
        param.add(new BasicNameValuePair("pageSize", pageSize));
        return param;
    }

    /**
     * Joins the study base URL and the fixed relative path; the path has no leading slash, so the
     * result is a well-formed path only if BASE_URL_LSY_STUDY ends with one.
     */
    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "myself/getEvaluatedCourseList.tk";
    }

    /**
     * Handles a parsed JSON reply in three steps: it logs the reply, lets the base class process
     * it, and then builds its own result, which replaces whatever the base handler returned.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Logs the whole response at error level on every call, including successful ones, so full
        // reply bodies end up in the log.
        SuningLog.e(TAG, "onNetResponse: " + response);
        // The base handler's return value is discarded, so only the BasicNetResult built below
        // reaches the caller.
        super.onNetResponse(response);

        // Assigned on each of the three paths below (successful bean, unsuccessful or null bean,
        // exception), so it is always set before the return.
        BasicNetResult myCommentsListResult;
        try {
            // Maps the JSON object onto CommentsListResult; any exception thrown here or in the
            // checks below is caught and turned into a failure with no payload.
            CommentsListResult bean = GsonHelper.toType(response, CommentsListResult.class);
            // Success needs both a non-null bean and isSuccess() returning true. A null bean fails
            // the first test, so isSuccess is never called on null.
            if (bean != null && bean.isSuccess()) {
                // On success the result carries only bean.getData(), not the whole bean, so
                // consumers get the payload without the outer wrapper's status fields.
                myCommentsListResult = new BasicNetResult(true, bean.getData());
            } else {
                // On failure the whole bean is passed along so a caller can still read its status
                // fields; when GsonHelper returned null, this payload is null.
                myCommentsListResult = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by isSuccess or getData, yields a failed result
            // with no payload; the exception is neither logged nor rethrown.
            myCommentsListResult = new BasicNetResult(false);
        }
        return myCommentsListResult;
    }

    /**
     * Handles a request that produced no usable reply. It logs three views of the error, lets the
     * base class handle it, and then returns its own failed result.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error's string form, localized message and status code go to three separate log
        // lines; error must be non-null or this first line throws.
        SuningLog.e(TAG, "onNetErrorResponse: " + error.toString());
        SuningLog.e(TAG, "onNetErrorResponse: " + error.getLocalizedMessage());
        SuningLog.e(TAG, "onNetErrorResponse: " + error.statusCode);

        // The base handler runs only after the logging, and its return value is discarded in
        // favour of the result below.
        super.onNetErrorResponse(error);
        // The failed result carries only getMessage(); the status code logged above is not put
        // into it.
        return new BasicNetResult(false, error.getMessage());
    }

    /**
     * Returns method code 0, the same value ReqCourseIdListTask and ReqRelevanceCmmdtyTask return,
     * while ReplyCommentTask and ReqUpdateLearnStatusTask return 1.
     */
    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Builds a JSONObject from a fixed literal containing code, msg and a data object that holds
     * totalCount, totalPageCount and a dataList array of course entries.
     */
    private JSONObject createTestData() {
        // Starts as null and stays null if the literal fails to parse, so any caller of this
        // method must check the result before using it.
        JSONObject testObject = null;
        // Each dataList entry holds courseId, courseName, courseType and imageUrl, the counts
        // learnedPerson, praiseNum, treadNum and commentsNum written as strings rather than
        // numbers, and evaluatedFlag. Several entries repeat the same courseId.
        String testContent = "{\n" +
                "    \"code\": \"000000\",\n" +
                "    \"msg\": \"处理成功\",\n" +
                "    \"data\": {\n" +
                "        \"totalCount\": 21,\n" +
                "        \"totalPageCount\": 3,\n" +
                "        \"dataList\": [\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281650122730\",\n" +
                "                \"courseName\": \"给拖延的顾客一些危机感\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"http://img-a.example/retailcloud/sdipdbm/314f2a91606e4f33af669d86b3b731f1.PNG\",\n" +
                "                \"learnedPerson\": \"979\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"0\",\n" +
                "                \"commentsNum\": \"0\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708291434086780\",\n" +
                "                \"courseName\": \"解决好顾客对品牌的认同问题\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708291434086780-nail.jpg\",\n" +
                "                \"learnedPerson\": \"988\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"0\",\n" +
                "                \"commentsNum\": \"14\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"courseId\": \"C1207424708281604227800\",\n" +
                "                \"courseName\": \"空调品类基础知识\",\n" +
                "                \"courseType\": \"0\",\n" +
                "                \"imageUrl\": \"https://img-b.example/sep/sepdoc/C1207424708281604227800-nail.jpg\",\n" +
                "                \"learnedPerson\": \"989\",\n" +
                "                \"praiseNum\": \"1\",\n" +
                "                \"treadNum\": \"1\",\n" +
                "                \"commentsNum\": \"1\",\n" +
                "                \"evaluatedFlag\": \"1\"\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "}";
        // The JSONObject constructor declares the checked JSONException, so the parse must sit
        // inside this try.
        try {
            // org.json parses the whole text at once, so any syntax error in the literal is raised
            // at this call rather than later when fields are read.
            testObject = new JSONObject(testContent);
        } catch (JSONException e) {
            // The exception is only printed; the method still returns normally and hands back
            // null.
            e.printStackTrace();
        }
        // Returns either the fully parsed object or null, never a partly filled one.
        return testObject;
    }

}
