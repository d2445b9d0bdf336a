/*
 * Requests pages of course ids for the course detail activity and passes each page, or a failure
 * message, to the view. The filter parameters come from setReqParams and are reused by every page
 * request. A flag allows only one list request in flight and drops any call made while one is
 * pending.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.learningfiles.bean.ReqCourseIdListData;
import com.mivaro.mobile.study.learningfiles.bean.ReqCourseIdListRsp;
import com.mivaro.mobile.study.learningfiles.task.ReqCourseIdListTask;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailActivity;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailView;

import java.util.List;

public class StudyCourseDetailPresenter extends PSCBaseActivityPresenter<IStudyCourseDetailView> {
    /**
     * Filter parameters passed unchanged into every list task; they stay null until setReqParams
     * is called.
     */
    private List<NameValuePair> nameValuePairs;
    /**
     * True from the time a list task is sent until its result arrives.
     */
    private boolean isRequestingList = false;


    public StudyCourseDetailPresenter(StudyCourseDetailActivity activity) {
        setActivity(activity);
    }

    /**
     * Paging uses the same guarded path, so a load-more made during a pending request is dropped.
     */
    public void loadMoreList(String pageNo,String pageSize) {
        requestCourseList(pageNo,pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task instanceof ReqCourseIdListTask) {
            // Cleared before the result is inspected, so both success and failure allow the next
            // request.
            isRequestingList = false;
            String msg = null;
            if (result.isSuccess()) {
                ReqCourseIdListRsp dataRsp = (ReqCourseIdListRsp) result.getData();
                if (dataRsp.isSuccess()) {
                    ReqCourseIdListData bean = dataRsp.getData();
                    if (bean != null) {
                        mvpView.loadCourseIdListSuccess(bean.getDataList());
                        return;
                    }
                }
                // A success flag with null data also lands here, and it reports the server
                // message, or the default text when that message is null.
                msg = dataRsp.getMsg();
            }
            mvpView.loadCourseIdListFail(msg == null ? "加载列表失败" : msg);
        }
    }

    public void requestCourseList(String pageNo,String pageSize) {
        // A duplicate call returns silently and starts no task; the caller gets no callback for
        // it.
        if (isRequestingList) {
            return;
        }
        isRequestingList = true;
        SuningNetTask task = new ReqCourseIdListTask(nameValuePairs,pageNo,pageSize);
        executeNetTask(task);
    }

    public void setReqParams(List<NameValuePair> nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }
}
