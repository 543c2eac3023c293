package valrilia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for one ValriLia.Browser object. Every getter and setter reads or writes that
 * object, and the overloads without an IContext argument use the context stored at creation.
 */
public class Browser
{
	private final IMendixObject browserMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "ValriLia.Browser";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * Each string is the attribute name used in getValue and setValue, so it must match the
		 * attribute name in the entity.
		 */
		IsMobile("IsMobile"),
		ScreenPixelsHeight("ScreenPixelsHeight"),
		ScreenPixelsWidth("ScreenPixelsWidth"),
		PlatformName("PlatformName"),
		PlatformVersion("PlatformVersion");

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

	public Browser(IContext context)
	{
		// Instantiates a new ValriLia.Browser object in the given context and wraps it.
		this(context, Core.instantiate(context, entityName));
	}

	protected Browser(IContext context, IMendixObject browserMendixObject)
	{
		// Accepts only objects of this entity or a specialization of it, so the getters can cast
		// attribute values to the member types.
		if (browserMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf(entityName, browserMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a ValriLia.Browser");

		this.browserMendixObject = browserMendixObject;
		// The context is not checked for null. The overloads without a context argument pass
		// whatever is stored here.
		this.context = context;
	}

	/**
	 * @deprecated Use 'Browser.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static Browser initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return Browser.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.getSudoContext() can be used to obtain sudo access).
	 */
	public static Browser initialize(IContext context, IMendixObject mendixObject)
	{
		return new Browser(context, mendixObject);
	}

	public static Browser load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If retrieval yields null, the constructor throws IllegalArgumentException instead of
		// returning a proxy.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return Browser.initialize(context, mendixObject);
	}

	public final void commit() throws CoreException
	{
		// Uses the context stored at creation. The overload below takes another one, for example a
		// sudo context.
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
	 * @return value of IsMobile
	 */
	public final Boolean getIsMobile()
	{
		return getIsMobile(getContext());
	}

	/**
	 * @param context
	 * @return value of IsMobile
	 */
	public final Boolean getIsMobile(IContext context)
	{
		return (Boolean) getMendixObject().getValue(context, MemberNames.IsMobile.toString());
	}

	/**
	 * Set value of IsMobile
	 * @param ismobile
	 */
	public final void setIsMobile(Boolean ismobile)
	{
		setIsMobile(getContext(), ismobile);
	}

	/**
	 * Set value of IsMobile
	 * @param context
	 * @param ismobile
	 */
	public final void setIsMobile(IContext context, Boolean ismobile)
	{
		getMendixObject().setValue(context, MemberNames.IsMobile.toString(), ismobile);
	}

	/**
	 * @return value of ScreenPixelsHeight
	 */
	public final Integer getScreenPixelsHeight()
	{
		return getScreenPixelsHeight(getContext());
	}

	/**
	 * @param context
	 * @return value of ScreenPixelsHeight
	 */
	public final Integer getScreenPixelsHeight(IContext context)
	{
		return (Integer) getMendixObject().getValue(context, MemberNames.ScreenPixelsHeight.toString());
	}

	/**
	 * Set value of ScreenPixelsHeight
	 * @param screenpixelsheight
	 */
	public final void setScreenPixelsHeight(Integer screenpixelsheight)
	{
		setScreenPixelsHeight(getContext(), screenpixelsheight);
	}

	/**
	 * Set value of ScreenPixelsHeight
	 * @param context
	 * @param screenpixelsheight
	 */
	public final void setScreenPixelsHeight(IContext context, Integer screenpixelsheight)
	{
		getMendixObject().setValue(context, MemberNames.ScreenPixelsHeight.toString(), screenpixelsheight);
	}

	/**
	 * @return value of ScreenPixelsWidth
	 */
	public final Integer getScreenPixelsWidth()
	{
		return getScreenPixelsWidth(getContext());
	}

	/**
	 * @param context
	 * @return value of ScreenPixelsWidth
	 */
	public final Integer getScreenPixelsWidth(IContext context)
	{
		return (Integer) getMendixObject().getValue(context, MemberNames.ScreenPixelsWidth.toString());
	}

	/**
	 * Set value of ScreenPixelsWidth
	 * @param screenpixelswidth
	 */
	public final void setScreenPixelsWidth(Integer screenpixelswidth)
	{
		setScreenPixelsWidth(getContext(), screenpixelswidth);
	}

	/**
	 * Set value of ScreenPixelsWidth
	 * @param context
	 * @param screenpixelswidth
	 */
	public final void setScreenPixelsWidth(IContext context, Integer screenpixelswidth)
	{
		getMendixObject().setValue(context, MemberNames.ScreenPixelsWidth.toString(), screenpixelswidth);
	}

	/**
	 * @return value of PlatformName
	 */
	public final String getPlatformName()
	{
		return getPlatformName(getContext());
	}

	/**
	 * @param context
	 * @return value of PlatformName
	 */
	public final String getPlatformName(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.PlatformName.toString());
	}

	/**
	 * Set value of PlatformName
	 * @param platformname
	 */
	public final void setPlatformName(String platformname)
	{
		setPlatformName(getContext(), platformname);
	}

	/**
	 * Set value of PlatformName
	 * @param context
	 * @param platformname
	 */
	public final void setPlatformName(IContext context, String platformname)
	{
		getMendixObject().setValue(context, MemberNames.PlatformName.toString(), platformname);
	}

	/**
	 * @return value of PlatformVersion
	 */
	public final String getPlatformVersion()
	{
		return getPlatformVersion(getContext());
	}

	/**
	 * @param context
	 * @return value of PlatformVersion
	 */
	public final String getPlatformVersion(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.PlatformVersion.toString());
	}

	/**
	 * Set value of PlatformVersion
	 * @param platformversion
	 */
	public final void setPlatformVersion(String platformversion)
	{
		setPlatformVersion(getContext(), platformversion);
	}

	/**
	 * Set value of PlatformVersion
	 * @param context
	 * @param platformversion
	 */
	public final void setPlatformVersion(IContext context, String platformversion)
	{
		getMendixObject().setValue(context, MemberNames.PlatformVersion.toString(), platformversion);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return browserMendixObject;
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
		// Compares by exact class rather than instanceof, and then by the wrapped object, so two
		// proxies over the same object are equal.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Browser that = (Browser) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes the wrapped object, in step with equals.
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
