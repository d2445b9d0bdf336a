/*
 * Shows a row of outlined text labels inside an inflated layout. setTags copies the given strings
 * into the view's own list and then has renderTags rebuild the whole row from that list, so each
 * call replaces the previous labels rather than adding to them. The IView setup hooks run once
 * from the constructor and do nothing here.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.databinding.LsyHomeActivityLabelViewBinding;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityLabelView extends ConstraintLayout implements IView {

  private LsyHomeActivityLabelViewBinding binding;
  /**
   * Owned by this view: setTags clears it and copies elements in, so the caller's list itself is
   * not kept.
   */
  private List<String> tags = new ArrayList<>();

  public ActivityLabelView(@NonNull Context context) {
    this(context, null);
  }

  public ActivityLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = LsyHomeActivityLabelViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    setupView();
    setupData();
    setupCode();
  }

  @Override
  public void setupView() {

  }

  @Override
  public void setupData() {

  }

  @Override
  public void setupCode() {

  }

  private void renderTags() {
    // Clearing first keeps repeated calls from stacking old labels; with an empty list the row
    // simply ends up empty.
    binding.tagView.removeAllViews();
    for (int i = 0;i<tags.size();i++){
      LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);//创建LayoutParams对象，并设置宽、高
      AppCompatTextView textView  = new AppCompatTextView(getContext());
      textView.setText(tags.get(i));
      textView.setTextColor(getResources().getColor(R.color.pub_color_FF3300));
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_20px));
      GradientDrawable drawable = new GradientDrawable();
      // The stroke width 2 and the padding 6,2,6,2 are raw pixels, unlike the text size and radius
      // taken from dimension resources, so they do not scale with screen density.
      drawable.setStroke(2,getResources().getColor(R.color.pub_color_FF3300));
      drawable.setCornerRadius((int) getResources().getDimension(R.dimen.public_space_6px));
      textView.setPadding(6,2,6,2);
      // Every label, including the last, gets this end margin as spacing.
      layoutParams.setMarginEnd((int) getResources().getDimension(R.dimen.public_space_6px));
      textView.setLayoutParams(layoutParams);
      textView.setBackgroundDrawable(drawable);
      binding.tagView.addView(textView);
    }
  }

  public void setTags(List<String> tags) {
    this.tags.clear();
    // A null or empty argument leaves the list empty, so renderTags clears the row.
    if (GeneralUtils.isNotNullOrZeroSize(tags)) {
      this.tags.addAll(tags);
    }
    renderTags();
  }
}
