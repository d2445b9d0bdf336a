/*
 * Builds add, edit and delete address tasks and hands each one to a single PSCActivityNetTask,
 * which the constructor binds to the given activity before any request runs. Each method only
 * fills a task, tags it with an id and executes it. Results come back through the net task, not as
 * return values.
 */
package com.mivaro.mobile.user.receiveaddr.repository;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.task.AddReceiveAddressTask;
import com.mivaro.mobile.user.receiveaddr.task.DeleteReceiveAddressTask;
import com.mivaro.mobile.user.receiveaddr.task.EditReceiveAddressTask;

public class ReceiveAddrEditRepository {

    private PSCActivityNetTask netTask;

    public ReceiveAddrEditRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    public void deleteReceiveAddress(String addressCode) {
        DeleteReceiveAddressTask addressTask = new DeleteReceiveAddressTask();
        addressTask.setParam(addressCode);
        // Id 10002 is also used by ReceiveAddrListRepository.deleteReceiveAddress, so a delete
        // from either repository carries the same id.
        addressTask.setId(10002);
        netTask.executeNetTask(addressTask);
    }

    public void editReceiveAddress(ReceiveAddressModel.DataBean bean) {
        EditReceiveAddressTask addressTask = new EditReceiveAddressTask();
        addressTask.setParam(bean);
        addressTask.setId(10003);
        netTask.executeNetTask(addressTask);
    }

    public void saveReceiveAddress(ReceiveAddressModel.DataBean originBean, PSCAddress newAddress) {
        AddReceiveAddressTask addressTask = new AddReceiveAddressTask();
        // The origin bean supplies the contact, detail and store fields, while newAddress supplies
        // every region code and name.
        addressTask.setParam(originBean, newAddress);
        addressTask.setId(10001);
        netTask.executeNetTask(addressTask);
    }
}
