/*
 * Lists group-buy activities for the shop home. setData replaces the backing list and addData
 * appends to it; getView inflates or reuses a row, fills it through showDataByBean and wires the
 * delete, edit and statistics buttons to the OnActivityBottomClick callback given at construction.
 * Which buttons show depends on the adapter-wide activityStatus together with each row's initiator
 * field. setActivityStatus and both data setters call notifyDataSetChanged so that visible rows
 * are bound again.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopActivityListBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/****
 * 微店拼团活动列表适配器
 */

public class GSWeiShopActivityListAdapter extends BaseAdapter {
    private int clickPosition;
    private Context context;
    /**
     * The adapter's own list: setData and addData copy elements into it, so later changes to a
     * caller's list are not seen until it is passed in again.
     */
    private List<GsWeiShopActivityListBean.DataBean.DataListBean> gsSuperGoodsBeanList = new ArrayList<>();
    private OnActivityBottomClick onSuperGuideListBottomClick;
    /**
     * Adapter-wide status: "0" selects the management view with edit and delete, and any other
     * value selects the statistics view.
     */
    private String activityStatus = "0";

    public GSWeiShopActivityListAdapter(Context context, OnActivityBottomClick onSuperGuideListBottomClick) {
        this.context = context;
        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
    }

    @Override
    public int getCount() {
        return gsSuperGoodsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gsSuperGoodsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever rows are replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ActivityViewHolder holder;
        // Rows are inflated once and then reused; the holder kept as the tag saves repeated
        // findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_wei_shop_activity_setting, null);
            holder = new ActivityViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.pinPrice = (TextView) convertView.findViewById(R.id.tv_pin_price);
            holder.pinNum = (TextView) convertView.findViewById(R.id.tv_goods_pin_num);
            holder.deleteText = (TextView) convertView.findViewById(R.id.tv_activity_delete);
            holder.editText = (TextView) convertView.findViewById(R.id.tv_activity_edit);
            holder.statisticsText = (TextView) convertView.findViewById(R.id.tv_activity_statistics);
            holder.initiatorText = (TextView) convertView.findViewById(R.id.tv_goods_initiator);
            holder.lastFooter = (TextView) convertView.findViewById(R.id.tv_footer_last);
            holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ActivityViewHolder) convertView.getTag();
        }
        // A null bean binds nothing, so a reused row keeps the contents and listeners of its
        // previous item.
        if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
            showDataByBean(holder, gsSuperGoodsBeanList.get(position), position);
            // Listeners are replaced on every bind and fetch the bean by position only when
            // tapped, so the callback gets whatever item sits at that index at click time.
            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperGuideListBottomClick.deleteActivity(gsSuperGoodsBeanList.get(position));
                }
            });
            holder.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperGuideListBottomClick.editActivity(gsSuperGoodsBeanList.get(position));
                }
            });
            holder.statisticsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperGuideListBottomClick.statisticsActivity(gsSuperGoodsBeanList.get(position));
                }
            });
        }
        return convertView;
    }

    private void showDataByBean(final ActivityViewHolder holder, final GsWeiShopActivityListBean.DataBean.DataListBean goodsData, int position) {
        if (GeneralUtils.isNotNullOrZeroLenght(goodsData.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(goodsData.getImageUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }

        holder.goodsName.setText(GSCommonUtil.returnShowString(goodsData.getCmmdtyName()));
        holder.pinPrice.setText(GsGoodsUtils.setTextViewPrice(context, goodsData.getGroupShoppingPrice()));
        // With status "0", only rows whose initiator is "0" show edit, delete and the bottom bar,
        // and other rows lose the whole bar. With any other status every row shows just the
        // statistics button. Example: status "1" with initiator "0" shows statistics and hides
        // edit and delete.
        if(TextUtils.equals(activityStatus,"0")){
            if(TextUtils.equals(goodsData.getInitiator(),"0")){
                holder.deleteText.setVisibility(View.VISIBLE);
                holder.editText.setVisibility(View.VISIBLE);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            }else{
                holder.deleteText.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.GONE);
            }
            holder.statisticsText.setVisibility(View.GONE);
        }else{
            holder.deleteText.setVisibility(View.GONE);
            holder.editText.setVisibility(View.GONE);
            holder.statisticsText.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }
        // Initiator "1" and "0" pick the two label strings; any other value, null included, hides
        // the label.
        if(TextUtils.equals(goodsData.getInitiator(),"1")){
            //平台设置
            holder.initiatorText.setVisibility(View.VISIBLE);
            holder.initiatorText.setText(R.string.wei_shop_initiator_pintai);
        }else if(TextUtils.equals(goodsData.getInitiator(),"0")){
            //门店自行设置
            holder.initiatorText.setVisibility(View.VISIBLE);
            holder.initiatorText.setText(R.string.wei_shop_initiator_mendian);
        }else{
            holder.initiatorText.setVisibility(View.GONE);
        }
        // Set on every bind, so a reused row never keeps a stale footer.
        if(goodsData.isLast()){
            holder.lastFooter.setVisibility(View.VISIBLE);
        }else{
            holder.lastFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the list without notifying, so the view changes only on the next notify, e.g. from
     * setData.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)) {
            gsSuperGoodsBeanList.clear();
        }
    }

    /**
     * A null list makes addAll throw after the old rows are already cleared.
     */
    public void setData(List<GsWeiShopActivityListBean.DataBean.DataListBean> gsSuperGoodsBeanList) {
        this.gsSuperGoodsBeanList.clear();
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    /*
        * 方法：加载更多的时候调用
        * 参数：gsSuperGoodsBeanList：滚动请求回来的bean类
        * */
    public void addData(List<GsWeiShopActivityListBean.DataBean.DataListBean> gsSuperGoodsBeanList) {
        // New rows go after existing ones, so positions already on screen stay the same.
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    public void setActivityStatus(String activityStatus) {
        // Button visibility in showDataByBean reads this field, so every visible row is bound
        // again.
        this.activityStatus = activityStatus;
        notifyDataSetChanged();
    }

    class ActivityViewHolder {
        ImageView goodsImage;
        ImageView statusImage;
        TextView goodsName;
        TextView pinPrice;
        TextView pinNum;
        TextView deleteText;
        TextView editText;
        TextView statisticsText;
        TextView lastFooter;
        TextView initiatorText;
        RelativeLayout bottomLayout;
    }

    /**
     * Receives the bean of the row whose button was tapped; the adapter only forwards it.
     */
    public interface OnActivityBottomClick {
        void deleteActivity(GsWeiShopActivityListBean.DataBean.DataListBean dataListBean);

        void editActivity(GsWeiShopActivityListBean.DataBean.DataListBean dataListBean);

        void statisticsActivity(GsWeiShopActivityListBean.DataBean.DataListBean dataListBean);
    }
}
