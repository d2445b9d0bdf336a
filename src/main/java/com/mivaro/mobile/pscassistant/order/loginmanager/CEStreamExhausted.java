/*
 * A checked IOException subtype with no message or cause, which callers can catch by its type
 * alone.
 */
package com.mivaro.mobile.pscassistant.order.loginmanager;

import java.io.IOException;

public class CEStreamExhausted extends IOException 
{

	private static final long serialVersionUID = 3748521853598164770L;
	
	public CEStreamExhausted()
    {
        super();
    }
}
