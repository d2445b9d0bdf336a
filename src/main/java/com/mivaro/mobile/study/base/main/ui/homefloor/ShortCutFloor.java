/*
 * Shows a horizontal row of shortcut entrances whose data comes in through bindData; initData
 * sends nothing. A tap on an entrance's ll_shortcut view with a non-empty link hands the link and
 * the element name to cmsRouter, and logs a click tagged with the element name.
 */
package com.mivaro.mobile.study.base.main.ui.homefloor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.study.base.main.adapter.ShortCutEntranceAdapter;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;

import java.util.List;

public class ShortCutFloor extends AbstractHomeFloorView<List<CMSBean.DataBean.HomepagepitBean.TagBeanX>> {

    private LinearLayout llShortCutProgress;
    private RecyclerView mRvBanner;
    private ShortCutEntranceAdapter shortCutAdapter;
    private SeekBar seekBar;
    private ImageView imgOneSeek;

    public ShortCutFloor(SuningLsyBaseActivity lsyBaseActivity) {
        super(lsyBaseActivity);
    }


    @Override
    protected int getFloorViewLayoutResID() {
        return R.layout.lsystudy_item_floor_shortcut;
    }

    @Override
    protected void initView(View floorView) {
        llShortCutProgress = floorView.findViewById(R.id.ll_shortcut_progress);
        mRvBanner = floorView.findViewById(R.id.rv_shortcut_entrance);
        shortCutAdapter = new ShortCutEntranceAdapter(getActivity());
        mRvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRvBanner.setAdapter(shortCutAdapter);
        shortCutAdapter.setClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<CMSBean.DataBean.HomepagepitBean.TagBeanX>() {
            @Override
            public void onRecyclerViewAdapterClick(int groupPosition, int childPosition, int viewId, CMSBean.DataBean.HomepagepitBean.TagBeanX menuBean) {
                onClickShortCut(groupPosition, childPosition, viewId, menuBean);
            }
        });
        seekBar = floorView.findViewById(R.id.slide_indicator_point);
        imgOneSeek = floorView.findViewById(R.id.img_one_seek);
        cancelFocus();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void bindData(List<CMSBean.DataBean.HomepagepitBean.TagBeanX> tagBeans) {
        // On null or empty data only the RecyclerView is hidden; the floor root and the progress
        // views stay as laid out, and the adapter keeps its previous items.
        if (GeneralUtils.isNotNullOrZeroSize(tagBeans)) {
            mRvBanner.setVisibility(View.VISIBLE);
            shortCutAdapter.setData(tagBeans);
        } else {
            mRvBanner.setVisibility(View.GONE);
        }
    }

    private void onClickShortCut(int groupPosition, int childPosition, int viewId, CMSBean.DataBean.HomepagepitBean.TagBeanX tagBean) {
        if (viewId == R.id.ll_shortcut) {
            // Entries without a link are ignored, so they cause neither routing nor a click event.
            if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                cmsRouter(tagBean.getLinkUrl(), tagBean.getElementName());
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_SHORT_CUT_ENTRANCE, tagBean.getElementName());
            }
        }
    }

    private void cancelFocus() {
        mRvBanner.setFocusable(false);
    }
}
