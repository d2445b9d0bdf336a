/*
 * Binds a list of employee records to staff-list rows that show name, role labels, phone and
 * store. Taps on edit, delete and reset-password go to a StaffAdapterclick callback with the row
 * position. The owner fills the list through setDataList or clearData; each one changes the
 * adapter's own list and calls notifyDataSetChanged. getView then reads that list and reuses rows
 * through a holder kept in the view tag. The mainFlag value is read once when the adapter is
 * created, and it decides whether rows whose roles include "1" or "6" get their buttons disabled.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类描述：员工管理listview adapter
 */
public class PSCStaffAdapter extends BaseAdapter {
    /**
     * The list belongs to the adapter and is never reassigned. setDataList copies entries into it,
     * so later changes to the caller's list only show after setDataList is called again.
     */
    private List<PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean> mShowList = new ArrayList<>();
    /**
     * Used only to resolve role name strings in getRoleNameByCode.
     */
    private SuningLsyBaseFragment mActivity;
    /**
     * Read once through getPreferencesVal when the adapter is created, with an empty string as the
     * default. Any value other than "0", the empty default included, turns on the disabling of
     * rows for roles "1" and "6". A later change to the stored value is not seen by an existing
     * adapter.
     */
    private String mainFlag = SuningSP.getInstance().getPreferencesVal("mainFlag", "");


    /**
     * Each method receives the position that getView last stored on the tapped button, which
     * indexes this adapter's list.
     */
    public interface StaffAdapterclick {
        void edietStaff(int position);

        void deleteStaff(int position);

        void resetPwd(int position);
    }

    // 员工列表item 删除、编辑、重置密码按钮的点击回调
    private StaffAdapterclick staffAdapterclick;


    /**
     * The callback is invoked directly from the button listeners, so it must be non-null.
     */
    public PSCStaffAdapter(SuningLsyBaseFragment mActivity, StaffAdapterclick staffAdapterclick) {
        this.mActivity = mActivity;
        this.staffAdapterclick = staffAdapterclick;
    }

