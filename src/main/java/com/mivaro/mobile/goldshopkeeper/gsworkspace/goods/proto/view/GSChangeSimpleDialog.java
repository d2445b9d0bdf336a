/*
 * Runs the move-sample flow as a dialog anchored to the bottom of the screen. The caller passes in
 * the owner activity and the codes, then calls showTheDialog, which starts the inventory query
 * before showing the dialog. onCreate sets up the window at full width at the bottom, with a
 * bottom animation, and closes on back or an outside touch. Confirm dismisses the dialog first and
 * then sends every queried row as the move request. A successful move result posts the change
 * event and, for data "1", opens a finish dialog on the owner activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GSProtoQueryAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoMoveBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoMoveInventoryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoQueryInventoryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSMoveInventoryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSQueryInventoryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSChangeSimpleDialog extends Dialog implements View.OnClickListener, SuningNetTask.OnResultListener {
    private ListView listView;
    private List<ProtoQueryInventoryResp.Bean> inventoryList;
    private TextView sureView;
    private ImageView cancelChooseImage;
    private String storeCode;
    private String cmmdtyCode;
    /**
     * Kept so the finish dialog can be built on the activity after this dialog has been dismissed.
     */
    private Activity ownerActivity;
    private GSProtoQueryAdapter queryAdapter;

    public GSChangeSimpleDialog(Activity mOwnerActivity, String storeCode, String cmmdtyCode) {
        // The style resource sets the dialog's theme; the codes are only stored here and are used
        // by showTheDialog and confirm.
        super(mOwnerActivity, R.style.MyDialogStyleBottom);
        this.ownerActivity = mOwnerActivity;
        this.storeCode = storeCode;
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before setContentView, since the window feature must be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_simple);
        listView = (ListView) findViewById(R.id.listview);
        queryAdapter = new GSProtoQueryAdapter(getContext());
        listView.setAdapter(queryAdapter);
        sureView = (TextView) findViewById(R.id.tv_sure);
        cancelChooseImage = (ImageView) findViewById(R.id.iv_cancel_choose);
        cancelChooseImage.setOnClickListener(this);
        sureView.setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Only the width is changed to MATCH_PARENT; the edited params take effect once
        // setAttributes is called.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(lp);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_choose:
                this.dismiss();
                break;
            case R.id.tv_sure:
                // The dialog closes before the request is built, so the move result is handled
                // after it is gone from the screen.
                dismiss();
                // With no queried rows, confirm only closes the dialog.
                if (GeneralUtils.isNotNullOrZeroSize(inventoryList)) {
                    List<ProtoMoveBean> protoMoveBeans = new ArrayList<>();
                    for (ProtoQueryInventoryResp.Bean bean : inventoryList) {
                        ProtoMoveBean protoMoveBean = new ProtoMoveBean();
                        protoMoveBean.setGoodsCode(bean.getGoodsCode());
                        protoMoveBean.setInventoryNum(bean.getInventoryNum());
                        protoMoveBean.setInventoryType(bean.getInventoryType());
                        protoMoveBeans.add(protoMoveBean);
                    }
                    String requestJsonStr = GsonHelper.toJson(protoMoveBeans);
                    moveInventory(storeCode, requestJsonStr);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (task == null || result == null) {
            return;
        }

        switch (task.getId()) {
            case 34:
                // Unlike the activity form, a failed query returns silently with no message, and
                // the dialog stays open.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }
                ProtoQueryInventoryResp inventoryResp = (ProtoQueryInventoryResp) result.getData();
                inventoryList = inventoryResp.getData();
                // A non-empty list fills the adapter; otherwise a toast is shown and the list
                // stays empty.
                if (GeneralUtils.isNotNullOrZeroSize(inventoryList)) {
                    queryAdapter.setData(inventoryList);
                } else {
                    ToastUtil.showMessage("");
                }
                break;
            case 35:
                // A failed move returns silently; the dialog has already been dismissed by then.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }
                ProtoMoveInventoryResp protoMoveInventoryResp = (ProtoMoveInventoryResp) result.getData();
                String isRequireBoss = protoMoveInventoryResp.getData();
                sendMoveSampleEvent();
                // The finish dialog opens only when data is "1". The event above is posted either
                // way.
                if ("1".equals(isRequireBoss)) {
                    showChooseDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示移样完成的弹框
     */
    private void showChooseDialog() {
        // Built on ownerActivity because this dialog is already dismissed when the move result
        // arrives.
        GSChangeSimpleFinishDialog dialog = new GSChangeSimpleFinishDialog(ownerActivity);
        dialog.showTheDialog();
    }

    /**
     * 发送移库都样通知
     */
    private void sendMoveSampleEvent() {
        // Posts the same TYPE_CHANGE_SAMPLE event as the activity form, so listeners do not need
        // to know which form ran.
        GsStockGoodsEvent event = new GsStockGoodsEvent(GsStockGoodsEvent.TYPE_CHANGE_SAMPLE);
        SuningApplication.getInstance().postEvent(event);
    }

    /**
     * Id 34 routes the response to the query branch; this class uses loading type 0, unlike the
     * activity's 1.
     */
    public void queryInventory(String storeCode, String cmmdtyCode) {
        SuningNetTask<JSONObject> task = new GSQueryInventoryTask(storeCode, cmmdtyCode);
        task.setId(34);
        task.setLoadingType(0);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * Id 35 routes the response to the move branch of onResult.
     */
    public void moveInventory(String storeCode, String jsonStr) {
        SuningNetTask<JSONObject> task = new GSMoveInventoryTask(storeCode, jsonStr);
        task.setId(35);
        task.setLoadingType(0);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * The query is sent before show(), and its result fills the adapter through onResult once it
     * arrives.
     */
    public void showTheDialog() {
        queryInventory(storeCode, cmmdtyCode);
        this.show();
    }
}
