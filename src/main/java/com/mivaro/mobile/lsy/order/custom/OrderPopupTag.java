/*
 * A floating tag menu tied to one order: the constructor inflates a list layout into a PopupWindow
 * and makes an outside touch dismiss it. show() binds the tags to a BottomTagAdapter, sizes the
 * window and places it above-right of an anchor view. Picking a row reports that tag together with
 * the order to the listener, then closes the menu. The width and the listener are read only inside
 * show(), so set them before calling it.
 */
package com.mivaro.mobile.lsy.order.custom;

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
import com.mivaro.mobile.lsy.order.adapter.BottomTagAdapter;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;

import java.util.ArrayList;
import java.util.List;

public class OrderPopupTag {
    protected LayoutInflater mInflater;
    private WindowManager windowManager;
    /**
     * Scaled density, used to turn the width field's units into pixels.
     */
    private float density;
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;

    private List<OrderShowBtnTag> tags = new ArrayList<>();
    private ListView listView;
    private OnItemSelectedListener itemSelectedListener;

    private MiningSalesListBean.DataBean.OrderListBean order;

    /**
     * Width in scaled units, converted to pixels each time show() runs; changes through setWidth
     * take effect on the next show.
     */
    private int width = 80;

    public OrderPopupTag(Context context  , MiningSalesListBean.DataBean.OrderListBean order, List<OrderShowBtnTag> tags) {
        this.context = context;
        this.order = order;
        this.tags = tags;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        density = metrics.scaledDensity;
        popupWindow = new PopupWindow(context);
        // Consumes only outside touches, closing the popup; returning false for every other event
        // lets rows receive their clicks as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        contentView = LayoutInflater.from(context).inflate(R.layout.lsy_order_popup_tag, null, false);
        setContentView(contentView);
    }

    private void initPopupWindow() {
        // At the default width of 80 and a scaled density of 2.0 this is 160 px.
        popupWindow.setWidth((int) (width * density));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Lets outside touches reach the window, which is what delivers ACTION_OUTSIDE to the
        // interceptor above.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 消失悬浮菜单
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 加载悬浮布局
     *
     * @param view
     */
    protected void setContentView(View view) {
        // The list is looked up here so that show() can bind to it later.
        listView = (ListView) view.findViewById(R.id.lv_lyout);
        popupWindow.setContentView(view);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(OrderShowBtnTag tag, MiningSalesListBean.DataBean.OrderListBean order);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 展示悬浮菜单
     *
     * @param view
     * @param targetView
     */
    public void show(final View view , View targetView) {
        // Nothing is shown unless GeneralUtils.isNotNullOrZeroSize accepts the tag list.
        if (!GeneralUtils.isNotNullOrZeroSize(tags))
            return;
        initPopupWindow();
        BottomTagAdapter mAdapter = new BottomTagAdapter(context,tags);
        listView.setAdapter(mAdapter);
        // The adapter and the listener are built from the same tags list, so the clicked position
        // indexes the tag that was shown; each call to show replaces the previous listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemSelectedListener != null)
                    itemSelectedListener.onItemSelected(tags.get(position), order);
                popupWindow.dismiss();
            }
        });
        int rightMargin = 40;
        // Offset that lifts the popup above the anchor's vertical middle, plus 40 px of spacing.
        int y = view.getHeight()/2  + rightMargin;
        // A zero spec means UNSPECIFIED, so this gives the content's natural height before the
        // window exists.
        contentView.measure(0, 0);
        int height = contentView.getMeasuredHeight();
        int x = targetView.getWidth() /2 ;
        // The y offset counts from the anchor's bottom edge, so it is negative: with an anchor 100
        // px tall and content 200 px tall, y is 90 and the popup opens 290 px above the anchor's
        // bottom, shifted right by half of the target's width.
        popupWindow.showAsDropDown(view, x, - (y+height));
    }

}
