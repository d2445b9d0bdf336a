/*
 * Shows AssessmentBean rows in a RecyclerView, with an arrow that toggles between two contents
 * when the container is tapped. allList holds every row given to setTagsData, and displayList is
 * the list handed to the adapter. displayList is refilled in place: with the first row when
 * collapsing, and with the rows after the first when expanding. The adapter's expanded flag and
 * pendingExpand track the state. setTagsData resets the flag and the arrow when an expansion had
 * finished.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.AssessmentActivityServiceAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.AssessmentBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:活动服务view
 */

public class AssessmentActivityServiceView extends ConstraintLayout {
    private View rootView;
    private RecyclerView recyclerView;
    private AppCompatImageView arrowImage;
    /**
     * Passed to the adapter's constructor, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<AssessmentBean> displayList = new ArrayList<>();
    /**
     * Full copy of the last data set, used to rebuild displayList on each toggle.
     */
    private List<AssessmentBean> allList = new ArrayList<>();
    private AssessmentActivityServiceAdapter adapter;
    /**
     * Set only after the expand animation ends, so a tap or new data during the 100 ms rotation
     * still sees false.
     */
    private boolean pendingExpand = false;
    private View mainContainer;

    public AssessmentActivityServiceView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public AssessmentActivityServiceView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.lsy_search_assessment_activity_service_view, this);
        initViews();
        // initViews must run first because setupCode uses recyclerView and mainContainer.
        setupCode();
    }

    private void onArrowClick(View v) {
        // Collapse: show only the first row, clear the flag at once and rotate the arrow from 180
        // back to 0 degrees.
        if (adapter.isExp()) {
            pendingExpand = false;
            displayList.clear();
            if (allList.size() > 0) {
                displayList.add(allList.get(0));
            }
            adapter.setExp(false);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 180f, 0f);
            objectAnimator.setDuration(100);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        } else {
            // Expand: show the rows after the first, which leaves the list empty when there is a
            // single row; the adapter's expanded flag is set only when the rotation finishes.
            displayList.clear();
            if (allList.size() > 1) {
                displayList.addAll(allList.subList(1, allList.size()));
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 0f, 180f);
            objectAnimator.setDuration(100);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    adapter.setExp(true);
                    pendingExpand = true;
                }
            });
        }
    }


    private void initViews() {
        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        arrowImage = rootView.findViewById(R.id.arror_down_image);
        mainContainer = rootView.findViewById(R.id.main_contaniner);
    }

    private void setupCode() {
        adapter = new AssessmentActivityServiceAdapter(displayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 3 pixel gap above every row.
                outRect.top = 3;
            }
        });
        recyclerView.setAdapter(adapter);
        // The whole container, not just the arrow, handles the toggle tap.
        mainContainer.setOnClickListener(this::onArrowClick);
    }


    public void setTagsData(List<AssessmentBean> data) {
        // Null or empty data, or no adapter yet, hides both the view and the arrow.
        if (GeneralUtils.isNotNullOrZeroSize(data) && GeneralUtils.isNotNull(adapter)) {
            setVisibility(VISIBLE);
            displayList.clear();
            allList.clear();
            displayList.addAll(data);
            allList.addAll(data);
            // The view stays visible only if at least one row has a non-empty getAssessmentVOS
            // list.
            boolean isHide = true;
            for (int i = 0; i < data.size(); i++) {
                if (GeneralUtils.isNotNull(data.get(i).getAssessmentVOS()) && data.get(i).getAssessmentVOS().size() > 0) {
                    isHide = false;
                    break;
                }
            }

            if (isHide) {
                arrowImage.setVisibility(GONE);
                setVisibility(GONE);
            } else {
                arrowImage.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }

            // After a completed expansion the flag and the arrow are reset, and
            // notifyDataSetChanged is not called here.
            if (pendingExpand) {
                adapter.setExp(false);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 180f, 0f);
                objectAnimator.setDuration(100);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.start();
                pendingExpand = false;
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            arrowImage.setVisibility(GONE);
            setVisibility(GONE);
        }
    }
}
