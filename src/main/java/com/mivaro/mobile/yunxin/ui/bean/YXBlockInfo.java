package com.mivaro.mobile.yunxin.ui.bean;

import android.content.Context;

import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;

import java.util.List;

/**
 * The message blocks (floors) of the signed-in user. They are kept in the chat database; this
 * holds the list last read from it.
 */
public class YXBlockInfo {

    private static YXBlockInfo sInstance;

    private List<MsgBlockEntity> blockEntityList;

    private YXBlockInfo() {
    }

    public static synchronized YXBlockInfo getInstance() {
        if (sInstance == null) {
            sInstance = new YXBlockInfo();
        }
        return sInstance;
    }

    /**
     * The blocks read before, or read now when none were.
     */
    public synchronized List<MsgBlockEntity> getBlockEntityList(Context context) {
        if (blockEntityList == null) {
            blockEntityList = DataBaseManager.queryBlockList(context);
        }
        return blockEntityList;
    }

    /**
     * Reads the blocks again from the database.
     */
    public synchronized List<MsgBlockEntity> refreshBlockEntityList(Context context) {
        blockEntityList = DataBaseManager.queryBlockList(context);
        return blockEntityList;
    }

    /**
     * Stores a block returned by the floor query, so the block list includes it.
     */
    public synchronized void saveBlock(Context context, MsgBlockEntity block) {
        DataBaseManager.saveBlock(context, block);
        blockEntityList = null;
    }

    /**
     * state is MessageConstant.BlockInfo.BLOCK_STATE_READ or BLOCK_STATE_UNREAD.
     */
    public synchronized void updateUnReadStateByBlockId(Context context, String blockId, int state) {
        DataBaseManager.updateBlockReadState(context, blockId, state);
        blockEntityList = null;
    }
}
