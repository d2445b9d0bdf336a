package com.mivaro.mobile.lsy.base.router.cydl;

import androidx.annotation.NonNull;

/**
 * @ClassName CydlRouterService
 */
public interface CydlRouterService {


    // 商品详情
    void toCommodityDetail(@NonNull String commdityCode, @NonNull String faCode, String offOnline);
}
