/*
 * A popup with a dim full-size overlay that lists ActivityBean items in a vertical RecyclerView.
 * Tapping an item marks the bean whose pkgActivityId matches as selected, refreshes the adapter
 * and reports the matched bean to an optional listener. onClick handles views with id rl_item by
 * reading an ActivityBean from their tag, and it dismisses the popup on taps on the root layout.
 * setActivityData must fill the local list first, because onClick searches that list and not the
 * adapter.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelectActivityAdapter;
import com.mivaro.newpos.entity.ActivityBean;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.List;

public class SelectActivityPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private RecyclerView selectActivityRv;
    private LinearLayout llPopRoot;
    private SelectActivityAdapter activityAdapter;
    private List<ActivityBean> activityList;
    private SelectActivityBeanListener listener;

    public SelectActivityPopupWindow(Context context) {
        initPop(context);
    }

    private void initPop(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_pop_window_select_activity, null);
        selectActivityRv = (RecyclerView) contentView.findViewById(R.id.select_activity_rv);
        llPopRoot = (LinearLayout) contentView.findViewById(R.id.rl_pop_root);
        llPopRoot.setOnClickListener(this);
        setContentView(contentView);
        //设置宽度
        setFocusable(true);
        setOutsideTouchable(true);
        // Filling the parent in both directions with a translucent background makes the popup act
        // as a dim overlay instead of a small floating box.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The color is ARGB: alpha 0xb0 (176 of 255, about 69% opaque) over black.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));


        activityAdapter = new SelectActivityAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        selectActivityRv.setLayoutManager(layoutManager);
        selectActivityRv.setAdapter(activityAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_item) {
            ActivityBean activityBean = (ActivityBean) view.getTag();
            // activity stays null when no bean's id equals the tapped one, so the listener can
            // receive null. Every bean is cleared first, so only matching beans remain selected.
            // An empty list skips both the refresh and the listener.
            ActivityBean activity = null;
            if (!CommonUtil.isEmpty(activityList)) {
                for (ActivityBean bean : activityList) {
                    bean.setSelect(false);
                    if (activityBean != null && bean.getPkgActivityId() != null && bean.getPkgActivityId().equals(activityBean.getPkgActivityId())) {
                        bean.setSelect(true);
                        activity = bean;
                    }
                }

                if (activityAdapter != null) {
                    activityAdapter.notifyDataSetChanged();
                }

                if (listener != null){
                    listener.selectActivity(activity);
                }
            }
        }

        // This is a separate check from the item branch. The two ids differ, so tapping an item
        // never dismisses the popup; only a tap on the dim root does.
        if (id == R.id.rl_pop_root) {
            dismiss();
        }
    }

    /**
     * Uses the same clear-then-match pass as onClick. A null selectActivityBean leaves every bean
     * unselected. The caller's list object is kept and its beans' flags are changed in place.
     */
    public void setActivityData(List<ActivityBean> activityList, ActivityBean selectActivityBean) {
        this.activityList = activityList;
        if (!CommonUtil.isEmpty(activityList)) {
            for (ActivityBean bean : activityList) {
                bean.setSelect(false);
                if (selectActivityBean != null && bean.getPkgActivityId() != null && bean.getPkgActivityId().equals(selectActivityBean.getPkgActivityId())) {
                    bean.setSelect(true);
                }
            }

        }
        if (activityAdapter != null) {
            activityAdapter.setActivityList(activityList);
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        if (context != null) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }


    }

    /**
     * Anchors the popup just below the given view.
     */
    public void show(View view) {
        showAsDropDown(view);
    }

    public void setSelectActivityBeanListener(SelectActivityBeanListener listener) {
        this.listener = listener;
    }

    public interface SelectActivityBeanListener {
        void selectActivity(ActivityBean activityBean);
    }
}
