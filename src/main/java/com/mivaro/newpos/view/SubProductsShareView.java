/*
 * Vertical container that builds one ItemSubProductShareView per SubProductModel and answers
 * questions about which items are selected. setData replaces all children and wires each item's
 * callbacks to a single outer OnSelectedStateChangedCallBack. The query methods, such as the
 * cheapest selected item, all-selected and can-share, read the item list that setData built.
 * refreshMaxShareNum and setSelectAll push a value to every item.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.newpos.entity.commmodity.SubProductModel;
import com.mivaro.newpos.utils.CommonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 附属品份额分享父布局
 */
public class SubProductsShareView extends LinearLayout {

    private Context context; // 上下文
    private List<ItemSubProductShareView> itemSubProductShareViewList;

    public SubProductsShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /** 获取已选附属品中分享价格最小的一项 */
    public ItemSubProductShareView getMinPriceSubProductView(){
        // Returns null when setData has not run or gave an empty list; otherwise it returns the
        // first item of the selected subset after sorting.
        if (CommonUtil.isEmpty(itemSubProductShareViewList)) return null;
        List<ItemSubProductShareView> selectedList = new ArrayList<ItemSubProductShareView>();
        for (ItemSubProductShareView itemShareView : itemSubProductShareViewList) {
            if(itemShareView.isViewSelected()){
                selectedList.add(itemShareView);
            }
        }

        // Compares share prices as BigDecimal rather than as text. For example, "9.9" sorts before
        // "12.50", which plain string order would reverse. The result is ascending, so index 0 is
        // the cheapest selected item.
        Collections.sort(selectedList, new Comparator<ItemSubProductShareView>() {
            @Override
            public int compare(ItemSubProductShareView o1, ItemSubProductShareView o2) {
                BigDecimal b1 = new BigDecimal(o1.getSharePrice());
                BigDecimal b2 = new BigDecimal(o2.getSharePrice());
                return b1.compareTo(b2);
            }
        });
        return selectedList.get(0);
    }

    /** 获取已选择的附属品 */
    public List<ItemSubProductShareView> getSelectedSubProductViews(){
        // Returns an empty list rather than null when there are no items, so callers can iterate
        // without a null check.
        if (CommonUtil.isEmpty(itemSubProductShareViewList)) return new ArrayList<ItemSubProductShareView>();
        List<ItemSubProductShareView> selectedList = new ArrayList<ItemSubProductShareView>();
        for (ItemSubProductShareView itemShareView : itemSubProductShareViewList) {
            if(itemShareView.isViewSelected()){
                selectedList.add(itemShareView);
            }
        }
        return selectedList;
    }


    /** 初始化页面 */
    public void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
    }

    /** 是否全部选择-比如全选框 */
    public boolean isSelectedAll(){
        // With no items this reports false, so an empty view never counts as fully selected; null
        // entries are skipped in the loop below.
        if(CommonUtil.isEmpty(itemSubProductShareViewList))
            return false;
        //遍历每一项的状态
        for (int i = 0; i < itemSubProductShareViewList.size(); i++) {
            ItemSubProductShareView subProductShareView = itemSubProductShareViewList.get(i);
            if(subProductShareView != null && !subProductShareView.isViewSelected()) return false;
        }
        return true;
    }

    /** 是否可以分享 */
    public boolean isCanShare(){
        if(CommonUtil.isEmpty(itemSubProductShareViewList))
            return false;

        // Sharing needs at least one selected item, and every selected item must report a normal
        // price. For example, with two of three items selected and one of them not price-normal,
        // the result is false.
        int shareCount = 0;
        boolean canShare = true;

        for (int i = 0; i < itemSubProductShareViewList.size(); i++) {
            ItemSubProductShareView subProductShareView = itemSubProductShareViewList.get(i);
            // 1. - 计算分享份额- --只要选中商品即满足
            if(subProductShareView.isViewSelected()){
                shareCount++;
            }

            // 2. - 计算支持价格分享的附属品---选中必须都满足
            if(subProductShareView.isViewSelected() && !subProductShareView.isPriceNormal()){
                canShare = false;
            }
        }

        // 3. - 结果
        if(shareCount <= 0 ){
            return false;
        }
        if(!canShare){
            return false;
        }
        return true;
    }

    /** 接口回调 */
    public interface OnSelectedStateChangedCallBack {
        /** 选中-状态变化 */
        void onSelectedStateChanged();
        /** 分享-价格发生变化 */
        void onPriceChanged();
    }

    /** 刷新-单次可分享量 */
    public void refreshMaxShareNum(int maxShareNum){
        if(CommonUtil.isEmpty(itemSubProductShareViewList)) return;
        for (ItemSubProductShareView itemShareView : itemSubProductShareViewList) {
            itemShareView.setMaxShareNum(maxShareNum);
        }
    }

    /**
     *  - 设置附属品数据，每项生成一个子视图
     * @param maxShareNum 单次可分享量
     */
    public void setData(Activity activity, List<SubProductModel> subProductShareViewModelList, int maxShareNum,OnSelectedStateChangedCallBack onSelectedStateChangedCallBack){
        // A null list leaves the existing children and item list untouched, while an empty list
        // clears them.
        if(subProductShareViewModelList == null) return;
        // Children are removed and the item list is recreated, so earlier items no longer take
        // part in selection queries.
        removeAllViewsInLayout();
        itemSubProductShareViewList = new ArrayList<ItemSubProductShareView>();
        for (SubProductModel subProductModel : subProductShareViewModelList) {
            ItemSubProductShareView itemSubProductShareView = new ItemSubProductShareView(context);
            // Each item's two events are forwarded to the one outer callback. A share-price change
            // is reported as onPriceChanged, and a null outer callback silently drops both events.
            itemSubProductShareView.setData(activity , subProductModel, maxShareNum, new ItemSubProductShareView.OnSelectedStateChangedCallBack() {
                @Override
                public void onSelectedStateChanged() {
                    if(onSelectedStateChangedCallBack != null)
                        onSelectedStateChangedCallBack.onSelectedStateChanged();
                }

                @Override
                public void onSharePriceChanged() {
                    if(onSelectedStateChangedCallBack != null)
                        onSelectedStateChangedCallBack.onPriceChanged();
                }
            });
            itemSubProductShareViewList.add(itemSubProductShareView);
            addView(itemSubProductShareView);
        }
    }

    /** 全选和全不选 */
    public void setSelectAll(boolean isSelectAll){
        if(CommonUtil.isEmpty(itemSubProductShareViewList)) return;
        for (int i = 0; i < itemSubProductShareViewList.size(); i++) {
            // Sets each item's selection state in turn; whether this fires the items' selection
            // callbacks depends on ItemSubProductShareView.
            itemSubProductShareViewList.get(i).setSelectedSate(isSelectAll);
        }
    }

}
