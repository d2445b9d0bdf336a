/*
 * Bottom-sheet dialog listing cart lines above the rebate bottom bar. Its content is built once in
 * the constructor: an adapter for the lines, and a bottom bar whose arrow closes the dialog. Count
 * changes, deletions and the cart button from the list and the bar are forwarded to one CallBack.
 * The owner applies them and pushes new data back through refresh, which also closes the dialog
 * once the list comes back empty. Closing by cancel or by dismiss hides any open delete area in
 * the list.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter.SmartShopCartAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.SmartShopCartLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能半列表购物车
 */
public class SmartShopCart extends Dialog {
    private SmartShopCartAdapter adapter;
    private CallBack callBack;
    private RebateListBottomView bottomView;
    public SmartShopCart(Context context) {
        // 重写dialog样式，直接放到底部
        super(context, R.style.cydl_MyDialogStyleBottom);
        // Building the content first sets the adapter and bottomView fields that the listeners,
        // refresh and show rely on.
        View view = createContentView(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // 购物车收起，要隐藏刪除区域
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                hideDeleteViews();
            }
        });
        setContentView(view);
        // 设置尺寸
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = getScreenWidth(context);
            // Full screen width and two thirds of the screen height; for example, a screen 1920
            // pixels tall gives a height of 1280.
            attr.height = (int) (2 * getScreenHeight(context) / 3f);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.cydl_AnimBottom);
            window.setAttributes(attr);
        }
    }

    /**
     * The add, edit and sub events from the list all end here and reach the owner with the line
     * number; nothing changes locally.
     */
    private void notifyCountChanged(int before, int after, String lineId) {
        if (callBack != null) {
            callBack.countChanged(before, after, lineId);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private View createContentView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the dialog window sizes the view once it is set as content.
        View rootView = inflater.inflate(R.layout.cydl_smart_shopcart_layout, null);
        RecyclerView listView = rootView.findViewById(R.id.rv_shopcart_list);
        adapter = new SmartShopCartAdapter(context, R.layout.cydl_smart_shopcart_item_layout, new ArrayList<>());
        adapter.bindToRecyclerView(listView);
        adapter.setCallBack(new SmartShopCartAdapter.CallBack() {
            @Override
            public void onAdd(int before, int after, String lineNo) {
                notifyCountChanged(before, after, lineNo);
            }

            @Override
            public void onDeleteLine(String lineNo) {
                if (callBack != null) {
                    callBack.onDeleteLine(lineNo);
                }
            }

            @Override
            public void onEdit(int before, int after, String lineNo) {
                notifyCountChanged(before, after, lineNo);
            }

            @Override
            public void onSub(int before, int after, String lineNo) {
                notifyCountChanged(before, after, lineNo);
            }
        });
        listView.setAdapter(adapter);
        // 其它区域可隐藏删除显示区域
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                adapter.hideDeleteView();
                return false;
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // 展开后，底部栏可以收起购物车(回调)
        bottomView = rootView.findViewById(R.id.bottom_shopcart_area);
        // The bar's arrow is switched to the up drawable, and its onArrowClicked, raised by the
        // arrow or the count text, closes the dialog.
        bottomView.setArrowUp(true);
        bottomView.setCallback(new RebateListBottomView.Callback() {
            @Override
            public void toShopcart() {
                if (callBack != null) {
                    callBack.toShopcart();
                }
            }

            @Override
            public void onArrowClicked() {
                // 点击往下箭头，收起购物车
                dismiss();
            }
        });
        return rootView;
    }

    // 获取屏幕高
    private int getScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = ((Activity)context).getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    // 返回屏幕宽
    private int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = ((Activity) context).getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    // 购物车收起，隐藏刪除区域
    private void hideDeleteViews() {
        adapter.hideDeleteView();
    }
    /**
     * Runs the base dismiss and then closes delete areas, so a reopened cart starts with none
     * showing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        hideDeleteViews();
    }

    /**
     * 购物车界面刷新
     * @param changedList 变化的购物车界面刷新
     * @param price 合计金额
     * @param offer 已优惠金额
     * @param selectedCount 已选择件数
     */
    public void refresh(List<SmartShopCartLineData> changedList, String price, String offer, String selectedCount) {
        // The list and all three bar texts are updated before the emptiness check, so the bar
        // holds the final values even when the dialog then closes.
        if (adapter != null) {
            adapter.refresh(changedList);
        }
        if (bottomView != null) {
            bottomView.updateSelectedCount(selectedCount);
            bottomView.updateOffer(offer);
            bottomView.updateTotalPrice(price);
        }
        // 商品数被减到0，收起购物车
        if (GeneralUtils.isNullOrZeroSize(changedList)) {
            dismiss();
        }
    }
    /**
     * 新增回调
     * @param callBack 回调
     * @return this
     */
    public SmartShopCart setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * 显示购物车列表
     * @param shopcartInfos 购物车数据
     * @param offer 优惠金额
     * @param totalPrice 合计金额
     * @param selectedCount 已选择件数
     */
    public void show(List<SmartShopCartLineData> shopcartInfos, String totalPrice, String offer, String selectedCount) {
        // The window is shown first, and the adapter and bar receive their data afterwards.
        super.show();
        if (adapter != null) {
            adapter.refresh(shopcartInfos);
        }
        if (bottomView != null) {
            bottomView.updateSelectedCount(selectedCount);
            bottomView.updateOffer(offer);
            bottomView.updateTotalPrice(totalPrice);
        }
    }

    /**
     * countChanged carries the count before and after plus the line number; onDeleteLine carries
     * only the line number.
     */
    public interface CallBack {
        /**
         * 商品数量改变
         * @param before 改变前件数
         * @param after 改变后件数
         */
        void countChanged(int before, int after, String lineNo);

        /**
         * 去购物车
         */
        void toShopcart();

        /**
         * 刪除商品lineNo
         * @param lineNo
         */
        void onDeleteLine(String lineNo);
    }
}
