/*
 * Popup that lists order search types and reports the one chosen. The constructor inflates the
 * content view, makes the window focusable at full width and fills the tag list. initData then
 * binds that list to an OrderSearchTagAdapter, which shows a check mark on the row at selectedPos.
 * currentSelectedPosition is the popup's own record of the selection, and it is pushed into the
 * adapter on each tap and by onShow. After setCurrentSelectedPosition, the caller should call
 * onShow before showing the popup.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchTagPopupWindow extends PopupWindow {
    private Context mContext;
    private ListView searchTags;
    /**
     * Passed by reference to the adapter in initData, so changes here appear in the list after
     * notifyDataSetChanged.
     */
    public List<String> searchTagList = new ArrayList<String>();
    private View mMenuView;
    private OrderSearchTagAdapter orderSearchTagAdapter;
    public OnOrderClickCallBack onOrderClickCallBack;
    
    /**
     * Index into searchTagList; it starts at 0, the first tag.
     */
    private int currentSelectedPosition = 0;

    @SuppressLint("InflateParams")
    public OrderSearchTagPopupWindow(Context context) {
        super();
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_order_search_tag, null);
        setContentView(mMenuView);
        
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        setBackgroundDrawable(new BitmapDrawable());
        
        mMenuView.setFocusableInTouchMode(true);
        mMenuView.setFocusable(true);
        
        searchTags = (ListView) mMenuView.findViewById(R.id.listview_search_tags);
        initData(context);
    }

    private void initData(Context context) {
        searchTagList.clear();
        // This order fixes the positions reported to the callback: 0, 1 and 2 are always these
        // three tags.
        searchTagList.add(context.getString(R.string.pop_member_phone));// 会员手机号
        searchTagList.add(context.getString(R.string.search_order_phone));// 下单手机号
        searchTagList.add(context.getString(R.string.insurance_order_id));//出险单号
        // A fourth tag, at position 3, is added only when this ParamUtil check passes for the
        // context.
        if (ParamUtil.isCarrefourOutRent(context))
            searchTagList.add(context.getString(R.string.pos_shop_order_no));// 门店订单号

        orderSearchTagAdapter = new OrderSearchTagAdapter(context);
        orderSearchTagAdapter.setData(searchTagList);
        searchTags.setAdapter(orderSearchTagAdapter);
        searchTags.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes on every tap. A tap on the tag that is already selected reports
                // nothing.
                dismiss();
                if (currentSelectedPosition == position) {
                    return;
                }
                
                // Both the field and the adapter move to the new position before the callback
                // runs, so the list is already updated when the host reacts.
                currentSelectedPosition = position;
                orderSearchTagAdapter.setSelectedPos(currentSelectedPosition);
                orderSearchTagAdapter.notifyDataSetChanged();
                if (onOrderClickCallBack != null) {
                    onOrderClickCallBack.onClickPos(position, orderSearchTagAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * 显示之前调用
     */
    public void onShow() {
        // setCurrentSelectedPosition changes only the field, so this copies it into the adapter
        // and redraws.
        orderSearchTagAdapter.setSelectedPos(currentSelectedPosition);
        orderSearchTagAdapter.notifyDataSetChanged();
    }
    
    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        this.currentSelectedPosition = currentSelectedPosition;
    }
    
    public interface OnOrderClickCallBack {

        void onClickPos(int position, String currentSearchTag);
        
    }
    
    /**
     * Replaces any earlier callback; null stops click reports.
     */
    public void setOnOrderClickCallBack(
            OnOrderClickCallBack onOrderClickCallBack) {
        this.onOrderClickCallBack = onOrderClickCallBack;
    }
    
    public static class OrderSearchTagAdapter extends BaseAdapter {
        private Context context;

        private List<String> dataList;

        /**
         * The row that shows the check mark. It is 0 by default, so the first row starts checked.
         */
        private int selectedPos = 0;

        public OrderSearchTagAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        public String getItem(int position) {
            // A null list gives an empty string; a position outside a non-null list throws from
            // List.get.
            return dataList != null ? dataList.get(position) : "";
        }

        @Override
        public long getItemId(int itemPos) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (null == convertView) {
                holder = new ViewHolder();

                // Inflated without a parent, so layout parameters on the XML root are not applied.
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_search_order_tag, null);

                holder.nameTv = (TextView) convertView
                        .findViewById(R.id.tv_tag_text);
                holder.checkImg = (ImageView) convertView
                        .findViewById(R.id.imageview_checked);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameTv.setText(getItem(position));

            // Both branches set visibility, so a recycled row never keeps an old check mark.
            if (selectedPos == position) {
                holder.checkImg.setVisibility(View.VISIBLE);
            } else {
                holder.checkImg.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            private TextView nameTv;
            private ImageView checkImg;
        }

        /**
         * set data list
         * 
         * @param tags
         */
        public void setData(List<String> tags) {
            // Stores the given list itself rather than a copy.
            this.dataList = tags;
        }

        public void setSelectedPos(int selectedPos) {
            this.selectedPos = selectedPos;
        }

    }
}
