/*
 * Binds a list of task-detail records to RecyclerView rows, one row per list element, each showing
 * task content, a completion figure and, only in mode 0, a task target. The constructor stores the
 * list and mode and reads the content text size once. onCreateViewHolder inflates the row and
 * TaskViewHolder caches its three TextViews, which onBindViewHolder fills for each position. The
 * list reference is shared with callers through getListBeans and setListBeans, so edits made
 * outside must be followed by a RecyclerView notify call before rows change. In mode 1, a null
 * entry is shown as a grade label chosen by its position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.cmsdata;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CompletionSituationBean;

import java.util.List;

public class CMSShopAchievementsAdapter extends RecyclerView.Adapter<CMSShopAchievementsAdapter.TaskViewHolder> {

    /**
     * Backing data; it may be null, and an element may be null, which onBindViewHolder renders as
     * a placeholder row.
     */
    private List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO> listBeans;
    /**
     * Display mode: 0 shows the task-target line, any other value hides it, and only 1 enables the
     * grade labels for null entries.
     */
    private int mode = 0;
    /**
     * Content text size in pixels, read once in the constructor and applied to every bound row in
     * onBindViewHolder.
     */
    private int textSize = 0;

    public CMSShopAchievementsAdapter(List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO> data, int model) {
        this.listBeans = data;
        this.mode = model;
        // getDimensionPixelOffset truncates the dimension to whole pixels, and the result is later
        // applied with COMPLEX_UNIT_PX so it is not scaled a second time.
        textSize = SuningApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.public_text_size_24px);
        SuningApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.public_text_size_26px);

    }

    /**
     * Returns a purchase-amount label for the first three positions (0 VS, 1 S, 2 A) only when
     * mode is 1; for any other mode or position it returns an empty string, which clears the row
     * text.
     */
    private String getLevelLabel(int position) {
        String levelLabel = "";
        //级别由position确定。0：VS级别，1：S级别，2：A级别
        if (mode == 1) {
            switch (position) {
                case 1:
                    levelLabel = "S级商品采购额（元)";
                    break;
                case 0:
                    levelLabel = "VS级商品采购额（元）";
                    break;
                case 2:
                    levelLabel = "A级商品采购额（元)";
                    break;
                default:
                    break;
            }
        }
        return levelLabel;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding is never asked for a position in a missing
        // list.
        return listBeans == null ? 0 : listBeans.size();
    }

    public List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO> getListBeans() {
        return listBeans;
    }

    /**
     * Only swaps the reference; the RecyclerView does not redraw until the caller notifies it.
     */
    public void setListBeans(List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull CMSShopAchievementsAdapter.TaskViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The range check guards against a stale position; a null element or a failed check both
        // lead to the placeholder branch.
        final CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskDetailVOListDTO bean = listBeans != null && position >= 0 && position < listBeans.size() ? listBeans.get(position) : null;
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getTaskContent())) {
                // Appends the yuan suffix unless it is already present, so "采购额" becomes "采购额(元)",
                // while text that already contains "(元)" stays unchanged. Full-width "（元）" does
                // not match and still gets the suffix.
                holder.taskContentView.setText(bean.getTaskContent() + (bean.getTaskContent().contains("(元)") ? "" : "(元)"));
            } else {
                holder.taskContentView.setText("");
            }
            // The target value is concatenated as is after the fixed prefix, with no formatting of
            // the number.
            holder.taskAmountView.setText("任务目标" + bean.getTaskAmount());
            // When the reach text contains the ten-thousand character, only that one character is
            // enlarged; other non-empty text is shown plain, and empty text shows a dash
            // placeholder.
            if (!TextUtils.isEmpty(bean.getDistributionReach()) && bean.getDistributionReach().contains("万")) {
                int foundIndex = bean.getDistributionReach().indexOf("万");
                int total = bean.getDistributionReach().length();
                if (foundIndex >= 0 && foundIndex <= total - 1) {//万字单独设置字号
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bean.getDistributionReach());
                    int fontSize = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_text_size_30px);
                    // For "12.5万" the index is 4 and the length is 5, so the span covers [4,5),
                    // exactly the one character, and EXCLUSIVE_EXCLUSIVE keeps later inserts at
                    // either edge from growing it.
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(fontSize), foundIndex, Math.min((foundIndex + 1), total), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.distributionReachView.setText(spannableStringBuilder);
                } else {
                    holder.distributionReachView.setText(bean.getDistributionReach());
                }
            } else if (!TextUtils.isEmpty(bean.getDistributionReach())) {
                holder.distributionReachView.setText(bean.getDistributionReach());
            } else {
                // Empty reach on a real record shows "- -" with a space, unlike the "--" used for
                // null records.
                holder.distributionReachView.setText("- -");
            }
        } else {
            // A null record gets a dash for the reach and, in mode 1, a grade label for the
            // content; the target view keeps whatever a recycled holder last showed.
            holder.distributionReachView.setText("--");
            holder.taskContentView.setText(getLevelLabel(position));
        }
        // Applied on every bind, for both real and placeholder rows, so recycled holders always
        // show the same size.
        holder.taskContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Visibility is set on every bind, so a recycled row cannot carry over a different mode's
        // state.
        holder.taskAmountView.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public CMSShopAchievementsAdapter.TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_cms_shop_achi, parent, false);
        return new TaskViewHolder(view);
    }

    /**
     * Looks up the three TextViews once per inflated row, so binding does not repeat findViewById.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView taskContentView;
        TextView distributionReachView;//完成数量
        TextView taskAmountView;

        TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            taskContentView = itemView.findViewById(R.id.tv_item_adapter_cms_shop_achi_task_content);
            distributionReachView = itemView.findViewById(R.id.tv_item_adapter_cms_shop_achi_distribution_reach);
            taskAmountView = itemView.findViewById(R.id.tv_item_adapter_cms_shop_achi_task_amount);
        }
    }
}
