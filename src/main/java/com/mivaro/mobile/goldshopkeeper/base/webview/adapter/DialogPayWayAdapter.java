/*
 * Binds the cashier dialog's payment methods to rows showing a name, icon, optional description
 * and a select marker. The list is only reachable through getList(), so items are added to that
 * returned list. Rows whose config status is "1" are enabled and clickable. The first such row
 * bound while isSelected is false is marked as the default. Tapping another enabled row moves the
 * single selection to it and redraws the list. resetSelected() lets the next bind choose a default
 * again.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.TradeConfigListBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台支付方式集合的adapter
 */

public class DialogPayWayAdapter extends BaseAdapter{
    private List<TradeConfigListBean.DataBean> list = new ArrayList<>();
    /**
     * True once a default has been picked. It stays true across getView calls, so only one row is
     * auto-selected until resetSelected() runs.
     */
    private boolean  isSelected;

    private static final String CONFIG_STATUS = "1";//支付方式可用
    @Override
    public int getCount() {

        return list == null ? 0 :list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 viewHolder2;
        if (null == view) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_pay_way, viewGroup, false);
            viewHolder2 = new ViewHolder2(view);
            view.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) view.getTag();
        }
        // A null entry returns the view without binding anything to it.
        TradeConfigListBean.DataBean data = list.get(i);
        if (data == null) {
            return view;
        }


        viewHolder2.name.setText(data.getTradeCodeName());
        ImageLoaderUtil.getInstance().displayImage(viewGroup.getContext(), data.getTradeCodePic(), viewHolder2.icon);

        if (!TextUtils.isEmpty(data.getTradeDesc())) {
            viewHolder2.desc.setText(data.getTradeDesc());
            viewHolder2.desc.setVisibility(View.VISIBLE);
        } else {
            viewHolder2.desc.setVisibility(View.GONE);
        }


        // The default goes to whichever available row is bound first, and its bean flag is set so
        // later binds and taps see it.
        if (CONFIG_STATUS.equals(data.getConfigStatus())) {
            if (!isSelected) {
                isSelected = true;
                data.setSelected(true);
            }
            viewHolder2.selectIcon.setEnabled(true);
        } else {
            viewHolder2.selectIcon.setEnabled(false);
        }


        // The marker follows the bean's flag and not the recycled view's state, so scrolling
        // cannot carry a selection over to another row.
        if (data.isSelected()) {
            viewHolder2.selectIcon.setSelected(true);
        } else {
            viewHolder2.selectIcon.setSelected(false);
        }

        //有可用选择的放开点击事件
        if (CONFIG_STATUS.equals(data.getConfigStatus())) {
            // The listener is set on every bind and cleared for unavailable rows, so a recycled
            // view cannot keep a listener from an earlier row.
            viewHolder2.layout.setOnClickListener(v -> selectItem(data,v));
        } else {
            viewHolder2.layout.setOnClickListener(null);
        }

        return view;
    }

    /**
     *  选择
     */
    private void selectItem(TradeConfigListBean.DataBean data, View v) {
        // An unavailable row or a row that is already selected returns early, which also skips a
        // needless redraw.
        if (!CONFIG_STATUS.equals(data.getConfigStatus())) {
            return;
        }
        if (data.isSelected()) {
            return;
        }

        // Every bean is cleared, unavailable ones included, so exactly one stays selected after
        // the tap.
        for (TradeConfigListBean.DataBean item :list) {
            item.setSelected(false);
        }
        data.setSelected(true);
        notifyDataSetChanged();
    }

    public List<TradeConfigListBean.DataBean> getList() {
        return list;
    }

    /**
     * Only the auto-select guard is cleared and the beans' flags are left as they are, so a
     * previously selected bean stays marked.
     */
    public void resetSelected() {
        isSelected = false;
    }

    /**
     * Looks up the row's child views once per inflated row and is stored as the view's tag for
     * reuse.
     */
    class ViewHolder2 {
        ConstraintLayout layout;
        ImageView icon;
        TextView name;
        TextView desc;
        ImageView selectIcon;

        ViewHolder2(View v) {
            layout =v.findViewById(R.id.cl);
            icon = v.findViewById(R.id.iv_icon);
            name = v.findViewById(R.id.tv_name);
            desc = v.findViewById(R.id.tv_desc);
            selectIcon = v.findViewById(R.id.iv_select);
        }


    }
}
