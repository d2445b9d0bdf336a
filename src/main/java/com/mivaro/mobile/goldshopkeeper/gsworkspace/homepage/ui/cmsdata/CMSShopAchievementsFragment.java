/*
 * Shows the store's performance completion blocks: when its view is created it asks the presenter
 * for completion data (store code from the login manager, completion type "03"). The presenter
 * answers through dailySalesAnalysisSuccess, which rebuilds achievementsContainer with one
 * inflated block per entry. Entries of type "01" get the overall-rate grid and entries of type
 * "02" get the key-category block, which has a progress circle, a commodity sub-grid, a rule row
 * and a reward link filled in by a separate CMS request. initView must set the container before
 * any result arrives, and noData and loadError leave the current blocks as they are.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.GSAchiHorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.cmsdata.CMSShopAchievementsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CompletionSituationBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSDataShopAchievementsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.NewCircleView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataShopAchievementsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.sales.achievements.task.CommonCmsTask;
import com.mivaro.mobile.lsy.sales.common.bean.CmsModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description:店铺业绩完成情况Fragment
 */
public class CMSShopAchievementsFragment extends SuningLsyBaseFragment<CMSDataShopAchievementsPresenter, CMSDataShopAchievementsView> implements CMSDataShopAchievementsView {

    /**
     * Parent of every inflated block. It is assigned in initView and emptied at the start of each
     * successful result, so it only ever holds the blocks of the latest result.
     */
    private LinearLayout achievementsContainer;

    /**
     * A null list returns early and keeps the blocks already shown. Null entries are skipped, and
     * the order of the list becomes the top-to-bottom order of the blocks.
     */
    @Override
    public void dailySalesAnalysisSuccess(List<CompletionSituationBean.DataDTO.AssessmentListsDTO> result) {
        if (null == result) {
            return;
        }
        // Clearing first makes a second delivery replace the earlier blocks instead of stacking
        // below them.
        achievementsContainer.removeAllViews();
        for (CompletionSituationBean.DataDTO.AssessmentListsDTO assessmentListsDTO : result) {
            if (assessmentListsDTO == null) {
                continue;
            }
            // Entries whose completion type is neither "01" nor "02" produce no view.
            if (TextUtils.equals(assessmentListsDTO.getCompletionType(), "01")) {
                addAllAchievementsView(assessmentListsDTO);
            } else if (TextUtils.equals(assessmentListsDTO.getCompletionType(), "02")) {
                addMainAchievementsView(assessmentListsDTO);
            }
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view = inflater.inflate(R.layout.item_cms_data_shop_achi_fragment, container, false);
        // Must run before the request, because the result callback writes into
        // achievementsContainer.
        initView(view);
        requestDailySalesAnalysis();
        return view;
    }

    @Override
    public CMSDataShopAchievementsPresenter createPresenter() {
        return new CMSDataShopAchievementsPresenter(this);
    }

    private void requestDailySalesAnalysis() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // Asks for completion type "03". Each returned entry carries its own type, and that type
        // picks its layout in dailySalesAnalysisSuccess.
        param.add(new BasicNameValuePair("completionType", "03"));
        presenter.dailySalesAnalysis(param);
    }


    private void initView(View view) {
        achievementsContainer = view.findViewById(R.id.achi_content);
    }

