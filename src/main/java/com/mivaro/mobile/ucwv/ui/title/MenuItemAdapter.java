/*
 * Supplies rows for a pop-up menu list from a list of MenuItem objects. getView reuses rows
 * through a ViewHolder stored as the view tag. For each item it shows an icon from a drawable or
 * an image address, a title, and an unread marker: a count badge when the item asks for one and
 * has count text, otherwise an optional red dot. Each view's visibility is set on every bind, in
 * both branches, so a recycled row never keeps the previous item's state.
 */
package com.mivaro.mobile.ucwv.ui.title;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.R;
import com.mivaro.mobile.ucwv.utils.MessageNumUtil;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<MenuItem> mItemList;

    public MenuItemAdapter(Context context, List<MenuItem> items) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItemList = items;
    }

    @Override
    public int getCount() {
        // A null list gives no rows.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the list does not apply the row layout's root
            // parameters.
            view = mInflater.inflate(
                R.layout.ucwv_webview_menu_list_item, null);
            viewHolder.icon = (ImageView) view
                .findViewById(R.id.icon_ucwv_pop_menu);
            viewHolder.title = (TextView) view
                .findViewById(R.id.title_ucwv_item_pop_menu);

            viewHolder.unread_reminder = (ImageView) view.findViewById(R.id.img_ucwv_msg_reminder);
            viewHolder.unreadMsgNum = (TextView) view.findViewById(R.id.tv_ucwv_msg_reminder);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // getItem returns null for positions past the end; every later check then hides the icon,
        // the title and both markers.
        MenuItem menuItem = getItem(position);
        if (null != menuItem && null != menuItem.getIcon()) {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageDrawable(menuItem.getIcon());
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        //加载图标url
        if (null != menuItem && !TextUtils.isEmpty(menuItem.getIconStr())) {
            viewHolder.icon.setVisibility(View.VISIBLE);
            Meteor.with(mContext).loadImage(menuItem.getIconStr(), viewHolder.icon);
        }
        if (null != menuItem && !TextUtils.isEmpty(menuItem.getTitle())) {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText(menuItem.getTitle());
        } else {
            viewHolder.title.setVisibility(View.GONE);
        }
        if (null != menuItem && menuItem.isShowNumText() && !TextUtils.isEmpty(menuItem.getNumText())) {
            if (SuningLog.logEnabled) SuningLog.e("---message---", "WebViewPopupMenu showNumText");
            String numText = MessageNumUtil.getMessageNum(menuItem.getNumText());
            // The badge shape follows the length of the formatted text: one character, such as
            // "5", uses the small badge; two or more, such as "12", use the wide one.
            if (numText.length() > 1) {
                viewHolder.unreadMsgNum.setBackgroundResource(R.drawable.img_ucwv_msg_remind_icon2);
            } else {
                viewHolder.unreadMsgNum.setBackgroundResource(R.drawable.img_ucwv_msg_remind_icon1);
            }
            viewHolder.unreadMsgNum.setText(numText);
            viewHolder.unreadMsgNum.setVisibility(View.VISIBLE);
            // The count badge and the red dot are never shown together.
            viewHolder.unread_reminder.setVisibility(View.GONE);
        } else {
            if (SuningLog.logEnabled) SuningLog.e("---message---", "WebViewPopupMenu hide NumText");
            viewHolder.unreadMsgNum.setVisibility(View.GONE);
            if (menuItem != null && menuItem.isShowCircle()) {
                if (SuningLog.logEnabled) SuningLog.e("---message---", "WebViewPopupMenu showCircle");
                viewHolder.unread_reminder.setVisibility(View.VISIBLE);
            } else {
                if (SuningLog.logEnabled) SuningLog.e("---message---", "WebViewPopupMenu hideCirce");
                viewHolder.unread_reminder.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public MenuItem getItem(int position) {
        // Positions at or past the end yield null instead of throwing.
        if (null != mItemList && position < mItemList.size()) {
            return mItemList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    static class ViewHolder {
        ImageView icon;
        TextView title;
        ImageView unread_reminder;//小红点
        TextView unreadMsgNum;//未读消息数
    }
}
