/*
 * Holds the form state of a publish-evaluation screen in observable fields and turns it into
 * publish parameters. bindEvaluationOptions hooks the rating bar and the options view, so star
 * changes update startNum and option picks refill selectedTags. bindPublishDataButton makes
 * changes to startNum or evalContent recompute isBtnCanOk. The button flag is true only for a
 * score above zero, non-empty content and at least one tag. onPublishEvaluation packs the review
 * item into a one-element JSON array and hands it to the presenter.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.presenter;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.EvaluationOptionsBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.PublishEvaluationParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationOptionsView;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布评论逻辑处理 Controller
 */
public class MSTPublishEvaluationController {
    private SuningLsyBaseActivity activity;
    /**
     * Starts at 0, so isBtnCanOk stays false until a rating is picked.
     */
    public ObservableField<Float> startNum = new ObservableField<>(0f);
    public ObservableField<String> evalContent = new ObservableField<>();
    public ObservableField<Boolean> isBtnCanOk = new ObservableField<>(false);
    public ObservableField<Boolean> isDetailShow = new ObservableField<>(false);
    public ObservableField<Boolean> isFaildShow = new ObservableField<>(false);
    /**
     * Refilled by collectSelectedOptions. It is read both by the button check and when publishing.
     */
    private List<String> selectedTags = new ArrayList<>();
    QueryReviewDetailVO.ReviewItemRespListVO reviewItem;

    public MSTPublishEvaluationController(SuningLsyBaseActivity activity, QueryReviewDetailVO.ReviewItemRespListVO reviewItem) {
        this.activity = activity;
        this.reviewItem = reviewItem;
    }

    /**
     * 发布
     */
    public void onPublishEvaluation(MSTPublishEvaluationPresenter evaluationPresenter) {
        if (GeneralUtils.isNull(activity) && GeneralUtils.isNull(evaluationPresenter) && GeneralUtils.isNull(reviewItem)) {
            return;
        }
        PublishEvaluationParams params = new PublishEvaluationParams();
        // Activity id is sent empty. Business and buyer codes come from the presenter's public
        // fields. Review type is fixed at "3", the same value the presenter uses when querying
        // detail.
        params.setActivityId("");
        params.setBusinessCode(GeneralUtils.dealNull(evaluationPresenter.serviceCode));
        params.setBuyerCode(GeneralUtils.dealNull(evaluationPresenter.buyerCode));
        params.setReviewType("3");
        try {
            JSONArray reviewItemList = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("reviewId", reviewItem.getReviewId());
            jsonObject.put("score", startNum.get());
            // List.toString yields "[a, b]", and stripping the brackets leaves "a, b". No tags
            // gives "". Any bracket inside a tag value is stripped too.
            jsonObject.put("reviewTag", selectedTags.toString().replace("[", "").replace("]", ""));
            jsonObject.put("reviewContent", evalContent.get());
            reviewItemList.put(jsonObject);
            params.setReviewItemList(reviewItemList.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        evaluationPresenter.publishEvaluationService(params);
    }

    //同步评论星级与星级选择
    private void syncStarRating(EvaluationOptionsView mEvaluationOptionsView, float rating) {
        // The options view gets the rating truncated to int, so 3.5 shows as 3 while startNum
        // keeps 3.5.
        mEvaluationOptionsView.setStartNum((int) rating);
        // This set notifies the callback added by bindPublishDataButton, if bound, which
        // recomputes isBtnCanOk.
        startNum.set(rating);
    }

    /*收集选中的评价选项*/
    private void collectSelectedOptions(List mSelectedStars) {
        // A null or empty list keeps the previous tags, but the button flag below is still
        // recomputed.
        if (GeneralUtils.isNotNullOrZeroSize(mSelectedStars)) {
            selectedTags.clear();
            for (Object mSelectedStar : mSelectedStars) {
                // Each element is cast to EvaluationOptionsBean, so any other type throws here.
                EvaluationOptionsBean mEvaluationOptionsBean = (EvaluationOptionsBean) mSelectedStar;
                if (mEvaluationOptionsBean.getIsSelect()) {
                    selectedTags.add(mEvaluationOptionsBean.getEvaluationValues());
                }
            }
        }
        // Same rule as the callback. For example, score 4, content "ok" and one tag gives true,
        // and no tags gives false.
        isBtnCanOk.set(startNum.get() > 0 && GeneralUtils.isNotNullOrZeroLenght(evalContent.get()) && selectedTags.size() > 0);
    }

    //绑定评论设置
    public void bindEvaluationOptions(@NonNull PosOrderRatingBar posOrderRatingBar, EvaluationOptionsView mEvaluationOptionsView) {
        posOrderRatingBar.setOnRatingChangeListener(rating -> syncStarRating(mEvaluationOptionsView, rating));
        mEvaluationOptionsView.setOptionsSelectStarListener(selectedStars -> collectSelectedOptions(selectedStars));
    }

    //绑定发布状态
    public void bindPublishDataButton() {
        // selectedTags is not observable, so tag changes are rechecked in collectSelectedOptions
        // instead. Each call here adds another pair of callbacks.
        startNum.addOnPropertyChangedCallback(new onPropertyChangedCallback());
        evalContent.addOnPropertyChangedCallback(new onPropertyChangedCallback());

    }

    /*监听数据改变*/
    public class onPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            isBtnCanOk.set(startNum.get() > 0 && GeneralUtils.isNotNullOrZeroLenght(evalContent.get()) && selectedTags.size() > 0);
        }
    }
}
