/*
 * Fills one section's grid of module tiles. It pads an odd module count with a blank cell. Each
 * real tile's icon comes from reflecting on the drawable resource class with the name "icon_" plus
 * the module's img. The background shape depends on the cell's position and treats cells in pairs.
 * Tapping a real tile reports its name through the OnItemModuleClick callback from
 * GSGoodsHomeAdapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.bean.GSGoodsHomeBean;

import java.lang.reflect.Field;
import java.util.List;

public class GSGoodsHomeModuleAdapter extends BaseAdapter {
    private Context mContext;
    private List<GSGoodsHomeBean.GoodsModuleBean> goodsModule;
    private GSGoodsHomeAdapter.OnItemModuleClick onItemModuleClick;

    public GSGoodsHomeModuleAdapter(Context context, List<GSGoodsHomeBean.GoodsModuleBean> moduleBeans, GSGoodsHomeAdapter.OnItemModuleClick onitemModuleClick) {
        this.mContext = context;
        this.goodsModule = moduleBeans;
        this.onItemModuleClick = onitemModuleClick;
    }

    @Override
    public int getCount() {
        // Pads odd counts so the pairs fill evenly: 3 modules give 4 cells and 5 give 6. An empty
        // list gives 0.
        if (goodsModule.size() % 2 == 0) {
            return goodsModule.size();
        } else {
            return goodsModule.size() + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ModuleHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_home_module, null);
            holder = new ModuleHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.iv_goods_module_img);
            holder.titleView = (TextView) view.findViewById(R.id.tv_goods_module_title);
            holder.contentView = (TextView) view.findViewById(R.id.tv_goods_module_content);
            view.setTag(holder);
        } else {
            holder = (ModuleHolder) view.getTag();
        }
        // The padding cell at index size() gets no image, text or click listener, only a
        // background.
        if (i < goodsModule.size()) {
            final GSGoodsHomeBean.GoodsModuleBean moduleBean = goodsModule.get(i);
            Field field;
            try {
                // For img "gs_goods_stock_module" the field looked up is
                // icon_gs_goods_stock_module. getInt reads the static field, so its argument is
                // ignored. A missing field is printed and the image is left unset.
                String moduleImg = "icon_" + goodsModule.get(i).getImg();
                field = Class.forName("com.mivaro.mobile.goldshopkeeper.R$drawable").getField(moduleImg);
                holder.imageView.setImageResource(field.getInt(field));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.titleView.setText(moduleBean.getName());
            holder.contentView.setText(moduleBean.getContent());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the captured final position to read the module at click time.
                    onItemModuleClick.onItemModuleClick(goodsModule.get(i).getName());
                }
            });
        }
        // Exactly two cells get left and right shapes. Otherwise 0 is top-left, 1 is top-right,
        // the last is bottom-right, the second-last is bottom-left, and the rest are plain white.
        // With 6 cells: 0 TL, 1 TR, 2 and 3 white, 4 BL, 5 BR. With 4 cells, 2 is BL and 3 is BR.
        if (getCount() == 2) {
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_gs_white_left);
            } else {
                view.setBackgroundResource(R.drawable.shape_gs_white_right);
            }
        } else {
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_gs_white_top_left);
            } else if (1 == i) {
                view.setBackgroundResource(R.drawable.shape_gs_white_top_right);
            } else if (i == getCount() - 1) {
                view.setBackgroundResource(R.drawable.shape_gs_white_bottom_right);
            } else if (i == getCount() - 2) {
                view.setBackgroundResource(R.drawable.shape_gs_white_bottom_left);
            } else {
                view.setBackgroundResource(R.color.white);
            }
        }
        return view;
    }

    class ModuleHolder {
        ImageView imageView;
        TextView titleView;
        TextView contentView;
    }
}
