/*
 * Renders an appraisal summary in two parts: a horizontal list of commodity reviews and a row of
 * label tags. initView inflates the layout into this LinearLayout and connects a horizontal
 * LinearLayoutManager and one NewRobotAppraiseCommodityAdapter to the RecyclerView, once per
 * instance. setData then uses which of the two lists are empty to decide whether the whole view
 * and each part are shown. It also pushes the reviews to the adapter and rebuilds the tag texts.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot.appraise;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.view.textview.CustomTagView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewRobotAppraiseView extends LinearLayout {
    private static final String TAG = "NewRobotAppraiseView";
    private RecyclerView mRecyclerCommodityView;
    private LinearLayout mLabelLayout;
    private CustomTagView mLabelView;
    private NewRobotAppraiseCommodityAdapter mCommodityAdapter;

    public NewRobotAppraiseView(Context context) {
        this(context, null);
    }

    public NewRobotAppraiseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewRobotAppraiseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // lookups on rootView search this view.
        View rootView =  LayoutInflater.from(context).inflate(R.layout.view_new_robot_appraise, this);
        mRecyclerCommodityView = (RecyclerView) rootView.findViewById(R.id.recycler_commodity_view);
        mLabelLayout = (LinearLayout) rootView.findViewById(R.id.label_layout);
        mLabelView = (CustomTagView) rootView.findViewById(R.id.label_view);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mCommodityAdapter = new NewRobotAppraiseCommodityAdapter(context);
        mRecyclerCommodityView.setLayoutManager(linearLayoutManager);
        mRecyclerCommodityView.setAdapter(mCommodityAdapter);


    }


    /**
     * Visibility rules: a null bean or two empty lists hide the whole view. An empty label list
     * shows only reviews, an empty review list shows only labels, and two non-empty lists show
     * both.
     */
    public void setData(Template2MsgEntity.AppraiseBean appraiseBean) {
        // Cleared first so that tags from an earlier bean disappear even when this method hides
        // the view or returns early.
        mLabelView.clear();
        if (appraiseBean == null) {
            ViewUtils.setViewVisibility(this, View.GONE);
        } else {
            List<Template2MsgEntity.AppraiseLabelObj> labelList = appraiseBean.getLabelList();
            List<Template2MsgEntity.CommodityReview> commodityReviewList = appraiseBean.getCommodityReviewList();
            if (YXCollectionUtils.isEmpty(labelList) && YXCollectionUtils.isEmpty(commodityReviewList)) {
                ViewUtils.setViewVisibility(this, View.GONE);
                return;
            }
            if (YXCollectionUtils.isEmpty(labelList)) {
                ViewUtils.setViewVisibility(this, View.VISIBLE);
                ViewUtils.setViewVisibility(mLabelLayout, View.GONE);
                ViewUtils.setViewVisibility(mRecyclerCommodityView, View.VISIBLE);
            } else if (YXCollectionUtils.isEmpty(commodityReviewList)) {
                ViewUtils.setViewVisibility(this, View.VISIBLE);
                ViewUtils.setViewVisibility(mLabelLayout, View.VISIBLE);
                ViewUtils.setViewVisibility(mRecyclerCommodityView, View.GONE);
            } else {
                ViewUtils.setViewVisibility(this, View.VISIBLE);
                ViewUtils.setViewVisibility(mLabelLayout, View.VISIBLE);
                ViewUtils.setViewVisibility(mRecyclerCommodityView, View.VISIBLE);
            }
            // Runs even when the review list is empty or null, so the adapter drops reviews left
            // from an earlier bean.
            if (mCommodityAdapter != null) {
                mCommodityAdapter.setData(commodityReviewList);
            }
            List<String> labels = new ArrayList<>();
            // A null label list yields an empty iterator, so the loop adds nothing and addItemList
            // receives an empty list.
            Iterator<Template2MsgEntity.AppraiseLabelObj> iterator = labelList != null
                    ? labelList.iterator() : new ArrayList<Template2MsgEntity.AppraiseLabelObj>().iterator();
            while (iterator.hasNext()) {
                Template2MsgEntity.AppraiseLabelObj appraiseLabelObj = iterator.next();
                if (appraiseLabelObj != null) {
                    String labelName = appraiseLabelObj.getLabelName();
                    String labelCnt = appraiseLabelObj.getLabelCnt();
                    // Example: name "Fast delivery" with count "12" gives "Fast delivery(12)", and
                    // an empty count gives "Fast delivery(0)". An empty name gives "" whatever the
                    // count.
                    StringBuilder builder = new StringBuilder();
                    // 标签名为空时不显示数量
                    if (!TextUtils.isEmpty(labelName)) {
                        builder.append(labelName);
                        builder.append(TextUtils.isEmpty(labelCnt) ? "(0)" : "(" + labelCnt + ")");
                    }
                    // Empty strings are still added, so a label object with no name still takes a
                    // slot in the tag list; only null label objects are skipped.
                    labels.add(builder.toString());
                }
            }
            mLabelView.addItemList(labels, R.layout.item_new_robot_appraise_label_view, R.id.label_tv, null);
            // Reached only when at least one list is non-empty, so it agrees with the visibility
            // branches above.
            ViewUtils.setViewVisibility(this, View.VISIBLE);
        }
    }


}
