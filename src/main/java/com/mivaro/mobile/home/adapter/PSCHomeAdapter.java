/*
 * Backs a ListView of home-page floors. Each PSCFloorModelNew.DataBean is mapped by its model code
 * to a fixed view type, and FloorViewManager supplies the NewFloorView that builds the row for
 * that type. getView creates a row through getFloorView on first use, or rebinds a recycled row
 * through the NewFloorView stored in its tag; it then applies the floor's tag config and
 * background color. getItemViewType also reports exposure for several floor codes through the
 * IStsExposureEvent given to setExposureEvent, using per-group high-water positions that
 * setFloorData resets. getView records where three particular floors were drawn so callers can
 * read those positions back.
 */
package com.mivaro.mobile.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.home.bean.SelectListTitleType;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloorView;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PSCHomeAdapter extends BaseAdapter {

    /**
     * Highest position already reported for each exposure group, where -1 means none yet.
     * getItemViewType reports a floor only when its position exceeds its group's mark, so a row
     * that scrolls back into view is not reported again. The same holds when ListView and getView
     * both ask for the type of one position.
     */
    private int exposurePos = -1;

    private int exposurePosTDC = -1;

    private int exposurePosHDTJ = -1;

    private int exposurePosFOUR = -1;

    private int exposurePosNEW = -1;

    private int exposurePosHJC = -1;

    private int exposurePosJPTJ = -1;

    private final SuningLsyBaseActivity activity;

    private List<PSCFloorModelNew.DataBean> floorModels;

    private FloorViewManager mFloorViewManager;

    private IStsExposureEvent exposureEvent;

    private FragmentManager fm;

    /**
     * title is assigned before init runs because init may build a FloorViewManager from it, and
     * reading it earlier would give null.
     */
    public PSCHomeAdapter(SuningLsyBaseActivity activity, String title, FragmentManager fm,FloorViewManager floorViewManager) {
        this.activity = activity;
        this.title = title;
        this.fm = fm;
        init(floorViewManager);

    }

    public List<PSCFloorModelNew.DataBean> getFloorData() {
        return floorModels;
    }

    /**
     * A supplied manager is used as given; otherwise a new one is built from this adapter's
     * activity, title and FragmentManager. floorModels starts empty so getCount returns 0 before
     * any data arrives.
     */
    private void init(FloorViewManager floorViewManager) {
        if (floorViewManager != null) {
            mFloorViewManager = floorViewManager;
        } else {
            mFloorViewManager = new FloorViewManager(activity, title, fm);
        }
        floorModels = new ArrayList<>();
    }

    /**
     * A null or empty list is ignored, so the previous floors stay on screen and this method
     * cannot clear the adapter. The list is kept by reference. Exposure marks are reset first so
     * every floor of the new list can be reported again from position 0.
     */
    public void setFloorData(List<PSCFloorModelNew.DataBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        initExposureData();
        floorModels = data;
        notifyDataSetChanged();
    }

    /**
     * Last positions at which getView drew a psc_index_hdrl, psc_index_bd or list_twogoods floor.
     * They stay -1 until such a row has been drawn, setFloorData does not reset them, and when
     * several floors share a code the last one drawn wins.
     */
    private int eventCalendarPosition = -1;
    private int eventListVenuePosition = -1;

    private int selectListPosition = -1;

    private final String title;

    private void initExposureData() {
        exposurePos = -1;
        exposurePosTDC = -1;
        exposurePosHDTJ = -1;
        exposurePosFOUR = -1;
        exposurePosNEW = -1;
        exposurePosHJC = -1;
        exposurePosJPTJ = -1;
    }

    /**
     * Returns at least 48, or the floor count when that is larger. 48 is one more than the highest
     * type, 47, that getItemViewType assigns.
     */
    @Override
    public int getViewTypeCount() {
        return GeneralUtils.isNotNullOrZeroSize(floorModels)
                ? Math.max(floorModels.size(), 48) :
                48;
    }

    @Override
    public int getCount() {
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

    @Override
    public int getItemViewType(int position) {
        // Codes matched by no case leave -1, the value of AdapterView.ITEM_VIEW_TYPE_IGNORE, so
        // ListView does not recycle those rows.
        int index = -1;
        PSCFloorModelNew.DataBean dataBean = floorModels.get(position);
        String mItemType = dataBean.getModelFullCode();
        try {
            switch (mItemType) {
                //广告模块
                case "psc_index_ad":
                case "psc_mall_ad":
                    index = 1;
                    break;
                //金刚区
                case "psc_index_jgq":
                    index = 42;
                    break;
                //九宫格样式
                case "psc_index_btn":
                case "psc_mall_fbtn":
                    index = 9;
                    break;
                case "psc_index_nb":
                    index = 43;
                    break;
                case "psc_index_notice":
                    index = 20;
                    break;
                //肥标题模块
                case "psc_index_title":
                case "psc_mall_title":
                    index = 5;
                    break;
                // Exposure check: if exposurePosTDC is 3, position 5 reports and raises the mark
                // to 5, while a later call for position 4 or 5 reports nothing.
                case "list_details":
                    index = 32;
                    if (position > exposurePosTDC) {
                        exposurePosTDC = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                case "new_product":
                    index = 38;
                    if (position > exposurePosNEW) {
                        exposurePosNEW = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                case "store_rank":
                    index = 34;
                    if (position > exposurePosHDTJ) {
                        exposurePosHDTJ = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                //实时直播
                case "psc_index_live":
                    index = 35;
                    break;
                //常用icon模块
                case "psc_index_icon1":
                    index = 36;
                    break;
                //常用icon2
                case "psc_index_icon2":
                    index = 37;
                    break;
                //新增活动标题头
                case "psc_new_title":
                    index = 25;
                    break;
                case "floor_titles":
                    index = 31;
                    if (position > exposurePos) {
                        exposurePos = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                case "psc_index_rule":
                    index = 33;
                    break;
                case "psc_index_FourE":
                    index = 27;
                    break;
                case "product_four":
                    index = 41;
                    if (position > exposurePosFOUR) {
                        exposurePosFOUR = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                    //一个商品
                case "psc_index_OneE":
                    index = 28;
                    break;
                // oneline_twogoods and new_twogoods share exposurePosJPTJ, so a floor of either
                // code is reported only if its position is higher than any already reported for
                // both codes.
                case "oneline_twogoods":
                    index = 40;
                    if (position > exposurePosJPTJ) {
                        exposurePosJPTJ = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                case "new_twogoods":
                    index = 46;
                    if (position > exposurePosJPTJ) {
                        exposurePosJPTJ = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                case "list_twogoods":
                    index = 47;
                    break;
                case "threegoods_lists":
                    index = 39;
                    if (position > exposurePosHJC) {
                        exposurePosHJC = position;
                        exposureEvent.exposure(dataBean, position);
                    }
                    break;
                case "psc_index_TwoE":
                    index = 26;
                    break;
                case "psc_index_l1p1":
                    index = 24;
                    break;
                case "n_product_shu":
                    index = 30;
                    break;
                case "n_product_heng":
                    index = 29;
                    break;
                case "psc_rank_form":
                    index = 21;
                    break;
                case "psc_rank_store":
                    index = 22;
                    break;
                case "psc_index_news":
                    index = 23;
                    break;
                case "psc_grab_goods":
                    index = 6;
                    break;
                //分类
                case "psc_class_nav":
                    index = 7;
                    break;
                //明星店铺
                case "psc_star_store":
                    index = 10;
                    break;
                case "psc_featured":
                    index = 13;
                    break;
                case "psc_index_hdrl":
                    index = 44;
                    break;
                case "psc_index_bd":
                    index = 45;
                    break;
                //横向滑动-推荐
                case "psc_scroll_goods":
                    index = 0;
                    break;
                //1V3
                case "psc_1b3s":
                    index = 3;
                    break;
            }
            return index;
        } catch (Exception ex) {
            // a failed exposure report still yields the resolved type; a null code yields -1
            ex.printStackTrace();
            return index;

        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // Resolving the type here may send an exposure report, but the high-water mark stops a
        // repeat for a position already reported.
        int itemViewType = getItemViewType(position);
        PSCFloorModelNew.DataBean mCurBean = floorModels.get(position);
        if (convertView == null) {
            view = getFloorView(itemViewType, position);
        } else {
            // ListView passes back a row of the same view type, so the NewFloorView in its tag
            // matches this floor and rebinds it. A row without a tag is reused as it is.
            if (convertView.getTag() != null) {
                NewFloorView tag = (NewFloorView) convertView.getTag();
                tag.bindData(convertView, mCurBean);
            }
            view = convertView;
        }
        if (TextUtils.equals(mCurBean.getModelFullCode(), "psc_index_hdrl")) {
            eventCalendarPosition = position;
        }
        if (TextUtils.equals(mCurBean.getModelFullCode(), "psc_index_bd")) {
            eventListVenuePosition = position;
        }
        if (TextUtils.equals(mCurBean.getModelFullCode(), "list_twogoods")){
            selectListPosition = position;
        }
        // Floor config comes from the first tag's elementDesc, and only when the tag list is
        // non-empty and notShow is false.
        if (mCurBean.getTag() != null && GeneralUtils.isNotNullOrZeroSize(mCurBean.getTag()) && mCurBean.getNotShow() == false) {
            PSCFloorModelNew.DataBean.TagBean tagBean = mCurBean.getTag().get(0);
            if (tagBean != null) {
                FloorViewManager.PSCCmsFloorConfig(view, tagBean.getElementDesc());
            }
        }
        // The background is always set, even to transparent, so a recycled row does not keep the
        // previous floor's color. A color string that Color.parseColor rejects also falls back to
        // transparent.
        if (!TextUtils.isEmpty(mCurBean.getBgColor())) {
            try {
                view.setBackgroundColor(Color.parseColor(mCurBean.getBgColor()));
            } catch (IllegalArgumentException e) {
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        return view;
    }

    /**
     * Builds a new row for the given type. If the manager has no floor view for it, an empty View
     * is returned; it has no tag, so getView never rebinds it.
     */
    private View getFloorView(int itemViewType, int position) {
        NewFloorView floorView = mFloorViewManager.getItem(itemViewType);
        if (floorView != null) {
            PSCFloorModelNew.DataBean mCurBean = floorModels.get(position);
            return floorView.bindData(activity, mCurBean);
        } else {
            return new View(activity);
        }
    }

    public int getEventCalendarPosition() {
        return eventCalendarPosition;
    }

    public int getEventListVenuePosition() {
        return eventListVenuePosition;
    }

    public int getSelectListPosition() {
        return selectListPosition;
    }

    /**
     * Returns the same list reference as getFloorData.
     */
    public List<PSCFloorModelNew.DataBean> getFloorModels() {
        return floorModels;
    }

    /**
     * This must be set before rows of the exposure-tracked codes are laid out, or no reports are
     * sent for them.
     */
    public void setExposureEvent(IStsExposureEvent exposureEvent) {
        this.exposureEvent = exposureEvent;
    }

    public interface onSelectTabListener{
        void onSelectResult(SelectListTitleType selectListTitleType);
    }

}
