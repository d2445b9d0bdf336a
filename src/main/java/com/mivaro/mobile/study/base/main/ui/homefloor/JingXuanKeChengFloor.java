/*
 * Shows a selected-course section: the first bean's name and rounded image, plus a "more" text
 * when the tag list holds more than one bean. bindData stores the list in jingxuankechengTagBeans,
 * and both click handlers read that field when tapped. A later bindData with a non-null list
 * therefore changes what the existing listeners open. Taps on the image go through the bridge
 * module manager's pageRouter. Taps on the more text pass the whole list to
 * SuningIntent.toMoreLesson.
 */
package com.mivaro.mobile.study.base.main.ui.homefloor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;

import java.util.List;

public class JingXuanKeChengFloor extends AbstractHomeFloorView<CMSBean.DataBean.JingXuanKeCheng> implements View.OnClickListener {
    /**
     * Null until bindData receives a non-null tag list, so a tap on the more text before that
     * passes null to toMoreLesson.
     */
    private List<CMSBean.DataBean.JingXuanKeCheng.TagBeanX> jingxuankechengTagBeans;

    private LinearLayout lnNiceLesson;
    private LinearLayout lnLessonMore;

    private TextView tvLessonMore;
    private TextView tvLesson;
    private ImageView ivLessonOne;

    public JingXuanKeChengFloor(SuningLsyBaseActivity activity) {
        super(activity);
    }

    @Override
    protected int getFloorViewLayoutResID() {
        return R.layout.lsystudy_item_floor_jingxuankecheng;
    }

    @Override
    protected void initView(View view) {
        lnNiceLesson = view.findViewById(R.id.ln_nice_lesson);
        // 更多精选课程
        lnLessonMore = view.findViewById(R.id.ln_lesson_more);
        tvLessonMore = view.findViewById(R.id.tv_lesson_more);
        ivLessonOne = view.findViewById(R.id.iv_lesson_one);
        tvLesson = view.findViewById(R.id.tv_lesson);
        // Only the more text gets its listener here; bindData sets the image listener once data
        // exists.
        tvLessonMore.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_lesson_more) {// 精选课程  更多
            new SuningIntent(getActivity()).toMoreLesson(jingxuankechengTagBeans);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_MORE_LESSON);
        }
    }

    @Override
    public void bindData(CMSBean.DataBean.JingXuanKeCheng jingxuankechengTag) {
        // A null tag list keeps the previous list in jingxuankechengTagBeans and hides the
        // section. An empty list replaces it and also hides the section.
        if (jingxuankechengTag.getTag() != null) {
            jingxuankechengTagBeans = jingxuankechengTag.getTag();
            if (GeneralUtils.isNotNullOrZeroSize(jingxuankechengTagBeans)) {// 精选课程显示
                if (jingxuankechengTagBeans.size() == 1) {
                    tvLessonMore.setVisibility(View.GONE);
                } else {
                    tvLessonMore.setVisibility(View.VISIBLE);
                }
                lnNiceLesson.setVisibility(View.VISIBLE);
                tvLesson.setText(jingxuankechengTagBeans.get(0).getElementName());
                String imgUrl = jingxuankechengTagBeans.get(0).getPicUrl();
                // This dimension is the corner radius for RoundedCorners, not a width; the
                // placeholder shows until Glide loads the image.
                int imgWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
                int imgDefaultId = R.drawable.lsy_home_psc_default;
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(imgWidth)).placeholder(imgDefaultId);
                Glide.with(getActivity()).load(SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + imgUrl).apply(options).into(ivLessonOne);
                // Each bindData replaces this listener. When tapped it reads bean 0 from the
                // field, and if that bean's link is empty it does nothing, not even the click
                // statistic.
                ivLessonOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String pageRouteUrl = jingxuankechengTagBeans.get(0).getLinkUrl();
                        String elementName = jingxuankechengTagBeans.get(0).getElementName();
                        if (!TextUtils.isEmpty(pageRouteUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_page_route_url", pageRouteUrl);
                            bundle.putString("key_page_route_elementName", elementName);
                            // Passes route code "1021" as it stands, with the link and element
                            // name under the two bundle keys above.
                            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_NICE_LESSON,jingxuankechengTagBeans.get(0).getElementName());
                        }

                    }
                });
            } else {
                lnNiceLesson.setVisibility(View.GONE);
            }
        } else {
            lnNiceLesson.setVisibility(View.GONE);
        }
    }
}
