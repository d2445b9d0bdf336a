/*
 * Builds a full-screen popup listing fixed choices for either warranty period or order type, with
 * the caller's current choice marked. The constructor builds the bean list from the type and the
 * current key, inflates the layout, and hands that same list to the adapter, so changing selection
 * flags on it and calling refresh redraws the rows. Picking a row moves the selection, closes the
 * popup and reports the chosen bean; tapping ll_root only closes it. Every close made through
 * dismiss calls the dismiss listener first.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.newpos.R;

import java.util.ArrayList;

public class PopupMenu extends BasePopupWindow implements View.OnClickListener {
    public static final int TYPE_TIME = 0;//保修相关
    public static final int TYPE_ORDER = 1;//订单相关
    private View view;
    private Context mContext;
    private ListView mListView;
    /**
     * After initData this same list object is also the adapter's data, so flags set here show up
     * on the next redraw.
     */
    private ArrayList<PopBean> mList;
    private PopAdapter mPopAdapter;
    private OnPopupItemClickListener mItemClickListener;
    private OnDismissListener mOnDismissListener;

    public PopupMenu(Context context, int type, String selectValue, OnPopupItemClickListener onItemClickListener, OnDismissListener onDismissListener) {
        this.mContext = context;
        this.mItemClickListener = onItemClickListener;
        this.mOnDismissListener = onDismissListener;
        // The list must exist before initView, whose item handler reads mList, and before initData
        // passes it to the adapter.
        mList = getList(type, selectValue);
        initView();
        initData();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The ARGB colour drawable fills the whole match-parent window behind the menu.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * Keys are distinct within each type, so at most one bean ends up selected; a null or
     * unmatched selectValue leaves all unselected, and a type other than TYPE_TIME or TYPE_ORDER
     * returns an empty list. For example, TYPE_ORDER with "50" marks only the second bean.
     */
    private ArrayList<PopBean> getList(int type, String selectValue) {
        ArrayList<PopBean> list = new ArrayList<>();
        if (type == TYPE_TIME) {
            list.add(new PopBean(mContext.getString(R.string.warranty_month), "1", false));
            list.add(new PopBean(mContext.getString(R.string.warranty_third_month), "2", false));
            list.add(new PopBean(mContext.getString(R.string.warranty_year), "3", false));
            for (PopBean bean : list) {
                if (bean != null && TextUtils.equals(selectValue, bean.getKey())) {
                    bean.setSelected(true);
                }
            }
        } else if (type == TYPE_ORDER) {
            list.add(new PopBean(mContext.getString(R.string.warranty_order), "10", false));
            list.add(new PopBean(mContext.getString(R.string.order_yg), "50", false));
            list.add(new PopBean(mContext.getString(R.string.pos_mt_order), "80", false));
            for (PopBean bean : list) {
                if (bean != null && TextUtils.equals(selectValue, bean.getKey())) {
                    bean.setSelected(true);
                }
            }
        }
        return list;
    }

    private void initData() {
        mPopAdapter = new PopAdapter(mContext);
        mListView.setAdapter(mPopAdapter);
        //添加数据
        mPopAdapter.loadData(mList);

    }

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_menu, null);
        mListView = view.findViewById(R.id.select_invoice_listview);
        View llRoot = view.findViewById(R.id.ll_root);
        llRoot.setOnClickListener(this);
        //将点击事件回调给调用方
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one leaves exactly one bean
                // selected, whatever the earlier state was.
                for (int i = 0; i < mList.size(); i++) {
                    PopBean bean = mList.get(i);
                    bean.setSelected(false);
                    if (position == i) {
                        bean.setSelected(true);
                    }
                }
                refresh();
                // Closing comes before the item callback, so the dismiss listener always runs
                // before the caller learns which bean was chosen.
                dismiss();
                PopBean bean = mList.get(position);
                mItemClickListener.onItemClick(bean, position);
            }
        });
    }

    @Override
    public void dismiss() {
        // Runs before the window closes, both on an item pick and on a tap on ll_root.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // This path closes without changing any selection or calling the item listener.
        if (v.getId() == R.id.ll_root) {
            dismiss();
        }
    }

    /**
     * Redraws from the shared list; it does not rebuild or reselect anything.
     */
    public void refresh() {
        mPopAdapter.notifyDataSetChanged();
    }

    /**
     * Draws each bean with its name and, when selected, the pos_blue text colour and a visible
     * check image.
     */
    public class PopAdapter extends BaseAdapter {
        class ViewHolder {
            TextView mTvPopName;
            ImageView mIvSelect;
        }

        private Context context;
        private LayoutInflater mInflater;
        /**
         * Starts empty, so getCount is 0 until loadData replaces it with the outer list.
         */
        private ArrayList<PopBean> mList = new ArrayList<>();

        public PopAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the item id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through the ViewHolder tag, so the selected and unselected
            // branches below both set colour and visibility to wipe the old row's state.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_popup, null);
                holder.mTvPopName = convertView.findViewById(R.id.tv_pop_name);
                holder.mIvSelect = convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PopBean bean = mList.get(position);
            holder.mTvPopName.setText(bean.getName());

            if (bean.isSelected()) {
                holder.mTvPopName.setTextColor(context.getResources().getColor(R.color.pos_blue));
                holder.mIvSelect.setVisibility(View.VISIBLE);
            } else {
                holder.mTvPopName.setTextColor(context.getResources().getColor(R.color.item_text_color));
                holder.mIvSelect.setVisibility(View.GONE);
            }

            return convertView;
        }

        public void loadData(ArrayList<PopBean> listVos) {
            // Keeps the given list as is; the outer class relies on sharing it so refresh reflects
            // flag changes.
            mList = listVos;
            notifyDataSetChanged();
        }
    }

    /**
     * Plain data holder; isSelected is the only field the adapter reads for styling, and name is
     * the text shown.
     */
    public static class PopBean {
        private String name;
        private String key;
        private boolean isSelected;

        public PopBean(String name, String key, boolean isSelected) {
            this.name = name;
            this.key = key;
            this.isSelected = isSelected;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    @FunctionalInterface
    public interface OnDismissListener {
        public void onDismiss();
    }

    @FunctionalInterface
    public interface OnPopupItemClickListener {
        public void onItemClick(PopBean bean, int position);
    }


}
