/*
 * Shows the rating tags for a star count as toggleable chips in a flow layout and reports changes
 * to a listener. The host first supplies the per-star tag strings with setOptionsData. Each later
 * setStartNum call rebuilds optionsList from the comma-separated string for that count, while
 * setOptionsValues fills it with an existing review's tags, each built with the flag true.
 * optionsList is handed to the tag adapter once in initCode and afterwards only cleared and
 * refilled in place, followed by notifyDataChanged. Tapping a chip flips its selection and passes
 * the whole list to the listener.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.adapter.EvaluationOptionsTagAdapter;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.EvaluationOptionsBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout.TagFlowLayout;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IActivityView;

import java.util.ArrayList;
import java.util.List;

/***
 * 评价的标签选择布局
 */
public class EvaluationOptionsView extends ConstraintLayout implements IActivityView {
    private EvaluationOptionsTagAdapter tagAdapter;
    private EvaluationOptionsSelectStarListener selectStarListener;
    private TagFlowLayout tagFlowView;

    /**
     * Changed only through clear and add, never by assigning a new list, since this object is the
     * one given to the adapter in initCode.
     */
    private List<EvaluationOptionsBean> optionsList = new ArrayList<>();
    private View rootView;
    private QueryReviewDetailVO.ReviewTagVO reviewTagVO;

    public TagFlowLayout getTagFlowView() {
        return tagFlowView;
    }

    public EvaluationOptionsView(@NonNull Context context) {
        this(context, null);
    }

    public EvaluationOptionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.pos_order_evaluation_options_view, this);
        initView();
        initData();
        initCode();
    }

    @Override
    public void initView() {
        tagFlowView = (TagFlowLayout) rootView.findViewById(R.id.tag_flow_view);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initCode() {
        tagAdapter = new EvaluationOptionsTagAdapter(getContext(), optionsList);
        tagFlowView.setAdapter(tagAdapter);

        // The position from the flow layout indexes optionsList directly, so the list must match
        // what the adapter shows; the listener gets every item, selected or not, and must check
        // each flag itself.
        tagFlowView.setOnTagClickListener((view, position, parent) -> {
            EvaluationOptionsBean evaluationOptionsBean = optionsList.get(position);
            evaluationOptionsBean.setIsSelect(!evaluationOptionsBean.getIsSelect());
            tagAdapter.notifyDataChanged();
            if (GeneralUtils.isNotNull(selectStarListener)) {
                selectStarListener.onSelect(optionsList);
            }
            return false;
        });
    }


    @BindingAdapter(requireAll = false, value = "android:isCanClick")
    public static void setIsCanClick(@NonNull EvaluationOptionsView view, boolean boo) {
        if (GeneralUtils.isNull(view.getTagFlowView())) {
            return;
        }
        view.getTagFlowView().setEnabled(boo);
    }

    /**
     * 根据各个评分需要展示的标签获取需要显示的标签值集
     * @param optionsValue 评分后的展示标签值
     */
    public void getOptionsValue(String optionsValue) {
        // Appends and never clears, so callers clear first; for example, "fast,polite" adds two
        // items, and a trailing comma adds nothing because split drops trailing empty strings.
        if (GeneralUtils.isNotNullOrZeroLenght(optionsValue)) {
            String[] optionsValues = optionsValue.split(",");
            if (optionsValues.length > 0) {
                for (String s : optionsValues) {
                    EvaluationOptionsBean editableValue = new EvaluationOptionsBean(s);
                    optionsList.add(editableValue);
                }
            }
        }
    }

    /**
     * 根据星数获取所拥有的可编辑选项关键字描述集
     * @param reviewTagVO 关键字及对应星数
     */
    public void setOptionsData(QueryReviewDetailVO.ReviewTagVO reviewTagVO) {
        // A null value shows a toast and keeps any tag data set earlier.
        if (GeneralUtils.isNull(reviewTagVO)) {
            ToastUtil.showMessage("获取评价标签数据为空");
            return;
        }
        this.reviewTagVO = reviewTagVO;
    }

    /**
     * 根据星数展示可编辑的标签
     * @param startNum
     */
    public void setStartNum(int startNum) {
        // The list is cleared before the switch, so a count outside 1 to 5, or a call before
        // setOptionsData, leaves no tags shown.
        optionsList.clear();
        switch (startNum) {
            case 1:
                // 星数是1
                if (GeneralUtils.isNotNull(reviewTagVO)) {
                    getOptionsValue(reviewTagVO.getStarOneTag());
                }
                break;
            case 2:
                // 星数是2
                if (GeneralUtils.isNotNull(reviewTagVO)) {
                    getOptionsValue(reviewTagVO.getStarTwoTag());
                }
                break;
            case 3:
                // 星数是3
                if (GeneralUtils.isNotNull(reviewTagVO)) {
                    getOptionsValue(reviewTagVO.getStarThreeTag());
                }
                break;
            case 4:
                // 星数是4
                if (GeneralUtils.isNotNull(reviewTagVO)) {
                    getOptionsValue(reviewTagVO.getStarFourTag());
                }
                break;
            case 5:
                // 星数是5
                if (GeneralUtils.isNotNull(reviewTagVO)) {
                    getOptionsValue(reviewTagVO.getStarFiveTag());
                }
                break;
            default:

                break;
        }
        // The adapter exists once the constructor has run initCode, so each star change is
        // followed by a redraw and, when set, a listener call.
        if(GeneralUtils.isNotNull(tagAdapter)){
            tagAdapter.notifyDataChanged();
            if (GeneralUtils.isNotNull(selectStarListener)) {
                selectStarListener.onSelect(optionsList);
            }
        }
    }

    /**
     * 老订单是选中标签
     * @param selectedValues
     */
    public void setOptionsValues(String selectedValues) {
        optionsList.clear();
        // An empty string returns right after clearing, before notifyDataChanged is called.
        if (selectedValues.length() <= 0) {
            return;
        }
        String[] optionsValues = selectedValues.split(",");
        if (optionsValues.length > 0) {
            for (String value : optionsValues) {

                // Unlike getOptionsValue, which passes only the text, each tag here is built with
                // the flag true.
                EvaluationOptionsBean optionsItemView = new EvaluationOptionsBean(value, true);
                optionsList.add(optionsItemView);
            }
        }

        if (GeneralUtils.isNotNull(tagAdapter)) {
            tagAdapter.notifyDataChanged();
        }

    }


    /**
     * 设置标签选择的回调
     * @param selectOptionsListener
     */
    public void setOptionsSelectStarListener(EvaluationOptionsSelectStarListener selectOptionsListener) {
        this.selectStarListener = selectOptionsListener;
    }

    /**
     * 标签选择变化的回调
     */
    public interface EvaluationOptionsSelectStarListener {
        void onSelect(List<EvaluationOptionsBean> selectList);
    }
}
