package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.TodoOrderAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.SaveToDoSortBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.SaveTodoSortTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.ItemTouchCallBack;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;

import java.util.ArrayList;
import java.util.List;

public class TodoOrderActivity extends SuningLsyBaseActivity implements SuningNetTask.OnResultListener {
    private RecyclerView rvTodoOrder;
    private ImageView backView;
    private TextView titleView;
    private TodoOrderAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Replaced in initData by the intent extra, so it can become null when that extra is absent.
     */
    private List<ToDoBean.DataBean.ToDoListBean> toDoList = new ArrayList<>();
    /**
     * Scratch holder that saveSort overwrites on every loop pass; only the copies added to
     * sortedToDoList matter.
     */
    private SaveToDoSortBean.ToDoList currentToDo;
    /**
     * Cleared at the start of each save so that repeated back presses do not send the same items
     * twice.
     */
    private List<SaveToDoSortBean.ToDoList> sortedToDoList = new ArrayList<>();
    /**
     * Set on the save task and compared in onResult, so only the response to this request closes
     * the screen.
     */
    private int requestId = 321;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base-class overload that takes a color resource along with the layout.
        setContentView(R.layout.activity_todo_order, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    private void initView() {
        rvTodoOrder = (RecyclerView) findViewById(R.id.rv_activity_todo_order);

        titleView = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        backView = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        titleView.setText("\u5f85\u529e\u987a\u5e8f");
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow saves before leaving, the same as the system back key.
                saveSort();
            }
        });
    }

    private void initData() {
        // Unchecked cast of the serialized extra; it is null when the extra is missing.
        toDoList = (List<ToDoBean.DataBean.ToDoListBean>) getIntent().getSerializableExtra("todo_list");
        if (toDoList == null) {
            ToastUtil.showMessage("\u5f85\u529e\u4e8b\u9879\u5217\u8868\u4e3a\u7a7a");
            // Returning here leaves adapter and itemTouchHelper null, so a later saveSort takes
            // its failure branch and just finishes.
            return;
        }
        adapter = new TodoOrderAdapter(toDoList);
        rvTodoOrder.setLayoutManager(new LinearLayoutManager(this));
        rvTodoOrder.setAdapter(adapter);
        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        // The adapter is registered as the callback's touch listener, so drag moves reach the
        // adapter's list, which saveSort later reads.
        itemTouchCallBack.setOnItemTouchListener(adapter);
        itemTouchHelper = new ItemTouchHelper(itemTouchCallBack);
        itemTouchHelper.attachToRecyclerView(rvTodoOrder);
        // Tapping a row's drag flag starts the drag for that row directly.
        adapter.setListener(new TodoOrderAdapter.OnRoomDragFlagClickListener() {
            @Override
            public void onRoomDragFlagClick(RecyclerView.ViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });
    }

    // Leaving the screen saves the current order first.
    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only through the finish calls in saveSort or
        // onResult.
        saveSort();
    }

    private void saveSort() {
        // With no adapter or an empty list, no request is sent and the screen closes after the
        // failure toast.
        if (adapter == null || adapter.getToDoListBeanList() == null || adapter.getToDoListBeanList().size() <= 0) {
            ToastUtil.showMessage("\u987a\u5e8f\u4fdd\u5b58\u5931\u8d25");
            finish();
            return;
        }
        sortedToDoList.clear();
        List<NameValuePair> params = new ArrayList<>();
        // Display order is the row's current position as a string, so a list dragged into C, A, B
        // sends C with "0", A with "1" and B with "2".
        for (int i = 0; i < adapter.getToDoListBeanList().size(); i++) {
            currentToDo = new SaveToDoSortBean.ToDoList();
            currentToDo.setToDoCode(adapter.getToDoListBeanList().get(i).getToDoCode());
            currentToDo.setDisplayOrder(i + "");
            sortedToDoList.add(currentToDo);
        }
        params.add(new BasicNameValuePair("toDoList", new Gson().toJson(sortedToDoList)));
        SaveTodoSortTask saveTodoSortTask = new SaveTodoSortTask();
        saveTodoSortTask.setParams(params);
        saveTodoSortTask.setOnResultListener(this);
        saveTodoSortTask.setId(requestId);
        saveTodoSortTask.execute();
        // The loading view stays up until onResult hides it.
        showLoadingView();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A missing task or result still hides the loading view and closes the screen.
        if (task == null || result == null) {
            ToastUtil.showMessage("\u987a\u5e8f\u4fdd\u5b58\u5931\u8d25");
            hideLoadingView();
            finish();
            return;
        }
        // A result with a different id leaves the loading view shown and the screen open.
        if (task.getId() == requestId) {
            // A missing or unexpected payload is logged and toasted, and the code then falls
            // through to close the screen.
            if (result.getData() == null || !(result.getData() instanceof BaseRespBean)) {
                SuningLog.e("save to do sort failed");
                ToastUtil.showMessage("\u987a\u5e8f\u4fdd\u5b58\u5931\u8d25");
            } else {
                BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                if (baseRespBean == null) {
                    ToastUtil.showMessage("\u987a\u5e8f\u4fdd\u5b58\u5931\u8d25");
                    hideLoadingView();
                    finish();
                    return;
                }
                // Only a failure reported by the server shows its message; a success closes the
                // screen silently.
                if (!baseRespBean.isSuccess()) {
                    ToastUtil.showMessage(baseRespBean.getMsg());
                }
            }
            hideLoadingView();
            finish();
        }
    }
}
