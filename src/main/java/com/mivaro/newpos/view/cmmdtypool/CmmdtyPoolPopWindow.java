/*
 * Shows the pool products in a popup anchored to the bottom of the activity, lists them through a
 * PoolCmmdtyAdapter, and dims the activity window while it is open. The constructor inflates the
 * layout and then runs initView, initData and initListener in that order, because each step uses
 * views or the adapter made by the step before it. The caller fills the list with show, which
 * lowers the window alpha, and any dismissal raises it back to 1. Edits made in the list go from
 * the adapter to this class, which updates the empty-state view and passes them on to the listener
 * set with setOnEditPoolListener.
 */
package com.mivaro.newpos.view.cmmdtypool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;

import java.util.List;

public class CmmdtyPoolPopWindow extends PopupWindow {
    /**
     * The host activity: its window alpha is changed for dimming, and its decor view is the anchor
     * passed to showAtLocation.
     */
    private Activity mContext;
    private FrameLayout flBg;
    private LinearLayout llPoolEmpty;
    private RecyclerView rvCmmdty;
    private PoolCmmdtyAdapter adapter;
    /**
     * Outer listener for pool edits; it may be null, in which case edits are applied in the
     * adapter but reported to no one.
     */
    private PoolCmmdtyAdapter.OnEditListener onEditListener;

    public CmmdtyPoolPopWindow(Activity context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_cmmdty_pool, null);
        setContentView(view);
        initView(view);
        initData();
        initListener();
    }

    private void initData() {
        adapter = new PoolCmmdtyAdapter(mContext);
        rvCmmdty.setAdapter(adapter);
    }

    private void initListener() {
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every kind of dismissal, so the 0.3 dimming set in show is always
                // undone.
                setBackgroundAlpha(1f);
            }
        });

        flBg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fl_bg layout is a tap-to-close area.
                dismiss();
            }
        });

        adapter.setOnEditListener(new PoolCmmdtyAdapter.OnEditListener() {
            @Override
            public void onDelete(PoolProduct product) {
                // By the time onDelete is called, the adapter has already removed the product, so
                // this check sees only the items that remain.
                if (adapter.getData().isEmpty()) {
                    llPoolEmpty.setVisibility(View.VISIBLE);
                } else {
                    llPoolEmpty.setVisibility(View.GONE);
                }
                if (onEditListener != null) {
                    onEditListener.onDelete(product);
                }
            }

            @Override
            public void onModify(PoolProduct product) {
                if (onEditListener != null) {
                    onEditListener.onModify(product);
                }
            }
        });
    }

    private void initView(View view) {
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer arithmetic, multiplied before dividing: a screen height of 1920 gives 11520 / 7
        // = 1645 pixels.
        setHeight(Common.SCREEN_HEIGHT * 6 / 7);
        setFocusable(true);
        // Gives the popup a background drawable that has no bitmap.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));

        rvCmmdty = (RecyclerView) view.findViewById(R.id.rv_cmmdty);
        flBg = (FrameLayout) view.findViewById(R.id.fl_bg);
        llPoolEmpty = (LinearLayout) view.findViewById(R.id.ll_pool_empty);
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 1f is fully opaque and 0.3f is the dimmed
        // state used while the popup is open.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 编辑池商品监听
     *
     * @param onEditListener
     */
    public void setOnEditPoolListener(PoolCmmdtyAdapter.OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    /**
     * 打开显示菜单
     *
     * @param cmmdty
     */
    public void show(boolean overProductQtyLimit, final List<PoolProduct> cmmdty) {
        setBackgroundAlpha(0.3f);
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // A null list and an empty list both clear the adapter and show the empty-state view.
        if (cmmdty != null && !cmmdty.isEmpty()) {
            adapter.setData(overProductQtyLimit, cmmdty);
            llPoolEmpty.setVisibility(View.GONE);
        } else {
            adapter.setData(overProductQtyLimit, null);
            llPoolEmpty.setVisibility(View.VISIBLE);
        }
    }
}
