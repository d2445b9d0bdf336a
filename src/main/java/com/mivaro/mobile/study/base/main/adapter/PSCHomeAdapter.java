/*
 * Builds a home page of CMS floors in a list view, one floor per position. Each floor's
 * ModelFullCode is mapped to a view type, and FloorViewManager supplies the NewFloorView for that
 * type to create and bind a new view. Recycled views are rebound through the NewFloorView kept in
 * their tag. After binding, the description of the first tag element is applied to the view as a
 * floor config. setFloorData replaces the floors and redraws, but ignores empty input.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.manager.FloorViewManager;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloorView;

import java.util.ArrayList;
import java.util.List;

public class PSCHomeAdapter extends BaseAdapter {
    //楼层数据
    private List<PSCFloorModelNew.DataBean> floorModels;
    private final String title;
    private FragmentManager fm;
    private FloorViewManager mFloorViewManager;
    private final SuningLsyBaseActivity activity;

    /**
     * activity, title and fm are assigned before init, because init may build a FloorViewManager
     * from them.
     */
    public PSCHomeAdapter(SuningLsyBaseActivity activity, String tabTitle, FragmentManager fm, FloorViewManager manager) {
        this.activity = activity;
        this.title = tabTitle;
        this.fm = fm;
        init(manager);
    }

    private View getFloorView(int viewType, int position) {
        // A view type with no floor from the manager yields a blank View.
        NewFloorView floorItem = mFloorViewManager.getItem(viewType);
        if (floorItem != null) {
            PSCFloorModelNew.DataBean dataBean = floorModels.get(position);
            return floorItem.bindData(activity, dataBean);
        }
        return new View(activity);
    }

    private void init(FloorViewManager floorViewManager) {
        if (floorViewManager != null) {
            mFloorViewManager = floorViewManager;
        } else {
            mFloorViewManager = new FloorViewManager(activity, title, fm);
        }
        floorModels = new ArrayList<>();
    }


    @Override
    public int getViewTypeCount() {
        // Declares 47 types, while getItemViewType only returns 1 to 7 or -1. The list view needs
        // every returned non-negative type to be below this count.
        return 47;
    }

    @Override
    public int getCount() {
        return floorModels == null ? 0 : floorModels.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PSCFloorModelNew.DataBean> getFloorData() {
        if (floorModels != null) {
            return floorModels;
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        return floorModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        String ModelFullCode = floorModels.get(position).getModelFullCode();
        int viewType = -1;
        try {
            // A null code makes the switch throw NullPointerException, which is caught, so the
            // floor gets -1 just as unknown codes do. -1 is the AdapterView ignore type, so such
            // views are not recycled.
            switch (ModelFullCode) {
                case "xueyuanbt":
                    viewType = 7;
                    break;
                case "xueyuantoutu":
                    viewType = 1;
                    break;
                case "xueyuan1h1kc":
                    viewType = 4;
                    break;
                case "xueyuan1h1zb":
                    viewType = 6;
                    break;
                case "xueyuan1h2kc":
                    viewType = 5;
                    break;
                case "xueyuan1h1t":
                    viewType = 2;
                    break;
                case "xueyuan1h2t":
                    viewType = 3;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        int viewType = getItemViewType(position);
        PSCFloorModelNew.DataBean dataBean = floorModels.get(position);
        if (convertView == null) {
            // New views come from the floor matching the view type. On reuse, a non-null tag is
            // cast to NewFloorView and told to bind the reused view.
            view = getFloorView(viewType, position);
        } else {
            if (convertView.getTag() != null) {
                NewFloorView holder = (NewFloorView) convertView.getTag();
                holder.bindData(convertView, dataBean);
            }
        }
        // Only the first tag element's description is passed on. Null elements and empty tag lists
        // skip the config.
        if (dataBean.getTag() != null && GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
            PSCFloorModelNew.DataBean.TagBean element = dataBean.getTag().get(0);
            if (element != null) {
                FloorViewManager.PSCCmsFloorConfig(view, element.getElementDesc());
            }
        }
        return view;
    }

    public void setFloorData(List<PSCFloorModelNew.DataBean> data) {
        // Null or empty data leaves the previous floors in place and does not redraw.
        if (data==null||data.isEmpty()){
            return;
        }
        initExposureData();
        this.floorModels = data;
        notifyDataSetChanged();
    }

    private void initExposureData() {
    }
}
