package myfirstapp.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for one MyFirstApp.UserAgent object, which holds a user agent string and a reference to a
 * ValriLia.Browser.
 */
public class UserAgent
{
	private final IMendixObject userAgentMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "MyFirstApp.UserAgent";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		UserAgent("UserAgent"),
		/**
		 * Association members use the module-qualified association name, unlike plain attributes.
		 */
		UserAgent_Browser("MyFirstApp.UserAgent_Browser");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return this.metaName;
		}
	}

	public UserAgent(IContext context)
	{
		this(context, Core.instantiate(context, entityName));
	}

	protected UserAgent(IContext context, IMendixObject userAgentMendixObject)
	{
		if (userAgentMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Accepts only objects of this entity or a specialization of it, so getUserAgent can cast
		// its value to String.
		if (!Core.isSubClassOf(entityName, userAgentMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a MyFirstApp.UserAgent");

		this.userAgentMendixObject = userAgentMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'UserAgent.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static UserAgent initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return UserAgent.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.getSudoContext() can be used to obtain sudo access).
	 */
	public static UserAgent initialize(IContext context, IMendixObject mendixObject)
	{
		return new UserAgent(context, mendixObject);
	}

	public static UserAgent load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return UserAgent.initialize(context, mendixObject);
	}

	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}

	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return value of UserAgent
	 */
	public final String getUserAgent()
	{
		return getUserAgent(getContext());
	}

	/**
	 * @param context
	 * @return value of UserAgent
	 */
	public final String getUserAgent(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.UserAgent.toString());
	}

	/**
	 * Set value of UserAgent
	 * @param userAgent
	 */
	public final void setUserAgent(String userAgent)
	{
		setUserAgent(getContext(), userAgent);
	}

	/**
	 * Set value of UserAgent
	 * @param context
	 * @param userAgent
	 */
	public final void setUserAgent(IContext context, String userAgent)
	{
		getMendixObject().setValue(context, MemberNames.UserAgent.toString(), userAgent);
	}

	/**
	 * @return value of UserAgent_Browser
	 * @throws CoreException
	 */
	public final valrilia.proxies.Browser getUserAgent_Browser() throws CoreException
	{
		return getUserAgent_Browser(getContext());
	}

	/**
	 * @param context
	 * @return value of UserAgent_Browser
	 * @throws CoreException
	 */
	public final valrilia.proxies.Browser getUserAgent_Browser(IContext context) throws CoreException
	{
		valrilia.proxies.Browser result = null;
		// The association value is an identifier, not an object. Each call loads the Browser again
		// and wraps it in a new proxy, and returns null when no Browser is set.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.UserAgent_Browser.toString());
		if (identifier != null)
			result = valrilia.proxies.Browser.load(context, identifier);
		return result;
	}

	/**
	 * Set value of UserAgent_Browser
	 * @param useragent_browser
	 */
	public final void setUserAgent_Browser(valrilia.proxies.Browser useragent_browser)
	{
		setUserAgent_Browser(getContext(), useragent_browser);
	}

	/**
	 * Set value of UserAgent_Browser
	 * @param context
	 * @param useragent_browser
	 */
	public final void setUserAgent_Browser(IContext context, valrilia.proxies.Browser useragent_browser)
	{
		// Null clears the association. Otherwise only the Browser's id is stored, not the proxy or
		// its context.
		if (useragent_browser == null)
			getMendixObject().setValue(context, MemberNames.UserAgent_Browser.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.UserAgent_Browser.toString(), useragent_browser.getMendixObject().getId());
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return userAgentMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Exact class match, then the wrapped object decides equality.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final UserAgent that = (UserAgent) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// An object whose id is 12345 gives "ID_12345".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
