/*
 * Backs a ListView of plain strings, one row per string, each with a delete icon. Taps on that
 * icon go to GoodsClickItem with the row position and an empty string. Row views are recycled,
 * with a ViewHolder kept in the view tag. setDatas swaps in a new list and redraws every row.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storagemanage.interfaces.GoodsClickItem;

import java.util.List;

public class LvStorageOrderAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> datas;
    private GoodsClickItem mGoodsClickItem;

    public LvStorageOrderAdapter(Context context, List<String> datas,GoodsClickItem mGoodsClickItem) {
        this.mContext = context;
        this.datas = datas;
        this.mGoodsClickItem = mGoodsClickItem;
    }

    @Override
    public int getCount() {
        // A null list means zero rows, so getView is not called for any position while datas is
        // null.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setDatas(List datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.pos_order_item_storage_order_details, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder on the view lets a recycled convertView skip the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getCount already keeps position within the list, so this only guards the get on an empty
        // list.
        if (datas.size() != 0) {
            viewHolder.tv.setText(datas.get(position));
        }
        // A new listener is set on each bind, so a recycled row reports the position it shows now,
        // not the one it was first built for.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGoodsClickItem != null){
                    mGoodsClickItem.clicked(position,"");
                }
            }
        });
        return convertView;
    }

    //优化viewHolder  需要对item的子控件一个一个找的过程优化
    public static class ViewHolder {
        public View rootView;
        public TextView tv;
        public ImageView iv_delete;


        //该方法可以通过rootView 获取到内部的子控件
        public ViewHolder(View rootView) {
            //保存当前绑定的容器
            this.rootView = rootView;
            this.tv = (TextView) rootView.findViewById(R.id.tv);
            this.iv_delete = (ImageView) rootView.findViewById(R.id.iv_delete);

        }
    }
}
