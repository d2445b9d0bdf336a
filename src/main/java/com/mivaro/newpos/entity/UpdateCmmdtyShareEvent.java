/*
 * An event carrying one community post bean for a share update.
 */
package com.mivaro.newpos.entity;

public class UpdateCmmdtyShareEvent {
    public CmmdtyCommunityResult.CmmdtyCommunityBean mBean;
}
