/*
 * Response wrapper whose data list holds DefaultTaskKind.TaskKind items. Its Parcel constructor
 * only delegates to BaseResultTSNPG.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;

import java.util.List;

public class TaskKindResult extends BaseResultTSNPG {

    /**
     * 服务商事项。
     */
    public List<DefaultTaskKind.TaskKind> data;

    protected TaskKindResult(Parcel in) {
        super(in);
    }
}
