/*
 * Shows a bottom popup that lists the order-body rows of all the given orders in one flat list,
 * and reports the order number the adapter has chosen when OK is pressed. The constructor builds
 * the whole window. show() then dims the host window to 0.3 alpha before the popup appears, and
 * the dismiss listener sets it back to 1.0, so every close path restores the background by going
 * through dismiss(). The context must be an Activity, because backgroundAlpha casts it to one.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 爆单操作
 */

public class HotSaleOrderPopWindow extends PopupWindow implements View.OnClickListener {

    private final Context          context;
    private       HosSaleOrderListener mListener;
    private       ListView         mListView;
    private final HotSaleOrderAdapter mAdapter;

    public HotSaleOrderPopWindow(Context context, List<OrderListResult.Order> datas, String curOrder, HosSaleOrderListener listener) {
        super(context);
        this.context = context;
        mListener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_hot_sale_order, null);

        view.findViewById(R.id.ivColse).setOnClickListener(this);
        view.findViewById(R.id.btOk).setOnClickListener(this);

        // Orders whose orderbodyLists is empty are skipped. For example, orders with 3 rows and 0
        // rows give the adapter 3 rows; curOrder goes to the adapter alongside them.
        List<OrderListResult.OrderBody> orderList = new ArrayList<>();
        for(OrderListResult.Order or: datas)
            if(!CommUtil.isEmpty(or.orderbodyLists))
                orderList.addAll(or.orderbodyLists);
        mListView = (ListView) view.findViewById(R.id.order_list_view);
        mAdapter = new HotSaleOrderAdapter(orderList,curOrder);
        mListView.setAdapter(mAdapter);

        //设置PopupWindow的视图
        setContentView(view);
        //获取屏幕的宽高
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(outMetrics);

        //设置出入动画
        setAnimationStyle(R.style.PopupWindowAnimation);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // The height is a fixed 315 dp, converted to pixels for this screen's density, while the
        // width fills the parent.
        setHeight(ScreenUtil.dp2px(context, 315f));
        //设置弹出窗体可点击
        setFocusable(true);

        //设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Sets the alpha of the whole Activity window: 1.0 is opaque and 0.3 dims everything behind
     * the popup.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivColse) {
            dismiss();
        } else if (id == R.id.btOk) {
            // The popup closes first, and its dismiss listener restores full alpha, before the
            // listener receives the adapter's checkOrderNo() result.
            dismiss();
            mListener.checkOrderCallback(mAdapter.checkOrderNo());
        }
    }

    public void show(View coordinatorLayout) {
        backgroundAlpha(0.3f);
        showAtLocation(coordinatorLayout, Gravity.BOTTOM,0,0);
    }


    public interface HosSaleOrderListener {
        void checkOrderCallback(String orderNo);
    }
}
