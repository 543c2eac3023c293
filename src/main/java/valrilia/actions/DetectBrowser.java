package valrilia.actions;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import fiftyone.mobile.detection.Match;
import fiftyone.mobile.detection.Provider;
import fiftyone.mobile.detection.factories.StreamFactory;

import valrilia.proxies.Browser;

import java.io.File;

/**
 * This Java action will perform the detection for a provided user agent string and store information about the browser
 * features returned by 51Degrees in a Browser object. The Browser object will be returned to the caller.
 */
public class DetectBrowser extends CustomJavaAction<IMendixObject> {
	private String UserAgent;

	public DetectBrowser(IContext context, String UserAgent) {
		super(context);
		this.UserAgent = UserAgent;
	}

	@Override
	public IMendixObject executeAction() throws Exception {
		// A null user agent returns null at once, so no Browser object is created and the data
		// file is never opened.
		if (UserAgent == null) {
			return null;
		}
		Provider provider = null;
		try {
			// The data file is read from the resources folder, and a new provider is built on
			// every call.
			provider = new Provider(StreamFactory.create(
					Core.getConfiguration().getResourcesPath()
							+ File.separator + "51Degrees.dat", false));
			Match result = provider.match(UserAgent);
			Browser b = new Browser(context());
			b.setIsMobile(this.parseBoolean(result.getValues("IsMobile")
					.toString()));
			b.setScreenPixelsHeight(this.parseInt(result.getValues(
					"ScreenPixelsHeight").toString()));
			b.setScreenPixelsWidth(this.parseInt(result
					.getValues("ScreenPixelsWidth").toString()));
			b.setPlatformName(result.getValues("PlatformName").toString());
			b.setPlatformVersion(result.getValues("PlatformVersion")
					.toString());
			return b.getMendixObject();
		} finally {
			// The provider stays null if building it threw, so only a data set that was opened
			// gets closed, whether matching succeeded or failed.
			if (provider != null) {
				provider.dataSet.close();
			}
		}
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public String toString() {
		return "DetectBrowser";
	}

	/**
	 * Returns null instead of throwing when the value is not a decimal integer, and that null is
	 * passed on to the setter.
	 */
	protected Integer parseInt(String value) {
		Integer result = null;
		try {
			result = Integer.parseInt(value);
		} catch (Exception e) {
		}

		return result;
	}

	protected Boolean parseBoolean(String value) {
		Boolean result = null;
		try {
			// Gives true only for "true" in any letter case. Any other value, null included, gives
			// false.
			result = Boolean.parseBoolean(value);
		} catch (Exception e) {
		}

		return result;
	}
}
