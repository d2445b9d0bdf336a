/*
 * Shows extended-warranty choices for one cart commodity as an expandable list, with one group per
 * warranty type. setData groups the commodity's ext info list by getWarrantyType in a HashMap,
 * then copies the map's values into extCommdtyInfoArrays, which every getter and view method
 * indexes. Tick state is read from each item through OnLineUtil.isCommdtyExtTicked on every bind.
 * A tap on a ticked item asks the callback to delete it. A tap on an unticked item builds the full
 * set of items to add, one per group, with the tapped item replacing whatever was ticked in its
 * own group.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowMainCmmdty;
import com.mivaro.newpos.processor.online.ShoppingCardAddExtVo;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.OnLineUtil;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 延保
 */
public class OnLineExtendAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    private LayoutInflater inflater;

    /**
     * Maps a warranty type to its items, kept in input order; setData rebuilds it from scratch.
     */
    private Map<String, List<OnLineCommdtyExtInfoVo>> mExtCommdtyInfoMap;

    /**
     * Groups in display order. It holds the same list objects as the map values.
     */
    private List<List<OnLineCommdtyExtInfoVo>> extCommdtyInfoArrays;

    /**
     * Set by setData. The click handler reads its quantity, so rows must come from setData before
     * any tap.
     */
    private ShoppingCartShowMainCmmdty mCommdty;

    private OnLineExtendAdapterCallBack onLineExtendAdapterCallBack;
    /**
     * Commodity code of every ext info from the last setData, in input order, with duplicates
     * kept.
     */
    private List<String> mCmmdtyCodes;

    public OnLineExtendAdapter(Context context, OnLineExtendAdapterCallBack onLineExtendAdapterCallBack) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.extCommdtyInfoArrays = new ArrayList<>();
        this.mExtCommdtyInfoMap = new HashMap<>();
        this.mCmmdtyCodes = new ArrayList<>();
        this.onLineExtendAdapterCallBack = onLineExtendAdapterCallBack;
    }

    class ChildViewHolder {

        TextView nameTv;

        TextView nameTvPrice;

        TextView desTv;

        ImageView selectIv;

        View bottomLineShort;

        View bottomLineLong;

    }

    class GroupViewHolder {

        TextView typeTv;

        TextView detailTv;

        View divider;

    }

    @Override
    public OnLineCommdtyExtInfoVo getChild(int groupPosition, int childPosition) {
        // Follows the same bounds rule as getGroup: a missing group or an index past the end gives
        // null.
        List<OnLineCommdtyExtInfoVo> Serve = getGroup(groupPosition);
        if (Serve != null && Serve.size() > childPosition) {
            return Serve.get(childPosition);
        }
        return null;
    }

    /**
     * groupPosition is captured at bind time so the handler knows which group's choice the tapped
     * item replaces.
     */
    private void setChildViewClick(View rootView, final OnLineCommdtyExtInfoVo commdtyExtInfoVo, final int groupPosition) {
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping a ticked item toggles it off: only onDelItem fires and no add list is
                // built.
                if (OnLineUtil.isCommdtyExtTicked(commdtyExtInfoVo)) {
                    if (onLineExtendAdapterCallBack != null) {
                        onLineExtendAdapterCallBack.onDelItem(commdtyExtInfoVo);
                    }
                    return;
                }
                List<ShoppingCardAddExtVo> list = new ArrayList<ShoppingCardAddExtVo>();
                // Each group adds at most one entry: the tapped item for its own group, otherwise
                // the first ticked item found there. For example, with three groups where group 1
                // has X ticked and group 2 has nothing, tapping Y in group 0 gives [Y, X]. Each
                // entry takes its code and supplier from the item and its quantity from the main
                // commodity.
                for (int i = 0; i < getGroupCount(); i++) {
                    OnLineCommdtyExtInfoVo tmp = i == groupPosition ? commdtyExtInfoVo : findSelectedExt(getGroup(i));
                    if (tmp != null) {
                        ShoppingCardAddExtVo shoppingCardAddExtVo = new ShoppingCardAddExtVo();
                        shoppingCardAddExtVo.setCmmdtyCode(tmp.getCmmdtyCode());
                        shoppingCardAddExtVo.setCmmdtyQty(mCommdty.getCmmdtyQty());
                        shoppingCardAddExtVo.setSupplierCode(tmp.getSupplierCode());
                        list.add(shoppingCardAddExtVo);
                    }
                }

                if (onLineExtendAdapterCallBack != null) {
                    onLineExtendAdapterCallBack.onAddItem(commdtyExtInfoVo, list);
                }
            }
        });

    }

    /**
     * Returns the first ticked item in list order. An empty or null group, or one with no tick,
     * gives null.
     */
    private OnLineCommdtyExtInfoVo findSelectedExt(List<OnLineCommdtyExtInfoVo> group) {
        if (!CommonUtil.isEmpty(group)) {
            for (OnLineCommdtyExtInfoVo extInfoVo : group) {
                if (OnLineUtil.isCommdtyExtTicked(extInfoVo)) {
                    return extInfoVo;
                }
            }

        }
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<OnLineCommdtyExtInfoVo> Serve = getGroup(groupPosition);
        if (Serve != null) {
            return Serve.size();
        }
        return 0;
    }

    @Override
    public List<OnLineCommdtyExtInfoVo> getGroup(int groupPosition) {
        if (extCommdtyInfoArrays != null && extCommdtyInfoArrays.size() > groupPosition) {
            return extCommdtyInfoArrays.get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        if (extCommdtyInfoArrays != null) {
            return extCommdtyInfoArrays.size();
        }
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_extend_group, parent, false);
            holder = new GroupViewHolder();
            holder.typeTv = (TextView) convertView.findViewById(R.id.typeTv);
            holder.detailTv = (TextView) convertView.findViewById(R.id.detailTv);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        if (groupPosition == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        setGroupData(holder, groupPosition);

        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * commdty is dereferenced at once, so it must not be null. The codes, the map and the group
     * list are all cleared before refilling, so groups from an earlier commodity never linger.
     */
    public void setData(ShoppingCartShowMainCmmdty commdty) {
        this.mCommdty = commdty;
        this.mCmmdtyCodes.clear();
        this.mExtCommdtyInfoMap.clear();

        List<OnLineCommdtyExtInfoVo> extList = commdty.getCommdtyExtInfoList();
        if (!CommUtil.isEmpty(extList)) {
            for (OnLineCommdtyExtInfoVo extInfo : extList) {
                mCmmdtyCodes.add(extInfo.getCmmdtyCode());
                // Items that share a warranty type land in one list. Types P, Q, P give two
                // groups: [first, third] and [second].
                if (!mExtCommdtyInfoMap.containsKey(extInfo.getWarrantyType())) {
                    mExtCommdtyInfoMap.put(extInfo.getWarrantyType(), new ArrayList<OnLineCommdtyExtInfoVo>());
                }
                mExtCommdtyInfoMap.get(extInfo.getWarrantyType()).add(extInfo);
            }
        }

        this.extCommdtyInfoArrays.clear();
        // Group order follows HashMap iteration, which guarantees no order and need not match the
        // order in which types first appear.
        for (Map.Entry<String, List<OnLineCommdtyExtInfoVo>> entry : mExtCommdtyInfoMap.entrySet()) {
            this.extCommdtyInfoArrays.add(entry.getValue());
        }

        notifyDataSetChanged();
    }

    private void setGroupData(GroupViewHolder holder, int groupPosition) {
        List<OnLineCommdtyExtInfoVo> group = getGroup(groupPosition);
        // Groups built by setData are never empty, because a type's list is created only when an
        // item is added to it.
        if (CommUtil.isEmpty(group)) {
            return;
        }
        // The header title comes from the group's first item only.
        holder.typeTv.setText(group.get(0).getTypeName());
        // Clearing the detail text stops a recycled header from showing old text.
        holder.detailTv.setText("");
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_extend_child, parent, false);
            holder = new ChildViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            holder.nameTvPrice = (TextView) convertView.findViewById(R.id.nameTvPrice);
            holder.desTv = (TextView) convertView.findViewById(R.id.desTv);
            holder.selectIv = (ImageView) convertView.findViewById(R.id.selectIv);
            holder.bottomLineShort = convertView.findViewById(R.id.bottomLineShort);
            holder.bottomLineLong = convertView.findViewById(R.id.bottomLineLong);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        if (isLastChild) {
            holder.bottomLineLong.setVisibility(View.VISIBLE);
            holder.bottomLineShort.setVisibility(View.GONE);
        } else {
            holder.bottomLineLong.setVisibility(View.GONE);
            holder.bottomLineShort.setVisibility(View.VISIBLE);
        }

        OnLineCommdtyExtInfoVo extInfoVo = getChild(groupPosition, childPosition);
        if (extInfoVo == null) {
            return convertView;
        }
        // The label is the year, then the unit, then a full-width comma, so year 2 with unit U
        // reads "2U，".
        holder.nameTv.setText(extInfoVo.getWarrantyYear() + extInfoVo.getLimitUnit() + "，");
        // The price text is ChineseChangeUtil's currency unit string followed by the raw warranty
        // price.
        holder.nameTvPrice.setText(ChineseChangeUtil.priceUnit(mContext) + extInfoVo.getWarrantyPrice());
        Typeface typeface = FontUtil.getInstance().getDinTypeFace(mContext);
        holder.nameTvPrice.setTypeface(typeface);
        holder.desTv.setText(extInfoVo.getPromotionDoc());
        holder.selectIv.setBackgroundResource(OnLineUtil.isCommdtyExtTicked(extInfoVo) ? R.drawable.pos_ic_single_selected : R.drawable.pos_ic_single_normal);
        setChildViewClick(convertView, extInfoVo, groupPosition);
        return convertView;
    }

    /**
     * The host screen acts on taps through this interface; the adapter ticks or unticks nothing
     * itself.
     */
    public interface OnLineExtendAdapterCallBack {
        void onAddItem(OnLineCommdtyExtInfoVo extInfoVo, List<ShoppingCardAddExtVo> extVos);

        void onDelItem(OnLineCommdtyExtInfoVo extInfoVo);
    }
}
