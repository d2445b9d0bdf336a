/*
 * Backs an expandable list in which each group is a service category and each child is a
 * selectable service with its price. setData turns a cart commodity into a fresh list of
 * DisplayServerVo groups through OnLineShopCarUtil.buildShowList and asks the list to redraw.
 * getGroup and getChild then read that list with bounds checks and return null instead of throwing
 * past the end. Each child row gets its own click listener, which passes the bound TvServe to the
 * callback given at construction. Whether a row shows as ticked comes from
 * OnLineUtil.isServerTicked, not from adapter state.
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

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.DisplayServerVo;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowMainCmmdty;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.utils.OnLineUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择服务适配器
 */
public class OnLineBuyServerAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    private LayoutInflater inflater;
    private ShoppingCartShowMainCmmdty mCommdty;
    /**
     * Stays null until setData runs, and until then getGroupCount reports zero.
     */
    private List<DisplayServerVo> serverList;
    /**
     * May be null, in which case taps on child rows do nothing.
     */
    private OnLineBuyServerAdapterCallBack onLineBuyServerAdapterCallBack;

    public OnLineBuyServerAdapter(Context context, OnLineBuyServerAdapterCallBack onLineBuyServerAdapterCallBack) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.onLineBuyServerAdapterCallBack = onLineBuyServerAdapterCallBack;
    }

    /**
     * Child row views are looked up once per inflated row and reused when the list recycles that
     * row through convertView.
     */
    class ChildViewHolder {

        TextView nameTv;

        TextView nameTvPrice;

        TextView desTv;

        ImageView selectIv;

        View bottomLineShort;

        View bottomLineLong;

    }

    /**
     * The label is the result of StringUtil.filterNull on the name, then "¥", then serveCodePrice.
     * If filterNull gives "A" and the price is 99, the label reads "A¥99". A null serve yields an
     * empty string.
     */
    private String getServeName(TvServe serve) {
        return serve != null ? StringUtil.filterNull(serve.serveName) + "¥" + serve.serveCodePrice : "";

    }

    class GroupViewHolder {

        TextView typeTv;

        View divider;

    }

    @Override
    public TvServe getChild(int groupPosition, int childPosition) {
        // A group's children are its serve list, so a missing group, a null list or an index past
        // the end all give null.
        DisplayServerVo Serve = getGroup(groupPosition);
        if (Serve != null && Serve.getServeList() != null && Serve.getServeList().size() > childPosition) {
            return Serve.getServeList().get(childPosition);
        }
        return null;
    }

    /**
     * Each rebind of a recycled row replaces its listener, so a tap always reports the serve that
     * was last bound to that row.
     */
    private void setChildViewClick(View rootView, final TvServe tvServe) {
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onLineBuyServerAdapterCallBack != null) {
                    onLineBuyServerAdapterCallBack.onItemClick(tvServe);
                }

            }
        });
    }

    /**
     * Children report themselves as not selectable, so taps are handled only by the listener set
     * in setChildViewClick.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Matches getChild: a null group or a null serve list counts as zero children.
        DisplayServerVo Serve = getGroup(groupPosition);
        if (Serve != null && Serve.getServeList() != null) {
            return Serve.getServeList().size();
        }
        return 0;
    }

    @Override
    public DisplayServerVo getGroup(int groupPosition) {
        if (serverList != null && serverList.size() > groupPosition) {
            return serverList.get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        if (serverList != null) {
            return serverList.size();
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
            convertView = inflater.inflate(R.layout.item_server_group, parent, false);
            holder = new GroupViewHolder();
            holder.typeTv = (TextView) convertView.findViewById(R.id.typeTv);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Only the first group hides its divider; every later group shows it.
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
     * The list is always replaced by a new one. A null commdty leaves it empty, and the list is
     * still told about that change.
     */
    public void setData(ShoppingCartShowMainCmmdty commdty) {
        mCommdty = commdty;
        serverList = new ArrayList<>();
        if (commdty == null) {
            notifyDataSetChanged();
            return;
        }
        // The built groups are copied into the new list, so later changes to the returned list do
        // not reach the adapter.
        List<DisplayServerVo> buildShowList = OnLineShopCarUtil.buildShowList(commdty.getCommdtyServiceInfoList(), mContext);
        serverList.addAll(buildShowList);
        notifyDataSetChanged();
    }

    private void setGroupData(GroupViewHolder holder, int groupPosition) {
        DisplayServerVo serve = getGroup(groupPosition);
        // A null group leaves the recycled header's old text in place.
        if (serve == null) {
            return;
        }
        holder.typeTv.setText(serve.getServerTypeName());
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
        // The last child of a group shows the long bottom line and the others show the short one.
        if (isLastChild) {
            holder.bottomLineLong.setVisibility(View.VISIBLE);
            holder.bottomLineShort.setVisibility(View.GONE);
        } else {
            holder.bottomLineLong.setVisibility(View.GONE);
            holder.bottomLineShort.setVisibility(View.VISIBLE);
        }

        // The lines are set before this check, so even a row with no serve gets the right
        // separator. Such a row keeps its recycled text and listener.
        TvServe serve = getChild(groupPosition, childPosition);
        if (serve == null) {
            return convertView;
        }
        holder.nameTvPrice.setText(getServeName(serve));
        Typeface typeface = FontUtil.getInstance().getDinTypeFace(mContext);
        holder.nameTvPrice.setTypeface(typeface);
        // Tick state is read from the serve on each bind, so the icon changes only when the list
        // redraws, for example after setData.
        holder.selectIv.setBackgroundResource(OnLineUtil.isServerTicked(serve) ? R.drawable.pos_ic_single_selected : R.drawable.pos_ic_single_normal);
        setChildViewClick(convertView, serve);
        return convertView;
    }

    /**
     * Receives the TvServe of a tapped child row; the adapter itself changes no selection.
     */
    public interface OnLineBuyServerAdapterCallBack {

        public void onItemClick(TvServe serve);
    }

}
