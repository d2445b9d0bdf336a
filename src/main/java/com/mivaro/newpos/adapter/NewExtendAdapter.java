/*
 * Builds a two-level list of extension offers for one cart line, grouping offers by name so each
 * group holds the alternatives and at most one is meant to be ticked. setData(OrderResult,
 * ShowCartCommdtyInfo) loads the first set and remembers each offer code;
 * setData(EditExtendCmmdtyResult) later rebuilds the groups from a server reply, keeping only
 * offers whose codes were remembered. Both paths go through addExtendMap, which derives the ticked
 * flag, and then dealExtendNumber, which turns the name map into the group list the views read.
 * Tapping a child builds an edit request for the cart and sends it through ShopCarController with
 * the shared Handler. Commission amounts appear on children only when showTicheng is on and a
 * matching bean is found in yanBaoTichengBeanList.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ExtendListController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.EditExtendCmmdtyResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.OrderResult.ExtCommdtyInfo;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.YanBaoTichengBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.WebViewUtil;
import com.mivaro.newpos.view.CommissionView;
import com.mivaro.payment.utils.FontUtil;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewExtendAdapter extends BaseExpandableListAdapter {

    /**
     * Group list read by every view method; each inner list is one value of mExtCommdtyInfoMap and
     * is never empty, because a key is only created right before an offer is added to it.
     */
    private List<List<ExtCommdtyInfo>> ExtCommdtyInfoArrays;
    private Context                  mContext;
    /**
     * Must be a BaseActivity: it is cast to show the loading dialog and to open the detail page.
     */
    private Context                  mBaseContext;
    private LayoutInflater              inflater;
    private OrderResult.ShowCartCommdtyInfo mCommdty;
    private Handler                     mHandler;
    /**
     * Offer codes collected by the first setData; the reply-based setData uses them to decide
     * which returned offers to show.
     */
    private List<String> mCmmdtyCodes;
    private OrderResult mOrderResult;
    /**
     * Keyed by offer name; offers with the same cmmdtyName become one group. Being a HashMap, the
     * group order follows hash order, not the order offers arrived in.
     */
    private Map<String, List<ExtCommdtyInfo>> mExtCommdtyInfoMap;
    private boolean showTicheng = false;

    public List<YanBaoTichengBean> getYanBaoTichengBeanList() {

        return yanBaoTichengBeanList;

    }

    /**
     * Commission data looked up per child by offer code; only read when showTicheng is true.
     */
    private List<YanBaoTichengBean> yanBaoTichengBeanList;

    public NewExtendAdapter(Context context, Context baseContext, Handler handler) {
        mContext = context;
        mBaseContext = baseContext;
        mHandler = handler;
        inflater = LayoutInflater.from(context);
        ExtCommdtyInfoArrays = new ArrayList<>();
        mExtCommdtyInfoMap = new HashMap<>();
        mCmmdtyCodes = new ArrayList<>();
    }

    /**
     * An offer counts as ticked only if its itemNo has at least 18 characters and its quantity is
     * positive, e.g. a 20-character itemNo with qty 1 is ticked, the same itemNo with qty 0 is
     * not.
     */
    private void addExtendMap(ExtCommdtyInfo info){
        if (!mExtCommdtyInfoMap.containsKey(info.cmmdtyName)) {
            mExtCommdtyInfoMap.put(info.cmmdtyName, new ArrayList<ExtCommdtyInfo>());
        }
        if(info.itemNo.length() >= 18 && info.cmmdtyQty > 0) {
            info.ticked = true;
        } else {
            info.ticked = false;
        }
        mExtCommdtyInfoMap.get(info.cmmdtyName).add(info);
    }

    /**
     * Rebuilds the group list from the map and redraws; must run after any change to the map,
     * since the views never read the map directly.
     */
    private void dealExtendNumber() {
        ExtCommdtyInfoArrays.clear();
        for (Map.Entry<String, List<ExtCommdtyInfo>> entry : mExtCommdtyInfoMap.entrySet()) {
            ExtCommdtyInfoArrays.add(entry.getValue());
        }
        notifyDataSetChanged();
    }

    /**
     * The header shows the first ticked offer's name, the cart line's quantity and the offer's
     * total amount; with nothing ticked it shows only the first offer's name and clears the
     * amount.
     */
    private void setGroupData(GroupViewHolder holder, int groupPosition) {
        List<ExtCommdtyInfo> extCommdtyInfos = this.ExtCommdtyInfoArrays.get(groupPosition);
        ExtCommdtyInfo selectYanBao = null;
        for (ExtCommdtyInfo extCommdtyInfo : extCommdtyInfos) {
            if (extCommdtyInfo.ticked) {
                selectYanBao = extCommdtyInfo;
                break;
            }
        }
        if(selectYanBao != null){
            holder.typeTv.setText(selectYanBao.cmmdtyName + "   " + mContext.getString(R.string.sum) + mCommdty.priceInfo.cmmdtyQty + mContext.getString(R.string.goods_num_unit) + "，");
            holder.detailTv.setText(ChineseChangeUtil.priceUnit(mContext) + selectYanBao.warrantyTotalAmount);
            Typeface dinTypeFace = FontUtil.getInstance().getDinTypeFace(mContext);
            holder.detailTv.setTypeface(dinTypeFace);
        } else {
            holder.typeTv.setText(extCommdtyInfos.get(0).cmmdtyName);
            holder.detailTv.setText("");
        }
        // The detail link is taken from the first offer of the group and is hidden when its
        // goodsType is empty.
        final String goodsType = extCommdtyInfos.get(0).goodsType;
        holder.viewDetailTv.setVisibility(TextUtils.isEmpty(goodsType)?View.GONE:View.VISIBLE);
        // Falls back to an empty code when the cart line or its commodity info is missing.
        final String mainCommdtyCode = mCommdty == null ? "" : mCommdty.commdtyInfo == null ? "" : mCommdty.commdtyInfo.cmmdtyCode;
        holder.viewDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewUtil.viewYanbaoDetail((BaseActivity) mBaseContext, mainCommdtyCode, goodsType);
            }
        });
    }

    private void setSelect(ChildViewHolder holder, boolean isClicked) {
        holder.selectIv.setBackgroundResource(isClicked ? R.drawable.pos_ic_single_selected : R.drawable.pos_ic_single_normal);
    }

    @Override
    public int getGroupCount() {
        return ExtCommdtyInfoArrays.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ExtCommdtyInfoArrays.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_extend_group, parent, false);
            holder = new GroupViewHolder();
            holder.typeTv = convertView.findViewById(R.id.typeTv);
            holder.detailTv = convertView.findViewById(R.id.detailTv);
            holder.divider = convertView.findViewById(R.id.divider);
            holder.viewDetailTv = convertView.findViewById(R.id.textview_view_detail);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The top group draws no divider so the list does not start with a line.
        if (groupPosition == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        setGroupData(holder, groupPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;

        // Reuses the recycled row's holder when possible; every field below is set again on each
        // call so no state leaks between rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_extend_child, parent, false);
            holder = new ChildViewHolder();
            holder.nameTv = convertView.findViewById(R.id.nameTv);
            holder.nameTvPrice = convertView.findViewById(R.id.nameTvPrice);
            holder.desTv = convertView.findViewById(R.id.desTv);
            holder.selectIv = convertView.findViewById(R.id.selectIv);
            holder.bottomLineShort = convertView.findViewById(R.id.bottomLineShort);
            holder.bottomLineLong = convertView.findViewById(R.id.bottomLineLong);
            holder.commissionView = convertView.findViewById(R.id.commission_view);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        if(isLastChild) {
            holder.bottomLineLong.setVisibility(View.VISIBLE);
            holder.bottomLineShort.setVisibility(View.GONE);
        } else {
            holder.bottomLineLong.setVisibility(View.GONE);
            holder.bottomLineShort.setVisibility(View.VISIBLE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                List<ExtCommdtyInfo> currentExtCommdtyInfos = (ExtCommdtyInfoArrays.get(groupPosition));
                ExtCommdtyInfo currentExtCommdtyInfo = currentExtCommdtyInfos.get(childPosition);
                // In a Hong Kong store, an unticked ACPP or IUPHK offer cannot be picked while any
                // ACPP or IUPHK offer anywhere in the list (including this group) is already
                // ticked; a toast is shown and no request is sent.
                if (ChineseChangeUtil.isHKStore(mContext) && !CommonUtil.isEmpty(ExtCommdtyInfoArrays)) {
                    boolean isOtherHXExtended = false;
                    for (int i = 0; i < ExtCommdtyInfoArrays.size(); i ++) {
                        List<ExtCommdtyInfo> extendInfos = ExtCommdtyInfoArrays.get(i);
                        if (CommonUtil.isEmpty(extendInfos)) {
                            continue;
                        }
                        for (ExtCommdtyInfo extendInfo : extendInfos) {
                            if (extendInfo.ticked &&
                                    ("ACPP".equals(extendInfo.goodsType) || "IUPHK".equals(extendInfo.goodsType))) {
                                isOtherHXExtended = true;
                                break;
                            }
                        }
                        if (isOtherHXExtended) {
                            break;
                        }
                    }
                    if (("ACPP".equals(currentExtCommdtyInfo.goodsType) || "IUPHK".equals(currentExtCommdtyInfo.goodsType))
                            && isOtherHXExtended
                            && !currentExtCommdtyInfo.ticked) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.pos_yb_not_in_time_buy));
                        return;
                    }
                }
                // editType stays "02" with quantity 0 when the tapped offer is already ticked;
                // otherwise it becomes "01" and the cart line's quantity is used.
                List<ShopCarParam.ParamExtCommdtyInfo> paramExtCommdtyInfos = new ArrayList<>();
                String editType = "02";
                int itemQty = 0;
                String itemNo = currentExtCommdtyInfo.itemNo;
                itemQty = mCommdty.priceInfo.cmmdtyQty;
                if (!currentExtCommdtyInfo.ticked) {
                    editType = "01";
                    // When switching within a group, the request carries the itemNo of the sibling
                    // that is currently ticked, so the existing cart item is the one edited; with
                    // no ticked sibling the tapped offer's own itemNo stays.
                    for (ExtCommdtyInfo extCommdtyInfo : currentExtCommdtyInfos) {
                        if (extCommdtyInfo.ticked) {
                            itemNo = extCommdtyInfo.itemNo;
                            break;
                        }
                    }
                } else {
                    itemQty = 0;
                }
                // For "01", the first ticked offer of every other group is resent with the same
                // quantity. Example: cart qty 2, group A has ticked a1, tapping unticked b2 in
                // group B sends [a1 qty 2, b2 qty 2 with the itemNo of any ticked sibling in B].
                if (editType.equals("01")) {
                    for (int i = 0; i < ExtCommdtyInfoArrays.size(); i ++) {
                        for (ExtCommdtyInfo eci : ExtCommdtyInfoArrays.get(i)) {
                            if (!eci.ticked || i==groupPosition) {
                                continue;
                            }
                            paramExtCommdtyInfos.add(new ShopCarParam.ParamExtCommdtyInfo(eci.cmmdtyCode, itemQty, eci.itemNo, eci.promotionType, eci.goodsSupplierCode));
                            break;
                        }
                    }
                }
                // The tapped offer always goes last in the list, after any offers resent from
                // other groups.
                paramExtCommdtyInfos.add(new ShopCarParam.ParamExtCommdtyInfo(currentExtCommdtyInfo.cmmdtyCode, itemQty, itemNo, currentExtCommdtyInfo.promotionType, currentExtCommdtyInfo.goodsSupplierCode));
                ((BaseActivity) mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
                String cartNo = ShopCartUtil.getCart1No(mOrderResult);
                String customerNo = ShopCartUtil.getCustomerNo(mOrderResult);
                // The loading dialog shown above is left open here; the request is handed mHandler
                // together with the cart line's own itemNo.
                ShopCarController.getInstance().EditExtendCmmdty(mHandler, cartNo, customerNo, paramExtCommdtyInfos, mCommdty.itemNo, editType);
            }
        });

        ExtCommdtyInfo extCommdtyInfo = ExtCommdtyInfoArrays.get(groupPosition).get(childPosition);
        holder.nameTv.setText(extCommdtyInfo.warrantyPeriod + extCommdtyInfo.limitUnit + "，");
        holder.nameTvPrice.setText(ChineseChangeUtil.priceUnit(mContext) + extCommdtyInfo.warrantyPrice);
        Typeface dinTypeFace = FontUtil.getInstance().getDinTypeFace(mContext);
        holder.nameTvPrice.setTypeface(dinTypeFace);
        holder.desTv.setText(extCommdtyInfo.presentDescribe);
        setSelect(holder, extCommdtyInfo.ticked);
        // Hidden first because rows are recycled; it is shown again only when a commission bean
        // matches this offer's code.
        holder.commissionView.setVisibility(View.GONE);
        if (showTicheng) {
            YanBaoTichengBean yanBaoTicheng = ExtendListController.getInstance().getYanBaoTicheng(extCommdtyInfo.cmmdtyCode, yanBaoTichengBeanList);
            if (yanBaoTicheng!=null) {
                // An empty bonus is shown as "0.00" instead of an empty amount.
                String mMonetaryNumber = TextUtils.isEmpty(yanBaoTicheng.getBonus())? "0.00" : yanBaoTicheng.getBonus();

                holder.commissionView.setCommissionAmount(StringUtil.getDecimalMoney(mMonetaryNumber, mContext));
                holder.commissionView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Codes and grouped offers are appended to what is already stored; neither the map nor
     * mCmmdtyCodes is cleared here before adding.
     */
    public void setData(OrderResult orderResult, OrderResult.ShowCartCommdtyInfo commdty) {
        mOrderResult = orderResult;
        mCommdty = commdty;
        List<ExtCommdtyInfo> extCommdtyInfos = mCommdty.extCommdtyInfos;
        if (!CommUtil.isEmpty(extCommdtyInfos)) {
            for (ExtCommdtyInfo extCommdtyInfo : extCommdtyInfos) {
                mCmmdtyCodes.add(extCommdtyInfo.cmmdtyCode);
                addExtendMap(extCommdtyInfo);
            }
        }
        dealExtendNumber();
    }

    /**
     * Only redraws when commission data is present, so setYanBaoTichengBeanList should be called
     * first; otherwise the flag takes effect on the next redraw.
     */
    public void setShowTicheng(boolean showTicheng) {
        this.showTicheng = showTicheng;
        if(!CommonUtil.isEmpty(yanBaoTichengBeanList)){
            notifyDataSetChanged();
        }
    }

    /**
     * Does not redraw by itself; visible rows update on the next refresh, such as setShowTicheng.
     */
    public void setYanBaoTichengBeanList(List<YanBaoTichengBean> yanBaoTichengBeanList) {
        this.yanBaoTichengBeanList = yanBaoTichengBeanList;
    }

    /**
     * Clears all groups first, so a null or empty reply leaves the list empty after the redraw.
     */
    public void setData(EditExtendCmmdtyResult result) {
        mExtCommdtyInfoMap.clear();
        ExtCommdtyInfoArrays.clear();
        if (result != null && result.data != null) {
            List<EditExtendCmmdtyResult.ExtendShopInfo> extendShopInfos = result.data.extendShopInfos;
            if (!CommUtil.isEmpty(extendShopInfos)) {
                for (EditExtendCmmdtyResult.ExtendShopInfo extendShopInfo : extendShopInfos) {
                    List<ExtCommdtyInfo> extCommdtyInfos = extendShopInfo.extCommdtyInfos;
                    if (!CommUtil.isEmpty(extCommdtyInfos)) {
                        // For each remembered code, only the first matching offer of each shop
                        // entry is added; offers with codes not seen by the first setData are
                        // dropped, and ticked is derived again from the new itemNo and quantity.
                        for (String string : mCmmdtyCodes) {
                            for (ExtCommdtyInfo extCommdtyInfo : extCommdtyInfos) {
                                if (string.equals(extCommdtyInfo.cmmdtyCode)) {
                                    addExtendMap(extCommdtyInfo);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        dealExtendNumber();
    }

    class GroupViewHolder {
        TextView typeTv;
        TextView detailTv;
        TextView viewDetailTv;
        View     divider;
    }

    class ChildViewHolder {
        TextView  nameTv;
        TextView  nameTvPrice;
        TextView  desTv;
        ImageView selectIv;
        View bottomLineLong;
        View bottomLineShort;
        CommissionView commissionView;

    }
}
