/*
 * Supplies the second-level rows for one first-level category. Each row shows the second-level
 * name, an optional hot-sale link and a nested grid of its third-level categories. Nothing shows
 * until setData supplies the list, which also stores the first-level position and name used in
 * click tracking. getView builds a fresh PSCThreeCategoryAdapter on each bind, and its callback
 * turns cell clicks into a search launch plus tracking events. The same callback turns cell
 * exposures into one exposure event per newly reached second-level row.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.CategoryStsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.IClickOrExposureEvent;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类适配器（三级分类的上级）
 *
 */

public class PSCTwoCategoryItemAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Zero-based index of the parent first-level category; tracking adds 1.
     */
    private int mOneCatePosition;
    private String mOneCateName;
    private List<PSCCategoryModel.DataBean.DownCategoryListBean> mCategoryList;
    /**
     * Furthest second-level row whose exposure was reported; -1 means none. Only the first cell
     * exposure to reach the callback from a newly reached row is reported. E.g. if row 2's grid
     * exposes cells 0 to 5, only cell 0's bean is sent.
     */
    private int maxTwoCategoryPos;

    public PSCTwoCategoryItemAdapter(Context context) {
        mContext = context;
        maxTwoCategoryPos = -1;
    }

    @Override
    public int getCount() {
        if (mCategoryList == null) {
            return 0;
        }

        return mCategoryList.size();
    }

    @Override
    public PSCCategoryModel.DataBean.DownCategoryListBean getItem(int position) {
        return (mCategoryList != null && mCategoryList.size() > position) ? mCategoryList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        TwoCategoryHolder holder = null;
        if (convertView == null) {
            holder = new TwoCategoryHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_search_category_right_item_layout, null);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.three_category_grid);
            holder.nameText = (TextView) convertView.findViewById(R.id.second_name);
            holder.hotView = (TextView) convertView.findViewById(R.id.hot_list);
            convertView.setTag(holder);
        } else {
            holder = (TwoCategoryHolder) convertView.getTag();
        }

        final PSCCategoryModel.DataBean.DownCategoryListBean category = getItem(position);
        if (category != null) {
            //绑定二级分类数据
            holder.nameText.setText(category.getCategoryName().trim());
            holder.nameText.getPaint().setFakeBoldText(true);
            setHotUrlListener(holder.hotView, category);

            //加载三级数据，监听点击
            final List<PSCCategoryModel.DataBean.DownCategoryListBean> subCategories = category.getDownCategoryList();
            // A new grid adapter is made on every bind, so each grid starts with its own exposure
            // mark at -1 and repeats its cell exposures when the row rebinds; maxTwoCategoryPos
            // then filters those repeats.
            PSCThreeCategoryAdapter gridViewAdapter = new PSCThreeCategoryAdapter(mContext, subCategories, new IClickOrExposureEvent<PSCCategoryModel.DataBean.DownCategoryListBean>() {
                @Override
                public void exposure(final PSCCategoryModel.DataBean.DownCategoryListBean catalogBean, int pos, boolean isClick) {
                    if (isClick) {
                        // The config type picks the search mode: "1" keyword, "2" URL, "3"
                        // category, and "4" passed through as its raw value. Any other or empty
                        // type falls back to category search. Types 3 and 4 and the fallback also
                        // pass the siblings whose config type matches, and the fallback filters on
                        // "3".
                        if (!TextUtils.isEmpty(catalogBean.getConfigType())) {
                            SuningLog.e("搜索类型--------------------" + catalogBean.getConfigType());
                            switch (catalogBean.getConfigType()) {
                                case "1":
                                    new LsySearchIntent(mContext).toSearchResultCategory(EmZsSearchType.TYPE_KEYWORD.name(), catalogBean, null);
                                    break;
                                case "2":
                                    new LsySearchIntent(mContext).toSearchResultCategory(EmZsSearchType.TYPE_URL.name(), catalogBean, null);
                                    break;
                                case "3":
                                    new LsySearchIntent(mContext).toSearchResultCategory(EmZsSearchType.TYPE_CATEGORY.name(), catalogBean, filterCate(subCategories, "3"));
                                    break;
                                case "4":
                                    new LsySearchIntent(mContext).toSearchResultCategory(catalogBean.getConfigType(), catalogBean, filterCate(subCategories, "4"));
                                    break;
                                default:
                                    new LsySearchIntent(mContext).toSearchResultCategory(EmZsSearchType.TYPE_CATEGORY.name(), catalogBean, filterCate(subCategories, "3"));
                                    break;
                            }
                        } else {
                            new LsySearchIntent(mContext).toSearchResultCategory(EmZsSearchType.TYPE_CATEGORY.name(), catalogBean, filterCate(subCategories, "3"));
                        }

                        //搜索埋点
                        CategoryStsUtils.stsExposureOrClickEvent(catalogBean, true);

                        //点击事件埋点
                        StsUtils.stsNewClickEvent("prolistPage_list_three_%1$s%2$s_%3$s%4$s_%5$s%6$s@%7$s@%8$s", mOneCateName,
                                String.valueOf((mOneCatePosition + 1)),
                                catalogBean.getCategoryName(),
                                String.valueOf(position + 1),
                                catalogBean.getCategoryName(),
                                String.valueOf((pos + 1)),
                                catalogBean.getConfigType(),
                                catalogBean.getConfigValue());
                    } else if (position > maxTwoCategoryPos) {
                        maxTwoCategoryPos = position;
                        CategoryStsUtils.stsExposureOrClickEvent(catalogBean, false);
                    }
                }
            });

            holder.gridView.setAdapter(gridViewAdapter);
        }

        return convertView;
    }

    /**
     * Hides the link when the row has no hot URL. Otherwise a click routes to that URL with the
     * category name and sends a hot-sale click event. Visibility is set in both branches, so
     * recycled rows stay correct.
     */
    private void setHotUrlListener(TextView hotView, final PSCCategoryModel.DataBean.DownCategoryListBean category) {
        if (TextUtils.isEmpty(category.getHotUrl())) {
            hotView.setVisibility(View.GONE);
        } else {
            hotView.setVisibility(View.VISIBLE);
            hotView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageRouterParse.getInstance().gotoDestPage(mContext, category.getHotUrl(), category.getCategoryName());
                    StsUtils.stsClickEvent(BaseSearchStsCfg.CAET_FRAGMENT_HOT_SALE, category.getCategoryName());
                }
            });
        }
    }

    /**
     * 根据类型筛选三级分类
     */
    private ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> filterCate(List<PSCCategoryModel.DataBean.DownCategoryListBean> list, String configType) {
        // Builds a new list of the entries whose config type equals configType, skipping null
        // entries and entries with no type. A null or empty input yields an empty list, never
        // null.
        ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> arrayList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && !TextUtils.isEmpty(list.get(i).getConfigType()) && configType.equals(list.get(i).getConfigType())) {
                    arrayList.add(list.get(i));
                }
            }
        }
        return arrayList;
    }

    private class TwoCategoryHolder {
        TextView nameText;
        TextView hotView;
        MyGridView gridView;
    }

    /**
     * Both branches store the position and name, and a null model clears the rows; this method
     * does not call notifyDataSetChanged.
     */
    public void setData(int oneCategoryPosition, String oneCategoryName, PSCCategoryModel.DataBean categoryModel) {
        if (categoryModel != null) {
            // Whatever getDownCategoryList returns is held directly rather than copied.
            mCategoryList = categoryModel.getDownCategoryList();
            mOneCatePosition = oneCategoryPosition;
            mOneCateName = oneCategoryName;
        } else {
            mCategoryList = null;
            mOneCatePosition = oneCategoryPosition;
            mOneCateName = oneCategoryName;
        }
    }
}
