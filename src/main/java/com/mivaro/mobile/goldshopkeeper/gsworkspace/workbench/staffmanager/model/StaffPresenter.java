/*
 * Builds the staff-management network tasks (list, delete, reset password), tags each with a fixed
 * id and hands it to the shared task handler, whose result callback later gets the outcome and
 * tells the requests apart by that id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.model;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.net.NetTaskHandler;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.task.DeleteStaffTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.task.ResetPasswordTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.task.StaffListTask;

/**
 * 员工管理相关网络请求
 */

public class StaffPresenter {
    NetTaskHandler view;

    /**
     * Attaches the handler to the fragment once, here, before any of the load, delete or reset
     * methods can submit a task through it.
     */
    public StaffPresenter(NetTaskHandler view, BaseFragment fragment) {
        this.view = view;
        view.attach(fragment);
    }

    public void loadStaffList(Context context, PSCGetStaffListParams params) {
        StaffListTask staffListTask = new StaffListTask(context, params);
        // Id 302 (and 303, 304 below) must match the cases in the handler's result callback; an id
        // with no case there gets no view update.
        staffListTask.setId(302);
        view.executeTask(staffListTask);
    }

    public void deleteStaff(String empCustNo, String storeCode) {
        DeleteStaffTask staffTask = new DeleteStaffTask(empCustNo, storeCode);
        staffTask.setId(303);
        view.executeTask(staffTask);
    }

    public void resetPassword(String empCustNo) {
        ResetPasswordTask resetPasswordTask = new ResetPasswordTask(empCustNo);
        resetPasswordTask.setId(304);
        view.executeTask(resetPasswordTask);
    }


}
