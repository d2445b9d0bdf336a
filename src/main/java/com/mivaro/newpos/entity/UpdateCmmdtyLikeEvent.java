/*
 * An event carrying one community post bean for a like update.
 */
package com.mivaro.newpos.entity;

public class UpdateCmmdtyLikeEvent {
    public CmmdtyCommunityResult.CmmdtyCommunityBean mBean;
}
