/*
 * Binds task records into list rows showing type, number, status, order item number, current
 * handler and creation time, with status and type colored by their codes. The adapter keeps the
 * list passed to its constructor and never swaps it. clearData and setTaskItemBeans both change
 * that same list in place, so the caller's list changes with them. The status and type labels come
 * from TaskOrderUtils; the adapter itself only picks the colors and builds the handler text.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.task.TaskItemBean;
import com.mivaro.newpos.utils.TaskOrderUtils;

import java.util.List;

public class TaskListAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and to look up colors.
     */
    private BaseActivity context;
    /**
     * Shared with the caller; it is cleared and refilled in place, never replaced.
     */
    private List<TaskItemBean> taskItemBeans;

    public TaskListAdapter(BaseActivity context, List<TaskItemBean> taskItemBeans) {
        this.context = context;
        this.taskItemBeans = taskItemBeans;
    }

    /**
     * Empties the shared list and redraws, so the view shows no rows right away.
     */
    public void clearData() {
        taskItemBeans.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 whenever CommUtil.isEmpty reports the list as empty.
        return CommUtil.isEmpty(taskItemBeans) ? 0 : taskItemBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this reads the list directly.
        return taskItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, so any recycled view can serve any position.
        return 0;
    }



    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent; each view is then found once and cached through the tag.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_task_mission, null);
            holder.taskType = (TextView) convertView.findViewById(R.id.task_type);
            holder.taskId = (TextView) convertView.findViewById(R.id.tv_task_id);
            holder.taskStatus = (TextView) convertView.findViewById(R.id.tv_task_status);
            holder.taskOMSId = (TextView) convertView.findViewById(R.id.tv_oms_orderId);
            holder.taskCurPerson = (TextView) convertView.findViewById(R.id.tv_current_person);
            holder.taskCreateTime = (TextView) convertView.findViewById(R.id.tv_create_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is reset on every bind, so a recycled row never keeps an earlier task's
        // text. Example: handler name A with id 7 shows as A(7), and an empty name shows as two
        // dashes.
        final TaskItemBean taskItemBean = taskItemBeans.get(position);

        //任务类型
        holder.taskType.setText(TaskOrderUtils.getMajorLevelStr(taskItemBean.majorLevel));
        //任务编号
        holder.taskId.setText(taskItemBean.taskNo);
        //任务状态
        holder.taskStatus.setText(TaskOrderUtils.getTaskStatusDesc(taskItemBean.taskStatus, taskItemBean.isOverDue));
        //OMSId
        holder.taskOMSId.setText(taskItemBean.orderItemNo);
        //当前操作人
        holder.taskCurPerson.setText(TextUtils.isEmpty(taskItemBean.taskUserName) ? "--" : taskItemBean.taskUserName + "(" + taskItemBean.taskUserId + ")");
        //创建时间
        holder.taskCreateTime.setText(taskItemBean.createTime);
        //根据任务状态设置文本颜色
        holder.taskStatus.setTextColor("40".equalsIgnoreCase(taskItemBean.taskStatus) ? context.getResources().getColor(R.color.pos_blue) : context.getResources().getColor(R.color.color_FF6010));
        //根据任务类型设置需要文本颜色和背景
        holder.taskType.setBackgroundResource("01".equalsIgnoreCase(taskItemBean.majorLevel) ? R.drawable.bg_blue_stroke_3dp : R.drawable.bg_stroke_ff6010_3dp);
        // Status 40 is blue and every other status is orange. Type 01 gets a blue stroke and blue
        // text, and any other code, null included, gets the orange pair. Calling equalsIgnoreCase
        // on the literal keeps a null code from throwing.
        holder.taskType.setTextColor("01".equalsIgnoreCase(taskItemBean.majorLevel) ? context.getResources().getColor(R.color.pos_blue) : context.getResources().getColor(R.color.color_FF6010));

        return convertView;
    }

    private class ViewHolder {
        public TextView taskType;
        public TextView taskStatus;
        public TextView taskCreateTime;
        public TextView taskId;
        public TextView taskOMSId;
        public TextView taskCurPerson;
    }

    /**
     * Copies data into the existing list without calling notifyDataSetChanged, unlike clearData,
     * so the rows change only on the next redraw.
     */
    public void setTaskItemBeans(List<TaskItemBean> data) {
        taskItemBeans.clear();
        taskItemBeans.addAll(data);
    }
}
