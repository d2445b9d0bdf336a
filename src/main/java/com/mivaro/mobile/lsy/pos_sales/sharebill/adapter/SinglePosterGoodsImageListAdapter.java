/*
 * Shows pictures, each with a checkbox, and keeps at most one picture checked. Checking a box
 * reports the picture to the Listener at once and then, on a later main-thread message, rewrites
 * every item's checked flag and rebinds the whole list. picBeanList is the same list passed to the
 * base adapter, so both see the same flags. On the first bind of an already-checked item, that
 * item is also reported once, so a preselected picture reaches the listener without a tap.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PicBean;

import java.util.List;

public class SinglePosterGoodsImageListAdapter extends BaseQuickAdapter<PicBean, SinglePosterGoodsImageListAdapter.VH> {
    private List<PicBean> picBeanList;
    private Context mContext;
    /**
     * Set true only in the constructor and cleared after the first checked item is reported, so
     * the initial report happens at most once per adapter.
     */
    private boolean initializationList = true;

    /**
     * Marks only the given position as checked and clears all others. A negative position skips
     * that step but still rebinds every row.
     */
    public void refreshCheckedStatus(int position) {
        if (position > -1) {
            int size = picBeanList.size();
            for (int i = 0; i < size; i++) {
                picBeanList.get(i).setChecked(i == position);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if items are inserted or removed before it.
        return position;
    }

    public static class VH extends BaseViewHolder {
        ImageView ivGoods;
        CheckBox cbGoods;

        public VH(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            cbGoods = itemView.findViewById(R.id.cb_goods);
        }
    }

    public interface Listener {
        void onPictureSelected(PicBean cmmdtyInfoBean, int position);

        void onPictureClicked(List<PicBean> data, int position);
    }

    /**
     * Called without a null check both on selection and during the first bind of a checked item,
     * so it must be set before the list is displayed.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public SinglePosterGoodsImageListAdapter(Context context, List<PicBean> data) {
        super(R.layout.lsy_pos_sales_item_single_poster_goods_image_list, data);
        mContext = context;
        picBeanList = data;
        initializationList = true;
    }

    @Override
    protected void convert(@NonNull VH helper, PicBean item) {
        // Images marked as cached are not reloaded here.
        if (!item.isCache()) {
            ImageLoaderUtil.getInstance().displayRoundImage(mContext, item.getUrl(), helper.ivGoods, R.mipmap.default_backgroud, (int) mContext.getResources().getDimension(R.dimen.public_space_14px));
        }
        helper.cbGoods.setOnCheckedChangeListener(null);
        helper.cbGoods.setChecked(item.isChecked());
        // The previous item's listener is removed before setChecked and this one is set after it,
        // so this bind's own setChecked call triggers neither.
        helper.cbGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking changes data. Unchecking the checked box checks it again.
                if (!isChecked) {
                    if (item.isChecked()) {
                        buttonView.setOnCheckedChangeListener(null);
                        buttonView.setChecked(true);
                        buttonView.setOnCheckedChangeListener(this);
                    }
                } else {
                    // A negative adapter position means the holder is no longer bound to a row, so
                    // nothing is selected.
                    int curPos = helper.getAdapterPosition();
                    if (curPos < 0) {
                        return;
                    }
                    // The flag rewrite and full rebind are posted to the handler so they run after
                    // this checkbox callback returns, not during it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            refreshCheckedStatus(curPos);
                        }
                    });
                    // The listener hears of the new selection before the other items' flags are
                    // cleared by the posted refresh.
                    listener.onPictureSelected(picBeanList.get(curPos), curPos);
                }
            }
        });
        // Uses the layout position, because this code runs during the bind itself.
        if (item.isChecked()){
            if (initializationList){
                listener.onPictureSelected(picBeanList.get(helper.getLayoutPosition()), helper.getLayoutPosition());
                initializationList = false;
            }
        }
    }
}
