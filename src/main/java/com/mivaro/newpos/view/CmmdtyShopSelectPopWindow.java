/*
 * A full-width popup that lists store locations. Each row shows its shopCodeSpaceName and a check
 * mark when localSelect is set. The inner adapter reads the caller's list directly, so the rows
 * reflect the selection flags as they stand when the list is drawn. Row taps go straight to the
 * caller's listener, which decides what changes and when the popup closes. The close icon and the
 * topView area dismiss the popup, and show anchors it to the bottom of the window that holds the
 * given view.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StorePitInfoDto;

import java.util.List;

public class CmmdtyShopSelectPopWindow extends PopupWindow implements View.OnClickListener {

    private final Context context;//上下文
    private ListView mListView;
    private final ShopSelectAdapter mAdapter;

    public CmmdtyShopSelectPopWindow(Context context, List<StorePitInfoDto> storePitInfoDtoList, AdapterView.OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;

        // The content is inflated without a parent; the popup sets its own width and leaves the
        // height at its default.
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_cmmdty_shop_select, null);

        mMenuView.findViewById(R.id.ivColse).setOnClickListener(this);
        mListView = (ListView) mMenuView.findViewById(R.id.list_view);

        mAdapter = new ShopSelectAdapter(storePitInfoDtoList);
        mListView.setAdapter(mAdapter);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.PopupWindowAnimation);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events, so the back key can dismiss it.
        this.setFocusable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        //单击弹出窗口外部区域，弹出窗口消失
        mMenuView.findViewById(R.id.topView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mListView.setOnItemClickListener(onItemClickListener);
    }


    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /**
     * Adapts the caller's list without copying it, so changes the caller makes to localSelect show
     * up the next time rows are drawn.
     */
    class ShopSelectAdapter extends BaseAdapter {

        private List<StorePitInfoDto> storePitInfoDtoList;

        public ShopSelectAdapter(List<StorePitInfoDto> storePitInfoDtoList) {
            this.storePitInfoDtoList = storePitInfoDtoList;
        }

        @Override
        public int getCount() {
            // The row count is taken directly from the list, which must be non-null.
            return storePitInfoDtoList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // A row's id is simply its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; a recycled row reuses the
            // ViewHolder stored in its tag instead of looking up its children again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cmmdty_shop_select, parent, false);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
                holder.ivSelect = (ImageView) convertView.findViewById(R.id.ivSelect);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StorePitInfoDto storePitInfoDto = storePitInfoDtoList.get(position);

            holder.tvContent.setText(storePitInfoDto.shopCodeSpaceName);
            // Only rows whose localSelect is true show the check mark.
            holder.ivSelect.setVisibility(storePitInfoDto.localSelect ? View.VISIBLE : View.GONE);
            return convertView;
        }

        private class ViewHolder {
            TextView tvContent;
            ImageView ivSelect;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivColse:
                dismiss();
                break;
        }
    }

    /**
     * Gravity.BOTTOM with zero offsets places the popup at the bottom edge of the window that
     * contains the given view.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }
}
