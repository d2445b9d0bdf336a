/*
 * Dialog listing brands in a two-column grid. It is pinned to the top of the screen and moved down
 * by the y offset given to the constructor, so it covers everything below that point. A tapped
 * brand is passed to the IOnSwitch listener, if one was set, and the dialog then closes. Touches
 * outside the window or in the empty area under the list also close it.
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

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.list.adapter.StockBrandAdapter;
import com.mivaro.mobile.study.list.bean.GsBrandListNewBean;

import java.util.List;

/**
 * 品牌列表弹窗
 */
public class GsStockBrandDialog extends Dialog implements StockBrandAdapter.OnItemClickListener {
    private List<GsBrandListNewBean.DataBean> mDataList;
    private String mOrgStoreName;
    private IOnSwitch mIOnSwitch;
    private Context mContext;
    /**
     * Offset in pixels, used both as the window's y position and as the amount subtracted from the
     * screen height.
     */
    private int mLocationY;

    /**
     * 初始化
     */
    public GsStockBrandDialog(Context context, List<GsBrandListNewBean.DataBean> mDataList, String orgStoreName, int y) {
        super(context, R.style.top_notify_dialog_style);
        mContext = context;
        this.mDataList = mDataList;
        this.mOrgStoreName = orgStoreName;
        this.mLocationY = y;
    }

    @Override
    public void onClick(GsBrandListNewBean.DataBean dataBean) {

        if (mIOnSwitch != null) {
            mIOnSwitch.onSwitch(dataBean);
        }
        // The dialog closes even when no listener is set.
        dismiss();
    }


    /**
     * The annotation reflects Display.getRealSize, which needs API 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(mContext, R.layout.lsystudy_dialog_gs_stock_cate_list, null);

        LinearLayout mLinearLayout = (LinearLayout) contentView.findViewById(R.id.ll_stock);
        final RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.list_dialog_datalist);

        listView.setLayoutManager(new GridLayoutManager(mContext, 2));

        StockBrandAdapter mAdapter = new StockBrandAdapter(mContext, mDataList);
        //给RecyclerView设置适配器
        listView.setAdapter(mAdapter);
        //给RecyclerView设置Item点击监听
        mAdapter.setOnItemClickListener(this);
        setContentView(contentView);



        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        android.view.Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        // 包含虚拟按键在内的屏幕尺寸
        display.getRealSize(outPoint);
        int screenWidth = outPoint.x;
        int screenHeight = outPoint.y;
        // Clamps a non-positive reported height to 0 before the window height is derived from it.
        if (screenHeight <= 0) {
            screenHeight = 0;
        }
        // Example: a 2340-pixel screen with mLocationY 300 gives a 2040-pixel window starting 300
        // pixels down.
        lp.height = screenHeight - mLocationY;
        lp.y = mLocationY;

        // 点击列表下方区域时关闭弹窗
        contentView.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // y is measured within contentView, so a point more than one pixel past the list's
                // height is in the empty area under it. Example: list height 600 and a tap at 650
                // give 50 > 1, which dismisses.
                float y = motionEvent.getY();

                float height = listView.getHeight();
                float max = y - height;
                if (max > 1) {
                    dismiss();
                }

                // Returning false leaves the event unconsumed.
                return false;
            }
        });

    }


    /**
     * Set this before the dialog is tapped. Otherwise a selection only closes the dialog.
     */
    public void setOnSwitchListener(IOnSwitch windowSwitch) {
        mIOnSwitch = windowSwitch;
    }

    public interface IOnSwitch {

        void onSwitch(GsBrandListNewBean.DataBean mDataBean);
    }
}
