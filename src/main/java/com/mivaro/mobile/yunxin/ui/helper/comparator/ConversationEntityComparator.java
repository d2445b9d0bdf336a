package com.mivaro.mobile.yunxin.ui.helper.comparator;

import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;

import java.util.Comparator;

/**
 * Order of the conversation list: pinned conversations first, then the newest message first.
 */
public class ConversationEntityComparator implements Comparator<ConversationEntity> {

    @Override
    public int compare(ConversationEntity o1, ConversationEntity o2) {
        if (o1.getIsTop() != o2.getIsTop()) {
            return o1.getIsTop() > o2.getIsTop() ? -1 : 1;
        }
        return Long.compare(ConversationUtils.lastTime(o2), ConversationUtils.lastTime(o1));
    }
}
