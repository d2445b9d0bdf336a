/*
 * Turns staff actions into network tasks and runs them through one fragment-bound executor. Each
 * method builds a task, stamps it with a fixed ID and hands it to that executor. The IDs are 302
 * for the list, 303 for removal and 304 for password reset. GSstaffManagerPresenter passes itself
 * in as the executor and switches on these same IDs in its onNetResult, so an ID changed here must
 * also change there.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.GetStaffListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.RemoveStaffTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.ResetPsdTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

/**
 * 描述：listViewRepository 实现类
 */

public class GSstaffListRepository {

    PSCFragmentNetTask netTask;

    /**
     * Binds the executor to the fragment before any task can run. Every later getStaffList,
     * removeStaff or resetPWD call depends on that binding.
     */
    public GSstaffListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment){
        this.netTask = netTask;
        this.netTask.setFragment(fragment);
    }

    /**
     * 员工列表获取
     * @param context
     * @param params
     */
    public void getStaffList(Context context , PSCGetStaffListParams params){
        SuningNetTask<JSONObject> suningNetTask = new GetStaffListTask(context, params);
        // ID 302 is matched by the presenter's list branch, which expects a staff-list data object
        // as the result.
        suningNetTask.setId(302);
        this.netTask.executeNetTask(suningNetTask);
    }

    /**
     * 员工移除
     * @param empCustNo
     */
    public void removeStaff(String empCustNo,String storeCode){
        SuningNetTask<JSONObject> suningNetTask = new RemoveStaffTask(empCustNo,storeCode);
        // ID 303 is matched by the presenter's removal branch.
        suningNetTask.setId(303);
        this.netTask.executeNetTask(suningNetTask);
    }

    /**
     * 重置密码
     */
    public void resetPWD(String empCustNo){
        SuningNetTask<JSONObject> suningNetTask = new ResetPsdTask(empCustNo);
        suningNetTask.setId(304);
        // ID 304 is matched by the presenter's password-reset branch.
        this.netTask.executeNetTask(suningNetTask);
    }
}
