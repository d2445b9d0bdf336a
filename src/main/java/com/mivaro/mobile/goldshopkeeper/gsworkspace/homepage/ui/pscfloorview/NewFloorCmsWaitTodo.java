package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.WaitAuditCMSAdapter;
import com.mivaro.mobile.home.view.HorizontalRecyclerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event.TodoListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.TodoOrderActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CustomerComplaintListActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewFloorCmsWaitTodo extends NewFloorView implements EventBusSubscriber {
    private TextView totalCountText, waitAuditText, settingIcon;
    private HorizontalRecyclerView waitAuditList;

    private RelativeLayout scrollbarLayout;
    private View scrollbarView;

    private RelativeLayout topLayout;
    private RelativeLayout allDataLayout;
    private RelativeLayout complaintLayout, complaintEmptyLayout;

    private TextView ksNumText, ksNumEmptyText;

    private WaitAuditCMSAdapter adapter;
    /**
     * Starts empty so the adapter built in findViews has a list before any data arrives. setData
     * later replaces this reference with the bean's list.
     */
    private List<ToDoBean.DataBean.ToDoListBean> todoList = new ArrayList<ToDoBean.DataBean.ToDoListBean>();

    public int endX = 0;

    @Override
    protected void findViews() {
        // Registration happens as soon as the views are found, so refresh events can reach
        // onSuningEvent from then on.
        EventBusProvider.register(this);

        totalCountText = (TextView) findViewById(R.id.tv_total_count);
        waitAuditText = (TextView) findViewById(R.id.tv_wait_audit);
        settingIcon = (TextView) findViewById(R.id.iv_wait_audit_setting);
        waitAuditList = (HorizontalRecyclerView) findViewById(R.id.rv_wait_audit);

        scrollbarLayout = (RelativeLayout) findViewById(R.id.rl_scrollbar);
        scrollbarView = findViewById(R.id.view_scrollbar);

        topLayout = (RelativeLayout) findViewById(R.id.rl_item_floor_cms_wait_todo_top);

        allDataLayout = (RelativeLayout) findViewById(R.id.rl_all_data);
        complaintLayout = (RelativeLayout) findViewById(R.id.rl_customer_complaint);
        complaintEmptyLayout = (RelativeLayout) findViewById(R.id.rl_customer_complaint_no_todo);

        TextView complaintText = (TextView) findViewById(R.id.tv_customer_complaint);
        TextView noTodoComplaintText = (TextView) findViewById(R.id.tv_customer_complaint_no_todo);

        ksNumText = (TextView) findViewById(R.id.tv_ks_num);
        ksNumEmptyText = (TextView) findViewById(R.id.tv_ks_num_no_todo);

        // Both complaint entries open the same complaint list with isWaitAudit set and record the
        // same click statistic. One sits beside the to-do list, the other in the empty state.
        noTodoComplaintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isWaitAudit", true);
                intent.setClass(getActivity(), CustomerComplaintListActivity.class);
                getActivity().startActivity(intent);

                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_ASK);
            }
        });
        complaintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isWaitAudit", true);
                intent.setClass(getActivity(), CustomerComplaintListActivity.class);
                getActivity().startActivity(intent);

                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_ASK);
            }
        });

        adapter = new WaitAuditCMSAdapter(getActivity(), todoList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        waitAuditList.setLayoutManager(layoutManager);
        waitAuditList.setAdapter(adapter);
        waitAuditList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The thumb moves in proportion to scroll progress: blank is the scrollable
                // overflow and percent is the share already scrolled. With a range of 1500 and a
                // width of 1000, blank is 500. An offset of 250 then gives 0.5, and with a track
                // of 200 and a thumb of 50 the thumb moves 75 pixels.
                int blank = NewFloorCmsWaitTodo.this.waitAuditList.computeHorizontalScrollRange() - NewFloorCmsWaitTodo.this.waitAuditList.getWidth();
                endX += dx;
                float percent = NewFloorCmsWaitTodo.this.waitAuditList.computeHorizontalScrollOffset() * 1f / blank;
                int distance = ((ViewGroup) scrollbarView.getParent()).getWidth() - scrollbarView.getWidth();
                scrollbarView.setTranslationX(distance * percent);
            }
        });

        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TodoOrderActivity.class);
                // The list is sent as a Serializable extra, so its items must be serializable. The
                // field is read at tap time, so the list reflects the last setData.
                intent.putExtra("todo_list", (Serializable) todoList);
                getActivity().startActivity(intent);
            }
        });
    }

    public void onSuningEvent(TodoListRefreshEvent event)
    {
        // Events without a bean are ignored, leaving the current display unchanged.
        if (event != null && event.getBean() != null) {
            setData(event.getBean());
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean bean) {
        // When AuthorityUtils.isTUOKE reports true, the floor's sections are hidden and no data is
        // read.
        if (AuthorityUtils.isTUOKE()) {
            topLayout.setVisibility(View.GONE);
            allDataLayout.setVisibility(View.GONE);
            complaintEmptyLayout.setVisibility(View.GONE);
            return;
        }

        // Posting delays the check until after pending layout, so the scroll range matches the
        // list's content. It is posted before the null checks, so it runs even when the bean is
        // null.
        scrollbarLayout.post(new Runnable() {
            @Override
            public void run() {
                int blank = NewFloorCmsWaitTodo.this.waitAuditList.computeHorizontalScrollRange() - NewFloorCmsWaitTodo.this.waitAuditList.getWidth();

                // The scrollbar shows only when the content is wider than the list, that is, when
                // there is something to scroll.
                if (blank > 0) {
                    scrollbarLayout.setVisibility(View.VISIBLE);
                } else {
                    scrollbarLayout.setVisibility(View.GONE);
                }
            }
        });

        if (GeneralUtils.isNull(bean)) {
            return;
        }
        ToDoBean.DataBean todoBean = bean.getToDoBean();
        if (GeneralUtils.isNull(todoBean)) {
            return;
        }
        todoList = todoBean.getToDoList();
        adapter.setData(todoList);

        // The list section shows only when the total is present, is not "0" and the list has
        // items. For example, a total of "4" with four items shows "(4)".
        if (todoBean != null && !TextUtils.isEmpty(todoBean.getTotalToDo()) && !"0".equals(todoBean.getTotalToDo()) && GeneralUtils.isNotNullOrZeroSize(bean.getToDoBean().getToDoList())) {
            waitAuditText.setVisibility(View.VISIBLE);
            totalCountText.setText("(" + todoBean.getTotalToDo() + ")");
            waitAuditList.setVisibility(View.VISIBLE);

            //没有投诉工单
            if (TextUtils.isEmpty(todoBean.getCstTaskNum()) || TextUtils.equals("0", todoBean.getCstTaskNum())) {
                allDataLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
                complaintEmptyLayout.setVisibility(View.GONE);
                complaintLayout.setVisibility(View.GONE);
            }else{
                allDataLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
                complaintEmptyLayout.setVisibility(View.GONE);
                complaintLayout.setVisibility(View.VISIBLE);
                ksNumText.setText(todoBean.getCstTaskNum());
            }
        } else if (!TextUtils.isEmpty(todoBean.getCstTaskNum()) && !TextUtils.equals("0", todoBean.getCstTaskNum())) {
            // Reached with no pending to-dos but with outstanding complaints. The list section is
            // hidden, and only the empty-state complaint entry shows its count.
            allDataLayout.setVisibility(View.GONE);
            complaintEmptyLayout.setVisibility(View.VISIBLE);
            ksNumEmptyText.setText(todoBean.getCstTaskNum());
        } else {
            // With neither to-dos nor complaints, both sections are hidden. topLayout keeps
            // whatever visibility it had before.
            allDataLayout.setVisibility(View.GONE);
            complaintEmptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity context) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_floor_cms_wait_todo;
    }

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    public void onSuningEvent(ExitAppEvent even) {

    }

    @Override
    public void onSuningEvent(UserEvent event) {

    }
}
