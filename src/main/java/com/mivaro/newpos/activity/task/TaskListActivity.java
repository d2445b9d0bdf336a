/*
 * Shows the store's task orders as a paged pull-to-refresh list and lets the user open a task's
 * detail, the search screen or the create screen. Every load goes through queryTaskOrder, which
 * sends a request for the current page and store code; its callbacks either hand the rows to
 * analysisResult or step the page counter back and report the error. The field currentPage is
 * shared by the pull handlers, the create-result handler and those callbacks. taskItemBeans is the
 * list passed to the adapter, so it is changed in place before notifyDataSetChanged. After each
 * load, showOrNotEmptyView switches between the empty panel and the bottom add button.
 */
package com.mivaro.newpos.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.TaskListAdapter;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.task.TaskItemBean;
import com.mivaro.newpos.entity.task.TaskListResult;
import com.mivaro.newpos.processor.task.QueryTaskOrderRequest;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 任务接单 列表
 */
public class TaskListActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView mPullToRefreshListView;
    /**
     * Page to request next: set to 1 on pull-down and after a task is created, increased on
     * pull-up, and decreased again when that page's load fails.
     */
    private int currentPage = 1;// 当前页
    private ImageView ivSearch;
    private TextView tvAddTaskBottom;
    private RelativeLayout rlNoData;
    private TaskListAdapter taskListAdapter;

    // 分页数量
    private static final int pageSize = 10;
    /**
     * The same list instance is passed to the adapter in loadData; analysisResult clears or
     * appends to it in place and then notifies the adapter.
     */
    private List<TaskItemBean> taskItemBeans = new ArrayList<>();
    /**
     * Shared by both create entry points so that onActivityResult can recognise their return.
     */
    private static final int REQUEST_CODE_CREATE_TASK = 100;

    @Override
    protected void bindViews() {
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.refresh_list_view);
        tvAddTaskBottom = (TextView) findViewById(R.id.tv_add_task_bottom);
        ivSearch = (ImageView) findViewById(R.id.to_search_task);
        rlNoData = (RelativeLayout) findViewById(R.id.rl_no_result);
        // Both pull directions are allowed until a load returns fewer than pageSize rows.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    protected void loadData() {
        taskListAdapter = new TaskListAdapter(this, taskItemBeans);
        mPullToRefreshListView.setAdapter(taskListAdapter);
        // The first load shows the loading dialog; pull-triggered loads pass false instead.
        queryTaskOrder(true);
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.rl_switch_menu).setOnClickListener(this);
        findViewById(R.id.tv_no_data).setOnClickListener(this);
        mPullToRefreshListView.setOnRefreshListener(this);
        ivSearch.setOnClickListener(this);
        tvAddTaskBottom.setOnClickListener(this);

        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TaskListActivity.this, TaskDetailActivity.class);
                // The list position is reduced by one to index taskItemBeans, so tapping position
                // 1 opens the first bean.
                intent.putExtra("task_parcel_intent", (Parcelable) taskItemBeans.get(position-1));
                startActivity(intent);
            }
        });
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_switch_menu) {
            finish();
        } else if (viewId == R.id.tv_no_data) {
            // The empty panel's text and the bottom button both open task creation with the same
            // request code.
            startActivityForResult(new Intent(this, TaskCreateActivity.class), REQUEST_CODE_CREATE_TASK);
        } else if (viewId == R.id.to_search_task) {
            Intent searchIntent = new Intent(this, TaskSearchActivity.class);
            startActivity(searchIntent);
        } else if (viewId == R.id.tv_add_task_bottom) {
            startActivityForResult(new Intent(this, TaskCreateActivity.class), REQUEST_CODE_CREATE_TASK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed creation reloads, and it reloads page 1 so the new task appears on a
        // fresh first page; a cancelled create screen leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CREATE_TASK) {
            currentPage = 1;
            queryTaskOrder(true);
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage = 1;
        queryTaskOrder(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Increased before the request; if this page fails, the callbacks step it back.
        currentPage++;
        queryTaskOrder(false);
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }



    public void queryTaskOrder(boolean isDisplayLoading) {
        final QueryTaskOrderRequest request = new QueryTaskOrderRequest();
        // The page is copied into the request so the callbacks can later compare it with
        // currentPage.
        request.currentPage = currentPage;
        request.storeCode = ParamUtil.getStoreCode(this);
        if (isDisplayLoading) {
            this.displayLoading("");
        }
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultTSNPG<TaskListResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                // Rolls back only while the counter still equals the failed request's page, so a
                // pull-down that has meanwhile reset it to 1 is left alone; e.g. page 3 fails and
                // currentPage goes back to 2.
                if (currentPage > 1 && currentPage == request.currentPage) {
                    currentPage--;
                }
                queryError(errorMsg);
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultTSNPG<TaskListResult> resultTSNPG, Call call, Response response) {
                super.onSuccess(resultTSNPG, call, response);
                cancelLoading();
                mPullToRefreshListView.onRefreshComplete();
                // A null result only stops the dialog and the pull indicator; the list is left
                // unchanged.
                if (resultTSNPG != null) {
                    if (resultTSNPG.isSuccess()) {
                        TaskListResult taskListResult = resultTSNPG.getData();
                        analysisResult(taskListResult);
                    } else {
                        String errorMsg = resultTSNPG.getErrorMsg();
                        if (currentPage > 1 && currentPage == request.currentPage) {
                            currentPage--;
                        }
                        // A server-side failure empties the list and hides both the empty panel
                        // and the add button, so only the toast remains.
                        taskListAdapter.clearData();
                        rlNoData.setVisibility(View.GONE);
                        tvAddTaskBottom.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(errorMsg)) {
                            showToast(errorMsg);
                        }
                    }
                }
            }
        });
    }

    /**
     * 解析数据
     */
    private void analysisResult(TaskListResult taskListResult) {

        List<TaskItemBean> rows = taskListResult.rows;
        // 是否支持向上 拉加载更多
        if (rows == null || rows.size() < pageSize) {
            // Fewer than pageSize rows means the last page was reached: e.g. 7 rows switch off
            // pull-up and keep pull-down, while exactly 10 keep both, even if no further page
            // exists.
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        // Page 1 replaces the list; later pages append to it.
        if (currentPage == 1) {
            taskItemBeans.clear();
        }
        // 将新查出来的数据放入列表中
        if (taskListResult.rows != null) {
            taskItemBeans.addAll(taskListResult.rows);
        }

        taskListAdapter.notifyDataSetChanged();
        showOrNotEmptyView();
    }

    /**
     * 失败的回调
     */
    private void queryError(String errorMsg) {
        // Stops both the dialog and the pull indicator so neither stays stuck after a failure; the
        // list keeps its earlier rows.
        cancelLoading();
        mPullToRefreshListView.onRefreshComplete();
        showOrNotEmptyView();
        if (!TextUtils.isEmpty(errorMsg))
            showToast(errorMsg);
    }

    /**
     * 根据任务是否存在显示不同的页面
     */
    private void showOrNotEmptyView() {

        // With rows, the bottom add button is shown; with none, the empty panel, whose text also
        // opens task creation, takes its place.
        if (taskListAdapter.getCount() != 0) {
            rlNoData.setVisibility(View.GONE);
            tvAddTaskBottom.setVisibility(View.VISIBLE);
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            tvAddTaskBottom.setVisibility(View.GONE);
        }

    }
}
