/*
 * Shows a list of assessment entries in a RecyclerView, with an arrow that switches between a
 * collapsed list and an expanded list. setTagsData copies the incoming list into both allTags and
 * visibleTags. visibleTags is the same list object the adapter holds, so the view changes the rows
 * by editing it in place. A tap on the container flips the adapter's expand flag, rebuilds
 * visibleTags from allTags and rotates the arrow over 500 ms. The expanded field mirrors that
 * flag, so the next setTagsData can rotate the arrow back.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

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
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.AssessmentActivityServiceAdapter;
import com.mivaro.mobile.pscassistant.goods.list.model.AssessmentBean;

import java.util.ArrayList;
import java.util.List;

public class AssessmentActivityServiceView extends ConstraintLayout {

    /**
     * This is the adapter's own data list, so clear and add calls here change the rows it shows.
     */
    private List<AssessmentBean> visibleTags;
    /**
     * Full copy of the last list passed to setTagsData; each toggle rebuilds visibleTags from it.
     */
    private List<AssessmentBean> allTags ;
    private RecyclerView recyclerView;
    private AppCompatImageView arrowImage;
    private AssessmentActivityServiceAdapter adapter;
    /**
     * Set true only when the expand rotation ends; setTagsData reads it to decide whether to
     * rotate the arrow back.
     */
    private boolean expanded=false;
    private View rootView;

    public AssessmentActivityServiceView(@NonNull  Context context) {
        this(context,null);
    }

    public AssessmentActivityServiceView(@NonNull  Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.pos_search_assessment_activity_service_view, this);
        visibleTags = new ArrayList<>();
        allTags = new ArrayList<>();
        // Must run before setupCode, which uses recyclerView.
        findViews();
        setupCode();
    }

    private void onArrowClick(View view) {
        // Chooses the branch from the adapter's flag, not from the expanded field.
        if(adapter.isExp()) {
            expanded =false;
            visibleTags.clear();
            if(allTags.size()>0) visibleTags.add(allTags.get(0));
            adapter.setExp(false);
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 180f, 0f);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
        else {
            visibleTags.clear();
            // Expanding shows the entries after the first: for [A, B, C] the list becomes [B, C],
            // and with a single entry it becomes empty.
            if(allTags.size()>1) visibleTags.addAll(allTags.subList(1,allTags.size()));
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 0f, 180f);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();

            // The listener is attached after start, and both flags change only when the 500 ms
            // rotation ends, so a tap during the rotation takes this branch again.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    expanded=true;
                    adapter.setExp(true);
                }
            });
        }
    }

    private void findViews(){
        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        arrowImage = rootView.findViewById(R.id.arror_down_image);

    }

    private void setupCode(){
        adapter = new AssessmentActivityServiceAdapter(visibleTags);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 3 pixels above each row.
                outRect.top=3;
            }
        });
        recyclerView.setAdapter(adapter);

        rootView.findViewById(R.id.main_contaniner).setOnClickListener(AssessmentActivityServiceView.this::onArrowClick);
    }

    public void setTagsData(List<AssessmentBean> assessmentBeanList){
        // A null or empty list, or a missing adapter, hides both the arrow and the whole view
        // before any data is stored.
        if(!GeneralUtils.isNotNullOrZeroSize(assessmentBeanList)||!GeneralUtils.isNotNull(adapter)){
            arrowImage.setVisibility(GONE);
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        visibleTags.clear();
        allTags.clear();
        visibleTags.addAll(assessmentBeanList);
        allTags.addAll(assessmentBeanList);
        // shown as soon as any item carries assessment entries
        boolean hasTags = false;
        // Stops at the first entry with a non-null, non-empty getAssessmentVOS list; if no entry
        // has one, the view is hidden even though the data has been stored.
        for(int i=0;i<assessmentBeanList.size();i++) {
            AssessmentBean tag = assessmentBeanList.get(i);
            if(GeneralUtils.isNotNull(tag.getAssessmentVOS())&&tag.getAssessmentVOS().size()>0){
                hasTags = true;
                break;
            }
        }
        if(hasTags) {
            arrowImage.setVisibility(VISIBLE);
            this.setVisibility(VISIBLE);
        }else {
            arrowImage.setVisibility(GONE);
            this.setVisibility(GONE);
        }
        // After new data, an expanded view is reset to collapsed with a reverse rotation;
        // otherwise the adapter is told to redraw the full list now held in visibleTags.
        if(expanded) {
            adapter.setExp(false);
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 180f, 0f);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
            expanded = false;
        }else {
            adapter.notifyDataSetChanged();
        }

    }
}
