/*
 * Shows warranty categories as rows, each with the category name, a purchased tip and a nested
 * WarrantyInfoListView listing that category's options. setData copies the incoming beans into
 * mTypeList, which the adapter shares. The nested lists therefore work on the same
 * WarrantyInfosBean objects, and the ticks made there are read back by getSelectedWarranty.
 * getSelectedWarranty skips any category that already has a sold option and returns every ticked
 * option from the rest. A click inside a nested list is reported to the OnTypeItemClickListener
 * with the category's row index.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.WarrantyInfosBean;
import com.mivaro.newpos.entity.WarrantyTypesBean;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 延保的分类列表
 */
public class WarrantyTypeListView extends FrameLayout {

    private MeasuredListView mListView;
    private List<WarrantyTypesBean> mTypeList;//延保列表数据
    private WarrantyTypeListView.OnTypeItemClickListener mOnTypeItemClickListener;
    private Context mContext;
    private WarrantyTypeListView.WarrantyTypeAdapter mAdapter;

    public WarrantyTypeListView(@NonNull Context context) {
        this(context, null);
    }

    public WarrantyTypeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarrantyTypeListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * initViews must come before initData because initAdapter sets the adapter on the mListView
     * found during inflation.
     */
    private void init() {
        initViews();
        initData();
    }

    /**
     * mTypeList is created once here and never replaced. setData changes its contents in place, so
     * the adapter keeps pointing at the list it shows.
     */
    private void initAdapter() {
        mTypeList = new ArrayList<>();
        mAdapter = new WarrantyTypeAdapter(mContext, mTypeList);
        mListView.setAdapter(mAdapter);
    }

    private void initData() {
        initAdapter();
    }

    private void initViews() {
        View view = View.inflate(mContext, R.layout.layout_warranty_list, this);
        mListView = (MeasuredListView) view.findViewById(R.id.rv_content);
    }

