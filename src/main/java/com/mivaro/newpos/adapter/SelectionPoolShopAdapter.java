/*
 * Feeds an ExpandableListView with shops as groups and each shop's scenes as child rows. Each row
 * is drawn from the scene's first commodity, the time left until the scene ends, and the scene
 * status. The host supplies the shop list through setData, and may also give the list view and a
 * cancel callback. Share, detail and cancel-share clicks are forwarded to the two callback
 * interfaces. cancelShare asks FullStaffShareController to cancel a scene; on success, refreshData
 * reloads that shop's commodities into the same in-memory ShopModel and collapses then re-expands
 * the group so its rows are rebuilt.
 */
package com.mivaro.newpos.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.FullStaffShareController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.twiceshare.CommodityModel;
import com.mivaro.newpos.entity.twiceshare.SceneModel;
import com.mivaro.newpos.entity.twiceshare.ShopModel;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Group and child positions index straight into shopModelList and each shop's scene list. The
 * adapter keeps the list reference handed to setData, so ShopModel objects it mutates are the
 * caller's objects too.
 */
public class SelectionPoolShopAdapter extends
        BaseExpandableListAdapter {

    /**
     * Used for inflating child rows, reading strings and colors, showing toasts, and as the
     * context for controller calls.
     */
    private BaseActivity baseActivity;

    /**
     * Set only in the constructor and may be null; every share and detail click checks it before
     * calling.
     */
    private OnSelectionPoolShopAdapterBack onSelectionPoolShopAdapterBack;

    /**
     * Stays null until setCancelShareCallBack is called; until then, tapping cancel-share does
     * nothing.
     */
    private OnCancelShareCallBack onCancelShareCallBack;

    /**
     * Only refreshData uses this; if it is never set, a successful refresh replaces the scene
     * list, but this adapter does not redraw the group.
     */
    private ExpandableListView expandableListView;

    public SelectionPoolShopAdapter(BaseActivity activity,
                                    OnSelectionPoolShopAdapterBack onSelectionPoolShopAdapterBack) {
        baseActivity = activity;
        this.onSelectionPoolShopAdapterBack = onSelectionPoolShopAdapterBack;
    }

    public void setCancelShareCallBack(OnCancelShareCallBack onCancelShareCallBack) {
        this.onCancelShareCallBack = onCancelShareCallBack;
    }

    public void setExpandableListView(ExpandableListView expandableListView) {
        this.expandableListView = expandableListView;
    }

    /**
     * The shop is looked up at call time and captured, so the reply is written into that same
     * ShopModel object. The shop-code check keeps a reply for a different shop from replacing its
     * scenes. A failed query changes nothing and shows no message.
     */
    private void refreshData(final int groupPosition){
        final ShopModel oldShopModel = getGroup(groupPosition);
        FullStaffShareController.getInstance().queryCommodityList(baseActivity, oldShopModel.getShopCode(), new FullStaffShareController.OnQueryCommodityListCallBack() {
            @Override
            public void onGetCommodityListSuccess(ShopModel shopModel) {
                //刷新内存中该店铺的场景列表
                if(oldShopModel.getShopCode().equals(shopModel.getShopCode())){
                    oldShopModel.setSceneList(shopModel.getSceneList());
                }
                if (expandableListView != null) {
                    // Collapsing and then expanding makes the list ask for this group's child
                    // views again, so the rows are rebuilt from the new scene list. The group ends
                    // up expanded even if it was collapsed before.
                    expandableListView.collapseGroup(groupPosition);
                    expandableListView.expandGroup(groupPosition);
                }
            }

            @Override
            public void onGetCommodityListFail(String message) {
            }
        });
    }

    /**
     * 取消分享
     * @param bean
     * @param groupPosition
     */
    public void cancelShare(SceneModel bean, final int groupPosition){
        // The scene code is sent to the controller. On failure, the controller's message is shown
        // as a toast. On success, a fixed message is shown and the group at groupPosition is
        // reloaded through refreshData.
        FullStaffShareController.getInstance().cancelShare(baseActivity, bean.getSceneCode(), new FullStaffShareController.OnCancelShareCallBack() {
            @Override
            public void onCancelShareFail(String message) {
                baseActivity.showToast(message);
            }

            @Override
            public void onCancelShareSuccess() {
                baseActivity.showToast(baseActivity.getString(R.string.cancel_success));
                refreshData(groupPosition);
            }
        });
    }

    @Override
    public SceneModel getChild(int groupPosition, int childPosition) {
        // Returns null when the group is missing or its scene list is empty. Otherwise
        // childPosition must lie within the scene list.
        ShopModel shopModel = getGroup(groupPosition);
        if (shopModel != null && !CommonUtil.isEmpty(shopModel.getSceneList())) {
            return shopModel.getSceneList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition,
                           int childPosition) {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null scene list counts as zero children; any other list reports its size.
        ShopModel shopModel = getGroup(groupPosition);
        if (shopModel != null && shopModel.getSceneList() != null) {
            return shopModel.getSceneList().size();
        }
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // findViewById and font setup run only when a row is first inflated. A recycled row gets
        // its holder back from the tag, so every bind below has to reset whatever a previous row
        // set.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(baseActivity).inflate(
                    R.layout.item_selpool_expand_child, null);
            holder.sharePosterImageView = convertView.findViewById(R.id.imageview_poster_share);
            holder.cmmdtyNameTextView = convertView.findViewById(R.id.textview_cmmtyName);
            holder.cmmdtyCodeTextView = convertView.findViewById(R.id.textview_cmmtycode);
            holder.leftCountTextView = convertView.findViewById(R.id.textview_leftcount);
            holder.sharePriceValueTextView = convertView.findViewById(R.id.textview_shareprice_value);
            holder.sharePriceLabelTextView = convertView.findViewById(R.id.textview_shareprice_label);
            holder.endTimeTextView = convertView.findViewById(R.id.textview_endtime);
            holder.cancelShareTextView = convertView.findViewById(R.id.textview_cancelshare);
            holder.shareTextView = convertView.findViewById(R.id.textview_share);
            holder.invalidMaskView = convertView.findViewById(R.id.imageview_poster_mask);
            holder.invalidTagImageView = convertView.findViewById(R.id.img_invalid_tag);
            holder.toDetailImageView = convertView.findViewById(R.id.imageview_to_detail);
            holder.cmmdtyNumTextView = convertView.findViewById(R.id.textview_cmmdty_num);
            // The price field keeps this DIN typeface across recycling, so it is set once per
            // inflated row.
            Typeface dinTypeFace = FontUtil.getInstance().getDinTypeFace(baseActivity);
            holder.sharePriceValueTextView.setTypeface(dinTypeFace);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final SceneModel rowData = getChild(groupPosition, childPosition);

        // A row with no scene or no commodities is hidden and returned without binding, so
        // nothing a previous row bound into this recycled view is shown or clickable.
        if (rowData == null || CommonUtil.isEmpty(rowData.getCommodityList())) {
            convertView.setVisibility(View.INVISIBLE);
            return convertView;
        }
        convertView.setVisibility(View.VISIBLE);
        ArrayList<CommodityModel> commodityList = rowData.getCommodityList();
        // Only the first commodity supplies the image, name, code, stock and price. The list's
        // size decides which layout variant is shown.
        CommodityModel commodityModel = commodityList.get(0);
        final int commoditySize = rowData.getCommodityList().size();
        String cmmdtyCode = commodityModel.getCommodityCode();

        GlideUtil.load(baseActivity, commodityModel.getCommodityPicUrl(), holder.sharePosterImageView);

        holder.cmmdtyNameTextView.setText(commodityModel.getCommodityName());
        // With two or more commodities, for example 3, the count text is formatted with 3, and the
        // code, stock and price views are hidden in favour of the detail arrow. With exactly one
        // commodity it is the reverse. Both branches set every one of these views, because a
        // recycled row may come from the other case.
        if (1 < commoditySize) {
            holder.cmmdtyNumTextView.setText(String.format(baseActivity.getString(R.string.pos_share_cmmdty_num), commoditySize));
            holder.cmmdtyNumTextView.setVisibility(View.VISIBLE);
            holder.cmmdtyCodeTextView.setVisibility(View.GONE);
            holder.leftCountTextView.setVisibility(View.GONE);
            holder.sharePriceLabelTextView.setVisibility(View.GONE);
            holder.sharePriceValueTextView.setVisibility(View.GONE);
            holder.toDetailImageView.setVisibility(View.VISIBLE);
        } else {
            holder.cmmdtyNumTextView.setVisibility(View.GONE);
            holder.cmmdtyCodeTextView.setVisibility(View.VISIBLE);
            // The commodity code passes through ProductController.getNormalCode before it is
            // appended to the label.
            holder.cmmdtyCodeTextView.setText(baseActivity.getString(R.string.product_code) + ProductController.getInstance().getNormalCode(cmmdtyCode));
            holder.leftCountTextView.setVisibility(View.VISIBLE);
            holder.leftCountTextView.setText(baseActivity.getString(R.string.left_count) + commodityModel.getQuantity());
            holder.sharePriceValueTextView.setVisibility(View.VISIBLE);
            holder.sharePriceLabelTextView.setVisibility(View.VISIBLE);
            holder.sharePriceValueTextView.setText(StringUtil.getDecimalMoney(commodityModel.getSharePrice(),baseActivity));
            holder.toDetailImageView.setVisibility(View.GONE);
        }

        // 剩余时间拆分为天、小时、分钟
        long ltms = Math.max(0, DateUtil.getLongFromTime1(rowData.getEndTime()) - System.currentTimeMillis());
        long spacetime;
        // Unit sizes are in milliseconds, and one day, 86,400,000, fits in an int. Example:
        // 90,061,000 ms left gives day 1 with 3,661,000 remaining, then h 1 with 61,000 remaining,
        // then minu 1. The last 1,000 ms of seconds are dropped, not rounded.
        int oneDay = 60 * 1000 * 60 * 24;
        // After the end time ltms is held at zero, so day, hour and minute all come out zero.
        long day = ltms / oneDay;
        spacetime = ltms - day * oneDay;
        int hour = 60 * 60 * 1000;
        long h = spacetime / hour;
        spacetime = spacetime - h * hour;
        int minute = 60 * 1000;
        long minu = spacetime / minute;

        // Day, hour and minute each go through StringUtil.formatNumber into the
        // share_endtime_value pattern, placed after the share_over_time label.
        holder.endTimeTextView.setText(baseActivity.getString(R.string.share_over_time) + String.format(baseActivity.getString(R.string.share_endtime_value), StringUtil.formatNumber(day), StringUtil.formatNumber(h), StringUtil.formatNumber(minu)));

        // Only status "0" counts as running. Any other value, including null, takes the invalid
        // branch with the mask shown and share hidden.
        if ("0".equals(rowData.getSceneStatus())) {
            //进行中
            holder.shareTextView.setVisibility(View.VISIBLE);
            // Cancel-share appears only on running scenes whose flag is "1".
            holder.cancelShareTextView.setVisibility("1".equals(rowData.getFlag()) ? View.VISIBLE : View.GONE);
            holder.invalidMaskView.setVisibility(View.GONE);
            holder.invalidTagImageView.setVisibility(View.GONE);

            // Colors are set again here because a recycled row may still carry the gray of an
            // invalid row.
            int grayColor = baseActivity.getResources().getColor(R.color.color_787878);
            holder.cmmdtyNameTextView.setTextColor(baseActivity.getResources().getColor(R.color.color_333333));
            holder.cmmdtyCodeTextView.setTextColor(grayColor);
            holder.leftCountTextView.setTextColor(grayColor);
            holder.endTimeTextView.setTextColor(grayColor);
            holder.endTimeTextView.setTextColor(grayColor);
            holder.sharePriceValueTextView.setTextColor(baseActivity.getResources().getColor(R.color.new_price_color));
            holder.sharePriceLabelTextView.setTextColor(grayColor);
        } else {
            //已经失效
            holder.shareTextView.setVisibility(View.GONE);
            holder.cancelShareTextView.setVisibility(View.GONE);
            holder.invalidMaskView.setVisibility(View.VISIBLE);
            holder.invalidTagImageView.setVisibility(View.VISIBLE);
            // For statuses other than 1 to 4, no image is set, so the tag keeps whatever image the
            // view already held.
            if ("1".equals(rowData.getSceneStatus())) {// 1已售完
                holder.invalidTagImageView.setImageResource(R.drawable.ico_sell_out);
            } else if ("2".equals(rowData.getSceneStatus())) { //2活动被管控
                holder.invalidTagImageView.setImageResource(R.drawable.ico_control_cancel);
            } else if ("3".equals(rowData.getSceneStatus())) {//3 失效
                holder.invalidTagImageView.setImageResource(R.drawable.ico_invalid_expired);
            } else if ("4".equals(rowData.getSceneStatus())) {// 4 管控撤场
                holder.invalidTagImageView.setImageResource(R.drawable.ico_shop_cancel);
            }
            int grayColor = baseActivity.getResources().getColor(R.color.color_cc);
            holder.cmmdtyNameTextView.setTextColor(grayColor);
            holder.cmmdtyCodeTextView.setTextColor(grayColor);
            holder.leftCountTextView.setTextColor(grayColor);
            holder.endTimeTextView.setTextColor(grayColor);
            holder.sharePriceValueTextView.setTextColor(grayColor);
            holder.sharePriceLabelTextView.setTextColor(grayColor);
        }

        // Listeners are reassigned on every bind so that they capture this row's scene and group
        // rather than a previous row's. The cancel callback receives the same pair of arguments
        // that cancelShare takes.
        holder.cancelShareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCancelShareCallBack != null){
                    onCancelShareCallBack.onClickCancelShare(rowData, groupPosition);
                }
            }
        });

        // Share and detail clicks both go to the callback given in the constructor, carrying this
        // row's scene.
        holder.shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectionPoolShopAdapterBack != null) {
                    onSelectionPoolShopAdapterBack.onClickShare(rowData);
                }
            }
        });

        holder.toDetailImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectionPoolShopAdapterBack != null) {
                    onSelectionPoolShopAdapterBack.onClickToDetail(rowData);
                }
            }
        });

        return convertView;
    }

    /**
     * Returns the stored list itself, so changes to it affect what the adapter shows.
     */
    public List<ShopModel> getData() {
        return shopModelList;
    }

    /**
     * Only stores the reference and does not call notifyDataSetChanged, so refreshing the list
     * view is left to the caller.
     */
    public void setData(List<ShopModel> shopModelList) {
        this.shopModelList = shopModelList;
    }

    /**
     * Null until setData is called; the group methods treat null as having no groups.
     */
    private List<ShopModel> shopModelList;

    @Override
    public ShopModel getGroup(int groupPosition) {
        // Returns null for a null or empty list. Otherwise groupPosition must be within the list's
        // bounds.
        if (!CommonUtil.isEmpty(shopModelList)) {
            return shopModelList.get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups, so the list view shows nothing before setData.
        if (shopModelList != null) {
            return shopModelList.size();
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply without adding the row twice.
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_selpool_expand_parent, parent, false);
            holder = new SelectionPoolShopAdapter.GroupViewHolder();
            holder.shopNameTv = convertView.findViewById(R.id.tv_product_name);
            holder.arrowImg = convertView.findViewById(R.id.img_arrow);
            convertView.setTag(holder);
        } else {
            holder = (SelectionPoolShopAdapter.GroupViewHolder) convertView.getTag();
        }
        ShopModel shopModel = getGroup(groupPosition);
        if (shopModel == null) {
            return convertView;
        }
        holder.shopNameTv.setText(shopModel.getShopName());
        // The arrow follows the expanded state passed in by the list. After refreshData re-expands
        // a group, it is drawn pointing up.
        if (isExpanded) {//展开
            holder.arrowImg.setImageResource(R.drawable.member_arrow_up);
        } else {
            holder.arrowImg.setImageResource(R.drawable.member_arrow_down);
        }
        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat child rows as selectable and report child clicks,
        // separate from the button listeners set in getChildView.
        return true;
    }

    /**
     * 父节点，店铺
     */
    public class GroupViewHolder {
        TextView shopNameTv;
        ImageView arrowImg;
    }

    /**
     * 子节点，链接
     */
    static class ChildViewHolder {
        ImageView sharePosterImageView;// 海报
        TextView cmmdtyNameTextView;   // 商品名
        TextView cmmdtyCodeTextView; // 商品code
        TextView cmmdtyNumTextView; // 共有几款商品
        TextView leftCountTextView;   // 剩余数量
        TextView sharePriceLabelTextView;       // 分享价label
        TextView sharePriceValueTextView;       // 分享价
        TextView endTimeTextView;      // 结束时间
        TextView cancelShareTextView;  // 取消分享
        TextView shareTextView;        // 分享
        ImageView toDetailImageView; // 查看单品
        /**
         * The mask and the tag are shown only for scenes whose status is not "0".
         */
        View invalidMaskView;
        ImageView invalidTagImageView;
    }

    /**
     * Implemented by the host; both methods receive the SceneModel of the row that was tapped.
     */
    public interface OnSelectionPoolShopAdapterBack {
        void onClickShare(SceneModel sceneModel);

        void onClickToDetail(SceneModel sceneModel);
    }

    /**
     * Receives the tapped scene and its group position, the same pair that cancelShare takes.
     */
    public interface OnCancelShareCallBack{
        void onClickCancelShare(SceneModel sceneModel, int groupPosition);
    }
}
