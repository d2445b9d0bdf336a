/*
 * Feeds a list of CMS floor models to a list view, turning each model's full code into a view type
 * and asking a FloorViewCMSManager for the floor view that matches it. New rows are built by
 * getFloorView, which binds the model through the NewFloorView the manager returns. Recycled rows
 * are rebound through the NewFloorView found in the view's tag. After building or rebinding,
 * getView reapplies the first tag's config and the background colour, so reused rows do not keep
 * another floor's look. Data arrives through setFloorData, which keeps the previous list when
 * handed null or an empty list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.manager.FloorViewCMSManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :
 * 首页CMS楼层列表adapter
 */
public class PSCHomeCMSAdapter extends BaseAdapter {
    /**
     * 业务参数：页面title，FragmentManager
     */
    private final SuningLsyBaseActivity activity;
    private final String title;
    /**
     * Passed on to the FloorViewCMSManager that init creates when none is supplied.
     */
    private FragmentManager fm;

    /**
     * 数据源
     */
    private List<PSCFloorModelNew.DataBean> floorModels;

    /**
     * 楼层构建
     */
    private FloorViewCMSManager mFloorViewCMSManager;

    /**
     * A null manager makes init build a default one from activity, title and fm, so those three
     * fields must be assigned before init is called.
     */
    public PSCHomeCMSAdapter(SuningLsyBaseActivity activity, String title, FragmentManager fm,
                             FloorViewCMSManager mFloorViewCMSManager) {
        this.activity = activity;
        this.title = title;
        this.fm = fm;
        init(mFloorViewCMSManager);
    }


    @Override
    public int getCount() {
        // floorModels is set to an empty list in init, and setFloorData never stores null, so the
        // guard only matters if the list is replaced some other way.
        return floorModels == null ? 0 : floorModels.size();
    }

    @Override
    public Object getItem(int position) {
        return floorModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 返回创建view的View类型总数
    @Override
    public int getViewTypeCount() {
        // Fixed at 42, so types 1 to 9 from getItemViewType stay below the count; -1 is
        // AdapterView.ITEM_VIEW_TYPE_IGNORE, which keeps such rows out of recycling.
        return 42;
    }

    // 返回当前位置view的类型，未知楼层返回-1
    // 定义此方法是为了在使用View重用的情况下，避免出现View布局显示混乱
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        // A null code makes the string switch throw NullPointerException, which the catch
        // swallows, leaving -1. An unlisted code also gives -1. For example, "gztsj" gives 6, and
        // 7 is never produced here.
        String floorType = floorModels.get(position).getModelFullCode();
        try {
            switch (floorType) {
                case "gztdb"://工作台待办
                    viewType = 1;
                    break;
                case "gztgg"://工作台公告
                    viewType = 2;
                    break;
                case "gztyy"://工作台营业
                    viewType = 3;
                    break;
                case "gztkz"://工作台常用快捷入口
                    viewType = 4;
                    break;
                case "gztgzzx"://工作台规章制度
                    viewType = 5;
                    break;
                case "gztsj"://工作台数据
                    viewType = 6;
                    break;
                case "xbycwlqy": //新版工作台
                    viewType = 8;
                    break;
                case "cfgl"://配置数据
                    viewType = 9;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        PSCFloorModelNew.DataBean floorModel = floorModels.get(position);
        // Fresh rows come from getFloorView. A reused convertView comes from the scrap of the same
        // type, so it is only rebound, and one without a tag is returned with its old content.
        if (convertView == null) {
            convertView = getFloorView(viewType, position);
        } else {
            if (convertView.getTag() != null) {
                NewFloorView floorView = (NewFloorView) convertView.getTag();
                floorView.bindData(convertView, floorModel);
            }
        }
        // Only the first tag entry is used; its elementDesc is handed, together with the row view,
        // to the static PSCCmsFloorConfig.
        if (floorModel.getTag() != null && GeneralUtils.isNotNullOrZeroSize(floorModel.getTag())) { //tag不为空
            //在配置层面处理，以免布局复用导致错乱
            PSCFloorModelNew.DataBean.TagBean tag = floorModel.getTag().get(0);
            if (tag != null) {
                FloorViewCMSManager.PSCCmsFloorConfig(convertView, tag.getElementDesc());
            }
        }
        // bgColor must be in a form Color.parseColor accepts, such as #RRGGBB, or parseColor
        // throws IllegalArgumentException. An empty value resets the colour to 0, which is fully
        // transparent.
        if (!TextUtils.isEmpty(floorModel.getBgColor())) {
            convertView.setBackgroundColor(Color.parseColor(floorModel.getBgColor()));
        } else {
            convertView.setBackgroundColor(0);//重写颜色，避免复用出现颜色bug
        }
        return convertView;
    }

    /**
     * 根据ViewType创建楼层View，没有对应楼层时返回空View
     * @param viewType 楼层类型
     * @param position 数据位置
     * @return 楼层View
     */
    private View getFloorView(int viewType, int position) {
        // If the manager has no floor view for this type, a blank View is used, so the list still
        // gets a row.
        NewFloorView floorView = mFloorViewCMSManager.getItem(viewType);
        if (floorView != null) {
            PSCFloorModelNew.DataBean floorModel = floorModels.get(position);
            return floorView.bindData(activity, floorModel);
        } else {
            return new View(activity);
        }
    }

    /**
     * Keeps the injected manager when given one and starts with an empty list, so getCount is 0
     * before any data is set.
     */
    private void init(FloorViewCMSManager mFloorViewCMSManager) {
        if (mFloorViewCMSManager != null) {
            this.mFloorViewCMSManager = mFloorViewCMSManager;
        } else {
            this.mFloorViewCMSManager = new FloorViewCMSManager(activity, title, fm);
        }
        floorModels = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so changes to it show after the next
     * notifyDataSetChanged.
     */
    public List<PSCFloorModelNew.DataBean> getFloorData() {
        return floorModels;
    }

    /**
     * Null or empty input is ignored, so the list on screen cannot be cleared through this method.
     * Otherwise the list reference is kept as given.
     */
    public void setFloorData(List<PSCFloorModelNew.DataBean> floorData) {
        if (floorData != null && !floorData.isEmpty()) {
            this.floorModels = floorData;
            notifyDataSetChanged();
        }
    }
}
