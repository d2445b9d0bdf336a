/*
 * Acts as the entry screen for stock taking before a count is open: on creation it asks the
 * presenter whether the store is whitelisted, and checkResult then switches between a
 * no-permission layout and the start and history controls. Pressing start asks the presenter about
 * existing take orders, and the checkBeforeTake callback either offers to cancel an unfinished
 * full count, points to the records screen for one in progress, or opens CheckHomeActivity with
 * the returned takeId. The activity serves as the presenter's CheckHomeView, so every result comes
 * back through the overridden view methods, several of which do nothing here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckStoreIsWhiteResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.CheckHomePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.CheckHomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 未开启盘点
 *
 */

public class CheckHomeInitActivity extends SuningLsyBaseActivity<CheckHomePresenter, CheckHomeView> implements View.OnClickListener, CheckHomeView {
    private LinearLayout noPermissionLayout;
    private LinearLayout startCheckLayout;
    private LinearLayout addGoodsLayout;
    private TextView startText;
    private TextView addEmptyText;
    private TextView checkHistoryText;
    private ImageView backImage;
    private TextView permissionText;

    // 接口要传的值
    private String takeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_check_home_init, R.color.color_FFFFFF);
        initView();
        initData();
    }

    private void initData() {
        // The answer arrives in checkResult, which decides which layouts are visible.
        presenter.checkStoreIsWhitelist(); // 判断门店是否在白名单内
    }

    private void initView() {
        noPermissionLayout = findViewById(R.id.ln_no_permission);
        startCheckLayout = findViewById(R.id.ln_start_check);
        startText = findViewById(R.id.tv_start);
        addEmptyText = findViewById(R.id.tv_add_empty);
        checkHistoryText = findViewById(R.id.tv_check_history);
        addGoodsLayout = findViewById(R.id.ln_add_goods);
        backImage = findViewById(R.id.head_iv_back);
        permissionText = findViewById(R.id.tv_permission);

        startText.setOnClickListener(this);
        addEmptyText.setOnClickListener(this);
        checkHistoryText.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    @Override
    public CheckHomePresenter createPresenter() {
        return new CheckHomePresenter(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_history: // 盘点记录
                Intent recordIntent = new Intent(this, StockTakingRecordsActivity.class);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_HISTORY);
                startActivity(recordIntent);
                break;

            case R.id.tv_start: // 开始盘点
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_START);
                // The answer comes back in checkBeforeTake, or in checkBeforeTakeError, which does
                // nothing here.
                presenter.checkBeforeTake(); // 判断是否开启了盘点单
                break;

            case R.id.tv_add_empty: // 新建空盘点
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_ADD);
                Intent newCheckIntent = new Intent(this, NewCheckActivity.class);
                // Request code 100 marks this launch if the new-count screen returns a result.
                startActivityForResult(newCheckIntent, 100); // 跳转至新建空盘点
                break;

            case R.id.head_iv_back: // 返回按钮
                finish();
                break;
        }
    }

    // 盘点开始返回数据
    @Override
    public void checkBeforeTake(CheckBeforeTakeResp.DataBean dataBean) {
        // A null answer leaves the screen unchanged.
        if (dataBean != null) {
            String takeType = dataBean.getTakeType(); // 1 全部盘点
            String takeStatus = dataBean.getTakeStatus(); // 1 处理中  0 未完成
            // Branches are checked in order: an unfinished full count (type "1", status "0") comes
            // first, then any take in processing (status "1") whatever its type. Every other
            // combination, such as type "2" with status "0", opens the counting screen directly
            // with its takeId.
            if ("1".equals(takeType) && "0".equals(takeStatus)) { // 有全部盘点 未完成 弹框
                displayDialog(null, "您有未完成的全部盘点作业单，如继续盘点，将会删除未完成的盘点作业单", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The take to cancel is identified by the takeId from this answer; success
                        // arrives in cancelTakingOrderSuccess, failure in cancelTakingOrderFail.
                        List<NameValuePair> params = new ArrayList<>();
                        params.add(new BasicNameValuePair("takeId", dataBean.getTakeId()));
                        presenter.cancelTakingOrder(params); // 盘点首页-取消盘点
                    }
                });
            } else if ("1".equals(takeStatus)) { // 盘点操作处于处理中状态 弹框
                displayDialog(null, "您有正在处理中的盘点单，请前往盘点记录查看", "取消", null, "查看记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent recordIntent = new Intent(CheckHomeInitActivity.this, StockTakingRecordsActivity.class);
                        startActivity(recordIntent);
                    }
                });
            } else {
                takeId = dataBean.getTakeId();
                Intent checkHomeIntent = new Intent(this, CheckHomeActivity.class);
                checkHomeIntent.putExtra("takeId", takeId);
                startActivity(checkHomeIntent);
            }


        }
    }

    // 标记入口是否在白名单内返回数据     0 不在白名单内
    @Override
    public void checkResult(CheckStoreIsWhiteResp.DataBean dataBean) {
        if (dataBean != null) {
            // "0" means the store is not whitelisted; any other value, including a null
            // checkResult, is treated as permitted.
            if ("0".equals(dataBean.getCheckResult())) {
                noPermissionLayout.setVisibility(View.VISIBLE);
                startCheckLayout.setVisibility(View.GONE);
                checkHistoryText.setVisibility(View.GONE);
                addGoodsLayout.setVisibility(View.GONE);
                String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
                // The longer text, which also refers the user to the regional head, is chosen only
                // when the role code contains "null" somewhere in it; an empty or missing code
                // gets the short no-permission text.
                if (!TextUtils.isEmpty(roleCode) && roleCode.contains("null")) {
                    permissionText.setText("暂无权限，请联系大区负责人");
                } else {
                    permissionText.setText("暂无权限");
                }

            } else {
                noPermissionLayout.setVisibility(View.GONE);
                startCheckLayout.setVisibility(View.VISIBLE);
                checkHistoryText.setVisibility(View.VISIBLE);
                addGoodsLayout.setVisibility(View.GONE);
            }
        }
    }

    // 没有盘点商品数据
    @Override
    public void noData() {
        // Shows only the add-goods layout and hides the permission, start and history areas.
        noPermissionLayout.setVisibility(View.GONE);
        startCheckLayout.setVisibility(View.GONE);
        checkHistoryText.setVisibility(View.GONE);
        addGoodsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void getTakeItemList(GetTakeItemListResp.DataBean dataBean) {

    }

    @Override
    public void getTakeItemListError() {

    }

    @Override
    public void updateItemQuantity(GetTakeItemListResp.DataBean dataBean) {

    }

    @Override
    public void updateItemQuantityError() {

    }

    @Override
    public void commitTakingOrder(CommitTakingOrderResp commitTakingOrderResp) {

    }

    @Override
    public void commitError() {

    }

    @Override
    public void cancelTakingOrderSuccess() {
        // 取消全部盘点单后 继续开始盘点 跳转首页
        Intent checkHomeIntent = new Intent(this, CheckHomeActivity.class);
        // Opens the counting screen without a takeId extra, unlike the direct path in
        // checkBeforeTake, and keeps this screen on the back stack.
        startActivity(checkHomeIntent);
    }

    @Override
    public void cancelTakingOrderFail() {
        // The screen stays as it was; the failure is reported only by toast.
        ToastUtil.showMessage("删除失败");
    }

    @Override
    public void checkBeforeTakeError() {

    }

    @Override
    public void checkResultError() {

    }


}
