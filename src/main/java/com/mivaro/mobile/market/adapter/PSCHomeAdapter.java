/*
 * ListView adapter that shows a page as a stack of floors. Each floor is a row whose view a
 * FloorViewManager builds and binds according to the floor's model code. getItemViewType maps that
 * code to a type. getView either asks the manager for a new view or rebinds a recycled one through
 * the NewFloorView held in its tag. It then applies the floor's first tag description as the floor
 * config. setFloorData swaps in a new list, resets exposurePos to -1 and refreshes.
 */
package com.mivaro.mobile.market.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.market.manager.FloorViewManager;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.statistics.IStsExposureEvent;
import com.mivaro.mobile.market.ui.PSCMarketFragment;
import com.mivaro.mobile.market.ui.pscfloorview.NewFloorView;
import com.mivaro.mobile.market.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class PSCHomeAdapter extends BaseAdapter {
    private final SuningLsyBaseActivity activity;
    private FloorViewManager mFloorViewManager;
    private List<PSCFloorModelNew.DataBean> floorModels;
    private final String title;
    private FragmentManager fm;
    private PSCMarketFragment.MySkipGoods mySkipGoods;
    private int exposurePos = -1;
    private IStsExposureEvent exposureEvent;

    public PSCHomeAdapter(SuningLsyBaseActivity activity, String title, FragmentManager fm, FloorViewManager floorViewManager, PSCMarketFragment.MySkipGoods mySkipGoods) {
        this.activity = activity;
        this.title = title;
        this.fm = fm;
        this.mySkipGoods = mySkipGoods;
        // The fields are assigned before init because the fallback manager is built from activity,
        // title, fm and mySkipGoods.
        init(floorViewManager);
    }

    private View getFloorView(int type, int position) {
        NewFloorView view = mFloorViewManager.getItem(type);
        View floor;

        // When the manager has no floor view for this type, the row becomes a bare empty View, so
        // an unknown code takes a row with no content.
        if (null != view) {
            PSCFloorModelNew.DataBean floorModel = floorModels.get(position);
            floor = view.bindData(activity, floorModel);
        } else {
            floor = new View(activity);
        }
        return floor;
    }

    private void init(FloorViewManager manager) {
        if (null != manager) {
            mFloorViewManager = manager;
        } else {
            mFloorViewManager = new FloorViewManager(activity, title, fm, mySkipGoods);
        }
        // The list starts empty, so getCount is 0 until setFloorData supplies floors.
        floorModels = new ArrayList<>();
    }

    private void initExposureData() {
        exposurePos = -1;
    }

    @Override
    public int getCount() {
        return floorModels == null ? 0 : floorModels.size();
    }

    public List<PSCFloorModelNew.DataBean> getFloorData() {
        return floorModels;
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
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The three codes map to types 1 to 3, and any other code keeps -1. A null code makes the
        // String switch throw NullPointerException, which the catch absorbs, so it also gives -1.
        String code = floorModels.get(position).getModelFullCode();
        int viewType = -1;
        try {
            switch (code) {
                case "dysypp":
                    viewType = 1;
                    break;

                case "dysydztj":
                    viewType = 2;
                    break;//商品推荐

                case "dysyggw":
                    viewType = 3;
                    break;//广告位
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View floorView;
        int type = getItemViewType(position);
        final PSCFloorModelNew.DataBean floorModel = floorModels.get(position);
        // A new row is built by the manager. A recycled row is rebound only if its tag is set; the
        // tag is cast to NewFloorView and bound with the row view itself.
        if (null == convertView) {
            floorView = getFloorView(type, position);
        } else {
            floorView = convertView;
            if (floorView.getTag() != null) {
                NewFloorView view = (NewFloorView) floorView.getTag();
                view.bindData(floorView, floorModel);
            }
        }
        // Only the first tag entry is used: its element description goes to the manager's static
        // floor config for this row. A null or empty tag list leaves the row as it is.
        if (floorModel.getTag() != null) {
            if (GeneralUtils.isNotNullOrZeroSize(floorModel.getTag())) {
                PSCFloorModelNew.DataBean.TagBean tagBean = floorModel.getTag().get(0);
                if (tagBean != null) {
                    FloorViewManager.PSCCmsFloorConfig(floorView, tagBean.getElementDesc());
                }

            }
        }

        return floorView;
    }

    public void setExposureEvent(IStsExposureEvent event) {
        this.exposureEvent = event;
    }

    public void setFloorData(List<PSCFloorModelNew.DataBean> floorModelList) {
        // A null or empty list is ignored, so the previous floors stay on screen. A non-empty list
        // is kept by reference, not copied.
        if (floorModelList != null && !floorModelList.isEmpty()) {
            initExposureData();
            this.floorModels = floorModelList;
            notifyDataSetChanged();
        }
    }
}
