/*
 * Shows frozen goods in a list view with an optional selection checkbox on each row. setData
 * replaces the rows and addData appends a further batch; both copy the elements into the adapter's
 * own list and redraw. getView binds the name, the code, the freeze count, the two storage counts
 * and a freeze-status label. Each checkbox tap is written to the row's bean and then reported
 * through FreezeDetailLister.onCheck, so the host can scan getDataList for checked beans.
 * setShowCheck shows or hides every checkbox at once.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryFreezeDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 冻结商品明细适配器
 */
public class FreezeDetailAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Owned by the adapter and never reassigned, so getCount is never null-guarded. setData and
     * addData copy into it rather than keeping the caller's list, and getDataList returns this
     * live list.
     */
    private List<QueryFreezeDetailBean.DataBean.CmmdtyListBean> dataBeanList = new ArrayList<>();
    private FreezeDetailLister freezeDetailLister;
    /**
     * Checkboxes are hidden until setShowCheck(true).
     */
    private boolean showCheck = false;

    public FreezeDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends for paging; a null batch adds nothing but still triggers a redraw.
     */
    public void addData(List<QueryFreezeDetailBean.DataBean.CmmdtyListBean> list){
        if(list != null){
            dataBeanList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    public List<QueryFreezeDetailBean.DataBean.CmmdtyListBean> getDataList() {
        return dataBeanList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the position boxed as an Integer, not the bean, so callers read rows through
     * getDataList.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FreezeDetailViewHolder viewHolder;
        // A new row gets a holder with its views looked up once; a recycled row reuses the holder
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_freeze_detail, null);
            viewHolder = new FreezeDetailViewHolder();
            viewHolder.name =  convertView.findViewById(R.id.tv_title);
            viewHolder.code = convertView.findViewById(R.id.tv_product_code);
            viewHolder.checkBox = convertView.findViewById(R.id.cb_select);
            viewHolder.currentInventory = convertView.findViewById(R.id.tv_current_inventory);
            viewHolder.storeInventory = convertView.findViewById(R.id.tv_store_inventory);
            viewHolder.ordinaryInventory = convertView.findViewById(R.id.tv_ordinary_inventory);
            viewHolder.currentStatus = convertView.findViewById(R.id.tv_current_status);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (FreezeDetailViewHolder) convertView.getTag();
        }

        final QueryFreezeDetailBean.DataBean.CmmdtyListBean bean = dataBeanList.get(position);
        if (GeneralUtils.isNotNull(bean)) {
            viewHolder.code.setText("商品编码：" + bean.getCmmdtyCode());
            // The code text is set even when empty, but the view is hidden so a blank "商品编码："
            // label never shows; the name gets the same treatment.
            viewHolder.code.setVisibility(TextUtils.isEmpty(bean.getCmmdtyCode()) ? View.GONE : View.VISIBLE);
            viewHolder.name.setText(bean.getCmmdtyName());
            viewHolder.name.setVisibility(TextUtils.isEmpty(bean.getCmmdtyName()) ? View.GONE : View.VISIBLE);
            // The checked state is restored from the bean on each bind. It comes before the click
            // listener and does not fire it, because only clicks are observed.
            viewHolder.checkBox.setChecked(bean.isCheck());

            // The count fields are written when the value is non-empty, and cleared otherwise.
            if (!TextUtils.isEmpty(bean.getFreezeNum())){
                viewHolder.currentInventory.setText(bean.getFreezeNum());
            } else {
                viewHolder.currentInventory.setText("");
            }
            // Only freeze status "1" shows the status description. Any other value, including
            // empty, hides the label, which also clears it on recycled rows.
            if (!TextUtils.isEmpty(bean.getFreezeStatus()) && "1".equals(bean.getFreezeStatus())){
                viewHolder.currentStatus.setVisibility(View.VISIBLE);
                viewHolder.currentStatus.setText(bean.getFreezeStatusDesc());
            } else {
                viewHolder.currentStatus.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getComStorageNum())){
                viewHolder.storeInventory.setText(bean.getComStorageNum());
            } else {
                viewHolder.storeInventory.setText("");
            }
            if (!TextUtils.isEmpty(bean.getSampleStorageNum())){
                viewHolder.ordinaryInventory.setText(bean.getSampleStorageNum());
            } else {
                viewHolder.ordinaryInventory.setText("");
            }
            if (showCheck){
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            }else {
                viewHolder.checkBox.setVisibility(View.GONE);
            }
            // The listener reads the checkbox after the tap has toggled it and writes that state
            // onto the row's bean. onCheck is called after each tap, so setFreezeDetailLister must
            // be called before checkboxes are shown.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.checkBox.isChecked()){
                        bean.setCheck(true);
                        dataBeanList.get(position).setCheck(true);
                    }else {
                        bean.setCheck(false);
                        dataBeanList.get(position).setCheck(false);
                    }
                    freezeDetailLister.onCheck();
                }
            });
        }
        return convertView;
    }

    class FreezeDetailViewHolder{
        TextView name;
        TextView code;
        CheckBox checkBox;
        TextView currentInventory;
        TextView storeInventory;
        TextView ordinaryInventory;
        TextView currentStatus;
    }

    /**
     * Clears before copying, so a null list leaves the adapter empty.
     */
    public void setData(List<QueryFreezeDetailBean.DataBean.CmmdtyListBean> list){
        dataBeanList.clear();
        if(list != null){
            dataBeanList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setFreezeDetailLister(FreezeDetailLister freezeDetailLister) {
        this.freezeDetailLister = freezeDetailLister;
    }

    /**
     * 更新adapter 是否显示选择框
     * @param showCheckBox
     */
    public void setShowCheck(boolean showCheckBox){
        // Redraws all rows so visibility changes at once; check states stay stored on the beans.
        showCheck = showCheckBox;
        notifyDataSetChanged();
    }

    public interface FreezeDetailLister{
        void onCheck();
    }
}
