/*
 * Wraps a remote cash-device service bound over Android IPC and exposes its operations as plain
 * method calls. CDM_Login resolves and binds the service. When the connection arrives, the
 * ServiceConnection stores the binder proxy in service, notifies every registered Nmd050Listener,
 * then reports status 0 to the login listener; a disconnect reports 1. Most device methods forward
 * to service, returning -2 while no proxy exists and -1 if the remote call throws. CDM_Logout
 * unbinds and drops the connection so a later login rebuilds it.
 */
package com.dorsaza.upos.sdk.atm.cashservice.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.IATMDevice_Service;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;

import java.util.Enumeration;
import java.util.Vector;

/**
 * One shared instance per process, obtained through getinstance because the constructor is
 * private.
 */
public class CNMD050 implements SDKInterface {

    /**
     * Binder proxy, null until onServiceConnected runs; this null is what the -2 checks in the
     * wrappers below test for.
     */
    private IATMDevice_Service	service 	= null;
    /**
     * Becomes true only after bindService accepts the request, so CDM_Logout skips unbindService
     * when binding never started.
     */
    private boolean				bound 		= false;
    /**
     * Connection handed to bindService by CDM_Login; CDM_Logout nulls it and CDM_Login then builds
     * an equivalent one, so it is non-null whenever a bind is requested.
     */
    public ServiceConnection conn	= new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("CashService","onServiceDisconnected");
            // Status 1 tells the login listener the link is gone; when bound through CDM_Login,
            // statusListener was stored before the bind, so it is set here.
            statusListener.onStatus(1);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder sv) {
            // Turns the raw binder into the typed interface that every wrapper method calls.
            service = IATMDevice_Service.Stub.asInterface(sv);
            Log.e("CashService","onServiceConnected");
            // Listeners are notified before status 0 is reported, so by the time either runs,
            // service is already non-null and calls can go through.
            notifyEvent();
            statusListener.onStatus(0);
        }
    };
    private Context 			context 	= null;

    private OnCashServiceStatusListener 	statusListener;

    /**
     * Public static holder, shared by every caller in the process.
     */
    public static CNMD050	m_nmd050;

    private CNMD050(Context context)
    {
        this.context = context;
    }

    public  static  CNMD050 getinstance(Context context){
        // Lazy creation: the first call's context is kept for all later binding and unbinding, and
        // context arguments on later calls are ignored.
        if(m_nmd050 != null){
            return m_nmd050;
        }
        m_nmd050 = new CNMD050(context);
        return m_nmd050;
    }

    /**
     * Raw Vector of Nmd050Listener; Vector allows duplicates, so a listener added twice is
     * notified twice per connection.
     */
    private Vector listeners = new Vector();

    public void addListener(Nmd050Listener newListener){
        listeners.addElement(newListener);
    }

    public void Detach(Nmd050Listener listener){
        // Vector.remove drops only the first matching entry, so a listener added twice needs two
        // Detach calls.
        listeners.remove(listener);
    }

    public void notifyEvent(){
        // Each registered listener receives its own new Nmd050Event wrapping this instance.
        Enumeration enum1 = listeners.elements();
        while(enum1.hasMoreElements()){
            ((Nmd050Listener)enum1.nextElement()).handleEvent(new Nmd050Event(this));
        }
    }

    public int CDM_Login( OnCashServiceStatusListener listener)
    {
        // A null listener is rejected with -1 and no status callback, since there is nothing to
        // report to.
        if( null == listener ) return -1;
        statusListener = listener;
        Log.e("CashService","CDM_Login");
        // After CDM_Logout conn is null; rebuilding it here lets a second login bind again with
        // the same callbacks.
        if( null == conn ) {
            conn = new ServiceConnection() {

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Log.e("CashService","onServiceDisconnected");
                    statusListener.onStatus(1);
                }

                @Override
                public void onServiceConnected(ComponentName name, IBinder sv) {
                    service = IATMDevice_Service.Stub.asInterface(sv);
                    Log.e("CashService","onServiceConnected");
                    notifyEvent();
                    statusListener.onStatus(0);
                }
            };
        }
        // The action string is resolved to a concrete package and class, then set as the
        // component, because bindService requires an explicit intent on Android 5.0 and later.
        Intent bindserver=new Intent("com.dorsaza.upos.sdk.atm.deviceService");
        ResolveInfo info = context.getPackageManager().resolveService(bindserver, 0);
        // No installed service answers the action: the listener gets status 1 and the caller gets
        // -1.
        if( null == info || null == info.serviceInfo )
        {
            Log.e("CashService","BindService Failure");

            statusListener.onStatus(1);
            return -1;
        }
        bindserver.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        // BIND_AUTO_CREATE starts the service if it is not running; true only means the request
        // was accepted, and the proxy arrives later in onServiceConnected.
        boolean result = context.bindService(bindserver, conn, Context.BIND_AUTO_CREATE);
        if( result == false )
        {
            Log.e("CashService","BindService Failure");

            statusListener.onStatus(1);
            return -1;
        }
        bound = true;
        // 0 means the bind is pending, not connected; wrapper calls made before status 0 arrives
        // get -2, or throw for the methods without a null check.
        return 0;

    }

    public String operationCDMSystem(String req,String reqTlv)
    {
        try {
            // Unlike most wrappers, this one does not check for a missing proxy, so calling it
            // before onServiceConnected throws NullPointerException; a RemoteException yields an
            // empty string.
            String sv = service.operationCDMSystem(req, reqTlv);

            return sv;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getDevStatus(OnDevStatusListener listener)
    {int result = -1;
        try{
            // Needs a connected proxy like operationCDMSystem; -1 is returned only when the remote
            // call throws.
            result = service.Get_DevStatus(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getCashSNR(String PIN, int timeout,OnCashSNRListener listener)
    {int result = -1;
        try{
            // Same precondition as getDevStatus: service must already be connected.
            result = service.Cash_GetSNR(PIN, timeout, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int startCAMMonitorExc(int timeout,String url,String req)
    {int result = -1;
        try{
            // Same precondition as getDevStatus; the remote service's own code is returned
            // unchanged.
            result = service.CAM_StartMonitorExc(timeout, url, req);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void CDM_Logout()
    {
        Log.e("CashService","CDM_Logout isBind:" + bound );
        // Unbinds only if a bind was accepted; bound and conn are reset either way, so a later
        // CDM_Login starts from scratch.
        if( bound )	{
            context.unbindService(conn);
        }
        bound = false;
        conn = null;
    }

    public int CAM_StartMonitor(int timeout)
    {
        try {
            // Pattern shared by the device wrappers below: -2 when there is no proxy yet, -1 when
            // the remote call throws, otherwise the service's own return code unchanged.
            if( null != service )
            {
                return service.CAM_StartMonitor(timeout);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CAM_StopMonitor(int timeout)
    {
        try {
            if( null != service )
            {
                return service.CAM_StopMonitor(timeout);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_AddCash(int timeout)
    {
        try {
            if( null != service )
            {
                return service.CDM_AddCash(timeout);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public void CDM_ClearCounters()
    {
        try {
            // Void wrapper: a missing proxy or a remote failure is only logged, so the caller
            // cannot tell whether the counters were cleared.
            if( null != service )
            {
                service.CDM_ClearCounters();
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int CDM_CloseConnect()
    {
        try {
            if( null != service )
            {
                return service.CDM_CloseConnect();
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_Dispense(int position,int wanted,OnCashDispenseListener listener)
    {
        try {
            if( null != service )
            {
                // position, wanted and the listener go straight to the service; the returned code
                // only reports whether the call was made, and the dispense outcome goes to the
                // listener.
                return service.CDM_Dispense(position, wanted, listener);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_GetCassetteID( CASSETTEID[] id,int[] count )
    {
        try {
            if( null != service )
            {
                // Both arrays are passed to the service as given; any -2 or -1 here means the
                // service was never reached.
                return service.CDM_GetCassetteID(id, count);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_GetCassetteInfo( CASSETTEINFO[] info,int[] count )
    {
        try {
            if( null != service )
            {
                return service.CDM_GetCassetteInfo(info, count);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_GetSNRStatus()
    {
        try {
            if( null != service )
            {
                return service.CDM_GetSNRStatus();
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_GetStatus()
    {
        try {
            if( null != service )
            {
                return service.CDM_GetStatus();
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_Init()
    {
        try {
            if( null != service )
            {
                return service.CDM_Init();
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_OpenConnect(String deviceName,long baudRate)
    {
        try {
            if( null != service )
            {
                // Device name and baud rate are forwarded unchanged; opening and closing the link
                // happen in the remote service, not in this process.
                return service.CDM_OpenConnect(deviceName, baudRate);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int CDM_Lock()
    {
        try {
            if( null != service )
            {
                return service.CDM_Lock();
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public int CDM_Unlock()
    {
        try {
            if( null != service )
            {
                return service.CDM_Unlock();
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public void ResetCassetteInf()
    {
        try {
            if( null != service )
            {
                // Void wrapper; a missing proxy or a remote failure is only logged.
                service.ResetCassetteInf();
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int WriteLog( int level,String log)
    {
        try {
            if( null != service )
            {
                return service.WriteLog(level, log);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void SetLogInfo(int type,String siteName,String deviceName,int flowID,int returnCode)
    {
        try {
            if( null != service )
            {
                // All five values are forwarded in one remote call; nothing is returned, so
                // failures show up only in the log.
                service.SetLogInfo(type, siteName, deviceName, flowID, returnCode);
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int SIU_GetDoorStatus(int door)
    {
        try {
            if( null != service )
            {
                return service.SIU_GetDoorStatus(door);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public int SIU_GetLight(int godlight)
    {
        try {
            if( null != service )
            {
                return service.SIU_GetLight(godlight);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public int SIU_GetStatus()
    {
        try {
            if( null != service )
            {
                return service.SIU_GetStatus();
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int SIU_SetLight(int price, int state)
    {
        try {
            if( null != service )
            {
                return service.SIU_SetLight(price, state);
            }
            else {
                Log.e("CashService","NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int PINPAD_LoadKey(int key, String pin )
    {
        try {
            if( null != service )
            {
                // Unlike the other wrappers, a missing proxy returns -1 here, the same value as a
                // remote failure, so callers cannot tell the two cases apart.
                return service.PINPAD_LoadKey(key, pin);
            }
            else {
                Log.e("CashService","NO Instance");
                return -1;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }


    public void cashRecover(OnCashRecoverListener cashRecover)
    {
        try {
            if( null != service )
            {
                // The result is delivered only through cashRecover; when no proxy exists the
                // listener is never called, so a caller waiting on it gets nothing.
                service.CDM_CashRecover(cashRecover);
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void closeDeviceAlarm(String devID,String alarmType,String alarmLevel, OnAlarmListerner
            closeAlarm)
    {
        try {
            if( null != service )
            {
                Log.e("CashService","closeDeviceAlarm to service");
                // Outcome arrives through closeAlarm; without a proxy that listener is never
                // invoked.
                service.close_deviceAlarm(devID, alarmType, alarmLevel, closeAlarm);
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void getActiveLog(int type, String opID, OnActiveLogListener activie_Log )
    {
        try {
            if( null != service )
            {
                // Log data comes back through activie_Log, which is never invoked when no proxy
                // exists.
                service.CDM_GetActiveLog(type, opID, activie_Log);
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public void cashGettedStatus(OnCashGettedLinstener cashgetted,int timeouot)
    {
        try {
            if( null != service )
            {
                Log.e("CashService","cashGettedStatus to service");
                // Whether the cash was taken is reported through cashgetted within the timeout the
                // service applies; without a proxy the listener is never called.
                service.CDM_CashGettedStatus(cashgetted, timeouot);
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public Bundle getATMDevInfo()
    {
        try {
            if( null != service )
            {
                Log.e("CashService","closeDeviceAlarm to service");
                return service.getATMDevInfo();
            }
            else {
                Log.e("CashService","NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached both when no proxy exists and after a RemoteException, so a null result does not
        // say which of the two happened.
        return null;
    }
}
