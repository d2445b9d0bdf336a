/*
 * Renders the service packages offered in a dialog. Each row has an image, a name, a description,
 * an optional service-detail link, a flow layout of the package's insurance items and a commission
 * indicator. Tapping an item toggles it, clears the other items in that row, records a commission
 * display state for the row in choiceStates, redraws every row and tells ItemClickListener. During
 * binding, the first chosen item that carries a commission decides whether the commission icon or
 * the commission amount is shown, and tapping the icon swaps between the two. choiceStates is
 * keyed by row position and kept for the adapter's lifetime.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SunpackageListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout.TagFlowLayout;

import java.util.List;

public class MSTDelayInsuranceListAdapter extends RecyclerView.Adapter<MSTDelayInsuranceListAdapter.DelayViewHolder> {
    private Context context;
    ItemClickListener itemClickListener;

    private List<SunpackageListBean.SunpackageListVO> sunpackageList;

    // 记录选择状态
    private SparseArray<String> choiceStates = new SparseArray<>();

    private int tabMode;

    public MSTDelayInsuranceListAdapter(Context mContext, List<SunpackageListBean.SunpackageListVO> spList, int tabMode, ItemClickListener itemClickListener) {
        this.context = mContext;
        this.sunpackageList = spList;
        this.itemClickListener = itemClickListener;
        this.tabMode = tabMode;

    }


    @Override
    public DelayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_order_item_dialog_delay_sunpackage_list, parent, false);
        return new DelayViewHolder(view);
    }

    /**
     * Returns null when the list is null or the position is past its end. onBindViewHolder then
     * returns without touching the row.
     */
    public SunpackageListBean.SunpackageListVO getItem(int position) {
        if (sunpackageList == null) {
            return null;
        } else if (sunpackageList.size() > position) {
            return sunpackageList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(DelayViewHolder holder, final int position) {

        final SunpackageListBean.SunpackageListVO spVo = getItem(position);
        if (spVo == null) return;
        ViewGroup.LayoutParams layoutParams = holder.spNameTv.getLayoutParams();
        // The cast requires the name view's parent to be a LinearLayout. The width is WRAP_CONTENT
        // only until the end of this method, where it is set back to 0, so the params left on the
        // view always have width 0.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        holder.spNameTv.setLayoutParams(layoutParams);
        // 套餐图片 名称 描述 套餐明细跳转
        holder.spNameTv.setText(spVo.getSpName());
        // The description is always wrapped in parentheses, so a null description shows as (null).
        holder.spDescTv.setText("(" + spVo.getSpDesc() + ")");
        if (GeneralUtils.isNotNullOrZeroLenght(spVo.getServiceDetailsUrl())) {
            holder.serviceDetailTv.setVisibility(View.VISIBLE);
            holder.serviceDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link opens the package's detail URL in a web view and records a click
                    // statistic.
                    PosOrderSuningIntent intent = new PosOrderSuningIntent(context);
                    intent.toWebview(spVo.getServiceDetailsUrl());
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL);
                }
            });
        } else {
            holder.serviceDetailTv.setVisibility(View.GONE);
        }
        // 套餐图片
        if (GeneralUtils.isNotNullOrZeroLenght(spVo.getSpImgUrl())) {
            holder.buySunPackageIconIv.setTag(spVo.getSpImgUrl());
            ImageLoaderUtil.getInstance().displayImage(context, spVo.getSpImgUrl(), holder.buySunPackageIconIv,
                    R.mipmap.default_backgroud, R.mipmap.default_backgroud);
        } else {
            holder.buySunPackageIconIv.setImageResource(R.mipmap.default_backgroud);
        }
        final List<MSTInsuranceItemBean> spItemList = spVo.getSpItemList();

        // 保险tab
        MSTDelayInsuranceTabAdapter adapter = new MSTDelayInsuranceTabAdapter(context, spItemList, tabMode);
        // A new tab adapter is built on every bind from the package's own item list, so the
        // selection flags live in the item beans and not in the adapter.
        holder.itemsLayout.setAdapter(adapter);
        holder.itemsLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(int selectPosition) {
                // Toggle example: with items A and B and B chosen, tapping A reads choiced as
                // false, sets A chosen, clears B and stores "2". Tapping A again clears it and
                // stores "0". Taps alone therefore leave at most one chosen item per row.
                boolean choiced = spItemList.get(selectPosition).isChoiced();
                for (int i = 0; i < spItemList.size(); i++) {
                    if (i == selectPosition) {
                        spItemList.get(i).setChoiced(!choiced);
                        if (!choiced) {
                            choiceStates.put(position, "2");
                        } else {
                            choiceStates.put(position, "0");
                        }
                    } else {
                        spItemList.get(i).setChoiced(false);
                    }
                }
                // A full refresh rebuilds the flow layout and commission views of this row from
                // the updated flags.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener();
                }

            }
        });

        // 设置提成显示
        String choiceState = choiceStates.get(position, "0");
        // The row's state reads "0" when never set, "2" means the show drawable with the amount
        // hidden, and "1" means the hide drawable with the amount visible. Both commission views
        // start hidden and appear only if the loop below finds a chosen item with a commission.
        holder.commissionIconIv.setVisibility(View.GONE);
        holder.commissionPriceTv.setVisibility(View.GONE);
        // A chosen item promotes state "0" to "2". Only a chosen item with flag "1" and a
        // non-empty commission price stops the loop, so a chosen item without a commission lets
        // the search move on to the next chosen one. Example: state "0" plus a chosen item with
        // flag 1 and a price gives state "2", the show drawable and no amount.
        for (int j = 0; j < spItemList.size(); j++) {
            MSTInsuranceItemBean bxItemVo = spItemList.get(j);
            if (bxItemVo != null && bxItemVo.isChoiced()) {
                // 存在勾选的状态 未主动点击过提成图标时，默认展示状态置为展示
                if (TextUtils.equals(choiceState, "0")) {
                    choiceStates.put(position, "2");
                    choiceState = "2";
                }

                // 勾选的保险有提成
                if (TextUtils.equals("1", bxItemVo.getBxCommisionFlag()) && !TextUtils.isEmpty(bxItemVo.getBxCommisionPrice())) {
                    if (TextUtils.equals(choiceState, "2")) {
                        // 当前状态是 展示状态
                        holder.commissionIconIv.setVisibility(View.VISIBLE);
                        holder.commissionIconIv.setImageResource(R.drawable.pos_order_stand_show_commission);
                        holder.commissionPriceTv.setVisibility(View.GONE);
                    } else if (TextUtils.equals(choiceState, "1")) {
                        // 当前状态是 隐藏状态
                        holder.commissionIconIv.setVisibility(View.VISIBLE);
                        holder.commissionIconIv.setImageResource(R.drawable.pos_order_stand_hide_commission);
                        holder.commissionPriceTv.setVisibility(View.VISIBLE);
                        String showPrice = GeneralUtils.showPriceFormat2(bxItemVo.getBxCommisionPrice());
                        holder.commissionPriceTv.setText("提成金额:" + showPrice + "元");
                    }
                    break;
                }
            }
        }

        // The click handler flips the state captured at bind time, turning "2" into "1" and any
        // other value into "2". The refresh that follows then draws the new state.
        final String finalChoiceState = choiceState;
        holder.commissionIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击切换 choiceStates状态
                choiceStates.put(position, TextUtils.equals(finalChoiceState, "2") ? "1" : "2");
                notifyDataSetChanged();
            }
        });


        // 恢复名称的布局宽度
        linearParams.width = 0;
        holder.spNameTv.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return sunpackageList == null ? 0 : sunpackageList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class DelayViewHolder extends RecyclerView.ViewHolder {

        TextView spNameTv;
        TextView spDescTv;
        TextView serviceDetailTv;
        TagFlowLayout itemsLayout;
        ImageView commissionIconIv;
        TextView commissionPriceTv;
        ImageView buySunPackageIconIv;


        public DelayViewHolder(View itemView) {
            super(itemView);
            spNameTv = itemView.findViewById(R.id.tv_sp_name);
            spDescTv = itemView.findViewById(R.id.tv_sp_desc);
            serviceDetailTv = itemView.findViewById(R.id.tv_service_detail);
            itemsLayout = itemView.findViewById(R.id.delay_sun_package_items);
            commissionIconIv = itemView.findViewById(R.id.iv_commission_is_show);
            commissionPriceTv = itemView.findViewById(R.id.tv_commission_price);
            buySunPackageIconIv = itemView.findViewById(R.id.iv_buy_sun_package_icon);

        }
    }

    public interface ItemClickListener {
        void onItemClickListener();
    }


}
