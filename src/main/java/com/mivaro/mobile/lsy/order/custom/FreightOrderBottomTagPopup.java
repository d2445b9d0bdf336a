/*
 * Shows a list of button tags in a popup placed above an anchor view and reports which row was
 * tapped. The constructor reads the screen's scaled density, builds a PopupWindow that closes on
 * outside touches, and inflates the list layout as its content. show returns early for an empty
 * list. Otherwise it sets the size and touch behavior, binds a fresh adapter, sends row taps to
 * the listener before dismissing, and measures the content to position it above the anchor.
 * setWidth must be called before show, because the width is only read when show runs.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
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
import com.mivaro.mobile.lsy.order.adapter.FreightBottomTagAdapter;
import com.mivaro.mobile.lsy.order.bean.IButtonTagBean;

import java.util.ArrayList;
import java.util.List;

public class FreightOrderBottomTagPopup {
    private Context context;
    /**
     * The constructor overwrites this empty default with the list it is given.
     */
    private List<? extends IButtonTagBean> tagList = new ArrayList<>();

    protected LayoutInflater mInflater;
    private WindowManager windowManager;
    private PopupWindow popupWindow;
    private View contentView;
    private ListView listView;
    private OnItemSelectedListener listener;
    /**
     * Size in density-independent units, multiplied by density when shown. The default 80 at a
     * scaled density of 2.0 gives 160 pixels.
     */
    private int width = 80;
    /**
     * Scaled density also carries the user's font scale, so a larger system font setting makes the
     * popup wider.
     */
    private float density;


    //构造

    public FreightOrderBottomTagPopup(Context context, List<? extends IButtonTagBean> tagList) {
        this.context = context;
        this.tagList = tagList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕密度
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        density = metrics.scaledDensity;
        popupWindow = new PopupWindow(context);
        // ACTION_OUTSIDE reaches this interceptor because configurePopup makes the window
        // outside-touchable. That touch closes the popup and is consumed, while every other event
        // returns false so the list still receives it.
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
        // Inflated without a parent. setContentView then finds the ListView inside it and hands
        // the view to the window.
        contentView = LayoutInflater.from(context).inflate(R.layout.lsy_order_popup_tag, null, false);
        setContentView(contentView);
    }


    /**
     * 配置popwindow
     */
    private void configurePopup() {
        // Despite its name, this is the popup's own width in pixels, not the screen width.
        int screenWidth = (int) (width * density);
        popupWindow.setWidth(screenWidth);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);// 设置可触摸
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // PopupWindow relies on a background drawable to handle outside touches and the back key
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    public void dismiss() {
        // Calling this while the popup is not showing does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    protected void setContentView(View contentView) {
        listView = (ListView) contentView.findViewById(R.id.lv_lyout);
        popupWindow.setContentView(contentView);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void show(View anchorView, View iconView) {

        // A null or empty list shows nothing at all.
        if (!GeneralUtils.isNotNullOrZeroSize(tagList)) return;
        configurePopup();
        FreightBottomTagAdapter adapter = new FreightBottomTagAdapter(context, tagList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (listener != null) {
                    // The row position indexes tagList directly, which assumes each adapter row
                    // maps to the list entry at the same index.
                    listener.onItemSelected(tagList.get(position));
                }
                popupWindow.dismiss();
            }
        });
        // showAsDropDown places the popup under the anchor's bottom-left corner, and the negative
        // y offset lifts it. With an anchor 100 px tall and content 300 px tall, the offset is
        // -(90 + 300) = -390, so the popup's bottom edge sits 40 px above the anchor's vertical
        // middle.
        int offsetYT = anchorView.getHeight() / 2 + 40;
        // A spec of 0 means UNSPECIFIED in both directions, which yields the content's natural
        // height before the window has laid it out.
        contentView.measure(0, 0);
        int height = contentView.getMeasuredHeight();
        // The popup is shifted right by half the width of the icon view.
        int offsetXT = iconView.getWidth() / 2;
        popupWindow.showAsDropDown(anchorView, offsetXT, -(offsetYT + height));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(IButtonTagBean bean);
    }
}
