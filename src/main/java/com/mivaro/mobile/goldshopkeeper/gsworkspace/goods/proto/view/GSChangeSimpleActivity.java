/*
 * Runs the move-sample flow as an activity. On creation it queries the inventory for the store and
 * commodity codes from the intent, lists the rows, and on confirm sends them all back as one move
 * request. Both network tasks report to the single onResult and are told apart by id: 34 for the
 * query and 35 for the move. inventoryList is filled by the query result and read by the confirm
 * button, so confirming before the query returns does nothing. A successful move posts a
 * stock-goods change event, opens the finish activity when the response data is "1", and then
 * closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSChangeSimpleActivity extends SuningLsyBaseActivity implements View.OnClickListener, SuningNetTask.OnResultListener {
    private ListView listView;
    private List<ProtoQueryInventoryResp.Bean> inventoryList;
    private TextView sureView;
    private ImageView cancelChooseImage;
    private String storeCode;
    private String cmmdtyCode;
    private GSProtoQueryAdapter queryAdapter;
    private RelativeLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content is set, so it runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_simple);
        // Missing extras leave the codes null, and the query is still sent with them.
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
            cmmdtyCode = getIntent().getStringExtra("cmmdtyCode");
        }
        listView = (ListView) findViewById(R.id.listview);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        queryAdapter = new GSProtoQueryAdapter(this);
        listView.setAdapter(queryAdapter);
        sureView = (TextView) findViewById(R.id.tv_sure);
        cancelChooseImage = (ImageView) findViewById(R.id.iv_cancel_choose);
        cancelChooseImage.setOnClickListener(this);
        sureView.setOnClickListener(this);
        // The query starts last, after the adapter and listeners exist, so its result can fill the
        // list.
        queryInventory(storeCode, cmmdtyCode);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_choose:
                finish();
                break;
            case R.id.tv_sure:
                // With no queried rows, confirm does nothing and the screen stays open.
                if (GeneralUtils.isNotNullOrZeroSize(inventoryList)) {
                    List<ProtoMoveBean> protoMoveBeans = new ArrayList<>();
                    // Every queried row is copied into the request; only the goods code, inventory
                    // number and inventory type are sent.
                    for (ProtoQueryInventoryResp.Bean bean : inventoryList) {
                        ProtoMoveBean protoMoveBean = new ProtoMoveBean();
                        protoMoveBean.setGoodsCode(bean.getGoodsCode());
                        protoMoveBean.setInventoryNum(bean.getInventoryNum());
                        protoMoveBean.setInventoryType(bean.getInventoryType());
                        protoMoveBeans.add(protoMoveBean);
                    }
                    // The list is serialized as a JSON array string, which GSMoveInventoryTask
                    // sends together with the store code.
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
        // Without a task or result there is no id to route on, so the callback ends.
        if (task == null || result == null) {
            return;
        }

        switch (task.getId()) {
            case 34:
                // A failed query shows the result's error message and closes the screen, since
                // there is nothing to move.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    ToastUtil.showMessage(result.getErrorMessage());
                    finish();
                    return;
                }
                ProtoQueryInventoryResp inventoryResp = (ProtoQueryInventoryResp) result.getData();
                // The root layout becomes visible only when rows exist; an empty list shows a
                // message that the sample was already moved and closes the screen.
                inventoryList = inventoryResp.getData();
                if (GeneralUtils.isNotNullOrZeroSize(inventoryList)) {
                    rootLayout.setVisibility(View.VISIBLE);
                    queryAdapter.setData(inventoryList);
                } else {
                    ToastUtil.showMessage("该样机已移出，请勿重复操作");
                    finish();
                }
                break;
            case 35:
                // A transport-level failure shows a generic failure message and the screen stays
                // open, so the user can confirm again.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    GSNetBackUtils.showFailedMessage(null);
                    return;
                }
                ProtoMoveInventoryResp protoMoveInventoryResp = (ProtoMoveInventoryResp) result.getData();
                // A response whose own success flag is false shows a message built from that
                // response and keeps the screen open.
                if (!GeneralUtils.isNotNull(protoMoveInventoryResp) || !protoMoveInventoryResp.isSuccess()) {
                    GSNetBackUtils.showFailedMessage(protoMoveInventoryResp);
                    return;
                }
                String isRequireBoss = protoMoveInventoryResp.getData();
                // The event is posted before the "1" check, so listeners refresh whether or not
                // the finish screen opens.
                sendMoveSampleEvent();
                // When the data is "1", the finish activity is started with the store code; in
                // both cases this activity closes afterwards.
                if ("1".equals(isRequireBoss)) {
                    Intent intent=new Intent(GSChangeSimpleActivity.this,GSChangeSimpleFinishActivity.class);
                    intent.putExtra("storeCode",storeCode);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 发送移库都样通知
     */
    private void sendMoveSampleEvent() {
        // Posts a TYPE_CHANGE_SAMPLE stock-goods event through the application instance, so other
        // screens can react to the move.
        GsStockGoodsEvent event = new GsStockGoodsEvent(GsStockGoodsEvent.TYPE_CHANGE_SAMPLE);
        SuningApplication.getInstance().postEvent(event);
    }

    /**
     * Id 34 routes the response to the query branch of onResult; this class uses loading type 1,
     * while the dialog uses 0.
     */
    public void queryInventory(String storeCode, String cmmdtyCode) {
        SuningNetTask<JSONObject> task = new GSQueryInventoryTask(storeCode, cmmdtyCode);
        task.setId(34);
        task.setLoadingType(1);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * Id 35 routes the response to the move branch of onResult.
     */
    public void moveInventory(String storeCode, String jsonStr) {
        SuningNetTask<JSONObject> task = new GSMoveInventoryTask(storeCode, jsonStr);
        task.setId(35);
        task.setLoadingType(1);
        task.setOnResultListener(this);
        task.execute();
    }
}
