package com.mivaro.service.ebuy;

import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.transaction.TransactionService;
import com.mivaro.service.ebuy.service.user.UserService;

/**
 * The application as the pages see it: its services by name and the common ones directly.
 */
public interface SNApplication extends SNBaseApplication {

    SuningService getService(String name);

    UserService getUserService();

    DeviceInfoService getDeviceInfoService();

    LocationService getLocationService();

    NetConnectService getNetConnectService();

    SaleService getSaleService();

    TransactionService getTransactionService();
}