    /**
     * 打开店铺业绩完成情况
     */
    private void openAchievementDetail() {
        // Both the detail icon and the "more" text of the overall block lead here: jump to the
        // page keyed "MDJX", then record the click statistic.
        GSCommonUtil.jumpPage(getActivity(), "MDJX");
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_ACHIEVEMENT);

    }

    /**
     * 添加店铺综合分、目标达成率模块
     */
    private void addAllAchievementsView(CompletionSituationBean.DataDTO.AssessmentListsDTO bean) {
        if (null == bean) {
            return;
        }

        // Inflated with a null parent, so layout_* attributes on the layout's root are ignored and
        // addView applies the container's default layout params.
        View allTaskView = LayoutInflater.from(getActivity()).inflate(R.layout.view_achievements_all, null);
        achievementsContainer.addView(allTaskView);

        TextView title = allTaskView.findViewById(R.id.tv_item_cms_data_shop_achi_title);
        RecyclerView recyclerView = allTaskView.findViewById(R.id.rv_item_cms_data_shop_achi_fragment);
        ImageView detailBtn = allTaskView.findViewById(R.id.iv_item_cms_data_shop_achi_detail);
        TextView tvMore = allTaskView.findViewById(R.id.tv_more);

        List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO> result = new ArrayList<>();

        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAchievementDetail();
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAchievementDetail();
            }
        });
        // The title is derived only from the quarter code: "Q1" to "Q4" map to the four quarter
        // titles, while a null or unknown code leaves the title empty.
        StringBuilder title_str = new StringBuilder();
        if (bean.getQuarter() != null) {
            switch (bean.getQuarter()) {
                case "Q1":
                    title_str.append("一季度综合完成率");
                    break;
                case "Q2":
                    title_str.append("二季度综合完成率");
                    break;
                case "Q3":
                    title_str.append("三季度综合完成率");
                    break;
                case "Q4":
                    title_str.append("四季度综合完成率");
                    break;
            }
        }
        title.setText(title_str);


        // Keeps at most six tasks. Lists of 1 to 6 are copied whole, and a list of 9 keeps items 0
        // to 5. An empty or null list leaves result empty.
        if (bean.getTaskDetailVOList() != null && bean.getTaskDetailVOList().size() > 0) {
            result.clear();
            if (bean.getTaskDetailVOList().size() < 7) {
                result.addAll(bean.getTaskDetailVOList());
            } else {
                for (int i = 0; i < 6; i++) {
                    result.add(bean.getTaskDetailVOList().get(i));
                }
            }
        }

        // The column layout depends on the count. 1, 2 or 4 use 2 columns (4 becomes two rows of
        // two). 3 or 6 use 3 columns. Counts 0 and 5 use a 6-span grid where the first item spans
        // 3 and the rest 2. For 5 items the first row is item 0 plus item 1 (5 spans, since adding
        // a third would need 7), then items 2 to 4 fill the second row (6 spans).
        if (result.size() == 1 || result.size() == 2 || result.size() == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else if (result.size() == 3 || result.size() == 6) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 3; // 第一个item占 3 个span（整行宽度的一半）
                    } else {
                        return 2; // 每个普通item占 2 个span（三分之一的宽度）
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        // The adapter's second argument is 0 here and 1 for the key-category commodity grid.
        recyclerView.setAdapter(new CMSShopAchievementsAdapter(result, 0));
    }

    /**
     * 添加重点品类完成情况模块
     */
    private void addMainAchievementsView(CompletionSituationBean.DataDTO.AssessmentListsDTO bean) {
        if (null == bean) {
            return;
        }

        // Inflated the same way as the overall block, with the container's default layout params.
        View mainTaskView = LayoutInflater.from(getActivity()).inflate(R.layout.view_achievements_main, null);
        achievementsContainer.addView(mainTaskView);
        RelativeLayout main_push_circle_content = mainTaskView.findViewById(R.id.main_push_circle_content);
        RelativeLayout main_push_circle_text_parent = mainTaskView.findViewById(R.id.main_push_circle_text_parent);
        LinearLayout push_circle_parent = mainTaskView.findViewById(R.id.push_circle_parent);

        TextView push_circle_tv_1 = mainTaskView.findViewById(R.id.push_circle_text1);
        TextView push_circle_tv_2 = mainTaskView.findViewById(R.id.push_circle_text2);
        TextView push_circle_tv_3 = mainTaskView.findViewById(R.id.push_circle_text3);
        TextView tvTime = mainTaskView.findViewById(R.id.main_push_status);
        TextView tvCircleText = mainTaskView.findViewById(R.id.main_push_circle_text);

        NewCircleView circleView = mainTaskView.findViewById(R.id.main_push_circle);
        RecyclerView recycleview = mainTaskView.findViewById(R.id.push_circle_recycleview);
        RecyclerView recycleAppraisal = mainTaskView.findViewById(R.id.main_push_hor);
        AppCompatTextView tvReward = mainTaskView.findViewById(R.id.major_reward);

        // Posting to circleView defers the sizing until after a layout pass, when the circle's
        // measured size and distances exist. The runnable sizes the content box to the circle's
        // height and the text area to half its width. It shifts push_circle_parent left by
        // distanceRightX and raises it by distanceBottomY plus the 20px dimension. The getActivity
        // check skips all of this if the fragment has detached by then.
        Runnable runnable;
        circleView.post(runnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    int distanceRightX = circleView.getDistanceRightX();
                    int distanceBottomY = circleView.getDistanceBottomY();
                    ((RelativeLayout.LayoutParams) main_push_circle_content.getLayoutParams()).height = circleView.getMeasuredHeight();
                    main_push_circle_text_parent.getLayoutParams().width = (int) (circleView.getMeasuredWidth() / 2f);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) push_circle_parent.getLayoutParams();
                    layoutParams.leftMargin = 0 - distanceRightX;
                    layoutParams.bottomMargin = distanceBottomY + getActivity().getResources().getDimensionPixelOffset(R.dimen.public_space_20px);
                    push_circle_parent.setLayoutParams(layoutParams);
                }
            }
        });
        List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO> result = new ArrayList<>();
        // The commodity grid stays hidden unless the first task's commodity list yields at least
        // one item.
        recycleview.setVisibility(View.GONE);
        tvTime.setText(bean.getAssessmentTime());
        tvCircleText.setText(bean.getStepName());
        // The circle shows the entry's comprehensive rate, and only the first task of the list
        // drives the three texts beside it.
        circleView.setProgress(bean.getComprehensiveCompletionRate());
        if (bean.getTaskDetailVOList() != null && bean.getTaskDetailVOList().size() > 0) {
            CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO taskDetailVOList = bean.getTaskDetailVOList().get(0);
            if (null != taskDetailVOList) {
                // Shrinks the first "万" unit to the 30px text size. For "12.5万" the unit index is
                // 4 and the span covers [4,5), so the digits keep the TextView's own size. Text
                // without "万" is set plainly.
                if (!TextUtils.isEmpty(taskDetailVOList.getDistributionReach()) && taskDetailVOList.getDistributionReach().contains("万")) {
                    int unitIndex = taskDetailVOList.getDistributionReach().indexOf("万");
                    if (unitIndex >= 0 && unitIndex <= (taskDetailVOList.getDistributionReach().length() - 1)) {
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(taskDetailVOList.getDistributionReach());
                        // 设置单位文字的字体大小
                        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.public_text_size_30px)), unitIndex, Math.min(unitIndex + 1, taskDetailVOList.getDistributionReach().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置文本内容到 TextView 中
                        push_circle_tv_1.setText(spannableString);
                    } else {
                        push_circle_tv_1.setText(taskDetailVOList.getDistributionReach());
                    }
                } else {
                    push_circle_tv_1.setText(taskDetailVOList.getDistributionReach());
                }
                // Appends "(元)" unless the content already contains it. Empty content leaves the
                // text view unchanged.
                if (!TextUtils.isEmpty(taskDetailVOList.getTaskContent())) {
                    push_circle_tv_2.setText(taskDetailVOList.getTaskContent() + (taskDetailVOList.getTaskContent().contains("(元)") ? "" : "(元)"));
                }
                push_circle_tv_3.setText("任务目标" + taskDetailVOList.getTaskAmount());
            }


        }




        // Each commodity task is remapped into a TaskDetailVOListDTO (level into taskContent,
        // purchase amount into distributionReach) so that CMSShopAchievementsAdapter can render it
        // in mode 1.
        if (bean.getTaskDetailVOList() != null && bean.getTaskDetailVOList().size() > 0 && bean.getTaskDetailVOList().get(0) != null && bean.getTaskDetailVOList().get(0).getCmmdtyTaskList() != null) {


            result.clear();
            for (CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO.CmmdtyTaskListDTO taskDetailVOList : bean.getTaskDetailVOList().get(0).getCmmdtyTaskList()) {
                CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO taskDetailVOListDTO = new CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO();
                taskDetailVOListDTO.setTaskContent(taskDetailVOList.getCmmdtyLevel());
                taskDetailVOListDTO.setDistributionReach(taskDetailVOList.getPurchaseAmount());
                result.add(taskDetailVOListDTO);

            }

            if (result.size() > 0) {
                recycleview.setVisibility(View.VISIBLE);
                // One column per item keeps all commodity levels on a single row. For example, 3
                // levels give 3 columns.
                recycleview.setLayoutManager(new GridLayoutManager(getActivity(), result.size()));
                CMSShopAchievementsAdapter adapter = new CMSShopAchievementsAdapter(result, 1);
                recycleview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        }

        if (bean.getTaskRuleList() != null && bean.getTaskRuleList().size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The rule row also gets one column per rule. The adapter's measure callback does
            // nothing with the height it reports.
            recycleAppraisal.setLayoutManager(new GridLayoutManager(getActivity(), bean.getTaskRuleList().size()));
            GSAchiHorAdapter adapter = new GSAchiHorAdapter(bean.getTaskRuleList(), getActivity(), new GSAchiHorAdapter.OnMeasureCallback() {
                @Override
                public void onCall(int recyclerViewHeight) {

                }
            });

            recycleAppraisal.setAdapter(adapter);
        }


        // The reward link starts hidden and only becomes visible once the CMS result supplies a
        // "jx_ck" entry with a non-empty link.
        AppCompatTextView tv_more = tvReward;
        tv_more.setVisibility(View.GONE);
        // A separate CMS request (id 56, loading type 0) runs for each key-category block, and its
        // listener fills tvReward.
        CommonCmsTask commonCmsTask = new CommonCmsTask("lsyzt");
        commonCmsTask.setLoadingType(0);
        commonCmsTask.setId(56);
        commonCmsTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> pTask, @Nullable SuningNetResult result) {
                // Drops the result when the fragment is detached or its activity is finishing,
                // since the block's views are then no longer shown.
                if (null == getActivity() || getActivity().isFinishing()) {
                    return;
                }
                List<CmsModel> cmsModelList = null;
                if (result != null && result.getData() != null) {
                    // The result data is cast unchecked to a list of CmsModel.
                    cmsModelList = (List<CmsModel>) result.getData();
                }
                if (null == cmsModelList || cmsModelList.isEmpty()) {
                    return;
                }

                // Removes models lacking a full code or any tags. Null models stay in the list and
                // are skipped by the loop below.
                for (Iterator<CmsModel> iterator = cmsModelList.iterator(); iterator.hasNext(); ) {
                    CmsModel cmsModel = iterator.next();
                    if (cmsModel != null && (TextUtils.isEmpty(cmsModel.getModelFullCode()) || cmsModel.getTag() == null || cmsModel.getTag().isEmpty())) {
                        iterator.remove();
                    }
                }
                // If every model was removed, nothing remains to show and the link stays hidden.
                if (cmsModelList.isEmpty()) {
                    return;
                }
                for (CmsModel cmsModel : cmsModelList) {
                    if (cmsModel == null) {
                        continue;
                    }

                    String modelStr = cmsModel.getModelFullCode();

                    if (TextUtils.isEmpty(modelStr)) {
                        continue;
                    }
                    List<CmsModel.CmsContent> tagsList = cmsModel.getTag();

                    // Only the first tag supplies the link and the label.
                    CmsModel.CmsContent tags = tagsList == null || tagsList.isEmpty() ? null : tagsList.get(0);
                    String linkUrl = tags == null ? "" : tags.getLinkUrl();

                    cmsModelList.indexOf(cmsModel);
                    // Only the "jx_ck" code is handled and other codes are ignored. The label and
                    // click target are set even when the link is empty, though the view then stays
                    // hidden. If several "jx_ck" models arrive, the last one wins.
                    switch (modelStr) {
                        case "jx_ck": {
                            if (!TextUtils.isEmpty(linkUrl)) {
                                tv_more.setVisibility(View.VISIBLE);
                            }

                            tv_more.setText(tags.getElementName());

                            String finalLinkUrl = linkUrl;
                            tv_more.setOnClickListener(v -> {
                                openCmsPage(finalLinkUrl, v);
                            });
                            break;
                        }
                    }
                }
            }

            // Opens the CMS link through the page router on the hosting activity.
            private void openCmsPage(String finalLinkUrl, View v) {
                PageRouterParse.getInstance().gotoDestPage(getSuningActivity(), finalLinkUrl);
            }
        });
        // Starts the request. The result comes back through the listener above.
        commonCmsTask.execute();
    }

}
