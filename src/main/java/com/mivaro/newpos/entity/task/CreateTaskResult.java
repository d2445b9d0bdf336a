/*
 * Adds no fields to BaseResult; the annotation silences lint's missing-CREATOR check.
 */
package com.mivaro.newpos.entity.task;

import android.annotation.SuppressLint;

import com.mivaro.newpos.entity.BaseResult;

@SuppressLint("ParcelCreator")
public class CreateTaskResult extends BaseResult {

}
