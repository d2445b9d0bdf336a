/*
 * Single-column course list floor: findViews sets up a RecyclerView with a vertical layout manager
 * and a SpecialTopicOneAdapter whose item clicks open course details, and setData feeds the
 * adapter the lesson list nested inside the floor data. The list is shown only when that lesson
 * list is non-empty. A null data object, a null lesson bean or an empty list all hide it. Tag
 * entries do not feed the list.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.SpecialTopicOneAdapter;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicLessonBean;

import java.util.List;

/**
 * 业务商品 一列多行
 */

public class NewFloor04 extends NewFloorView {



    private LinearLayout lin;

    private ImageView[] mIvItems;

    private RequestOptions options;
    private RoundedCorners roundedCorners;
    private int defBgId = R.drawable.lsy_home_psc_default;
    private SuningLsyBaseActivity activity;

    private RecyclerView shareList;
    private SpecialTopicOneAdapter recommendAdapter;

    public NewFloor04(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_04;
    }

    @Override
    protected int getTemplateId() {
        return 4;
    }



    @Override
    protected void findViews() {
        shareList = findViewById(R.id.rl_share_method);

        // Overriding canScrollVertically to false means the RecyclerView never scrolls its own
        // content vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shareList.setLayoutManager(linearLayoutManager);

        // The adapter is created once and kept; setData only passes it new lists and never
        // replaces it.
        recommendAdapter = new SpecialTopicOneAdapter(activity);
        shareList.setAdapter(recommendAdapter);

        //课程点击
        recommendAdapter.setOnItemCourseClickListener(new SpecialTopicOneAdapter.OnItemCourseClickListener() {
            @Override
            public void onItemCourseClick(SpecialTopicLessonBean.DataBean bean, int position) {
                // Only the course id comes from the tapped item; the other arguments are the fixed
                // "-1" and empty strings.
                new SuningIntent(activity).toCourseDetail(bean.getCourseId(), "-1", "", "", "", "");
            }
        });
    }


    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Unlike the image templates, null data hides the list instead of leaving earlier content
        // visible.
        if (data == null){
            shareList.setVisibility(View.GONE);
            return;
        }
            if (GeneralUtils.isNotNullOrZeroSize(data.getTag())){


            }
         // The lessons come from a bean nested in the floor data, not from its tags.
         SpecialTopicLessonBean specialTopicLessonBean =  data.getSpecialTopicLessonBean();

            if (specialTopicLessonBean != null){
                List<SpecialTopicLessonBean.DataBean> list = specialTopicLessonBean.getData();
                if (GeneralUtils.isNotNullOrZeroSize(list)){
                    recommendAdapter.setData(list);
                    shareList.setVisibility(View.VISIBLE);
                }else {
                    // An empty list hides the view without passing anything to the adapter, so the
                    // adapter keeps whatever items it was last given.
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
