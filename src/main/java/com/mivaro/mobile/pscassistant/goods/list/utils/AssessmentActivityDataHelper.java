/*
 * Builds the tag rows for an assessment/activity/service tag view from three tag lists and hands
 * them to the view in one setTagsData call. Each input list is walked once, and every tag becomes
 * an entry colored by its group. The first two tags of each group also go into a combined summary
 * row. The summary row comes first, followed by one titled row for each non-empty group, in the
 * order assessment, activity, service.
 */
package com.mivaro.mobile.pscassistant.goods.list.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.AssessmentBean;
import com.mivaro.mobile.pscassistant.goods.list.model.ProductListBean;
import com.mivaro.mobile.pscassistant.goods.list.view.AssessmentActivityServiceView;

import java.util.ArrayList;
import java.util.List;

public class AssessmentActivityDataHelper {
    /**
     * 绑定标签数据
     */
    public static void bindAssessmentActServiceTags(AssessmentActivityServiceView assessmentActivityServiceView,
                                             List<ProductListBean.TagVo> assessmentTags,
                                             List<ProductListBean.TagVo> activityTags,
                                             List<ProductListBean.TagVo> serviceTags) {
        // A null view ends the call before any lists are built, since the view's resources supply
        // the group titles.
        if (GeneralUtils.isNull(assessmentActivityServiceView)) return;
        List<AssessmentBean> assessmentBeans = new ArrayList<>();
        // Summary row: at most two tags from each group, so at most six, kept in group order.
        List<AssessmentBean.AssessmentVO> messageAssessmentActServiceBeans = new ArrayList<>();
        List<AssessmentBean.AssessmentVO> assessmentActServiceBeans = new ArrayList<>();
        List<AssessmentBean.AssessmentVO> activityActServiceBeans = new ArrayList<>();
        List<AssessmentBean.AssessmentVO> serviceActServiceBeans = new ArrayList<>();


        if (GeneralUtils.isNotNullOrZeroSize(assessmentTags)) {
            for (int i = 0; i < assessmentTags.size(); i++) {
                ProductListBean.TagVo bean = assessmentTags.get(i);
                // Only indices 0 and 1 reach the summary; with 5 assessment tags the summary gets
                // 2 of them and the assessment row gets all 5.
                if (i < 2)
                    messageAssessmentActServiceBeans.add(new AssessmentBean.AssessmentVO(bean.getTagContent(), R.color.pub_color_FF8A00));
                assessmentActServiceBeans.add(new AssessmentBean.AssessmentVO(bean.getTagContent(), R.color.pub_color_FF8A00));
            }
        }

        if (GeneralUtils.isNotNullOrZeroSize(activityTags)) {
            for (int i = 0; i < activityTags.size(); i++) {
                ProductListBean.TagVo bean = activityTags.get(i);
                if (i < 2)
                    messageAssessmentActServiceBeans.add(new AssessmentBean.AssessmentVO(bean.getTagContent(), R.color.pub_color_FF3300));
                activityActServiceBeans.add(new AssessmentBean.AssessmentVO(bean.getTagContent(), R.color.pub_color_FF3300));
            }
        }

        if (GeneralUtils.isNotNullOrZeroSize(serviceTags)) {
            for (int i = 0; i < serviceTags.size(); i++) {
                ProductListBean.TagVo bean = serviceTags.get(i);
                if (i < 2)
                    messageAssessmentActServiceBeans.add(new AssessmentBean.AssessmentVO(bean.getTagContent(), R.color.pub_color_3377FF));
                serviceActServiceBeans.add(new AssessmentBean.AssessmentVO(bean.getTagContent(), R.color.pub_color_3377FF));
            }
        }


        // The summary row is always added, with an empty title, and has no entries when all three
        // lists are null or empty.
        assessmentBeans.add(new AssessmentBean("", messageAssessmentActServiceBeans));
        // Group rows are skipped when empty; e.g. 3 assessment tags, 1 activity tag and no service
        // tags give three rows: summary (3 entries), assessment (3), activity (1).
        if (assessmentActServiceBeans.size() > 0)
            assessmentBeans.add(new AssessmentBean(assessmentActivityServiceView.getResources().getString(R.string.pos_search_goods_list_assessment), assessmentActServiceBeans));
        if (activityActServiceBeans.size() > 0)
            assessmentBeans.add(new AssessmentBean(assessmentActivityServiceView.getResources().getString(R.string.pos_search_goods_list_activity), activityActServiceBeans));
        if (serviceActServiceBeans.size() > 0)
            assessmentBeans.add(new AssessmentBean(assessmentActivityServiceView.getResources().getString(R.string.pos_search_goods_list_service), serviceActServiceBeans));

        assessmentActivityServiceView.setTagsData(assessmentBeans);
    }
}
