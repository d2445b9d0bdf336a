package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.text.TextUtils;

import com.mivaro.mobile.yunxin.ui.bean.OfficalBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushCategoryInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionEntity;

/**
 * Turns push category information and stored official accounts into subscriptions. The
 * subscription code is the push channel id ("push_" + category code), as conversations use it.
 */
public class OfficalUtils {

    private OfficalUtils() {
    }

    /**
     * The subscription shown on the details page after its information was refreshed.
     */
    public static SubscriptionEntity createSubEntity(PushCategoryInfoEntity info) {
        return createSubscriptionByPushCategoryInfo(info);
    }

    public static SubscriptionEntity createSubscriptionByPushCategoryInfo(PushCategoryInfoEntity info) {
        if (info == null) {
            return null;
        }
        SubscriptionEntity subscription = new SubscriptionEntity();
        subscription.setSubscriptionCode(PushUtils.prefixPushChannelId(info.getCategoryCode()));
        subscription.setSubscriptionName(info.getCategoryName());
        subscription.setSubscriptionLogo(info.getCategoryImage());
        subscription.setSubscriptionDesc(info.getCategoryDesc());
        subscription.setSubscriptionType(toInt(info.getFeedType()));
        subscription.setCategoryType(info.getCategoryType());
        subscription.setShopCode(info.getShopId());
        return subscription;
    }

    public static OfficalBlockEntity createOfficalByPushCategoryInfo(PushCategoryInfoEntity info) {
        OfficalBlockEntity offical = new OfficalBlockEntity();
        offical.setFeedId(PushUtils.unprefixPushChannelId(info.getCategoryCode()));
        offical.setFeedName(info.getCategoryName());
        offical.setFeedLogo(info.getCategoryImage());
        offical.setFeedDesc(info.getCategoryDesc());
        offical.setFeedType(info.getFeedType());
        offical.setCategoryType(info.getCategoryType());
        offical.setShopId(info.getShopId());
        return offical;
    }

    public static SubscriptionEntity createSubscriptionByOfficalInfo(OfficalBlockEntity offical) {
        SubscriptionEntity subscription = new SubscriptionEntity();
        subscription.setSubscriptionCode(PushUtils.prefixPushChannelId(offical.getFeedId()));
        subscription.setSubscriptionName(offical.getFeedName());
        subscription.setSubscriptionLogo(offical.getFeedLogo());
        subscription.setSubscriptionDesc(offical.getFeedDesc());
        subscription.setSubscriptionType(toInt(offical.getFeedType()));
        subscription.setCategoryType(offical.getCategoryType());
        subscription.setShopCode(offical.getShopId());
        return subscription;
    }

    private static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