    /**
     * Afterwards getCount returns 0 and the list redraws empty.
     */
    public void clearData() {
        mShowList.clear();
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        if (convertView == null) {
            // Inflated with attachToRoot false, so the row gets layout params from the list while
            // the ListView adds the row itself.
            convertView = LayoutInflater.from(BridgeFactory.getInstance().getApplicationContext()).inflate(R.layout.item_staff_list, parent, false);
            viewHolder = new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row keeps the holder created when the row was first inflated, so its
            // views are not looked up again.
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        if (null != mShowList) {
            PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean staffBean = mShowList.get(position);

            if (null != staffBean) {
                viewHolder.nameText.setText(staffBean.getEmployeeName());
                getRoleNameByCode(viewHolder.roleLayout, staffBean.getEmployeeRole());
                viewHolder.accountText.setText(staffBean.getMobile());
                // Only a role string exactly equal to "6" shows "全部店铺" (all stores) instead of the
                // store name. A combined value such as "2,6" fails this exact match and shows
                // storeName, while the button rule below splits on commas and does match it.
                if (TextUtils.equals("6", staffBean.getEmployeeRole())) {
                    viewHolder.shopText.setText("全部店铺");
                } else {
                    viewHolder.shopText.setText(staffBean.getStoreName());
                }
                // The position is stored on the button's tag and read back at click time. A
                // recycled row therefore reports the position it was last bound to, not the one it
                // first showed.
                viewHolder.editView.setTag(position);
                viewHolder.editView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        staffAdapterclick.edietStaff((Integer) v.getTag());
                    }
                });
                viewHolder.resetPwdView.setTag(position);
                viewHolder.resetPwdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        staffAdapterclick.resetPwd((Integer) v.getTag());
                    }
                });
                viewHolder.deleteView.setTag(position);
                viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        staffAdapterclick.deleteStaff((Integer) v.getTag());
                    }
                });

                /**
                 * 默认可删除，编辑，重置密码；mainFlag 不为 "0" 时，【管理员】和【财务】的角色置灰，不能操作。
                 */
                if (!TextUtils.equals(mainFlag, "0") && staffBean.getEmployeeRole() != null &&
                        (Arrays.asList(staffBean.getEmployeeRole().split(",")).contains("1")
                                || Arrays.asList(staffBean.getEmployeeRole().split(",")).contains("6"))) {
                    // Both branches set all three buttons because a reused row would otherwise
                    // keep the enabled state of the employee it showed before. Example: mainFlag
                    // "" and role "2,6" split to ["2","6"], which contains "6", so all three
                    // buttons are disabled. With mainFlag "0", every row is enabled.
                    viewHolder.deleteView.setEnabled(false);
                    viewHolder.editView.setEnabled(false);
                    viewHolder.resetPwdView.setEnabled(false);
                } else {
                    viewHolder.deleteView.setEnabled(true);
                    viewHolder.editView.setEnabled(true);
                    viewHolder.resetPwdView.setEnabled(true);
                }
            }
        }
        return convertView;
    }

    /**
     * Clears the container, then adds one inflated role_label view for each comma-separated code.
     * Codes "1" to "7" take their text from string resources, "9" and "10" use literal text, and
     * any other code adds nothing. Example: "1,3,8" gives two labels, manager then cashier, and
     * "8" is skipped. A null code leaves the container empty.
     */
    private void getRoleNameByCode(LinearLayout roleLayout, String codestr) {
        String roleStr = "";
        // Removing first is needed because the layout sits in a reused row and would otherwise
        // keep the previous employee's labels.
        roleLayout.removeAllViews();
        if (codestr != null) {
            String[] codearray = codestr.split(",");
            // An empty code string splits into one empty element. That element falls to the last
            // branch and adds no label.
            if (codearray.length > 0) {
                for (String str : codearray) {
                    if (str.equals("1")) {
                        roleStr = mActivity.getResources().getString(R.string.staff_role_manager);
                    } else if (str.equals("2")) {
                        roleStr = mActivity.getResources().getString(R.string.staff_role_assistant);
                    } else if (str.equals("3")) {
                        roleStr = mActivity.getResources().getString(R.string.staff_role_cashier);
                    } else if (str.equals("4")) {
                        roleStr = mActivity.getResources().getString(R.string.staff_role_keeper);
                    } else if (str.equals("5")) {
                        roleStr = mActivity.getResources().getString(R.string.staff_role_buyer);
                    } else if (str.equals("7")) {
                        roleStr = mActivity.getResources().getString(R.string.staff_role_accountant);
                    } else if (str.equals("6")) {
                        roleStr = mActivity.getResources().getString(R.string.staff_role_finance);
                    } else if (TextUtils.equals(str, "9")) {
                        roleStr = "拓客";
                    } else if (TextUtils.equals(str, "10")) {
                        roleStr = "工程师";
                    } else {
                        roleStr = "";
                    }
                    if (GeneralUtils.isNotNullOrZeroLenght(roleStr)) {
                        // Each label is inflated without a parent and then added to roleLayout in
                        // the order the codes appear.
                        View view = LayoutInflater.from(BridgeFactory.getInstance().getApplicationContext()).inflate(R.layout.role_label, null);
                        TextView tv_role = (TextView) view.findViewById(R.id.tv_role);
                        tv_role.setText(roleStr);
                        roleLayout.addView(view);
                    }
                }
            }
        }
    }

    /**
     * 员工名字，员工账户，员工所属门店
     */
    private class ViewHolder2 {
        TextView nameText;
        View funcView;
        View editView;
        View deleteView;
        View resetPwdView;
        LinearLayout roleLayout;
        TextView shopText;
        TextView accountText;

        /**
         * Looks up each child view once per inflated row, so rebinding a reused row needs no
         * further findViewById calls.
         */
        public ViewHolder2(View root) {
            nameText = (TextView) root.findViewById(R.id.staff_name);
            roleLayout = (LinearLayout) root.findViewById(R.id.ll_staff_role);
            accountText = (TextView) root.findViewById(R.id.staff_account_value);
            shopText = (TextView) root.findViewById(R.id.staff_shop_value);
            deleteView = root.findViewById(R.id.tv_staff_del);
            editView = root.findViewById(R.id.tv_staff_edit);
            funcView = root.findViewById(R.id.staff_func);
            resetPwdView = root.findViewById(R.id.tv_staff_resetpsd);
        }
    }

    /**
     * Replaces the contents, not the reference. A null dataList makes addAll throw
     * NullPointerException after the list has already been cleared.
     */
    public void setDataList(List<PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean> dataList) {
        mShowList.clear();
        mShowList.addAll(dataList);
        notifyDataSetChanged();
    }
}
