/*
 * Checks DetectBrowser against the devices of the data file. Each device's user agent yields its
 * five property values, an unmatched string yields the defaults, and a null string yields no
 * object. detect wraps the action's result in a Browser proxy, and assertBrowser compares every
 * property.
 */
package valrilia.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import org.junit.Test;

import valrilia.proxies.Browser;

public class DetectBrowserTest {
	private final IContext context = Core.createSystemContext();

	private Browser detect(String userAgent) throws Exception {
		return Browser.initialize(context, new DetectBrowser(context, userAgent).executeAction());
	}

	private static void assertBrowser(Browser browser, boolean isMobile, Integer height, Integer width,
			String platformName, String platformVersion) {
		assertEquals(isMobile, browser.getIsMobile());
		assertEquals(height, browser.getScreenPixelsHeight());
		assertEquals(width, browser.getScreenPixelsWidth());
		assertEquals(platformName, browser.getPlatformName());
		assertEquals(platformVersion, browser.getPlatformVersion());
	}

	@Test
	public void detectsEachDeviceOfTheDataFile() throws Exception {
		// Each device is found by a keyword ending at a fixed character. Here "iPhone" spans
		// characters 13 to 18, and in the strings below "Windows" ends at 19 and "Android" at 26.
		assertBrowser(detect("Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 "
				+ "(KHTML, like Gecko) Version/11.0 Mobile/15A372 Safari/604.1"), true, 1334, 750, "iOS", "11.0");
		assertBrowser(detect("Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 Build/OPD1.170811.002) "
				+ "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.84 Mobile Safari/537.36"),
				true, 1920, 1080, "Android", "8.0");
		// The desktop's screen sizes are "Unknown", which parseInt turns into null.
		assertBrowser(detect("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 "
				+ "(KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36"), false, null, null, "Windows", "10.0");
	}

	@Test
	public void unknownUserAgentGivesTheDefaults() throws Exception {
		// This string is eleven characters long and reaches none of those end positions, so each
		// component's default profile applies: False and Unknown.
		assertBrowser(detect("curl/7.64.1"), false, null, null, "Unknown", "Unknown");
	}

	@Test
	public void nullUserAgentGivesNoBrowser() throws Exception {
		IMendixObject result = new DetectBrowser(context, null).executeAction();
		assertNull(result);
	}
}
