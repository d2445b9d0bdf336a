/*
 * Fills a grid of third-level categories, each showing a name and a 400x400 image. A tap records
 * statistics and then opens a search chosen by the item's config type. The first- and second-level
 * names given to the constructor are passed only into the click statistics. setData replaces the
 * items and redraws, and getView reuses row views through a tag-held holder.
 */
package com.mivaro.mobile.pscassistant.goods.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;
import com.mivaro.mobile.pscassistant.goods.pagerouter.SearchPageRouterParase;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;

import java.util.ArrayList;
import java.util.List;

public class MSTThreeCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * These parent names are stored once at construction and reported with every click in this
     * grid.
     */
    private String oneCategoryName;
    private String twoCategoryName;

    private List<CategoryInfo.DataBean.DownCategoryListBean> childCatalogs = new ArrayList<>();


    public MSTThreeCategoryAdapter(Context context, LayoutInflater inflater, String oneCategoryName, String twoCategoryName) {
        this.mContext = context;
        this.mInflater = inflater;
        this.oneCategoryName = oneCategoryName;
        this.twoCategoryName = twoCategoryName;
    }

    @Override
    public int getCount() {
        if (childCatalogs != null && childCatalogs.size() > 0) {
            return childCatalogs.size();
        }
        return 0;
    }

    @Override
    public CategoryInfo.DataBean.DownCategoryListBean getItem(int position) {
        if (childCatalogs != null && position < childCatalogs.size()) {
            return childCatalogs.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ThreeCategoryHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new ThreeCategoryHolder();
            // Inflating with the parent and attachToRoot false lets the row use the grid's layout
            // params without being added twice.
            view = mInflater.inflate(R.layout.pos_three_category_layout_c, parent, false);
            holder.nameText = (TextView) view.findViewById(R.id.category_name);
            holder.picView = (ImageView) view.findViewById(R.id.category_pic);
            holder.layout = (LinearLayout) view.findViewById(R.id.category_lin);
            view.setTag(holder);
        } else {
            holder = (ThreeCategoryHolder) view.getTag();
        }
        final CategoryInfo.DataBean.DownCategoryListBean bean = getItem(position);
        if (bean != null) {
            // A null or blank name shows empty text. A non-blank name is shown trimmed.
            if (bean.getCategoryName() != null && !TextUtils.isEmpty(bean.getCategoryName().trim())) {
                final String name = bean.getCategoryName().trim();
                holder.nameText.setText(name);
            } else {
                holder.nameText.setText("");
            }
            //拼接图片
            String encodeUrl = bean.getImageUrl();
            if (!TextUtils.isEmpty(encodeUrl)) {
                // The raw image URL is rewritten to request a 400x400 image before loading. The
                // view's tag is set to the final URL for that load.
                encodeUrl = ImageURIBuilder.getImageUrl(encodeUrl, "400", "400");
                holder.picView.setTag(encodeUrl);
                ImageLoaderUtil.getInstance().displayImage(mContext, encodeUrl, holder.picView, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                holder.picView.setImageResource(R.mipmap.default_backgroud);
            }

            // The listener is re-created on every bind so it captures the bean at this position,
            // not the one a recycled view held before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The statistics calls sit in their own try so that any exception they throw
                    // is printed and navigation below still runs.
                    try {
                        String[] clickEvent = NewStsCfg.HOME_THREE_CATEGORY;
                        // This writes into the shared NewStsCfg.HOME_THREE_CATEGORY array itself,
                        // so its third element keeps the last clicked value. Position 0 gives
                        // "eleid:lsypos00003020" followed by "1".
                        clickEvent[2] = "eleid:lsypos00003020" + (position + 1);
                        StatisticsToolsUtil.setClickEvent(clickEvent);
                        SearchStatisticsUtil.categoryForThree(oneCategoryName, twoCategoryName, bean.getCategoryName(), bean.getConfigType(), bean.getConfigValue());
                        SearchStatisticsInfo.getInstance().setKeyWord(bean.getCategoryName()).setSearchType("category").setTgsearchType("comprehensive");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no config type the category name is searched directly with mode "0".
                    // Otherwise the config type and value are first recorded for statistics and
                    // then decide the route.
                    if (TextUtils.isEmpty(bean.getConfigType())) {
                        new SuningIntent(mContext).toSearchResult("0", bean.getCategoryName());
                    } else {
                        try {
                            SearchStatisticsInfo.getInstance().setZsSearchType(bean.getConfigType()).setZskeyWord(bean.getConfigValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Type "2" goes through the search router only when a config value exists.
                        // Type "4" opens a search with the config type, value, name and code. Any
                        // other type does nothing.
                        switch (bean.getConfigType()) {
                            case "2":
                                if (!TextUtils.isEmpty(bean.getConfigValue())) {
                                    SearchPageRouterParase.getInstance().goToSearchResultActivity(mContext, bean.getConfigValue(), bean.getCategoryCode(), bean.getCategoryName());
                                }
                                break;
                            case "4":
                                new SuningIntent(mContext).toSearchResult("1", "1", bean.getConfigType(), bean.getConfigValue(), bean.getCategoryName(), bean.getCategoryCode());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
        return view;
    }

    /**
     * The list is always cleared and redrawn, so a null or empty argument leaves an empty grid.
     */
    public void setData(List<CategoryInfo.DataBean.DownCategoryListBean> data) {
        childCatalogs.clear();
        if (data != null && data.size() > 0) {
            childCatalogs.addAll(data);
        }
        notifyDataSetChanged();
    }

    class ThreeCategoryHolder {
        TextView nameText;
        ImageView picView;
        LinearLayout layout;
    }
}