    /**
     * A category counts as not purchased when none of its options has ifSold "1". Null categories
     * are skipped, and an empty mTypeList gives an empty list.
     */
    private List<WarrantyTypesBean> getNotPurchasedList() {
        List<WarrantyTypesBean> list = new ArrayList<>();
        if (mTypeList != null && mTypeList.size() > 0) {
            for (int i = 0; i < mTypeList.size(); i++) {
                WarrantyTypesBean bean = mTypeList.get(i);
                if (bean != null && !isSold(bean.getWarrantyInfos())) {
                    //未购买
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /** 获取所有选中的延保列表 */
    public List<WarrantyInfosBean> getSelectedWarranty() {
        // Example: category A with a1 ticked and a2, and category B with b1 sold and b2 ticked,
        // gives [a1]. b2 is dropped because B already has a sold option. Only isTicked exactly
        // "true" counts.
        List<WarrantyInfosBean> selectedList = new ArrayList<>();
        List<WarrantyTypesBean> notPurchasedList = getNotPurchasedList();
        if (notPurchasedList != null && notPurchasedList.size() > 0) {
            for (int i = 0; i < notPurchasedList.size(); i++) {
                WarrantyTypesBean bean = notPurchasedList.get(i);
                if (bean != null) {
                    List<WarrantyInfosBean> infosList = bean.getWarrantyInfos();
                    if (infosList != null) {
                        for (int j = 0; j < infosList.size(); j++) {
                            WarrantyInfosBean warrantyInfoBean = infosList.get(j);
                            if (warrantyInfoBean != null && TextUtils.equals("true", warrantyInfoBean.getIsTicked())) {
                                selectedList.add(warrantyInfoBean);
                            }
                        }
                    }
                }
            }
        }
        return selectedList;
    }

    /** 设置数据 */
    public void setData(List<WarrantyTypesBean> list, WarrantyTypeListView.OnTypeItemClickListener l) {
        // A null list is ignored, keeping the old data and the old listener. Otherwise the
        // elements are copied into mTypeList, while the beans themselves stay shared with the
        // caller.
        if (list != null) {
            mOnTypeItemClickListener = l;
            mTypeList.clear();
            mTypeList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    private boolean isSold(List<WarrantyInfosBean> infosBeanList) {
        // True when any non-null option has ifSold exactly "1"; a null or empty list gives false.
        boolean isSold = false;
        if (infosBeanList != null && infosBeanList.size() > 0) {
            for (int i = 0; i < infosBeanList.size(); i++) {
                WarrantyInfosBean bean = infosBeanList.get(i);
                if (bean != null) {
                    if (TextUtils.equals("1", bean.getIfSold())) {
                        isSold = true;
                    }
                }
            }
        }
        return isSold;
    }

    private String getTag(String warrantyTypeNo) {
        String tag = "";
        if (!TextUtils.isEmpty(warrantyTypeNo) && warrantyTypeNo.length() >= 1) {
            tag = warrantyTypeNo.substring(0, 1);
        }
        return tag;
    }

    /** 判断类别后面是否显示“已购买” */
    private void showSoldTipOrNot(WarrantyTypeAdapter.ViewHolder viewHolder, WarrantyTypesBean item) {
        // Visibility is set on every bind because rows are recycled and may still show the
        // previous category's tip.
        if (viewHolder != null && item != null) {
            List<WarrantyInfosBean> infosBeanList = item.getWarrantyInfos();
            if (isSold(infosBeanList)) {
                viewHolder.tv_is_buy.setVisibility(VISIBLE);
            } else {
                viewHolder.tv_is_buy.setVisibility(GONE);
            }
        }
    }

    @FunctionalInterface
    public interface OnTypeItemClickListener {
        void onItemClick(int position);
    }

    class WarrantyTypeAdapter extends BaseAdapter {
        private List<WarrantyTypesBean> mWarrantyInfoList;
        private Context mContext;

        public WarrantyTypeAdapter(Context context, List<WarrantyTypesBean> warrantyInfosBeanList) {
            mWarrantyInfoList = warrantyInfosBeanList;
            mContext = context;
        }

        @Override
        public int getCount() {
            return mWarrantyInfoList == null ? 0 : mWarrantyInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mWarrantyInfoList == null ? null : mWarrantyInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are inflated once, and their child views are cached in a ViewHolder on the row
            // tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_warranty_type, null);
                viewHolder.tv_warranty_type = (TextView) convertView.findViewById(R.id.tv_warranty_type);
                viewHolder.tv_is_buy = (TextView) convertView.findViewById(R.id.tv_is_buy);
                viewHolder.lv_warranty_content = (WarrantyInfoListView) convertView.findViewById(R.id.lv_warranty_content);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (mWarrantyInfoList != null) {
                final WarrantyTypesBean warrantyTypesBean = mWarrantyInfoList.get(position);
                if (warrantyTypesBean != null) {
                    viewHolder.tv_warranty_type.setText(StringUtil.nullToString(warrantyTypesBean.getWarrantyTypeName()));
                    showSoldTipOrNot(viewHolder, warrantyTypesBean);
                    // Each bind hands the category's option list to the nested view, which builds
                    // a new adapter over that same list. Categories with no options hide the
                    // nested view.
                    final List<WarrantyInfosBean> list = warrantyTypesBean.getWarrantyInfos();
                    if (list != null && list.size() > 0) {
                        viewHolder.lv_warranty_content.setVisibility(VISIBLE);
                        // The forwarded value is position, the category row captured from getView,
                        // not position1, the option's index inside the category.
                        viewHolder.lv_warranty_content.setData(list, new WarrantyInfoListView.OnInfoItemClickListener() {
                            @Override
                            public void onItemClick(int position1) {
                                if (mOnTypeItemClickListener != null) {
                                    mOnTypeItemClickListener.onItemClick(position);
                                }
                            }
                        });
                    } else {
                        viewHolder.lv_warranty_content.setVisibility(GONE);
                    }
                }
            }
            return convertView;
        }

        class ViewHolder {
            public TextView tv_warranty_type;
            public TextView tv_is_buy;
            public WarrantyInfoListView lv_warranty_content;
        }
    }

}
