/*
 * Sends sub-store login requests through a FragmentNetTask that the constructor binds to the given
 * fragment, so results return to that fragment. doLogin builds a LoginTask2 that carries the
 * company number and the locale, tags it with id 103 and executes it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.LoginTask2;

/**
 * 分店登录
 * */
public class GSLoginSubRepository implements GSLoginSubDataSource {
    private RequestExecutor pscNetTask;
    private FragmentNetTask pscFragmentTask;

    private BaseFragment mFragment;

    public GSLoginSubRepository(FragmentNetTask task, BaseFragment fragment) {
        this.pscFragmentTask = task;
        mFragment = fragment;
        task.bindFragment(mFragment);
    }

    public BaseFragment getFragment() {
        return mFragment;
    }

    @Override
    public void getStoreList(String userId) {

    }

    @Override
    public void doLogin(String companyNum, String account, String password, String locale) {
        // Unlike the main-store login, this keeps the company number and the locale and passes "1"
        // as the last argument.
        LoginTask2 mLoginTask = new LoginTask2(account, password, locale, companyNum, "1");
        mLoginTask.setId(103);
        pscFragmentTask.execute(mLoginTask);
    }
}
