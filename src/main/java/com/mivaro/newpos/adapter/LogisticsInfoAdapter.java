/*
 * Shows LogicsticsInfo entries as a timeline, drawing the first entry in orange with a finished
 * icon and the rest in grey. getView merges each row's site description with its phone number.
 * When a phone exists, getView makes the text from the phone's position to the end clickable
 * through getClickableSpan. A tap asks for CALL_PHONE through PermissionsController and, once
 * granted, opens the dialer with the digits-only number from getPhoneNoString. setDataList swaps
 * the list and refreshes; getCount reads the list size directly, so the list passed in must not be
 * null.
 */
package com.mivaro.newpos.adapter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.LogicsticsInfo;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ToastUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsInfoAdapter extends BaseAdapter {
    private BaseActivity context;
    private List<LogicsticsInfo> mList;

    public LogisticsInfoAdapter(BaseActivity context, List<LogicsticsInfo> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_logis_info, null);
            viewHolder.logisticsDesc = (TextView) convertView.findViewById(R.id.logisticsDesc);
            viewHolder.operaTime = (TextView) convertView.findViewById(R.id.operaTime);
            viewHolder.lineTop = convertView.findViewById(R.id.lineTop);
            viewHolder.lineEnd = convertView.findViewById(R.id.lineEnd);
            viewHolder.diver = convertView.findViewById(R.id.diver);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /*为第一行设置颜色*/
        if (position == 0) {
            viewHolder.logisticsDesc.setTextColor(context.getResources().getColor(R.color.common_orange));
            viewHolder.operaTime.setTextColor(context.getResources().getColor(R.color.common_orange));
            viewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.oder_express_finish_ico));
        } else {
            viewHolder.logisticsDesc.setTextColor(context.getResources().getColor(R.color.common_light_grey));
            viewHolder.operaTime.setTextColor(context.getResources().getColor(R.color.common_light_grey));
            viewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.logistics_detals_ico_past));
        }
        // 显示线
        viewHolder.lineTop.setVisibility(View.VISIBLE);
        viewHolder.lineEnd.setVisibility(View.VISIBLE);
        viewHolder.diver.setVisibility(View.VISIBLE);
        //第一条隐藏最上边的线
        if (position == 0) {
            viewHolder.lineTop.setVisibility(View.GONE);
        }
        //最后一条隐藏最下边的线和分割线
        if (position == mList.size() - 1) {
            viewHolder.lineEnd.setVisibility(View.GONE);
            viewHolder.diver.setVisibility(View.GONE);
        }
        String siteDesc = mList.get(position).getSiteDesc();
        String phoneNo = mList.get(position).getPhoneNo();
        // If there is no phone, or the description already contains it, it is left as is. Otherwise the
        // phone is appended after two spaces, e.g. "Site A" and "123" give "Site A  123". With no
        // description, the phone alone is shown.
        if (TextUtils.isEmpty(phoneNo) || (!TextUtils.isEmpty(siteDesc) && siteDesc.contains(phoneNo))) {

        } else if (TextUtils.isEmpty(siteDesc)) {
            siteDesc = phoneNo;
        } else {
            siteDesc += "  " + phoneNo;
        }
        // The span is built only when a phone exists, and the number is stripped to digits before
        // it is searched for in the text. For example, "123-456" becomes "123456", so a
        // description that contains the dashed form gets no span.
        if (!TextUtils.isEmpty(mList.get(position).getPhoneNo())) {
            SpannableString textSpanned = getClickableSpan(siteDesc, getPhoneNoString(mList.get(position).getPhoneNo()));
            viewHolder.logisticsDesc.setText(textSpanned);
            // LinkMovementMethod is what lets a tap on the TextView reach the ClickableSpan.
            viewHolder.logisticsDesc.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            viewHolder.logisticsDesc.setText(siteDesc);
        }

        viewHolder.operaTime.setText(mList.get(position).getOperateTime());
        return convertView;
    }

    /**
     * 设置列表数据
     */
    public void setDataList(List<LogicsticsInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    private class ViewHolder {
        private TextView logisticsDesc;
        private TextView operaTime;
        private View lineTop, lineEnd;
        private View diver;
        private ImageView icon;
    }

    /**
     * Bridges a View.OnClickListener into a ClickableSpan, so a tap on the span is forwarded to
     * the given listener.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
    }

    private SpannableString getClickableSpan(String tel, final String tel_s) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                // Permission is requested at tap time; the callback either dials or shows the
                // allow_permission toast.
                new PermissionsController(context, new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionsController.RequestPermissionCallback() {
                    @Override
                    public void onPermission(boolean permissionResult) {
                        if (permissionResult) {
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            PluginIntent intent = new PluginIntent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel_s));
                            context.openActivity(intent);
                        } else {
                            ToastUtils.showToast(context, context.getString(R.string.allow_permission));
                        }
                    }
                }).startApplyPermissions();
            }
        };
        SpannableString spanableInfo = new SpannableString(tel);
        // lastIndexOf picks the final occurrence, and the span runs from there to the end of the
        // text. For example, "Site A  123" with "123" gives offsets 8 to 11; if the digits are not
        // found, the text is returned without a span.
        int start = tel.lastIndexOf(tel_s);
        if (start != -1) {
            spanableInfo.setSpan(new Clickable(listener), start, tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A TextAppearanceSpan over the same range gives the number the text_style1 look.
            spanableInfo.setSpan(new TextAppearanceSpan(context, R.style.text_style1), start, tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanableInfo;
    }

    /**
     * 过滤电话字符串前后以及中间的特殊字符
     */
    private String getPhoneNoString(String tel) {
        // 删除字符串所有非数字
        Pattern p = Pattern.compile("[^0-9]");
        // Every non-digit is removed, so "+86 123-4" becomes "861234", and input with no digits
        // yields an empty string.
        Matcher m = p.matcher(tel);
        tel = m.replaceAll("");
        return tel;
    }

}
