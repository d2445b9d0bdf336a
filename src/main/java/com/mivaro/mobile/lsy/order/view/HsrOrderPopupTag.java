/*
 * Shows a list of order buttons in a PopupWindow above an anchor view and reports the one tapped.
 * The constructor reads display metrics, creates the window with a touch interceptor and sets the
 * inflated list layout as content. show then applies size and behaviour through setupPopupWindow,
 * binds an HsrBottomTagAdapter and positions the window. A tap forwards the bean at that position,
 * with the order given at construction, to the listener and then dismisses.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HsrBottomTagAdapter;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;

import java.util.ArrayList;
import java.util.List;

public class HsrOrderPopupTag {

    /**
     * Width in dp, turned into pixels in setupPopupWindow; setWidth changes it for the next show.
     */
    private int popupWidthDp = 80;

    private Context context;
    private PopupWindow popupWindow;
    private WindowManager windowManager;
    private ListView listView;
    private OnItemSelectedListener itemSelectedListener;
    protected LayoutInflater mInflater;
    private float density;
    private View contentView;
    private List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonList = new ArrayList<>();
    private HSRWaitTodoListBean.DataBean.DataListBean orderData;

    public HsrOrderPopupTag(Context context, HSRWaitTodoListBean.DataBean.DataListBean orderData, List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonList) {
        this.context = context;
        this.orderData = orderData;
        this.buttonList = buttonList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        // scaledDensity also reflects the user's font-size setting, so the default width is 80
        // times it, e.g. 240 px at 3.0.
        density = displaymetrics.scaledDensity;

        popupWindow = new PopupWindow(context);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch outside the window closes it and is consumed; all other touches pass on
                // to the content.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });


        //确定当前布局
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.lsy_order_popup_tag, null, false);
        setContentView(contentView);

    }

    /**
     * Runs from show rather than the constructor, so a setWidth call made between construction and
     * show still applies.
     */
    private void setupPopupWindow() {
        popupWindow.setWidth((int) (popupWidthDp * density));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);// 设置popupWindow可点击
        popupWindow.setFocusable(true);// 设置popupWindow获取焦点
        popupWindow.setOutsideTouchable(true);// 设置popupWindow允许点击外部
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);// 设置进出动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());

    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    protected void setContentView(View v) {
        listView = (ListView) v.findViewById(R.id.lv_lyout);

        popupWindow.setContentView(v);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean buttonListBean, HSRWaitTodoListBean.DataBean.DataListBean orderData);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.itemSelectedListener = onItemSelectedListener;
    }

    public void setWidth(int widthDp) {
        this.popupWidthDp = widthDp;
    }

    /**
     * Returns without showing when the list fails GeneralUtils.isNotNullOrZeroSize. The click
     * position indexes buttonList directly, which lines up with the adapter because both are given
     * the same list.
     */
    public void show(View pointView, View arrowView) {
        if (!GeneralUtils.isNotNullOrZeroSize(buttonList)) {
            return;
        }
        setupPopupWindow();
        HsrBottomTagAdapter adapter = new HsrBottomTagAdapter(context, buttonList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(buttonList.get(position), orderData);
                }
                popupWindow.dismiss();
            }
        });

        // Example: a 100 px anchor and 300 px content give offsetY 90 and a y offset of -390, so
        // the popup's bottom sits 90 px above the anchor's bottom, 40 px above its middle; x
        // shifts right by half the arrow view's width.
        int offsetY = pointView.getHeight() / 2 + 40;
        // 先测量内容高度，再把弹窗显示在锚点上方
        contentView.measure(0, 0);
        int contentViewHeight = contentView.getMeasuredHeight();
        popupWindow.showAsDropDown(pointView, arrowView.getWidth() / 2, -(offsetY + contentViewHeight));
    }
}
