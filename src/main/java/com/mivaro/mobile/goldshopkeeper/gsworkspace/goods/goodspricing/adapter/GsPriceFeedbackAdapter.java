/*
 * Binds price-feedback records into a RecyclerView list: each row shows the commodity with a
 * distributor logo, a pending or processed state, the listing price at feedback time, the
 * suggested price, and four tap targets. Rows come from dataList, which callers fill through
 * getList because the adapter has no setter. onCreateViewHolder inflates one item layout and
 * ViewHolder looks up its views once; onBindViewHolder then fills them and installs fresh click
 * listeners for every position. Taps either start the pricing detail activity directly, go through
 * the bridge module router with a route key and a Bundle of strings, or call SuningIntent for
 * per-store price management.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceFeedbackBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsPricingDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.RoundGlide;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.TagUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;

import java.util.ArrayList;
import java.util.List;

public class GsPriceFeedbackAdapter extends RecyclerView.Adapter<GsPriceFeedbackAdapter.ViewHolder> {
    /**
     * Created empty and never reassigned here; getList hands out this same object, so rows appear
     * only after a caller changes it and calls a notify method.
     */
    private List<GsPriceFeedbackBean.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Serves as the Context for image loading and dimension lookup, and as the starting point of
     * every navigation from a row.
     */
    private Activity activity;

    public GsPriceFeedbackAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Returns the live backing list rather than a copy, so adding or clearing through it changes
     * what the adapter shows once the caller notifies it.
     */
    public List<GsPriceFeedbackBean.DataBean.DataListBean> getList() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GsPriceFeedbackBean.DataBean.DataListBean data = dataList.get(position);
        // A null entry returns before any view is touched, so the holder keeps whatever an earlier
        // row bound into it.
        if (data == null) {
            return;
        }
        // 特殊供应商编码显示专属图标和标签
        if ("0000000000".equals(data.getDistributorCode())) {
            // Only this branch prefixes the name with a space, and TagUtils.setTag is applied to
            // nameText after its text is set.
            holder.nameText.setText(" "+data.getCmmdtyName());
            holder.logoImage.setImageResource(R.drawable.gs_icon_shop_title_lion);
            TagUtils.setTag(holder.nameText);
        } else {
            holder.nameText.setText(data.getCmmdtyName());
            holder.logoImage.setImageResource(R.drawable.gs_icon_shop_title_c);
        }
        holder.shopNameText.setText(data.getDistributorName());

        // 0 为待处理，其余视为已处理
        if ("0".equals(data.getStatus())) {
            holder.stateText.setText("待处理");
            // Selected state and timeText visibility are set in both branches, so a recycled
            // holder never carries the other state's look.
            holder.stateText.setSelected(true);
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.stateText.setSelected(false);
            holder.stateText.setText("已处理");
            // A processed row with a null or empty updateTime hides the time line instead of
            // showing the label with nothing after it.
            if (TextUtils.isEmpty(data.getUpdateTime())) {
                holder.timeText.setVisibility(View.GONE);
            } else {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText("处理时间：" + data.getUpdateTime());
            }
        }
        //圆角商品图片加载
        RoundGlide.displayRoundImage(activity,data.getCmmdtyImage(),
                holder.picImage,R.mipmap.default_backgroud,
                activity.getResources().getDimensionPixelSize(R.dimen.public_space_6px));
        holder.priceFeedbackText.setText("反馈时挂牌价" + "\u00A5" + data.getListingPrice());
        holder.priceSuggestText.setText("建议挂牌价" + "\u00A5" + data.getFeedbackListingPrice());
        // Each bind installs new listeners that capture this row's data and replace those from the
        // holder's previous row, so a tap always acts on the item currently shown.
        holder.titleFrontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the commodity code is passed to the detail screen, under the CMMDTY_CODE
                // key.
                Intent intent = new Intent(activity, GsGoodsPricingDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(GsGoodsPricingCanstants.CMMDTY_CODE, data.getCmmdtyCode());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });

        //跳转b2b页面
        holder.priceNewestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The router gets its destination as the string key "2006" and every argument as a
                // Bundle string, including an empty keyWord and sourceType "0".
                Bundle bundle = new Bundle();
                bundle.putString("funcKey", "B2b");
                bundle.putString("goodsCode", data.getCmmdtyCode());
                bundle.putString("supplierCode", data.getDistributorCode());
                bundle.putString("keyWord", "");
                bundle.putString("sourceType", "0");
                BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "2006", bundle);
            }
        });
        holder.continueFeedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // The listing price travels under the key sellingPrice, and the role code is read
                // from BaseLoginManager at tap time rather than at bind time.
                Bundle bundle = new Bundle();
                bundle.putString("cmmdtyName", data.getCmmdtyName());
                bundle.putString("distributorCode", data.getDistributorCode());
                bundle.putString("distributorName", data.getDistributorName());
                bundle.putString("sellingPrice", data.getListingPrice());
                bundle.putString("userRole", BaseLoginManager.getRoleCode());
                bundle.putString("cmmdtyCode", data.getCmmdtyCode());
                // The click statistic is recorded before routing to "31002".
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GOODS_DETAIL_B2B_FEED_BACK);
                BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "31002", bundle);
            }
        });
        //自定义价格，跳转到按门店的商品价格管理
        holder.customPriceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store code is read from AddressUtil when tapped, so a store change after
                // binding still takes effect; String.valueOf turns it into the string argument.
                new SuningIntent(activity).toPriceManageByShop(data.getCmmdtyCode()
                                                , String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode()));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; passing parent
        // still gives the root its layout params.
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gs_price_feedback, parent, false);
        return new ViewHolder(viewHolder);
    }

    /**
     * Looks up all twelve child views once per inflated item, so onBindViewHolder only sets
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView logoImage;
        AppCompatTextView shopNameText;
        AppCompatTextView stateText;
        AppCompatImageView picImage;
        AppCompatTextView nameText;
        View titleFrontView;
        AppCompatTextView priceFeedbackText;
        AppCompatTextView priceSuggestText;
        AppCompatTextView timeText;
        AppCompatTextView priceNewestText;
        AppCompatTextView continueFeedbackText;
        AppCompatTextView customPriceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.iv_logo);
            shopNameText = itemView.findViewById(R.id.tv_shop_name);
            stateText = itemView.findViewById(R.id.tv_state);
            picImage = itemView.findViewById(R.id.iv_pic);
            nameText = itemView.findViewById(R.id.tv_name);
            titleFrontView = itemView.findViewById(R.id.view_title_front);
            priceFeedbackText = itemView.findViewById(R.id.tv_price_feedback);
            priceSuggestText = itemView.findViewById(R.id.tv_price_suggest);
            timeText = itemView.findViewById(R.id.tv_time);
            priceNewestText = itemView.findViewById(R.id.tv_price_newest);
            continueFeedbackText = itemView.findViewById(R.id.tv_continue_feedback);
            customPriceText = itemView.findViewById(R.id.tv_custom_price);
        }
    }
}
