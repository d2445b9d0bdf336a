/*
 * Fills a list of workbench modules from GSHomeWorkbenchBean items, one row per bean with a title,
 * a content line and an optional icon. Rows are recycled through a ViewHolder kept in the view
 * tag. The icon is found by using the bean's image name as a field name in the app's generated
 * drawable resources.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.bean.GSHomeWorkbenchBean;

import java.lang.reflect.Field;
import java.util.List;

public class GSHomeWorkbenchAdapter extends BaseAdapter {
    private List<GSHomeWorkbenchBean> goodsModule;
    private Context mContext;

    public GSHomeWorkbenchAdapter(Context context, List<GSHomeWorkbenchBean> modules) {
        this.mContext = context;
        this.goodsModule = modules;
    }

    @Override
    public int getCount() {
        return goodsModule.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean, so callers wanting the bean must index the
        // list they passed in.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already holds its ViewHolder in its tag, so the child lookups run only
        // when a row is first inflated.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gs_work_bench_module, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) view.findViewById(R.id.iv_stock_module_img);
            viewHolder.title = (TextView) view.findViewById(R.id.tv_stock_module_title);
            viewHolder.content = (TextView) view.findViewById(R.id.tv_stock_module_content);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GSHomeWorkbenchBean bean = goodsModule.get(i);
        viewHolder.title.setText(bean.getName());
        viewHolder.content.setText(bean.getContent());
        try {
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                // resolve the drawable resource id by its name
                Class drawable = Class.forName("com.mivaro.mobile.goldshopkeeper.R$drawable");
                // getImgUrl is used as a drawable resource name, not a URL; a name with no
                // matching field throws and is caught below.
                Field field = drawable.getField(bean.getImgUrl());
                // The field is static, so the object passed to getInt is ignored.
                int id = field.getInt(field);
                viewHolder.icon.setBackgroundResource(id);
                viewHolder.icon.setVisibility(View.VISIBLE);
            } else {
                // Visibility is set in both branches because a recycled row may still show the
                // previous item's icon.
                viewHolder.icon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    class ViewHolder {
        ImageView icon;
        TextView title;
        TextView content;
    }
}
