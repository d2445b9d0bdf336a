/*
 * Renders a ListView timeline of service status steps, one row per ServiceStatusModel, each
 * showing the step time and step text. The row at index 0 is drawn as the current step with the
 * highlight icon and accent colour, and every later row is grey. setData supplies the list
 * together with two courier name/number pairs. getView picks a detail line by step type: "sending"
 * uses the A pair, "sending_back" uses the B pair, and "washing" shows servicer details. After
 * binding, setItemLineHeight measures the row and sizes its connector line so the rows join into
 * one track. setData only stores values, so the list redraws only when notifyDataSetChanged is
 * called afterwards.
 */
package com.mivaro.newpos.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ServiceStatusModel;
import com.mivaro.newpos.utils.LogisticsUtil;

import java.util.List;

public class StepsAdapter extends BaseAdapter {

    /**
     * The A pair is read for "sending" steps and the B pair for "sending_back" steps; all four are
     * set only through setData.
     */
    private String expressNameA, expressNameB, expressNoA, expressNoB;

    /**
     * Stays null until setData runs; getCount and getItem treat null as an empty list.
     */
    private List<ServiceStatusModel> serviceStatusModelList;

    /**
     * Used as the Context for inflating rows, reading resources and copying to the clipboard.
     */
    private BaseActivity context;

    public StepsAdapter(BaseActivity context) {

        this.context = context;
    }

    /**
     * Maps a step type to its courier name; any type other than the two sending types yields an
     * empty string.
     */
    private String getExpressName(String stepType) {
        if ("sending".equals(stepType)) {
            return expressNameA;
        } else if ("sending_back".equals(stepType)) {
            return expressNameB;
        } else {
            return "";
        }

    }

    /**
     * Same mapping as getExpressName but for the tracking number; getView shows no courier line
     * when this is null or empty.
     */
    private String getExpressNo(String stepType) {
        if ("sending".equals(stepType)) {
            return expressNoA;
        } else if ("sending_back".equals(stepType)) {
            return expressNoB;
        } else {
            return "";
        }

    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, which gives the row's natural content height even if
     * it has not been laid out yet. With three rows, row 0's line starts margin_28 below the top
     * and fills the rest of the row, row 1 spans the full height, and row 2 is only margin_18
     * tall, so the segments meet at the nodes.
     */
    private void setItemLineHeight(final ViewHolder holder, int position) {
        holder.parentLayout.measure(0, 0);
        int height = holder.parentLayout.getMeasuredHeight();
        int count = getCount();
        int lastIndex = count - 1;
        // The last row has nothing below it, so its bottom divider is hidden.
        if (position == lastIndex) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        // A list with zero or one step has nothing to connect, so the line is hidden and no sizing
        // is done.
        if (count == 1 || count == 0) {
            holder.lineWarniew.setVisibility(View.GONE);
            return;
        } else {
            holder.lineWarniew.setVisibility(View.VISIBLE);
        }

        // This cast requires the line's parent in pos_item_step to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.lineWarniew.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_28);
            layoutParams.bottomMargin = 0;
            // bottomMargin is 0, so the line height is the row height minus the top offset; for
            // example, a 200 px row with a 40 px margin_28 gives a 160 px line.
            layoutParams.height = height - layoutParams.bottomMargin - layoutParams.topMargin;
        } else if (position == lastIndex) {
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.margin_18);
        } else {
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.height = height;
        }

