/*
 * An event carrying one community post bean for a show update.
 */
package com.mivaro.newpos.entity;

public class UpdateCmmdtyShowEvent {
    public CmmdtyCommunityResult.CmmdtyCommunityBean mBean;
}
