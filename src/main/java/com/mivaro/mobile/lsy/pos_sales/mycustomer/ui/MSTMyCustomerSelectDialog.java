/*
 * Shows a customer filter panel as a dialog fragment that fills the screen from the right, listing
 * the filter items that the caller passes to setmFilterData before the views are built.
 * onCreateView builds the views and a RecyclerView adapter over that list; reset, confirm and item
 * clicks go to the registered OnSelectClickListener, and confirm hands back the same list that was
 * passed in. Tapping a time field of an interval item opens MSTTimePickActivity with request code
 * 1, and onActivityResult writes the picked date into the first time item and refreshes its row.
 * Tapping the left shadow strip dismisses the panel.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectBaseItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntervalItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter.MSTMyCustomerSelectAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @description: 我的用户--筛选
 */
public class MSTMyCustomerSelectDialog extends SuningDialogFragment implements View.OnClickListener, MSTMyCustomerSelectAdapter.OnClickListener {

    /**
     * Held by reference, not copied; updateIntervalText edits its items in place, so the caller's
     * list shows those edits.
     */
    private List<MySelectBaseItemBean> filterItems;
    /**
     * May be null; every call through it is checked first.
     */
    private OnSelectClickListener selectClickListener;
    /**
     * Set in onCreateView; initData and updateSelectedList use it, so they need the views built
     * first.
     */
    private DialogViews views;


    public interface OnSelectClickListener {

        /**
         * Gets the filter list and this dialog, so the receiver has the dialog at hand after
         * reading the filters.
         */
        void onConfirmClickListener(List<MySelectBaseItemBean> myCsFilterData, MSTMyCustomerSelectDialog dialog);

        void onResetClickListener();

        /**
         * Called after the dialog has done its own handling of the click, such as opening the date
         * picker.
         */
        void onSelectItemClickListener(int itemId, View itemView, MySelectBaseItemBean mItem);
    }


    class DialogViews {
        FrameLayout loadingLayout;
        TextView resetView;
        TextView confirmView;
        RecyclerView selectRecyclerView;
        View leftShadowView;

        /**
         * Wires reset, confirm and the left shadow to the outer onClick, which tells them apart by
         * view id.
         */
        public void initView(View view) {

            loadingLayout = view.findViewById(R.id.fl_loading);
            RelativeLayout selectLayout = view.findViewById(R.id.rl_select_view);
            resetView = view.findViewById(R.id.tv_reset);
            confirmView = view.findViewById(R.id.tv_confirm);
            selectRecyclerView = view.findViewById(R.id.rv_select);
            leftShadowView = view.findViewById(R.id.v_left_shadow);

            resetView.setOnClickListener(MSTMyCustomerSelectDialog.this);
            confirmView.setOnClickListener(MSTMyCustomerSelectDialog.this);
            leftShadowView.setOnClickListener(MSTMyCustomerSelectDialog.this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reset) {

            // Reset only logs and notifies the listener; the dialog clears nothing itself.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET);

            if (selectClickListener != null) {

                selectClickListener.onResetClickListener();
            }
        } else if (id == R.id.tv_confirm) {

            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE);

            if (selectClickListener != null) {

                selectClickListener.onConfirmClickListener(filterItems, MSTMyCustomerSelectDialog.this);
            }
        } else if (id == R.id.v_left_shadow) {

            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The style is set before super builds the Dialog, because the theme is read when the
        // Dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.lsy_pos_sales_cps_dialog_style);

        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.lsy_pos_sales_dialog_mycustomer_select, container, false);

        // The views must exist before initData, which sets the RecyclerView's layout manager and
        // adapter.
        views = new DialogViews();
        views.initView(view);
        initListener();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: the window is anchored right and sized MATCH_PARENT both ways, so
        // the layout, including the left shadow strip, covers the screen.
        getDialog().setCanceledOnTouchOutside(true);  //设置点击屏幕外Dialog消失
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.RIGHT);  //设置靠右对齐
        params.height = WindowManager.LayoutParams.MATCH_PARENT;    //设置Dialog高度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //设置Dialog宽度
        window.setAttributes(params);

        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void initListener() {

    }

    public void setOnConfirmClickListener(OnSelectClickListener itemClickListener) {
        this.selectClickListener = itemClickListener;
    }

