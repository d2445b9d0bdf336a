/*
 * Lists unfreeze requests in a plain BaseAdapter, one row per request showing its status text,
 * order number, date and unfreeze quantity. The list passed to the constructor is kept by
 * reference, and addData and setData change it in place, so for them it must be non-null and
 * mutable. getView reuses rows through the RecordViewHolder in the view tag and colors the status
 * by its code. It also wires the detail button to report the row's order number through the
 * Listener set by setListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeRecordsBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class UnFreezeRecordsAdapter extends BaseAdapter {
    private Context mContext;
    private List<UnFreezeRecordsBean.DataBean.ResultObject> mResultObjectList;
    private LayoutInflater inflater;
    private UnFreezeRecordsAdapter.Listener mListener;

    /**
     * Receives the order number of the row whose detail button was tapped.
     */
    public interface Listener {
        void onLookClicked(String unFreezeNo);
    }

    public UnFreezeRecordsAdapter(Context context,List<UnFreezeRecordsBean.DataBean.ResultObject> resultObjectList, LayoutInflater inflater) {
        this.mContext = context;
        this.mResultObjectList = resultObjectList;
        this.inflater = inflater;
    }

    public void addData(List<UnFreezeRecordsBean.DataBean.ResultObject> resultObjects) {
        if (resultObjects != null) {
            this.mResultObjectList.addAll(resultObjects);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty here and in getItem, which also returns null for a position
        // past the end.
        return (mResultObjectList == null ? 0 : mResultObjectList.size());
    }

    @Override
    public Object getItem(int position) {
        return mResultObjectList != null && mResultObjectList.size() > position ? mResultObjectList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        RecordViewHolder recordViewHolder = null;
        if (convertView == null) {
            recordViewHolder = new RecordViewHolder();
            // Inflated with the parent for layout parameters but not attached, as an adapter row
            // must be.
            view = inflater.inflate(R.layout.item_unfreeze_records, parent, false);
            recordViewHolder.statusText = (TextView) view.findViewById(R.id.tv_status);
            recordViewHolder.lookDetailButton = (TextView) view.findViewById(R.id.tv_look_detail);
            recordViewHolder.requestNo = view.findViewById(R.id.tv_request_no);
            recordViewHolder.requestTime = view.findViewById(R.id.tv_request_time);
            recordViewHolder.requestGoods = view.findViewById(R.id.tv_request_goods);

            view.setTag(recordViewHolder);
        }else{
            view = convertView;
            recordViewHolder = (UnFreezeRecordsAdapter.RecordViewHolder) view.getTag();
        }
        // With an empty list or a null entry at this position, the row is returned without
        // binding.
        if (!GeneralUtils.isNotNullOrZeroSize(mResultObjectList) || GeneralUtils.isNull(mResultObjectList.get(position))) {
            return view;
        }
        //展示每个item的详细信息
        final UnFreezeRecordsBean.DataBean.ResultObject resultObject = mResultObjectList.get(position);

        //0待审核，3全部失败，20处理中，4部分成功，
        if (GeneralUtils.isNotNull(resultObject.getOrderStatus()) && GeneralUtils.isNotNull(resultObject.getOrderStatusDesc())) {
            recordViewHolder.statusText.setText(resultObject.getOrderStatusDesc());
            if ("0".equals(resultObject.getOrderStatus()) || "3".equals(resultObject.getOrderStatus())) {
                // 待审核或者全部失败，文字颜色为橙色
                recordViewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
            } else if ("4".equals(resultObject.getOrderStatus())) {
                // 部分成功
                recordViewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_04A003));
            } else if ("20".equals(resultObject.getOrderStatus())) {
                //处理中，文字展示蓝色
                recordViewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377ff));
            } else {
                //等于其他，文字展示红色
                recordViewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
            }
        }
        if(GeneralUtils.isNotNull(resultObject.getOrderNo())){
            recordViewHolder.requestNo.setText(resultObject.getOrderNo());
            // The click handler reads the listener field at tap time, so setListener must have
            // been called before a row with an order number is tapped.
            recordViewHolder.lookDetailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onLookClicked(resultObject.getOrderNo());
                }
            });
        }else{
            recordViewHolder.requestNo.setText("");
            // Rows without an order number drop any listener left from an earlier binding of the
            // reused view, so the button reports nothing.
            recordViewHolder.lookDetailButton.setOnClickListener(null);
        }
        if(GeneralUtils.isNotNull(resultObject.getOrderDate())){
            recordViewHolder.requestTime.setText(resultObject.getOrderDate());
        }else{
            recordViewHolder.requestTime.setText("");
        }
        if(GeneralUtils.isNotNull(resultObject.getUnFreezeNum())){
            recordViewHolder.requestGoods.setText(resultObject.getUnFreezeNum());
        }else{
            recordViewHolder.requestGoods.setText("");
        }

        return view;
    }

    //用于填充数据
    public void setData(List<UnFreezeRecordsBean.DataBean.ResultObject> resultObjects) {
        // Clears and refills the shared list rather than replacing the reference, which keeps the
        // caller's list and this adapter in step.
        mResultObjectList.clear();
        if (resultObjects != null) {
            mResultObjectList.addAll(resultObjects);
        }
        notifyDataSetChanged();
    }

    private class RecordViewHolder {
        TextView statusText;
        TextView lookDetailButton;
        TextView requestNo;
        TextView requestTime;
        TextView requestGoods;
    }

    public void setListener(UnFreezeRecordsAdapter.Listener listener) {
        mListener = listener;
    }
}
