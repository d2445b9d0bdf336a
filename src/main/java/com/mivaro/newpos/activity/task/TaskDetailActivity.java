/*
 * Read-only screen that shows one work order passed in as a TaskItemBean parcelable extra. After
 * bindViews looks up the views, loadData reads the extra and addData fills them. Empty optional
 * fields show "--", and the status and level badges are coloured by their codes. The only
 * interaction is the back control, which finishes the activity.
 */
package com.mivaro.newpos.activity.task;

import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.task.TaskItemBean;
import com.mivaro.newpos.utils.TaskOrderUtils;

/**
 * 工单任务详情页面
 */

public class TaskDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key under which callers must put the TaskItemBean.
     */
    public static final String TASK_PARCELABLE_INTENT = "task_parcel_intent";

    private TextView tvTaskNo; // 任务流水号
    private TextView tvTaskType; // 标签类型
    private TextView tvTaskStatus; // 任务状态
    private TextView tvTaskOMSId; // OMS订单流水号
    private TextView tvTaskBuyChnl; // 订单渠道
    private TextView tvCmmdyName; // 商品名
    private TextView tvCustomerInfo; // 客户信息
    private TextView tvTaskSource; // 任务来源
    private TextView tvTaskKind; // 任务类型
    private TextView tvTaskRemark; // 问题详情
    private TextView tvSolveOrg; // 处理机构
    private TextView tvCurrentUserName; // 当前处理人
    private TextView tvCreateTime; // 任务创建时间
    private TextView tvFinishTime; // 任务解决时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_task_detail;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        tvTaskType = (TextView)findViewById(R.id.task_type);
        tvTaskNo = (TextView)findViewById(R.id.tv_task_id);
        tvTaskStatus = (TextView)findViewById(R.id.tv_task_status);
        tvTaskOMSId = (TextView)findViewById(R.id.tv_oms_orderId);
        tvCmmdyName = (TextView)findViewById(R.id.tv_good_name);
        tvCustomerInfo = (TextView)findViewById(R.id.tv_customer);
        tvTaskBuyChnl = (TextView)findViewById(R.id.tv_task_sale_order);
        tvTaskSource = (TextView)findViewById(R.id.tv_source_type);
        tvTaskKind = (TextView)findViewById(R.id.tv_task_order_kind);
        tvTaskRemark = (TextView)findViewById(R.id.tv_problem_detail);
        tvSolveOrg = (TextView)findViewById(R.id.tv_resolve_org);
        tvCurrentUserName = (TextView)findViewById(R.id.tv_current_person);
        tvCreateTime = (TextView)findViewById(R.id.tv_create_time);
        tvFinishTime = (TextView)findViewById(R.id.tv_solve_time);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        TaskItemBean taskItemBean = intent.getParcelableExtra(TASK_PARCELABLE_INTENT);
        // Without the extra, the views keep their layout defaults.
        if(null != taskItemBean) {
            addData(taskItemBean);
        }
    }

    private void addData(TaskItemBean bean) {
        // Level and status text come from TaskOrderUtils; the status text also depends on
        // isOverDue.
        tvTaskType.setText(TaskOrderUtils.getMajorLevelStr(bean.majorLevel));
        tvTaskNo.setText(bean.taskNo);
        tvTaskStatus.setText(TaskOrderUtils.getTaskStatusDesc(bean.taskStatus, bean.isOverDue));
        tvTaskOMSId.setText(bean.orderItemNo);
        tvTaskBuyChnl.setText(bean.buyChnl);
        tvCmmdyName.setText(bean.cmmdtyName);
        // Shown as "name(phone)" with no empty check, so missing values appear as "null".
        tvCustomerInfo.setText(String.format("%s(%s)", bean.replyName, bean.replyPhone));
        tvTaskSource.setText(bean.sourceType);
        tvTaskKind.setText(bean.serviceTypeDesc);
        tvTaskRemark.setText(TextUtils.isEmpty(bean.remark) ? "--" : bean.remark);
        tvSolveOrg.setText(TextUtils.isEmpty(bean.orgName) ? "--" : bean.orgName);
        // The handler is shown as "name(id)" only when a name is present; otherwise "--" is shown,
        // whatever the id holds.
        tvCurrentUserName.setText(TextUtils.isEmpty(bean.taskUserName) ? "--" :
                String.format("%s(%s)", bean.taskUserName, bean.taskUserId));
        tvCreateTime.setText(bean.createTime);
        tvFinishTime.setText(TextUtils.isEmpty(bean.finishTime) ? "--" : bean.finishTime);

        // Status "40" (compared case-insensitively) is shown in pos_blue; any other status,
        // including null, is shown in color_FF6010.
        tvTaskStatus.setTextColor("40".equalsIgnoreCase(bean.taskStatus) ?
                getResources().getColor(R.color.pos_blue) : getResources().getColor(R.color.color_FF6010));
        // Level "01", the value the create screen sends for the normal button, gets the blue
        // stroke background and blue text. Any other level, including null, gets the FF6010
        // styling.
        tvTaskType.setBackgroundResource("01".equalsIgnoreCase(bean.majorLevel)
                ? R.drawable.bg_blue_stroke_3dp : R.drawable.bg_stroke_ff6010_3dp);
        tvTaskType.setTextColor("01".equalsIgnoreCase(bean.majorLevel)
                ? getResources().getColor(R.color.pos_blue) : getResources().getColor(R.color.color_FF6010));
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.rl_switch_menu).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_switch_menu:
                finish();
                break;

        }
    }

    /**
     * Empty override, so loader results are ignored on this screen.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }
}
