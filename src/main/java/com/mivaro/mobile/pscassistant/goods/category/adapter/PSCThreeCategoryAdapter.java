/*
 * Fills a grid of third-level categories whose click routing matches the other three-level
 * adapter, but without image resizing or placeholders. The first- and second-level names used in
 * click statistics must be set through setmOneTwoCate before items are tapped. There are two ways
 * to load data: setData only replaces the list, and setDataNofify also redraws. Rows reuse their
 * views through a tag-held holder.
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

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;
import com.mivaro.mobile.pscassistant.goods.pagerouter.SearchPageRouterParase;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;

import java.util.ArrayList;
import java.util.List;

public class PSCThreeCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<CategoryInfo.DataBean.DownCategoryListBean> childCatalogs = new ArrayList<>();
    private String mOneCateName;
    private int mOneCatePosition;
    private String mTwoCateName;
    private int mTwoCatePosition;

    public PSCThreeCategoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the non-null entries whose non-empty config type equals type exactly, in their
     * original order. A null or empty input gives an empty list. A null type throws once an entry
     * with a config type is reached.
     */
    private ArrayList<CategoryInfo.DataBean.DownCategoryListBean> filterCate(List<CategoryInfo.DataBean.DownCategoryListBean> list, String type) {
        ArrayList<CategoryInfo.DataBean.DownCategoryListBean> listDataBeens = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    if (!TextUtils.isEmpty(list.get(i).getConfigType()) && type.equals(list.get(i).getConfigType())) {
                        listDataBeens.add(list.get(i));
                    }
                }
            }
        }
        return listDataBeens;
    }

    @Override
    public int getCount() {
        if (childCatalogs != null && childCatalogs.size() > 0) {
            return childCatalogs.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_lsy_search_three_category_layout_c, parent, false);
            holder.nameText = (TextView) view.findViewById(R.id.category_name);
            holder.picView = (ImageView) view.findViewById(R.id.category_pic);
            holder.layout = (LinearLayout) view.findViewById(R.id.category_lin);
            view.setTag(holder);
        } else {
            holder = (ThreeCategoryHolder) view.getTag();
        }
        // getItem returns Object, so the cast restores the bean type. The grid only asks for
        // positions below getCount, so the index stays in range.
        final CategoryInfo.DataBean.DownCategoryListBean bean = (CategoryInfo.DataBean.DownCategoryListBean) getItem(position);
        SuningLog.d("==threeadapter bean:" + bean + " position:" + position);
        holder.nameText.setText(bean.getCategoryName());
        String encodeUrl = bean.getImageUrl();
        if (!TextUtils.isEmpty(encodeUrl)) {
            ImageLoaderUtil.getInstance().displayImage(mContext, encodeUrl, holder.picView);
        } else {
            // With no image URL the drawable is cleared, so a recycled row does not keep the
            // previous row's picture.
            holder.picView.setImageDrawable(null);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Like the other three-level adapter, this mutates the shared statistics array
                    // in place. The statistics block is wrapped so its failures cannot stop
                    // navigation.
                    String[] clickEvent = NewStsCfg.HOME_THREE_CATEGORY;
                    clickEvent[2] = "eleid:lsypos00003020" + (position + 1);
                    StatisticsToolsUtil.setClickEvent(clickEvent);
                    SearchStatisticsUtil.categoryForThree(mOneCateName, mTwoCateName, bean.getCategoryName(), bean.getConfigType(), bean.getConfigValue());
                    SearchStatisticsInfo.getInstance().setKeyWord(bean.getCategoryName()).setSearchType("category").setTgsearchType("comprehensive");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty config type searches by name with mode "0". Type "2" needs a non-empty
                // config value to route. Type "4" opens a search with the config details. Other
                // types do nothing.
                if (TextUtils.isEmpty(bean.getConfigType())) {
                    new SuningIntent(mContext).toSearchResult("0", bean.getCategoryName());
                } else {
                    try {
                        SearchStatisticsInfo.getInstance().setZsSearchType(bean.getConfigType()).setZskeyWord(bean.getConfigValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        return view;
    }

    /**
     * Does not notify the grid. A caller using this must trigger a redraw itself, for example by
     * calling notifyDataSetChanged.
     */
    public void setData(List<CategoryInfo.DataBean.DownCategoryListBean> data) {
        SuningLog.d("==setData:" + data);
        childCatalogs.clear();
        if (data != null && data.size() > 0) {
            childCatalogs.addAll(data);
        }
    }

    /**
     * Same replacement as setData, followed by a redraw. A null or empty argument leaves an empty
     * grid.
     */
    public void setDataNofify(List<CategoryInfo.DataBean.DownCategoryListBean> data) {
        childCatalogs.clear();
        if (data != null && data.size() > 0) {
            childCatalogs.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The names set here are what every later click reports as the first- and second-level
     * categories. Until this is called they are null.
     */
    public void setmOneTwoCate(String one, int onePosition, String two, int twoPosition) {
        this.mOneCatePosition = onePosition;
        this.mOneCateName = one;
        this.mTwoCateName = two;
        this.mTwoCatePosition = twoPosition;
    }

    class ThreeCategoryHolder {
        TextView nameText;
        ImageView picView;
        LinearLayout layout;
    }
}
