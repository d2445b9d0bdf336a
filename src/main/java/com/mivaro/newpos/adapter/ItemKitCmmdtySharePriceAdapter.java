/*
 * Holds a package's sub-products together with a maximum share count and a callback for selection
 * and balance changes. getView returns the given convertView as it is. setData and setMaxShareNum
 * only store their values and do not call notifyDataSetChanged, so callers refresh the list
 * themselves after changing them.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.entity.commmodity.SubProductModel;

import java.util.List;

/**
 * 可分摊套餐适配器
 */
public class ItemKitCmmdtySharePriceAdapter extends BaseAdapter {

    private BaseActivity baseActivity;
    private Context context;
    private List<SubProductModel> subProductModelList;
    /**
     * Stays 1 until setMaxShareNum is called.
     */
    private int maxShareNum = 1;
    private OnSelectedStateChangedCallBack onSelectedStateChangedCallBack;

    public ItemKitCmmdtySharePriceAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.context = baseActivity;
    }

    public void setData(List<SubProductModel> subProductModelList) {
        this.subProductModelList = subProductModelList;
    }

    public void setMaxShareNum(int maxShareNum) {
        this.maxShareNum = maxShareNum;
    }

    public void setOnSelectedStateChangedCallBack(OnSelectedStateChangedCallBack onSelectedStateChangedCallBack) {
        this.onSelectedStateChangedCallBack = onSelectedStateChangedCallBack;
    }

    public interface OnSelectedStateChangedCallBack {
        /**
         * 选择状态变化
         */
        void onSelectedStateChanged();

        /**
         * 尾款发生变化
         */
        void onPriceChanged();
    }

    @Override
    public int getCount() {
        if (subProductModelList != null) {
            return subProductModelList.size();
        }
        return 0;
    }

    @Override
    public SubProductModel getItem(int position) {
        // Returns null when no data has been set; getCount is 0 in that case.
        if (subProductModelList != null) {
            return subProductModelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }


}
