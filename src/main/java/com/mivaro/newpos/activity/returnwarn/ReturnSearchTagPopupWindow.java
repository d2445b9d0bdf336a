/*
 * A drop-down PopupWindow lists three search categories, the pos_pending, pos_timed_out and
 * pos_finished strings, and reports the chosen one to a callback. The constructor inflates the
 * layout, sets up the window and calls initData. initData fills searchTagList and hands that same
 * list to the nested adapter. The host is expected to call setCurrentSelectedPosition, then show
 * the window, then call onShow so the check mark matches its selection. A click on a different row
 * updates the adapter and calls the registered callback with that row's position and label.
 */
package com.mivaro.newpos.activity.returnwarn;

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

import java.util.ArrayList;
import java.util.List;

public class ReturnSearchTagPopupWindow extends PopupWindow {

    /**
     * This list is shared by reference with the adapter through setData, so changes made here
     * appear in the list after notifyDataSetChanged.
     */
    public List<String> searchTagList = new ArrayList();
    private Context mContext;
    private View mMenuView;
    private ListView searchTags;
    private ReturnSearchTagAdapter returnSearchTagAdapter;
    public ReturnSearchTagPopupWindow.OnReturnSearchTagClickCallBack onReturnSearchTagClickCallBack;
    /**
     * Index into searchTagList of the checked row. It stays 0, the pos_pending entry, until the
     * host sets it.
     */
    private int currentSelectedPosition = 0;

    public interface OnReturnSearchTagClickCallBack {
        void onClickPos(int pos ,String posInfo);
    }

    public ReturnSearchTagPopupWindow(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_order_search_tag, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background, together with setFocusable(true), lets the popup close on outside
        // touches and on the back key.
        setBackgroundDrawable(new BitmapDrawable());
        mMenuView.setFocusableInTouchMode(true);
        mMenuView.setFocusable(true);
        searchTags = (ListView) mMenuView.findViewById(R.id.listview_search_tags);
        initData(context);
    }

    private void initData(Context context) {
        // The list is cleared first so it holds exactly these three labels in this order, which
        // makes positions 0, 1 and 2 the values callbacks report.
        searchTagList.clear();
        searchTagList.add(context.getString(R.string.pos_pending));
        searchTagList.add(context.getString(R.string.pos_timed_out));
        searchTagList.add(context.getString(R.string.pos_finished));

        returnSearchTagAdapter = new ReturnSearchTagAdapter(context);
        returnSearchTagAdapter.setData(searchTagList);
        searchTags.setAdapter(returnSearchTagAdapter);

        searchTags.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every click closes the popup, even on the row that is already checked; that case
                // then returns without calling back.
                dismiss();
                if (currentSelectedPosition == position) {
                    return;
                }
                currentSelectedPosition = position;
                returnSearchTagAdapter.setSelectedPos(currentSelectedPosition);
                returnSearchTagAdapter.notifyDataSetChanged();
                if (onReturnSearchTagClickCallBack != null) {
                    // The label is read from the adapter, so a click on position 1 passes the
                    // pos_timed_out string.
                    onReturnSearchTagClickCallBack.onClickPos(position, returnSearchTagAdapter.getItem(position));
                }
            }
        });
    }


    /**
     * Redraws the rows so the check mark follows currentSelectedPosition. It is needed after
     * setCurrentSelectedPosition, because that setter does not touch the adapter.
     */
    public void onShow() {
        returnSearchTagAdapter.setSelectedPos(currentSelectedPosition);
        returnSearchTagAdapter.notifyDataSetChanged();
    }

    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        this.currentSelectedPosition = currentSelectedPosition;
    }

    public void setOnOrderClickCallBack(ReturnSearchTagPopupWindow.OnReturnSearchTagClickCallBack onReturnSearchTagClickCallBack) {
        this.onReturnSearchTagClickCallBack = onReturnSearchTagClickCallBack;
    }

    /**
     * Adapter that shows each label with a check image and blue text for the selected row, and
     * dark text with no image for the other rows.
     */
    public static class ReturnSearchTagAdapter extends BaseAdapter {

        private List<String> dataList;
        private Context context;

        private int selectedPos = 0;

        public ReturnSearchTagAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Before setData is called the list reports zero rows instead of failing.
            if (dataList != null) {
                return dataList.size();
            }
            return 0;
        }

        @Override
        public String getItem(int position) {
            if (dataList != null) {
                return dataList.get(position);
            }
            return "";
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ReturnSearchTagAdapter.ViewHolder holder = null;
            // Each row is inflated once and its child views are cached in a ViewHolder tag, so
            // recycled rows skip the findViewById lookups.
            if (null == view) {
                view = LayoutInflater.from(context).inflate(R.layout.item_search_order_tag, null);
                holder = new ReturnSearchTagAdapter.ViewHolder();
                holder.nameTv = (TextView) view.findViewById(R.id.tv_tag_text);
                holder.checkImg = (ImageView) view.findViewById(R.id.imageview_checked);
                view.setTag(holder);
            } else {
                holder = (ReturnSearchTagAdapter.ViewHolder) view.getTag();
            }
            holder.nameTv.setText(getItem(position));
            // Both branches set visibility and text color, because a recycled row may still carry
            // the selected styling of the row it showed before.
            if (selectedPos == position) {
                holder.checkImg.setVisibility(View.VISIBLE);
                holder.checkImg.setImageResource(R.drawable.pos_kinds_selected);
                holder.nameTv.setTextColor(context.getResources().getColor(R.color.pos_blue));
            } else {
                holder.checkImg.setVisibility(View.GONE);
                holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            return view;
        }

        public void setData(List<String> dataList) {
            this.dataList = dataList;
        }

        public void setSelectedPos(int selectedPos) {
            this.selectedPos = selectedPos;
        }

        public class ViewHolder {
            private TextView nameTv;
            private ImageView checkImg;
        }
    }
}
