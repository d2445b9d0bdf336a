package com.jalririo.superlikelib.bean;

/** Like count of a live room, as the praise service answers it. */
public class LivePraiseQty {
    /** The count to show, as text. */
    public String praiseShowQty;
}
