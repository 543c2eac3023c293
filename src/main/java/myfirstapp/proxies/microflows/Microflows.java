/*
 * Wraps two MyFirstApp microflows as static calls: each fills a name-keyed parameter map, runs the
 * microflow by name through Core.execute in the caller's context, and rethrows any CoreException
 * as an unchecked MendixRuntimeException.
 */
package myfirstapp.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.MendixRuntimeException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;
import java.util.Map;

public class Microflows
{
	public static void aCT_DetectBrowser(IContext context, myfirstapp.proxies.UserAgent UserAgent)
	{
		try
		{	
			Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
			// A null proxy is passed on as null; otherwise the microflow gets the wrapped
			// IMendixObject.
			params.put("UserAgent", UserAgent == null ? null : UserAgent.getMendixObject());
			Core.execute(context, "MyFirstApp.ACT_DetectBrowser", params);
		}
		catch (CoreException e)
		{
			throw new MendixRuntimeException(e);
		}
	}

	public static myfirstapp.proxies.UserAgent dS_UserAgent(IContext context)
	{
		try
		{	
			Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
			IMendixObject result = (IMendixObject) Core.execute(context, "MyFirstApp.DS_UserAgent", params);
			// A null result stays null; a non-null one is wrapped, and initialize throws if it is
			// not a MyFirstApp.UserAgent.
			return (result == null ? null : myfirstapp.proxies.UserAgent.initialize(context, result));
		}
		catch (CoreException e)
		{
			throw new MendixRuntimeException(e);
		}
	}
}
