/*
 * Renders WithHoldSettingBean rows in one shared layout with two blocks. Title rows fill the first
 * block with a title and a description. Select rows fill the second block with a key and either
 * the slash-joined descriptions of their chosen values or a grey placeholder. A row click reports
 * the bean's withhold type, not its position. setData refills the held list in place rather than
 * swapping it.
 */
package com.mivaro.mobile.user.withhold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.withhold.bean.WithHoldResDetailBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSettingBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithHoldSettingAdapter extends RecyclerView.Adapter<WithHoldSettingAdapter.ItemViewHolder> {
    private List<WithHoldSettingBean> settingList;
    private Context context;
    private OnItemClickListener listener;

    /**
     * The caller's list is stored by reference, and setData later clears and refills this same
     * object, so the caller's list changes too.
     */
    public WithHoldSettingAdapter(Context context, List<WithHoldSettingBean> settingList, OnItemClickListener listener) {
        this.context = context;
        this.settingList = settingList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return GeneralUtils.isNotNullOrZeroSize(settingList) ? settingList.size() : 0;
    }

    public void setData(List<WithHoldSettingBean> data) {
        // If no list was given, one is created so later clear and addAll calls have a target.
        if (settingList == null) {
            settingList = new ArrayList<>();
        }
        // Null or empty data leaves the current rows untouched.
        if (!GeneralUtils.isNotNullOrZeroSize(data)) {
            return;
        }

        // Copying first keeps the data safe when it is the same object as settingList; otherwise
        // clear() would empty the source before addAll read it.
        List<WithHoldSettingBean> copy = new ArrayList<>(data);
        settingList.clear();
        settingList.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        if (GeneralUtils.isNullOrZeroSize(settingList) || settingList.size() <= position) {
            return;
        }
        final WithHoldSettingBean bean = settingList.get(position);
        if (bean == null) {
            return;
        }
        // Each bean decides its own divider.
        if (bean.isLineVisible()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Item types other than title and select change neither block's visibility.
        if(bean.getItemType() == WithHoldSettingBean.ItemType.TYPE_TITLE){
            holder.layoutOne.setVisibility(View.VISIBLE);
            holder.layoutTwo.setVisibility(View.GONE);
            holder.titleOne.setText(bean.getItemTitle());
            holder.titleOneDesc.setText(bean.getItemTitleDesc());
        } else if(bean.getItemType() == WithHoldSettingBean.ItemType.TYPE_SELECT){
            holder.layoutOne.setVisibility(View.GONE);
            holder.layoutTwo.setVisibility(View.VISIBLE);
            holder.nameKey.setText(bean.getItemTitle());

            // An empty joined value shows the placeholder text in grey; a non-empty value is shown
            // in dark text.
            String desc = buildValueText(bean);
            if(TextUtils.isEmpty(desc)){
                holder.nameValue.setTextColor(context.getResources().getColor(R.color.pub_color_BBBBBB));
                holder.nameValue.setText(R.string.user_mail_please_choose);
            } else {
                holder.nameValue.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                holder.nameValue.setText(desc);
            }
        }

        // A title row also reports its type when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean.getWithHoldType());
                }
            }
        });
    }

    @NotNull
    private String buildValueText(WithHoldSettingBean bean) {
        // Joins the non-empty descriptions with "/", skipping null beans. For example,
        // descriptions "A", "", "B" give "A/B". A missing or empty list gives "". The result is
        // trimmed, so descriptions made only of spaces can still produce an empty string.
        List<WithHoldResDetailBean> list = bean.getItemValues();
        StringBuilder builder = new StringBuilder();
        if(GeneralUtils.isNotNullOrZeroSize(list)){
            for(int i = 0; i < list.size(); i++){
                WithHoldResDetailBean detail = list.get(i);
                if(detail!= null
                        && !TextUtils.isEmpty(detail.getDesc())){
                    // The separator goes only before the second and later appended values, so
                    // there is no leading or trailing slash.
                    if(builder.length() > 0){
                        builder.append("/");
                    }
                    builder.append(detail.getDesc());
                }
            }
        }
        return  builder.toString().trim();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_item_withhold_setting, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;

    }

    /**
     * Holds both blocks' views, since every row inflates the same layout and binding toggles
     * between the blocks.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private View divider;
        private RelativeLayout layoutOne;
        private RelativeLayout layoutTwo;

        private TextView titleOne;
        private TextView titleOneDesc;

        private TextView nameKey;
        private TextView nameValue;
        public ItemViewHolder(View view) {
            super(view);
            divider = view.findViewById(R.id.v_line);
            layoutOne = view.findViewById(R.id.rl_one);
            layoutTwo = view.findViewById(R.id.rl_two);

            titleOne = view.findViewById(R.id.tv_withhold_title_one);
            titleOneDesc = view.findViewById(R.id.tv_withhold_title_one_desc);

            nameKey = view.findViewById(R.id.tv_name_key);
            nameValue = view.findViewById(R.id.tv_name_value);
        }
    }

    /**
     * Receives the withhold type from the clicked bean rather than a list position.
     */
    public interface OnItemClickListener {

        /**
         * 条目点击
         * @param type 类型
         */
        void onItemClick(int type);
    }
}