        // Every branch resets both margins because views are recycled and would otherwise keep
        // another position's values; setLayoutParams makes the new size take effect.
        holder.lineWarniew.setLayoutParams(layoutParams);

    }

    @Override
    public int getCount() {
        if (serviceStatusModelList != null)
            return serviceStatusModelList.size();

        return 0;
    }

    @Override
    public ServiceStatusModel getItem(int position) {
        if (serviceStatusModelList != null)
            return serviceStatusModelList.get(position);

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built once per inflated row and kept in the view's tag, so recycled rows
        // skip the findViewById calls.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_step, null);
            holder = new ViewHolder();
            holder.lineWarniew = (ImageView) convertView.findViewById(R.id.pos_line_warn);
            holder.posImgWarn = (ImageView) convertView.findViewById(R.id.pos_img_warn);
            holder.bottomLine = convertView.findViewById(R.id.pos_view_line);
            holder.statusTextView = (TextView) convertView.findViewById(R.id.textview_status);
            holder.statusContentTextView = (TextView) convertView.findViewById(R.id.textview_status_content);
            holder.copyTextView = (TextView) convertView.findViewById(R.id.textview_copy);
            holder.statusTimeTextview = (TextView) convertView.findViewById(R.id.textview_status_time);
            holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.layout_pos_step_parent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem returns null only when no list has been set.
        ServiceStatusModel serviceStatusModel = getItem(position);
        if (serviceStatusModel == null)
            return convertView;

        // Index 0 is treated as the current (latest) step, so the list is expected to be ordered
        // newest first.
        if (position == 0) {
            holder.posImgWarn.setImageResource(R.drawable.ic_return_status_current);
            holder.statusContentTextView.setTextColor(context.getResources().getColor(R.color.cart_store_product_price));
            holder.statusTextView.setTextColor(context.getResources().getColor(R.color.cart_store_product_price));
            holder.statusTimeTextview.setTextColor(context.getResources().getColor(R.color.cart_store_product_price));
        } else {
            holder.posImgWarn.setImageResource(R.drawable.ic_return_status_gray);
            holder.statusContentTextView.setTextColor(context.getResources().getColor(R.color.common_light_grey));
            holder.statusTextView.setTextColor(context.getResources().getColor(R.color.common_light_grey));
            holder.statusTimeTextview.setTextColor(context.getResources().getColor(R.color.common_light_grey));
        }
        holder.statusTimeTextview.setText(serviceStatusModel.getSrvTime());
        holder.statusTextView.setText(serviceStatusModel.getStepShowText());


        // Both optional views are hidden before each bind so a recycled row does not keep the
        // detail text or copy button from another step.
        holder.statusContentTextView.setVisibility(View.GONE);
        holder.copyTextView.setVisibility(View.GONE);

        if ("sending".equals(serviceStatusModel.getStepType()) ||
                "sending_back".equals(serviceStatusModel.getStepType())) {

            String expressNo = getExpressNo(serviceStatusModel.getStepType());

            // A null or empty tracking number leaves the sending row with no detail line at all.
            if (!TextUtils.isEmpty(expressNo)) {
                // The current step shows the model's own detail text, while older sending steps
                // show "name:number", for example "X:123", plus a copy button.
                if (position == 0) {
                    holder.statusContentTextView.setVisibility(View.VISIBLE);
                    holder.statusContentTextView.setText(serviceStatusModel.getStepDetailText());
                } else {
                    holder.statusContentTextView.setVisibility(View.VISIBLE);
                    holder.statusContentTextView.setText(getExpressName(serviceStatusModel.getStepType()) + ":" + expressNo);
                    holder.copyTextView.setVisibility(View.VISIBLE);
                    // A new listener is created on each bind so the copy button captures this
                    // row's tracking number.
                    holder.copyTextView.setOnClickListener(new OnCopyClickListener(expressNo));
                }
            }
        } else if ("washing".equals(serviceStatusModel.getStepType())) {

            // Washing rows always show the detail line, even when its values are null.
            holder.statusContentTextView.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.statusContentTextView.setText(serviceStatusModel.getStepDetailText());
            } else {
                // The servicer label is followed by the servicer number and fax, separated by a
                // single space.
                holder.statusContentTextView.setText(context.getString(R.string.pos_servicer_label) +
                        serviceStatusModel.getSrvBp1Num() + " " + serviceStatusModel.getSrvBp1Fax());
            }
        }

        // This runs after all text and visibility are set so the measured height includes the
        // detail line.
        setItemLineHeight(holder, position);
        return convertView;
    }

    /**
     * Keeps the caller's list reference; note the argument order is name A, number A, name B,
     * number B.
     */
    public void setData(List<ServiceStatusModel> serviceStatusModelList, String expressNameA,
                        String expressNoA, String expressNameB, String expressNoB) {
        this.serviceStatusModelList = serviceStatusModelList;
        this.expressNameA = expressNameA;
        this.expressNoA = expressNoA;
        this.expressNameB = expressNameB;
        this.expressNoB = expressNoB;
    }

    class ViewHolder {
        ImageView lineWarniew;
        ImageView posImgWarn;
        View bottomLine;
        TextView statusTextView;
        TextView statusContentTextView;
        TextView copyTextView;
        TextView statusTimeTextview;
        RelativeLayout parentLayout;
    }

    /**
     * Holds the tracking number fixed at bind time so a later rebind of the row cannot change what
     * a click copies.
     */
    private class OnCopyClickListener implements View.OnClickListener {

        private String copyContent;

        public OnCopyClickListener(String copyContent) {
            this.copyContent = copyContent;
        }

        @Override
        public void onClick(View v) {
            // "copy_text" + 1 concatenates to the label "copy_text1".
            LogisticsUtil.getInstance().copyToClipboard(context, "copy_text" + 1, copyContent);

        }
    }
}
