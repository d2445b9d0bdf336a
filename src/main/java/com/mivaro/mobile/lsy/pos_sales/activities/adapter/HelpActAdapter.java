/*
 * Binds each HelpActBean in a list to one row built from the lsy_pos_sales_help_act_item layout.
 * For every row, convert puts the title and status in the header and fills three content views
 * with the creation time, the start-end span and the help count. It then hands the host activity,
 * the row's bean and the shared bottom-button listener to the bottom view. The activity and
 * listener are stored once in the adapter and reused by every row.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActBean;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHelpActItemBottonView;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHelpActItemContentView;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHelpActItemHeaderTitleView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 助力活动列表适配器
 */
public class HelpActAdapter extends BaseQuickAdapter<HelpActBean, HelpActAdapter.HelpViewHolderView> {

  /**
   * Host activity handed to every row's bottom view; fixed at construction.
   */
  private SuningLsyBaseActivity baseActivity;
  // 底部按钮点击监听
  private LsyPosSalesHelpActItemBottonView.OnItemBottonClickListener onItemBottonClickListener;

  /**
   * data may be null; every item uses the same row layout given here.
   */
  public HelpActAdapter(SuningLsyBaseActivity baseActivity, @Nullable List<HelpActBean> data) {
    super(R.layout.lsy_pos_sales_help_act_item, data);
    this.baseActivity = baseActivity;
  }

  /**
   * 设置底部点击监听
   *
   * @param onItemBottonClickListener
   */
  public void setOnItemBottonClickListener(LsyPosSalesHelpActItemBottonView.OnItemBottonClickListener onItemBottonClickListener) {
    // Only stored; rows pick it up in convert, so rows already bound keep their old listener until
    // they are bound again. A null here is passed on to the bottom view as null.
    this.onItemBottonClickListener = onItemBottonClickListener;
  }

  @Override
  protected void convert(@NonNull @NotNull HelpViewHolderView helper, HelpActBean item) {

    // The casts assume these ids in the row layout have the given widget types; a mismatched
    // layout fails with ClassCastException at bind time. String concatenation turns a null start
    // or end time into the text null, e.g. null-null.
    LsyPosSalesHelpActItemHeaderTitleView headerTitleView = (LsyPosSalesHelpActItemHeaderTitleView) helper
        .getView(R.id.help_item_title_view);
    // 标题
    headerTitleView.setTitle(item.getActivityTitle());
    // 状态
    headerTitleView.setStatus(item.getActivityStatus());
    // 创建时间
    ((LsyPosSalesHelpActItemContentView) helper.getView(R.id.help_item_create_time_view))
        .setContent(item.getCreateTime());
    // 活动时间
    ((LsyPosSalesHelpActItemContentView) helper.getView(R.id.help_item_act_time_view))
        .setContent(item.getStartTime() + "-" + item.getEndTime());
    // 助力人数
    ((LsyPosSalesHelpActItemContentView) helper.getView(R.id.help_item_help_person_num_view))
        .setContent(item.getHelpNum() + "人");
    // 底部按钮
    LsyPosSalesHelpActItemBottonView bottonView = (LsyPosSalesHelpActItemBottonView) helper
        .getView(R.id.help_item_botton_view);
    // Every bind overwrites the bottom view's activity, bean and listener, since a reused row
    // would otherwise keep the previous item's values.
    bottonView.setActivity(baseActivity);
    bottonView.setHelpActBean(item);
    // 底部点击监听
    bottonView.setOnItemBottonClickListener(onItemBottonClickListener);
  }

  /**
   * Holder subclass with no extra fields, used as the adapter's second type argument.
   */
  public static class HelpViewHolderView extends BaseViewHolder {
    public HelpViewHolderView(@NonNull View view) {
      super(view);
    }
  }
}