    public void setmFilterData(List<MySelectBaseItemBean> selectItems) {
        filterItems = selectItems;
    }

    public OnSelectClickListener getOnConfirmClickListener() {
        return selectClickListener;
    }

    public void updateSelectedList() {
        // A new adapter over the current filterItems replaces the old one, e.g. after
        // setmFilterData gave a new list; views must already be built.
        if (views.selectRecyclerView != null) {
            views.selectRecyclerView.setAdapter(createAdapter());
        }
    }

    private void initData() {
        MSTMyCustomerSelectAdapter adapter = createAdapter();
        views.selectRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        views.selectRecyclerView.setAdapter(adapter);
    }

    @NonNull
    private MSTMyCustomerSelectAdapter createAdapter() {
        // Each adapter gets this dialog as its click listener and the current filterItems.
        MSTMyCustomerSelectAdapter adapter = new MSTMyCustomerSelectAdapter(getActivity());
        adapter.setOnClickListener(this);
        adapter.update(filterItems);
        return adapter;
    }

    /**
     * 选择区间文本改变
     */
    private void updateIntervalText(String date) {

        // With no items there is no time field to fill.
        if (GeneralUtils.isNullOrZeroSize(filterItems)) {
            return;
        }

        // The date goes into the first time-type interval item: getCurrentTime() of 1 writes the
        // lowest text, any other value the highest.
        for (int i = 0; i < filterItems.size(); i++) {
            MySelectBaseItemBean baseItem = filterItems.get(i);
            if (baseItem instanceof MySelectIntervalItemBean) {
                MySelectIntervalItemBean bean = (MySelectIntervalItemBean) baseItem;
                if (bean.isTime()) {
                    if (bean.getCurrentTime() == 1) {
                        bean.setLowestText(date);
                    } else {
                        bean.setHighestText(date);
                    }
                    if (views.selectRecyclerView != null && views.selectRecyclerView.getAdapter() != null) {
                        views.selectRecyclerView.getAdapter().notifyItemChanged(i);
                        // The return follows only the row refresh; with no adapter set, the loop
                        // goes on and also writes the date into the next time item.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(int itemId, View itemView, MySelectBaseItemBean mItem) {

        // Two item ids log their own click statistics; every id then goes on to the handling
        // below.
        if (itemId == 3) {

            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME);
        } else if (itemId == 7) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT);
        }

        Activity activity = getActivity();
        // A detached fragment stops here, so the listener is not told about the click.
        if (activity == null) {
            return;
        }
        if (mItem instanceof MySelectIntervalItemBean) {
            if (itemView instanceof EditText) {
                MySelectIntervalItemBean bean = (MySelectIntervalItemBean) mItem;
                if (bean.isTime()) {
                    String timeStr = ((EditText) itemView).getText().toString().trim();
                    if (TextUtils.isEmpty(timeStr)) {
                        // An empty field opens the picker on today's date, formatted yyyy-MM-dd to
                        // match what the picker parses.
                        timeStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    }
                    Intent intent = new Intent(getActivity(), MSTTimePickActivity.class);
                    // getCurrentTime() of 1 sends the date as "start", any other value as "end";
                    // the picker sends the date back under the same key.
                    if (bean.getCurrentTime() == 1) {
                        intent.putExtra("start", timeStr);
                    } else {
                        intent.putExtra("end", timeStr);
                    }
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, 1);
                }
            }
        }
        // The listener is told about every item click, including those that opened the picker.
        if (selectClickListener != null) {
            selectClickListener.onSelectItemClickListener(itemId, itemView, mItem);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Dismissing the picker without a choice returns no data, so nothing is updated.
                if (data == null) {
                    return;
                }
                String start = data.getStringExtra("start");
                String end = data.getStringExtra("end");
                // The key only has to be present; updateIntervalText picks the low or high field
                // from getCurrentTime(), not from the key.
                if (!TextUtils.isEmpty(start)) {
                    updateIntervalText(start);
                } else if (!TextUtils.isEmpty(end)) {
                    updateIntervalText(end);
                }
        }
    }

    @Override
    public String getName() {
        return "MSTMyCustomerSelectDialog";
    }
}
