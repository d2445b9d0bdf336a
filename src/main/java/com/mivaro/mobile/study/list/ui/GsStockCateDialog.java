/*
 * Shows a dialog pinned to the top of the screen with a three-column grid of the property entries
 * taken from the first data entry of a category bean. The window starts at the given y offset and
 * fills the rest of the screen height. Tapping a grid item passes that entry to the listener set
 * through setOnSwitchListener, then closes the dialog. A touch outside the window, or on the
 * content view below the grid, also closes it.
 */
package com.mivaro.mobile.study.list.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.list.adapter.StockCateAdapter;
import com.mivaro.mobile.study.list.bean.GsCategoryListNewBean;

import java.util.List;

public class GsStockCateDialog extends Dialog implements StockCateAdapter.OnItemClickListener  {
    private GsCategoryListNewBean bean;
    private String mOrgStoreName;
    private IOnSwitch mIOnSwitch;
    private Context mContext;
    /**
     * Offset in pixels from the top of the screen. It places the window, and it is also subtracted
     * from the screen height so the window ends at the bottom edge.
     */
    private int mLocationY;
    /**
     * Receives the property entry the user tapped, just before the dialog dismisses.
     */
    public interface IOnSwitch {
        void onSwitch(GsCategoryListNewBean.DataBean.PropertyListBean beanList);
    }

    public GsStockCateDialog(Context context, GsCategoryListNewBean bean, String orgStoreName, int locationY) {
        super(context, R.style.top_notify_dialog_style);
        this.mContext = context;
        this.bean = bean;
        this.mOrgStoreName = orgStoreName;
        this.mLocationY = locationY;

    }

    @Override
    public void onClick(GsCategoryListNewBean.DataBean.PropertyListBean bean) {
        // The listener is optional; without one, a tap only closes the dialog.
        if (mIOnSwitch!=null){
            mIOnSwitch.onSwitch(bean);
        }
        GsStockCateDialog.this.dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(mContext, R.layout.lsystudy_dialog_gs_stock_cate_list, null);
        LinearLayout llStockName = (LinearLayout) contentView.findViewById(R.id.ll_stock);
        final RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.list_dialog_datalist);
        // The grid has three columns, so the entries fill rows of three.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext,3);
        listView.setLayoutManager(layoutManager);
        // Only data.get(0) is ever shown. If the bean is null, the data is empty or the first
        // entry is null, the list gets no adapter; the content view and window attributes still
        // apply.
        if (!GeneralUtils.isNull(bean) && !GeneralUtils.isNullOrZeroSize(bean.getData())
                && !GeneralUtils.isNull(bean.getData().get(0))) {
            List<GsCategoryListNewBean.DataBean.PropertyListBean> propertyList = bean.getData().get(0).getPropertyList();
            StockCateAdapter stockCateDialog = new StockCateAdapter(mContext, propertyList);
            listView.setAdapter(stockCateDialog);
            stockCateDialog.setOnItemClickListener(this);
        }
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        // These attributes are edited in place with no setAttributes call. They still take effect
        // because show() runs onCreate before it adds the window with these parameters.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int  height;
        Point realSize = new Point();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(realSize);
        int screenWidth = realSize.x;

        height = realSize.y;
        height = height > 0 ? height : 0;
        // Example: a real height of 2340 and mLocationY of 300 give a window 2040 tall placed at y
        // 300. With TOP gravity, it reaches exactly to the bottom of the screen.
        lp.height =height-mLocationY;
        lp.y=mLocationY;
        // dismiss when touching below the list area
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // y is relative to the content view. With a list 600 px tall, a touch at y 602
                // dismisses and one at 601 does not. Returning false leaves the touch unconsumed.
                float y = event.getY();
                int listHeight = listView.getHeight();
                if (y - listHeight > 1) {
                    GsStockCateDialog.this.dismiss();
                }
                return false;
            }
        });

    }

    /**
     * Can be set before or after the dialog is shown, because onClick reads the field at tap time.
     */
    public void setOnSwitchListener(IOnSwitch iOnSwitch) {
        mIOnSwitch=iOnSwitch;

    }
}
