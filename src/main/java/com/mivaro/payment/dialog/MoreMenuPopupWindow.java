/*
 * Builds a full-screen "more" popup of order actions and forwards each tap to a MoreMenuListener.
 * The popup does not hide itself on any tap. Even a tap on the backdrop only calls
 * dismissMoreMenu, so the listener owns dismissal. Two cached switches are read once at
 * construction and later decide the share row's visibility in setMoreMenuVisibility, together with
 * the flags of a WrapMoreMenu. On API 24 and above, both showAsDropDown overloads first shrink the
 * popup's height to fill the space below the anchor.
 */
package com.mivaro.payment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mivaro.payment.R;
import com.mivaro.payment.activity.NewPayActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.WrapMoreMenu;

public class MoreMenuPopupWindow extends PopupWindow implements View.OnClickListener {

    private RelativeLayout popModifyOrder;
    private RelativeLayout popCopyOrder;
    private RelativeLayout popContinueOrder;
    private RelativeLayout popShareOrder;
    private RelativeLayout popRecordOrder;
    /**
     * Read from CacheData at construction only; later changes to the cached switch are not seen by
     * this instance.
     */
    private boolean yiGoScanSwitch;
    /**
     * True only when the SOTO switch is on and the popup was created with a NewPayActivity as its
     * context; when true, the share row is always hidden.
     */
    private boolean fxyg;

    private MoreMenuListener moreMenuListener;

    public MoreMenuPopupWindow(Context context) {
        super(context);
        // The views are built before initData runs, but neither method depends on the other's
        // results.
        initView(context);
        initData(context);
    }

    private void initData(Context context) {
        yiGoScanSwitch = CacheData.getYiGoScanSwitch(context);
        fxyg = CacheData.getSOTOSwitch(context) && (context instanceof NewPayActivity);
    }

    private void initView(Context context) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(colorDrawable);
        View view = LayoutInflater.from(context).inflate(R.layout.payment_pop_more_menu, null);
        RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
        // The root fills the popup, so a tap anywhere outside the menu rows lands here and is
        // reported as a dismiss request.
        rlRoot.setOnClickListener(this);
        popModifyOrder = view.findViewById(R.id.pop_modify_order);
        popModifyOrder.setOnClickListener(this);
        popCopyOrder = view.findViewById(R.id.pop_copy_order);
        popCopyOrder.setOnClickListener(this);
        popContinueOrder = view.findViewById(R.id.pop_continue_order);
        popContinueOrder.setOnClickListener(this);
        popShareOrder = view.findViewById(R.id.pop_share_order);
        popShareOrder.setOnClickListener(this);
        popRecordOrder = view.findViewById(R.id.pop_record_order);
        popRecordOrder.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Each branch checks for a listener separately, so taps before setMoreMenuListener are
        // silently ignored.
        int id = v.getId();
        if (id == R.id.rl_root) {
            if (moreMenuListener != null) {
                moreMenuListener.dismissMoreMenu();
            }
        } else if (id == R.id.pop_modify_order) {
            if (moreMenuListener != null) {
                moreMenuListener.modifyOrder();
            }
        } else if (id == R.id.pop_copy_order) {
            if (moreMenuListener != null) {
                moreMenuListener.copyOrder();
            }
        } else if (id == R.id.pop_share_order) {
            if (moreMenuListener != null) {
                moreMenuListener.shareOrder();
            }
        } else if (id == R.id.pop_continue_order) {
            if (moreMenuListener != null) {
                moreMenuListener.continueOrder();
            }
        } else if (id == R.id.pop_record_order) {
            if (moreMenuListener != null) {
                moreMenuListener.recordOrder();
            }
        }
    }

    public void setMoreMenuListener(MoreMenuListener listener) {
        this.moreMenuListener = listener;
    }

    @SuppressLint("WrongConstant")
    public void setMoreMenuVisibility(WrapMoreMenu wrapMoreMenu) {
        popModifyOrder.setVisibility(wrapMoreMenu.getModifyOrderVisibility());
        popCopyOrder.setVisibility(wrapMoreMenu.getCopyOrderVisibility());
        popContinueOrder.setVisibility(wrapMoreMenu.getGoOnOrderVisibility());
        // The record row ignores any wrapper visibility value and is shown only for orders marked
        // as coming from a POS.
        popRecordOrder.setVisibility(wrapMoreMenu.isFromPos() ? View.VISIBLE : View.GONE);
        if (fxyg) {
            popShareOrder.setVisibility(View.GONE);
        } else {
            if (yiGoScanSwitch) {
                popShareOrder.setVisibility(wrapMoreMenu.getShareOrderVisibility());
            } else {
                if (wrapMoreMenu.isReturnProtection()) {
                    popShareOrder.setVisibility(wrapMoreMenu.getShareOrderVisibility());
                } else {
                    popShareOrder.setVisibility(wrapMoreMenu.isCsPaymentFlag() ? View.GONE : wrapMoreMenu.getShareOrderVisibility());
                }
            }

        }
    }

    public interface MoreMenuListener {
        void dismissMoreMenu();

        void modifyOrder();

        void copyOrder();

        void shareOrder();

        void continueOrder();

        void recordOrder();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Below API 24 the MATCH_PARENT height set in initView is kept.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect r = new Rect();
            // The anchor's bottom edge is measured in screen coordinates, the same frame as the
            // window's visible display height used below.
            anchor.getGlobalVisibleRect(r);
            Context context = anchor.getContext();
            int heightBottom = r.bottom;
            int heightScreen;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Rect frame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                heightScreen = frame.height();
            } else {
                heightScreen = anchor.getResources().getDisplayMetrics().heightPixels;
            }

            // Screen height minus the anchor's bottom: a visible frame of 1920 with the anchor
            // ending at 200 gives a 1720-pixel popup. Without an Activity the full display height
            // is used instead.
            int popHeight = heightScreen - heightBottom;//弹出的高度
            setHeight(popHeight);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            Context context = anchor.getContext();
            int heightBottom = r.bottom;
            int heightScreen;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Rect frame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                heightScreen = frame.height();
            } else {
                heightScreen = anchor.getResources().getDisplayMetrics().heightPixels;
            }

            int popHeight = heightScreen - heightBottom;//弹出的高度
            setHeight(popHeight);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
