/*
 * Counts how many reported interface IDs belong to a task's list and signals completion once that
 * count reaches the list length.
 */
package com.mivaro.mobile.sdk.statistics.performance;

public class IntfTask {
    String[] INTERFACE = {PerfConstants.INTERFACE_HOME_ID.HOME};
    protected int count;
    public IntfTask(String[] interfaces) {
        INTERFACE = interfaces;
    }
    
    /**
     * Each matching report counts, repeats included: for {"301","302"}, reporting "301" twice
     * returns true on the second call. An ID not in the list, or null, never counts.
     */
    public boolean finishIntf(String interfaceID){
        if(isExist(interfaceID)){
            count++;
            if(count >= INTERFACE.length){
                return true;
            }
        }
        
        return false;
    }
    
    public boolean isExist(String interfaceID){
        if( INTERFACE == null ){
            return false;
        }
        boolean isExist = false;
        for(String id:INTERFACE){
            if(id.equals(interfaceID)){
                isExist = true;
                break;
            }
        }
        return isExist;
    }
}
