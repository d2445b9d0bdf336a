/*
 * Lists store commodities by name and marks the one whose code equals the current selection with a
 * highlight colour and a check mark. setData supplies the list and the initially selected code. A
 * row tap reports the position and bean to the registered listener, then moves the highlight to
 * that row and redraws.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StoreCommdtyBean;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.List;

public class FastCashierListAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreCommdtyBean> mList;
    private OnItemSelectListener mListener;
    /**
     * Selection is by commodity code and compared with TextUtils.equals. A null code highlights
     * only beans whose code is also null, and equal codes on several rows highlight all of them.
     */
    private String mSelectProductCode;

    public FastCashierListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return CommonUtil.isEmpty(mList) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_fast_cashier, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StoreCommdtyBean bean = mList.get(position);
        // A null entry returns the recycled view untouched, so it may still show an earlier row's
        // name and mark.
        if (bean == null) {
            return convertView;
        }

        holder.mTvProductName.setText(bean.cmmdtyName);
        //商品已选
        if (TextUtils.equals(mSelectProductCode, bean.cmmdtyCode)) {
            holder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_15B374));
            holder.mIvChecked.setVisibility(View.VISIBLE);
        } else {
            holder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mIvChecked.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, not even moving the highlight. The
                // listener runs before the selection changes, so during the callback
                // mSelectProductCode still holds the previous code.
                if (mListener != null) {
                    mListener.itemSelect(position, bean);
                    mSelectProductCode = bean.cmmdtyCode;
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView mTvProductName;
        ImageView mIvChecked;

        public ViewHolder(View rootView) {
            mTvProductName = (TextView) rootView.findViewById(R.id.tv_product_name);
            mIvChecked = (ImageView) rootView.findViewById(R.id.iv_checked);
        }
    }

    public void setData(List<StoreCommdtyBean> list, String code) {
        // The list is kept by reference, so later changes to it appear on the next
        // notifyDataSetChanged.
        mList = list;
        mSelectProductCode = code;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectListener {
        void itemSelect(int pos, StoreCommdtyBean bean);
    }
}
