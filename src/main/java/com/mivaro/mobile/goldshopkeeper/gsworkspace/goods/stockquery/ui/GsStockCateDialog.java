/*
 * Shows the category properties of a category response as a three-column grid in a dialog pinned
 * to the top of the screen, below a caller-given offset, and reports the tapped property. onCreate
 * fills the grid only when the response holds a first data entry, then applies the same window
 * sizing and dismiss-on-touch-below rule as the brand dialog. A tap goes through onClick to the
 * listener set with setOnSwitchListener and then closes the dialog. Touching outside the window
 * closes it too.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.StockCateAdapter;

public class GsStockCateDialog extends Dialog implements StockCateAdapter.OnItemClickListener {

    private Context context;
    /**
     * The whole response bean; only the property list of its first data entry ever reaches the
     * grid.
     */
    private GsCategoryListNewBean categoryList;
    /**
     * Pixel offset from the top of the screen, used both as the window's y position and as the
     * amount cut from its height.
     */
    private int topOffset;

    public GsStockCateDialog(Context context, GsCategoryListNewBean categoryList, String storeName, int topOffset) {
        super(context, R.style.top_notify_dialog_style);
        this.context = context;
        this.categoryList = categoryList;
        this.topOffset = topOffset;
    }

    /**
     * Null until setOnSwitchListener is called; a tap then only dismisses.
     */
    private IOnSwitch switchListener;

    /**
     * Called by the adapter with the tapped property; the listener runs first and the dialog
     * closes after, whether or not a listener is set.
     */
    @Override
    public void onClick(GsCategoryListNewBean.DataBean.PropertyListBean bean) {
        if (switchListener != null) {
            switchListener.onSwitch(bean);
        }
        dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, because window features can't be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_gs_stock_cate_list, null);
        LinearLayout llStock = (LinearLayout) view.findViewById(R.id.ll_stock);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_dialog_datalist);
        // Three columns per row, against two in the brand grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Only the first DataBean's property list is shown. A null bean, empty data or a null
        // first entry leaves the grid without an adapter; the content view and window layout
        // still apply.
        if(!GeneralUtils.isNull(categoryList) && !GeneralUtils.isNullOrZeroSize(categoryList.getData())
                && !GeneralUtils.isNull(categoryList.getData().get(0))){
            StockCateAdapter adapter = new StockCateAdapter(context, categoryList.getData().get(0).getPropertyList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }


        setContentView(view);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point outSize = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(outSize);
        int windowWidth = outSize.x;
        int windowHeight = outSize.y;
        // A nonpositive reported height is raised to zero before the offset is taken off.
        if (windowHeight <= 0) {
            windowHeight = 0;
        }
        // Example: real height 2340 with offset 300 gives a 2040-pixel window at y 300, filling
        // the screen from the offset to the bottom.
        params.height = windowHeight - topOffset;
        params.y = topOffset;
        // When the grid has no adapter its height can be small, so most touches in the content
        // fall more than one pixel below it and close the dialog. Returning false does not consume
        // the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float dragSelfHeight = event.getY() - recyclerView.getHeight();
                if (dragSelfHeight > 1) {
                    dismiss();
                }
                return false;
            }
        });
    }


    /**
     * 点击选中回调
     */
    public interface IOnSwitch {
        void onSwitch(GsCategoryListNewBean.DataBean.PropertyListBean bean);
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks but taps still dismiss.
     */
    public void setOnSwitchListener(IOnSwitch listener) {
        this.switchListener = listener;
    }

}
