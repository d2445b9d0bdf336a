/*
 * Holds a binarisation mode and a threshold, where two of the modes fix the threshold and only the
 * remaining mode uses the stored value.
 */
package cn.com.quadarix.driver.util;

/**
 * 二值化参数类
 *
 */
public class RemixParam {
    protected BinaryMethod mMethod;
    protected int   mThreshold;
    public RemixParam(BinaryMethod method){
    	mMethod = method;
    	if(mMethod == BinaryMethod.wellThresold){
        	mThreshold = 0;
    	}else if(mMethod == BinaryMethod.ostuThresold){
        	mThreshold = 256;
    	}else{
        	mThreshold = 128;
    	}
    }
    public BinaryMethod getMethod(){
    	return mMethod;
    }
    /**
     * wellThresold always yields 0 and ostuThresold 256, whatever setThreshold stored; any other
     * mode returns mThreshold, which the constructor starts at 128.
     */
    public int getThreshold(){
    	if(mMethod == BinaryMethod.wellThresold){
        	return 0;
    	}else if(mMethod == BinaryMethod.ostuThresold){
        	return 256;
    	}
    	return mThreshold;
    }
    public void setMethod(BinaryMethod m){
    	mMethod = m;
    }
    public void setThreshold(int thrs){
    	mThreshold = thrs;
    }

}
