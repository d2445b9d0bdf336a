/*
 * Full-width popup listing stores by name. The entry at the index given to the constructor is
 * highlighted in orange with a visible check image. The constructor inflates the layout, and
 * initView wires the list and a spacer view before the content and window behaviour are set.
 * Tapping an entry reports its position to the OnReturnTabChange listener, if one is set, and
 * closes the popup. Tapping the spacer only closes it.
 */
package com.mivaro.mobile.lsy.base.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.List;

//门店切换弹出框
public class OrderShopNewPopWindow extends PopupWindow {
    private Context mContext;
    private List<StoreInfo> mListData;
    /**
     * Index of the highlighted store, which nothing in this class changes after construction. An
     * index outside the list highlights no row.
     */
    private int mCurrentStoreIndex;

    public OrderShopNewPopWindow(Context context, List<StoreInfo> data, int currentStorePostion) {
        super(context);
        mContext = context;
        mListData = data;
        mCurrentStoreIndex = currentStorePostion;
        View view = View.inflate(mContext, R.layout.lsy_base_shop_new_popup, null);
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touchability, focus and a background drawable together let a tap outside the
        // content close the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.pub_color_transparent_80)));
    }

    private void initView(View view) {
        ListView listView = (ListView) view.findViewById(R.id.dp_title_listview);
        View spaceView = view.findViewById(R.id.view_space);
        listView.setAdapter(new ListAdapter(mContext));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at click time, so it may be set any time before the tap.
                // The reported position indexes directly into the list passed to the constructor.
                if (null != mOnMainTabListChange) {
                    mOnMainTabListChange.mainListViewTabChange(position);
                }
                // Dismissal comes after the callback, so the listener runs while the popup is
                // still showing.
                dismiss();
            }
        });
        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 门店条目
     */
    static class ViewHolder {
        private TextView mName;
        private ImageView imageView;
    }

    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(final Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Null and empty lists both report zero rows, so getView is never asked for a row from
            // a null list.
            if (null != mListData && mListData.size() > 0) {
                return mListData.size();
            } else {
                return 0;
            }

        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the StoreInfo, so callers needing the store
            // index their own list.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row carries its ViewHolder in its tag, so view lookups happen only on
            // first inflation.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(context, R.layout.lsy_base_shop_new_popup_item, null);
                viewHolder.mName = view.findViewById(R.id.dp_title_popup_item_name);
                viewHolder.imageView = view.findViewById(R.id.dp_title_popup_item_selected);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Any failure reading the store name, such as a null entry, is printed and leaves the
            // row's text unchanged.
            try {
                viewHolder.mName.setText(
                        mListData.get(position).getStoreName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both branches set visibility and colour, so a recycled row never keeps another row's
            // highlight.
            if (mCurrentStoreIndex == position) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.mName.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF8A00));
            } else {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.mName.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }
            return view;
        }
    }

    /**
     * 点击店铺后的回调
     */
    private OnReturnTabChange mOnMainTabListChange;

    public void setOnMainTabListChange(OnReturnTabChange onMainTabListChange) {
        mOnMainTabListChange = onMainTabListChange;
    }
}
