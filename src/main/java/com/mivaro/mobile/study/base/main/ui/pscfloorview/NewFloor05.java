/*
 * Two-column course grid floor: findViews sets up a RecyclerView on a two-span grid with a
 * SpecialTopicTwoAdapter whose item clicks open course details, and setData hands the adapter the
 * lesson list nested in the floor data. The grid is visible only when that list has at least one
 * entry. A null data object, a null lesson bean or an empty list all hide it, and tags play no
 * part. setData uses shareList, so findViews must have run first.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.SpecialTopicTwoAdapter;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicLessonBean;

import java.util.List;

/**
 * 课程商品两列多行
 */

public class NewFloor05 extends NewFloorView {



    private LinearLayout lin;

    private ImageView[] mIvItems;

    private RequestOptions options;
    private RoundedCorners roundedCorners;
    private int defBgId = R.drawable.lsy_home_psc_default;
    private SuningLsyBaseActivity activity;

    private RecyclerView shareList;
    private SpecialTopicTwoAdapter recommendAdapter;

    public NewFloor05(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_05;
    }

    @Override
    protected int getTemplateId() {
        return 5;
    }



    @Override
    protected void findViews() {
        shareList = findViewById(R.id.rl_share_method);

        // Two spans with the default vertical orientation and no span-size lookup put two items in
        // each row; for example, 5 courses give 3 rows, with the last row holding one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2
        ) {
            // Returning false keeps the grid from scrolling its own content vertically.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shareList.setLayoutManager(gridLayoutManager);

        // One adapter lives for the life of the floor; later data only replaces its list.
        recommendAdapter = new SpecialTopicTwoAdapter(activity);
        shareList.setAdapter(recommendAdapter);

        //课程点击
        recommendAdapter.setOnItemCourseClickListener(new SpecialTopicTwoAdapter.OnItemCourseClickListener() {
            @Override
            public void onItemCourseClick(SpecialTopicLessonBean.DataBean bean, int position) {
                // Only the course id comes from the tapped item; the remaining arguments are the
                // fixed "-1" and empty strings.
                new SuningIntent(activity).toCourseDetail(bean.getCourseId(), "-1", "", "", "", "");
            }
        });
    }


    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Null data hides the grid rather than leaving earlier courses on screen.
        if (data == null){
            shareList.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNotNullOrZeroSize(data.getTag())){


        }
        SpecialTopicLessonBean specialTopicLessonBean =  data.getSpecialTopicLessonBean();

        if (specialTopicLessonBean != null){
            List<SpecialTopicLessonBean.DataBean> list = specialTopicLessonBean.getData();
            // An empty or null list hides the grid and leaves the adapter holding its previous
            // items.
            if (GeneralUtils.isNotNullOrZeroSize(list)){
                recommendAdapter.setData(list);
                shareList.setVisibility(View.VISIBLE);
            }else {
                shareList.setVisibility(View.GONE);
            }
        }else {
            shareList.setVisibility(View.GONE);
        }

    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

}
