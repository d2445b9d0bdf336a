/*
 * Declares the contract for a request object that sends itself and returns a T or a response
 * string, parses response text into T, and exposes its action type, handler ID, request body and a
 * settable int result code. The nested ResultCode class holds those int codes next to the server's
 * string codes and maps one onto the other.
 */
package com.mivaro.framework.notify;

public  interface RequestInfo<T> {
	/**
	 * Evaluates to 10000; this declaration fixes no unit.
	 */
	public final static long TIME_OUT = 10 * 1000;
	public T request();
	public String request(String action);
	public T parser(String responseString);
	public int getActionType();
	public String getHandlerID();
	public String getRequestBody();
	public int getResultCode();
	public void setResultCode(int code);
	public String request(String action,ProcessListener listener);
	final class ResultCode{
		/**
		 * Base is 1 shifted left by 8, which is 256, so every int code lies above 256. For example
		 * Succeed = 257 and UPLOAD_LOCATION_ERROR = 256 + 17 = 273, which leaves 0 free as the
		 * no-match result of getResultCode.
		 */
		public static final int Base = 0x01<<8;
		public static final int Succeed = Base + 0x01;
		public static final int Timeout = Base + 0x02;
		public static final int NetworkError = Base + 0x03;
		public static final int AuthError = Base + 0x04;
		public static final int ParamError = Base + 0x05;
		public static final int Failed = Base + 0x06;
		public static final int BadRequest = Base + 0x07 ;
		public static final int Forbidden = Base + 0x09 ;
		public static final int UnAuthorized = Base + 0x08 ;
		public static final int NotFound = Base + 0x0A ;
		public static final int Conflict = Base + 0x0B ;
		public static final int InternalError = Base + 0x0C ;
		public static final int DEFAULT = Base + 0x0D;
		public static final int ACCOUNT_ERROR= Base +0x0E;
		public static final int SEARCH_ERROR =Base + 0x0F;
		public static final int RMS_ERROR =Base + 0x10;
		public static final int UPLOAD_LOCATION_ERROR=Base +0x11;
		public static final String CAB_Succeed = "0";
		public static final String CAB_BadRequest = "209004002";
		public static final String CAB_ParamError = "209004003";
		public static final String CAB_ACCOUNT_ERROR= "209004001";
		public static final String CAB_SEARCH_ERROR = "209004004";
		public static final String RMS_SEARCH_ERROR = "209004005";
		public static final String CAB_UPLOAD_LOCATION = "209004006";

		/**
		 * Compares the string with each of the six CAB_ constants in turn and returns the paired
		 * int code. For example "209004003" gives ParamError, 261. Any other string gives 0, and a
		 * null code throws NullPointerException from equals.
		 */
		public static int getResultCode(String code){
			int ret=0;
			if (code.equals(CAB_Succeed)){
				ret = Succeed;
			}else if(code.equals(CAB_BadRequest)){
				ret = BadRequest;
			}else if (code.equals(CAB_ParamError)){
				ret = ParamError;
			} else if (code.equals(CAB_ACCOUNT_ERROR)){
				ret = ACCOUNT_ERROR;
			} else if (code.equals(CAB_SEARCH_ERROR)){
				ret = SEARCH_ERROR;
			} else if(code.equals(CAB_UPLOAD_LOCATION)){
				ret=UPLOAD_LOCATION_ERROR;
			}

			return ret;
		}
	}
}
