/*
 * Builds and sends the stock-taking records query. getStockTakingRecords always sends storeCode,
 * pageNum and a fixed page size of 10. When a filter bean is given, it also sends the time range,
 * type, status, user and take id. Non-empty dates are widened to whole days before sending. The
 * caller picks the task id, so one repository can send queries tagged in different ways.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.GetStockTakingRecordsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 盘库 数据模型
 */
public class StockTakingRepository {
    private PSCActivityNetTask netTask;

    public StockTakingRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * @desc 获取盘库记录
     */
    public void getStockTakingRecords(StockTakingRecordsReqBean stockTakingRecordsReqBean, String pageNum, int taskId) {
        // This local netTask shadows the field; the last line reaches the runner through
        // this.netTask, while this variable holds the request.
        GetStockTakingRecordsTask netTask = new GetStockTakingRecordsTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", "10"));
        // With a null bean only the three paging keys are sent, and all six filter keys are left
        // out of the request.
        if (stockTakingRecordsReqBean != null) {
            // An empty or null start time is sent unchanged, with no suffix. Any other day D
            // becomes "D 00:00:00", the first second of that day; the end time likewise gets "
            // 23:59:59", its last second.
            if (TextUtils.isEmpty(stockTakingRecordsReqBean.getStartTime())) {
                params.add(new BasicNameValuePair("startTime", stockTakingRecordsReqBean.getStartTime()));
            } else {
                params.add(new BasicNameValuePair("startTime", stockTakingRecordsReqBean.getStartTime() + " 00:00:00"));
            }
            if (TextUtils.isEmpty(stockTakingRecordsReqBean.getEndTime())) {
                params.add(new BasicNameValuePair("endTime", stockTakingRecordsReqBean.getEndTime()));
            } else {
                params.add(new BasicNameValuePair("endTime", stockTakingRecordsReqBean.getEndTime() + " 23:59:59"));
            }
            params.add(new BasicNameValuePair("takeType", stockTakingRecordsReqBean.getTakeType()));
            params.add(new BasicNameValuePair("takeStatus", stockTakingRecordsReqBean.getTakeStatus()));
            params.add(new BasicNameValuePair("takeUser", stockTakingRecordsReqBean.getTakeUser()));
            params.add(new BasicNameValuePair("takeId", stockTakingRecordsReqBean.getTakeId()));
        }
        netTask.setParams(params);
        netTask.setId(taskId);
        this.netTask.executeNetTask(netTask);
    }
}
