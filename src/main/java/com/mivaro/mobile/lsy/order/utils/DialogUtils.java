package com.mivaro.mobile.lsy.order.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.lsy.order.adapter.BaseListAdapter;
import com.mivaro.mobile.lsy.order.adapter.PayCheckAdapter;
import com.mivaro.mobile.lsy.order.adapter.SelectFeedBackReasonAdapter;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.QueryChargeComplainOrderDetailRespBean;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;

import java.util.List;

/**
 * The order pages' confirm dialogs: delete order, the pay check list and the feedback reasons.
 */
public class DialogUtils {

    public static void showDeleteOrderDialog(Context context, String title, String msg, String cancelText,
                                             View.OnClickListener cancelListener, String confirmText,
                                             View.OnClickListener confirmListener) {
        new MyAlertDialog(context).builder().setTitle(title).setMsg(msg)
                .setNegativeButton(cancelText, cancelListener)
                .setPositiveButton(confirmText, confirmListener).show();
    }

    /**
     * The goods that failed the pay check; confirm goes on to pay. The list takes at most half the
     * screen height.
     */
    public static void showPayCheckDialog(Context context, List<PayCheckRespBean.PayCheckItemBean> items,
                                          View.OnClickListener confirmListener, int screenWidth, int screenHeight) {
        PayCheckAdapter adapter = new PayCheckAdapter(context);
        adapter.setData(items);
        new MyAlertDialog(context).builder()
                .setView(listOf(context, adapter, screenHeight / 2))
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("继续支付", confirmListener).show();
    }

    /**
     * The feedback reasons; picking one tells the listener (with the item's view id and position)
     * and closes the dialog.
     */
    public static void showFeedBackReasonDialog(Context context, List<QueryChargeComplainOrderDetailRespBean.FeedBackDataSrcBean> reasons,
                                                BaseListAdapter.OnBaseListItemClickListener listener,
                                                int screenWidth, int screenHeight) {
        SelectFeedBackReasonAdapter adapter = new SelectFeedBackReasonAdapter(context);
        adapter.setDataList(reasons);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(listOf(context, adapter, screenHeight / 2))
                .setNegativeButton("取消", null)
                .create();
        adapter.setListener((viewId, position, type) -> {
            listener.onBaseListItemClick(viewId, position, type);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The list in a frame no taller than maxHeight.
     */
    private static View listOf(Context context, BaseListAdapter adapter, final int maxHeight) {
        ListView listView = new ListView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        listView.setAdapter(adapter);
        return listView;
    }
}
