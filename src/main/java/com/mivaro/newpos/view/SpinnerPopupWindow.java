/*
 * A dropdown popup that lists ISpinnerData items in a RecyclerView inside a bubble layout and
 * reports the user's pick. Callers load items with loadData, may set a width or selection, then
 * call show with an anchor view. The adapter calls back onItemSelected or onNoChange; both dismiss
 * the popup and forward to the listener, and a pick also stores its index. getSelection reads
 * mData at that stored index.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MySpinnerAdapter;
import com.mivaro.newpos.entity.ISpinnerData;

import java.util.List;

/**
 * 自定义Spinner布局样式
 */
public class SpinnerPopupWindow<T extends ISpinnerData> extends PopupWindow implements MySpinnerAdapter.OnItemSelectChangeListener {
    private Context context;
    private RecyclerView recyclerView;
    private MySpinnerAdapter<T> mAdapter;
    private List<T> mData;
    private BubbleLayout bubbleLayout;
    private OnItemSelectListener onItemSelectListener;
    /**
     * -1 means nothing is selected, so getSelection returns null.
     */
    private int mSelectPosition = -1;
    /**
     * 0 means no width was set, and show then uses the anchor's width; WRAP_CONTENT and
     * MATCH_PARENT are passed through as is.
     */
    private int mWindowWidth;

    public SpinnerPopupWindow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.spinner_layout, null);
        recyclerView = view.findViewById(R.id.rv_invoice_type);
        bubbleLayout = view.findViewById(R.id.bubble);
        setContentView(view);//设置根布局
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with setOutsideTouchable, lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchable(true);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bubbleLayout.getLayoutParams();
        // The shadow radius and vertical offset are taken off the 15dp bottom margin, so a larger
        // shadow gives a smaller margin.
        layoutParams.bottomMargin = ScreenUtil.dp2px(context, 15f) - bubbleLayout.getShadowRadius() - bubbleLayout.getShadowY();
    }

    public List<T> getData() {
        return mData;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public T getSelection() {
        // Returns null before any data is loaded or while no position is selected.
        if (mData != null && mSelectPosition >= 0) {
            return mData.get(mSelectPosition);
        }
        return null;
    }

    public void loadData(List<T> items) {
        loadData(items, true);
    }

    @Override
    public void onItemSelected(int position) {
        dismiss();
        mSelectPosition = position;
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(position);
        }
    }

    @Override
    public void onNoChange() {
        dismiss();
        if (onItemSelectListener != null) {
            onItemSelectListener.onNoChange();
        }
    }

    public void setOnItemChangeListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        if (mAdapter != null) {
            // Before loadData creates the adapter, only the field is updated.
            mAdapter.setSelectPosition(selectPosition);
        }
    }

    public void setWindowWidth(int windowWidth) {
        mWindowWidth = windowWidth;
    }

    public void show(View target) {
        // With no items loaded, show does nothing.
        if (mData != null && !mData.isEmpty()) {
            int r = bubbleLayout.getShadowRadius();
            int x = bubbleLayout.getShadowX();
            int y = bubbleLayout.getShadowY();
            ViewGroup.LayoutParams llp = recyclerView.getLayoutParams();
            if (mWindowWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setWidth(mWindowWidth);
                llp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (mWindowWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                setWidth(mWindowWidth);
                llp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // 未指定宽度时使用锚点视图的宽度
                if (mWindowWidth == 0) {
                    // The anchor width is stored, so later calls reuse it even if the anchor is
                    // resized.
                    mWindowWidth = target.getWidth();
                }
                // Extra width leaves room for the shadow: with an anchor of 300px, shadowX 4 and
                // radius 6, the width is 300 + max(4, 12) = 312.
                setWidth(mWindowWidth + Math.max(x, r + r));
                llp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            recyclerView.setLayoutParams(llp);
            // Each offset is at most 0: with x 4 and r 6 the popup moves 2px left, and if x is at
            // least r there is no shift.
            this.showAsDropDown(target, Math.min(0, x - r), Math.min(0, y - r));
        }
    }

    public void loadData(List<T> items, boolean isColonful) {
        mData = items;
        // The first call builds the adapter and layout manager; later calls hand the new list to
        // the same adapter through refresh.
        if (mAdapter == null) {
            mAdapter = new MySpinnerAdapter<>(mData);
            mAdapter.setOnItemSelectChangeListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.refresh(items);
        }
        // Set on every load; loadData(items) passes true.
        mAdapter.setColorful(isColonful);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
        void onNoChange();
    }

}
