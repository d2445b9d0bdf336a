/*
 * Shows two banner cards in a MotionLayout and switches between them every three seconds. setData
 * fills the left card from the first bean and the right card from the second, ignoring any further
 * items, attaches optional click listeners that report position 0 or 1, and then restarts the
 * timer. Each timer tick plays whichever transition was not played last, tracked by leftShown.
 */
package com.mivaro.mobile.home.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.home.databinding.LsyHomeActCalendarOneLineTwoBinding;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerOneLineTwoView extends ConstraintLayout implements IView {

  private LsyHomeActCalendarOneLineTwoBinding binding;
  /**
   * Starts false, so the first tick plays left_Animation and later ticks alternate.
   */
  private boolean leftShown = false;
  /**
   * Kept so stopPlay can cancel the timer; autoPlay replaces it without disposing the old one,
   * which is why setData calls stopPlay first.
   */
  private Disposable autoPlayDisposable;

  public BannerOneLineTwoView(@NonNull Context context) {
    this(context, null);
  }

  public BannerOneLineTwoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = LsyHomeActCalendarOneLineTwoBinding.inflate(LayoutInflater.from(context), this, true);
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

  /**
   * Example: ticks at 3 s, 6 s and 9 s play left_Animation, right_Animation and left_Animation,
   * with leftShown ending true.
   */
  private void onAutoPlayTick(Long o) throws Exception {
      if (leftShown){
          binding.motionLayout.setTransition(R.id.right_Animation);
          binding.motionLayout.transitionToEnd();
          leftShown = false;
      }else {
          binding.motionLayout.setTransition(R.id.left_Animation);
          binding.motionLayout.transitionToEnd();
          leftShown = true;
      }
  }

  @SuppressLint("CheckResult")
  public void autoPlay(){
      // Observable.interval emits on RxJava's computation scheduler, first after 3000 ms and then
      // every 3000 ms; observeOn moves each tick to the main thread, where MotionLayout must be
      // driven.
      autoPlayDisposable= Observable.interval(3000,TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(o -> {
             onAutoPlayTick(o);
         });
  }

  public LsyHomeActCalendarOneLineTwoBinding getBannerBindView(){
    return binding;
  }

  public void setData(List<CardRotationBannerBean> data,OnBannerTwoClickListener clickListener){
    // An empty or null list returns before the timer restart, so a timer already running keeps
    // running.
    if (GeneralUtils.isNullOrZeroSize(data)) {
        return;
    }

      for (int i = 0; i < data.size(); i++) {
          CardRotationBannerBean cardRotationBannerBean = data.get(i);
          if (i == 0) {
              binding.calendarLeftView.setData(cardRotationBannerBean);
              binding.calendarLeftView.setImageBack(R.mipmap.two_in_one_red_back_icon);
              binding.calendarLeftView.setRegionalLabel(R.mipmap.regional_label_red_icon);
              // With a null listener no click handler is set, so a handler from an earlier setData
              // call stays attached.
              if (GeneralUtils.isNotNull(clickListener)) {
                binding.calendarLeftView.setOnClickListener(v -> {
                    clickListener.onClick(v,cardRotationBannerBean,0);
                });
              }
          } else if (i == 1) {
              binding.calendarRightView.setData(cardRotationBannerBean);
              binding.calendarRightView.setImageBack(R.mipmap.two_in_one_orange_back_icon);
              binding.calendarRightView.setRegionalLabel(R.mipmap.regional_label_orag_icon);
              if (GeneralUtils.isNotNull(clickListener)) {
                binding.calendarRightView.setOnClickListener(v -> {
                  clickListener.onClick(v,cardRotationBannerBean,1);
                });
              }
          }
      }
      // Stopping before starting keeps repeated setData calls from running two timers at once.
      stopPlay();
      autoPlay();

  }

  public void stopPlay(){
      // Does nothing when autoPlay was never called or the timer is already disposed.
      if (GeneralUtils.isNotNull(this.autoPlayDisposable) && !this.autoPlayDisposable.isDisposed()) {
          autoPlayDisposable.dispose();
      }
  }

  /**
   * The position is 0 for the left card and 1 for the right one, matching the index in the setData
   * list.
   */
  public static interface  OnBannerTwoClickListener{
    void onClick(View v,CardRotationBannerBean data,int position);
  }
}
