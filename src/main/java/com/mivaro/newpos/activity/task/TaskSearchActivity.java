/*
 * Searches task orders by a typed number and lists the matches page by page. Typing enables the
 * search area and the clear icon. The search area or the keyboard's search action calls search,
 * which stores the trimmed text in order, resets to page 1 and calls queryTaskOrder. That method
 * chooses the request field by text length and sends the request; the callback passes the data to
 * analysisResult or the message to queryError. Pull-up reuses the stored order with the next page,
 * and both result paths update the shared taskItemBeans list before calling showOrNotEmptyView.
 */
package com.mivaro.newpos.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.TaskListAdapter;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.task.TaskItemBean;
import com.mivaro.newpos.entity.task.TaskListResult;
import com.mivaro.newpos.processor.task.QueryTaskOrderRequest;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.utils.ParamUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 根据OMS 查询订单
 */
public class TaskSearchActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView mPullToRefreshListView;
    private int currentPage = 1;// 当前页
    private RelativeLayout ivSearch;
    private RelativeLayout rlNoData;
    private TaskListAdapter taskListAdapter;

    private EditText etSearch;
    private TextView tvSearch;
    private ImageView ivClear;
    // 分页数量
    private static final int pageSize = 10;

    /**
     * Last submitted search text; it stays null until the first search, and pull-up checks it
     * before loading more.
     */
    private String order;                    // 查询OMS
    private List<TaskItemBean> taskItemBeans = new ArrayList<>();

    /**
     * Only the keyboard's search action runs a search; returning false reports the event as not
     * consumed.
     */
    private TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    search();
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    @Override
    protected void bindViews() {
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.refresh_list_view);
        ivSearch = (RelativeLayout) findViewById(R.id.rl_search);
        rlNoData = (RelativeLayout) findViewById(R.id.rl_no_result);
        // Only pull-up is offered, and onPullDownToRefresh does nothing anyway.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        tvSearch = (TextView) findViewById(R.id.tv_right_search);
        etSearch = (EditText) findViewById(R.id.et_search_content);
        ivClear = (ImageView) findViewById(R.id.input_right_clear);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_search;
    }

    @Override
    protected void loadData() {
        taskListAdapter = new TaskListAdapter(this, taskItemBeans);
        mPullToRefreshListView.setAdapter(taskListAdapter);
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        mPullToRefreshListView.setOnRefreshListener(this);
        // Search starts disabled and is enabled by the text watcher once the trimmed text is
        // non-empty.
        ivSearch.setEnabled(false);
        ivSearch.setOnClickListener(this);
        ivClear.setOnClickListener(this);

        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TaskSearchActivity.this, TaskDetailActivity.class);
                // The position is reduced by one to index taskItemBeans, so position 1 opens the
                // first bean.
                intent.putExtra("task_parcel_intent", (Parcelable) taskItemBeans.get(position-1));
                startActivity(intent);
            }
        });
        etSearch.setOnEditorActionListener(mActionListener);
        // Posted so it runs from the view's message queue after this setup has finished.
        etSearch.post(new Runnable() {
            @Override
            public void run() {
                etSearch.setFocusable(true);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty; e.g. three spaces keep search disabled
                // and the clear icon hidden.
                String str = s.toString().trim();
                if (str.length() > 0) {
                    ivSearch.setEnabled(true);
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivSearch.setEnabled(false);
                    ivClear.setVisibility(View.GONE);
                }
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
        } else if (viewId == R.id.rl_search) {
            search();
        } else if (viewId == R.id.rl_back) {
            finish();
        } else if (viewId == R.id.input_right_clear) {
            // Clearing fires the text watcher, which disables search and hides this icon again.
            etSearch.setText("");
        }
    }

    private void search() {
        String searchOMS = etSearch.getText().toString().trim();
        // Empty input is ignored, so the previous order and page are kept.
        if (!TextUtils.isEmpty(searchOMS)) {
            order = searchOMS;
            currentPage = 1;
            queryTaskOrder(searchOMS);
            hideSoftInput();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Before any search there is nothing to page, so the pull indicator is just closed.
        if (order == null) {
            mPullToRefreshListView.onRefreshComplete();
            return;
        }
        // Increased before the request; queryError steps it back if this page fails.
        currentPage++;
        queryTaskOrder(order);
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    private void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        } catch (Exception e) {
            // A failure to hide the keyboard is only logged and not rethrown.
            LogUtil.je("hideSoftInput", e);
        }
    }

    public void queryTaskOrder(String orders) {
        final QueryTaskOrderRequest request = new QueryTaskOrderRequest();
        String order = orders.trim();
        // The trimmed length picks the field: 14 or 18 characters search by order item number and
        // 16 by task number; any other length, e.g. 12, shows a hint and sends nothing.
        if (order.length() == 14 || order.length() == 18) {
            request.orderItemNo = orders;
        } else if (order.length() == 16) {
            request.taskNo = orders;
        } else {
            showToast(getString(R.string.task_input_right_oms));
            mPullToRefreshListView.onRefreshComplete();
            return;
        }
        request.currentPage = currentPage;
        request.storeCode = ParamUtil.getStoreCode(this);
        // Only the first page shows the loading dialog; later pages rely on the pull indicator.
        if (currentPage == 1) {
            displayLoading("");
        }
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultTSNPG<TaskListResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                queryError(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultTSNPG<TaskListResult> resultTSNPG, Call call, Response response) {
                super.onSuccess(resultTSNPG, call, response);
                cancelLoading();
                String errorMsg = "";
                String errValue = "";
                if (resultTSNPG != null) {
                    // A success without data falls through to queryError like a failure.
                    if (resultTSNPG.isSuccess()) {
                        if (resultTSNPG.getData() != null) {
                            TaskListResult taskListResult = resultTSNPG.getData();
                            analysisResult(taskListResult);
                            return;
                        }
                    } else {
                        errValue = resultTSNPG.getErrorMsg();
                    }
                }
                // A null server message becomes the empty string, which queryError treats as no
                // toast.
                errorMsg = errValue == null ? errorMsg : errValue;
                queryError(errorMsg);
            }
        });
    }

    /**
     * 结果封装
     */
    private void analysisResult(TaskListResult taskListResult) {
        // Closes the pull indicator before the mode is changed below.
        mPullToRefreshListView.onRefreshComplete();

        List<TaskItemBean> rows = taskListResult.rows;
        // 是否支持向上 拉加载更多
        if (rows == null || rows.size() < pageSize) {
            // Fewer than pageSize rows disables pulling entirely, e.g. 7 rows; a full page of 10
            // re-enables pull-up for the next page.
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }

        // A new search starts at page 1 and replaces the old results; later pages append to them.
        if (currentPage == 1) {
            taskItemBeans.clear();
        }

        // 将新查出来的数据放入列表中
        if (taskListResult.rows != null) {
            taskItemBeans.addAll(taskListResult.rows);
        }

        // The empty check runs on the adapter count after the list has already been updated.
        showOrNotEmptyView();
        taskListAdapter.notifyDataSetChanged();
    }


    /**
     * 失败处理
     */
    private void queryError(String errorMsg) {
        mPullToRefreshListView.onRefreshComplete();
        // A failed first page empties the list, so results of an earlier search are not left on
        // screen.
        if (currentPage == 1) {
            taskItemBeans.clear();
        }
        // A failed later page is requested again on the next pull-up.
        if (currentPage > 1) {
            currentPage--;
        }
        taskListAdapter.notifyDataSetChanged();
        showOrNotEmptyView();
        if (!TextUtils.isEmpty(errorMsg))
            showToast(errorMsg);
    }


    /**
     * 根据任务是否存在显示不同的页面
     */
    private void showOrNotEmptyView() {
        // With no rows the list itself is hidden and the no-result panel is shown instead.
        if (taskListAdapter.getCount() != 0) {
            rlNoData.setVisibility(View.GONE);
            mPullToRefreshListView.setVisibility(View.VISIBLE);
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            mPullToRefreshListView.setVisibility(View.GONE);
        }
    }
}
