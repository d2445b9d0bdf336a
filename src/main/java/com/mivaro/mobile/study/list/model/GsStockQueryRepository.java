/*
 * Turns each stock-query request into a network task and hands it to the shared
 * PSCActivityNetTask. Every method builds one task from its arguments, gives it a fixed id and
 * loading type 0, then calls executeNetTask. The id is what the receiver of the result switches
 * on, so the ids here must match the cases in GsStockQueryPresenter.onNetResult, which passes
 * itself in as the net task. The constructor binds the activity to that net task once, so the
 * request methods need not do it.
 */
package com.mivaro.mobile.study.list.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.list.task.ApplyCourseTask;
import com.mivaro.mobile.study.list.task.GsGetBrandListTask;
import com.mivaro.mobile.study.list.task.GsGetCategroyListTask;
import com.mivaro.mobile.study.list.task.GsStockQueryInventoryTask;
import com.mivaro.mobile.study.list.task.ScanQRTask;

import org.json.JSONObject;

public class GsStockQueryRepository implements GsStockQuerySource {
    /**
     * The caller's instance is used and changed in place: the constructor sets its activity, and
     * every request method executes through it.
     */
    private PSCActivityNetTask pscNetTask;

    public GsStockQueryRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        // The activity is set on the shared net task here rather than on each built task, so the
        // request methods below only create and execute.
        this.pscNetTask.setActivity(activity);
    }

    @Override
    public void applyCourse(String storeCode, String snCmmdtyCode, String distributorCode) {
        SuningNetTask<JSONObject> suningNetTask = new ApplyCourseTask(storeCode, snCmmdtyCode, distributorCode);
        // Id 32 selects the apply-course case in GsStockQueryPresenter.onNetResult; a different id
        // here would leave the result unmatched there.
        suningNetTask.setId(32);
        suningNetTask.setLoadingType(0);
        pscNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void getBrandList(String categoryCode, String keyword) {
        SuningNetTask<JSONObject> suningNetTask = new GsGetBrandListTask(categoryCode, keyword);
        suningNetTask.setId(24);
        suningNetTask.setLoadingType(0);
        pscNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void getCategoryList(String parentCode) {
        SuningNetTask<JSONObject> suningNetTask = new GsGetCategroyListTask(parentCode);
        suningNetTask.setId(3);
        suningNetTask.setLoadingType(0);
        pscNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void getInventoryList(String brandCode, String categoryCode, String skuCode, String distributorCode, String storeCode, String cursor) {
        // The cursor is passed through as given, alongside the filter codes.
        SuningNetTask<JSONObject> suningNetTask = new GsStockQueryInventoryTask(brandCode, categoryCode, skuCode, distributorCode, storeCode, cursor);
        suningNetTask.setId(25);
        suningNetTask.setLoadingType(0);
        pscNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void scanQR(String qrCode, String distributorCode) {
        SuningNetTask<JSONObject> suningNetTask = new ScanQRTask(qrCode, distributorCode);
        suningNetTask.setId(33);
        suningNetTask.setLoadingType(0);
        pscNetTask.executeNetTask(suningNetTask);
    }
}
