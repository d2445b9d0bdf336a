/*
 * Groups TvServe items under one service type name for display. The list stays null until the
 * first addData or setServeList, so getServeList can return null.
 */
package com.mivaro.newpos.entity.online;

import com.mivaro.newpos.entity.TvServe;

import java.util.ArrayList;
import java.util.List;

public class DisplayServerVo {
    private String serverTypeName;
    private List<TvServe> serveList;

    public DisplayServerVo(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }

    /**
     * Creates the list on first use. After setServeList, items are appended to the very list the
     * caller passed in.
     */
    public void addData(TvServe item){
        if(serveList==null){
            serveList = new ArrayList<>();
        }
        serveList.add(item);
    }

    public List<TvServe> getServeList() {
        return serveList;
    }

    public String getServerTypeName() {
        return serverTypeName;
    }

    public void setServeList(List<TvServe> serveList) {
        this.serveList = serveList;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }
}
