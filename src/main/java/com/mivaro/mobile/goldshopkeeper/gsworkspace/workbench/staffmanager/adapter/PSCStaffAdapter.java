/*
 * Binds employee rows into a staff list. Each row shows the name, role labels, mobile number and
 * store, plus edit, reset-password and delete buttons. A button click passes only the row position
 * to the OnStaffActionListener, which must map it back to its own list. The comma-separated role
 * code string drives both the labels built in getRoleNameByCode and whether the buttons are
 * enabled. The mainFlag preference decides whether that restriction applies at all. setDataList
 * and clearData replace the rows and trigger a redraw.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PSCStaffAdapter extends BaseAdapter {
    /**
     * Used only for its resources, when role codes are turned into label text.
     */
    private BaseFragment mActivity;
    private List<PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean> mShowList = new ArrayList<>();
    /**
     * Read once when the adapter is created, so a later change to the preference is not seen by
     * this adapter.
     */
    private String mainFlag = SuningSP.getInstance().getPreferencesVal("mainFlag", "");
    private OnStaffActionListener staffAdapterclick;


    public PSCStaffAdapter(BaseFragment activity, OnStaffActionListener staffAdapterclick) {
        mActivity = activity;
        this.staffAdapterclick = staffAdapterclick;
    }

    @Override
    public int getCount() {
        return mShowList == null ? 0 : mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // Rows are inflated with the application context. The holder is stored in the view's
            // tag so that recycled rows skip the findViewById lookups.
            convertView = LayoutInflater.from(SuningApplication.getInstance()).inflate(R.layout.item_staff_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mShowList == null) {
            return convertView;
        }

        final PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean data = mShowList.get(position);
        if (data == null) {
            return convertView;
        }

        holder.nameView.setText(data.getEmployeeName());
        getRoleNameByCode(holder.roleLayout, data.getEmployeeRole());
        holder.accountView.setText(data.getMobile());
        // This compares the whole role string, so only an employee whose role is exactly "6" gets
        // a blank store. An employee with "2,6" still shows the store name.
        if (TextUtils.equals("6",data.getEmployeeRole())) {
            holder.shopView.setText("");
        }else {
            holder.shopView.setText(data.getStoreName());
        }

        // The position tag is rewritten on every bind, so a recycled row's buttons report the row
        // the view now shows, not the row it was created for.
        holder.editButton.setTag(position);
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (Integer) view.getTag();
                staffAdapterclick.onEdit(pos);
            }
        });
        holder.resetPasswordButton.setTag(position);
        holder.resetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (Integer) view.getTag();
                staffAdapterclick.onResetPassword(pos);
            }
        });
        holder.deleteButton.setTag(position);
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (Integer) view.getTag();
                staffAdapterclick.onDelete(pos);
            }
        });

        // mainFlag不为"0"时，角色含1或6的员工不可删除、编辑、重置密码
        boolean isDeleEnable = true;
        if (!TextUtils.equals(mainFlag, "0")) {
            // The comma list is split so that any single code counts. For example, "2,6" contains
            // "6", which disables all three buttons unless mainFlag is "0".
            List<String> roles = Arrays.asList(data.getEmployeeRole().split(","));
            if (roles.contains("1") || roles.contains("6")) {
                isDeleEnable = false;
            }
        }
        // The enabled state is set on every bind, so a recycled row never keeps the state of the
        // employee it showed before.
        holder.deleteButton.setEnabled(isDeleEnable);
        holder.editButton.setEnabled(isDeleEnable);
        holder.resetPasswordButton.setEnabled(isDeleEnable);
        return convertView;
    }

    private class ViewHolder {
        TextView nameView;
        LinearLayout roleLayout;
        TextView accountView;
        TextView shopView;
        View funcLayout;
        View editButton;
        View deleteButton;
        View resetPasswordButton;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.staff_name);
            roleLayout = (LinearLayout) convertView.findViewById(R.id.ll_staff_role);
            accountView = (TextView) convertView.findViewById(R.id.staff_account_value);
            shopView = (TextView) convertView.findViewById(R.id.staff_shop_value);
            deleteButton = convertView.findViewById(R.id.tv_staff_del);
            editButton = convertView.findViewById(R.id.tv_staff_edit);
            funcLayout = convertView.findViewById(R.id.staff_func);
            resetPasswordButton = convertView.findViewById(R.id.tv_staff_resetpsd);
        }
    }

    private void getRoleNameByCode(LinearLayout parentView, String roleCodeStr) {
        // Clears any labels left from the employee this recycled row showed before.
        parentView.removeAllViews();
        if (roleCodeStr == null) {
            return;
        }
        String split[] = roleCodeStr.split(",");
        if (split.length <= 0) {
            return;
        }

        // Each known code from 1 to 7 adds one label, in the order given. Unknown codes give an
        // empty name and add nothing, so "1,3,9" shows only the manager and cashier labels.
        for (int i = 0; i < split.length; i++) {
            String roleName;
            if (split[i].equals(String.valueOf("1"))) {
                roleName = mActivity.getResources().getString(R.string.staff_role_manager);
            } else if (split[i].equals(String.valueOf("2"))) {
                roleName = mActivity.getResources().getString(R.string.staff_role_assistant);
            } else if (split[i].equals(String.valueOf("3"))) {
                roleName = mActivity.getResources().getString(R.string.staff_role_cashier);
            } else if (split[i].equals(String.valueOf("4"))) {
                roleName = mActivity.getResources().getString(R.string.staff_role_keeper);
            } else if (split[i].equals(String.valueOf("5"))) {
                roleName = mActivity.getResources().getString(R.string.staff_role_buyer);
            } else if (split[i].equals(String.valueOf("7"))) {
                roleName = mActivity.getResources().getString(R.string.staff_role_accountant);
            } else if (split[i].equals(String.valueOf("6"))) {
                roleName = mActivity.getResources().getString(R.string.staff_role_finance);
            } else {
                roleName = "";
            }

            if (GeneralUtils.isNotNullOrZeroLenght(roleName)) {
                View roleLabel = LayoutInflater.from(SuningApplication.getInstance()).inflate(R.layout.role_label, null);
                ((TextView) roleLabel.findViewById(R.id.tv_role)).setText(roleName);
                parentView.addView(roleLabel);
            }
        }

    }

    /**
     * Copies the entries into the adapter's own list. Adding to or removing from the caller's list
     * afterwards does not change what is shown until this method is called again.
     */
    public void setDataList(List<PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean> showList) {
        mShowList.clear();
        mShowList.addAll(showList);
        notifyDataSetChanged();
    }

    public void clearData() {
        mShowList.clear();
        notifyDataSetChanged();
    }

    /**
     * Each callback gets the adapter position of the row whose button was tapped.
     */
    public interface OnStaffActionListener {
        void onDelete(int position);

        void onResetPassword(int position);

        void onEdit(int position);
    }
}
