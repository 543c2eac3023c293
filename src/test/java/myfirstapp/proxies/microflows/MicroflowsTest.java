/*
 * Runs the two microflows end to end. DS_UserAgent gives a new UserAgent, and ACT_DetectBrowser
 * links the Browser detected from its string or clears the link once the string is null. Detection
 * throws MendixRuntimeException when the resources folder holds no data file.
 */
package myfirstapp.proxies.microflows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.MendixRuntimeException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.nio.file.Files;

import org.junit.Test;

import myfirstapp.proxies.UserAgent;
import valrilia.proxies.Browser;

public class MicroflowsTest {
	private final IContext context = Core.createSystemContext();

	@Test
	public void detectBrowserLinksTheDetectedBrowserAndClearsItForNoString() throws Exception {
		UserAgent userAgent = Microflows.dS_UserAgent(context);
		userAgent.setUserAgent("Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 "
				+ "(KHTML, like Gecko) Version/11.0 Mobile/15A372 Safari/604.1");
		Microflows.aCT_DetectBrowser(context, userAgent);
		Browser browser = userAgent.getUserAgent_Browser();
		assertEquals(Boolean.TRUE, browser.getIsMobile());
		assertEquals(Integer.valueOf(1334), browser.getScreenPixelsHeight());
		assertEquals("iOS", browser.getPlatformName());

		// A null string makes DetectBrowser return null, so ACT_DetectBrowser sets the link to
		// null.
		userAgent.setUserAgent(null);
		Microflows.aCT_DetectBrowser(context, userAgent);
		assertNull(userAgent.getUserAgent_Browser());
	}

	@Test(expected = MendixRuntimeException.class)
	public void detectBrowserWithoutADataFileThrows() throws Exception {
		// getResourcesPath reads this property, so detection looks in a fresh, empty folder.
		System.setProperty("resourcesPath", Files.createTempDirectory("resources").toString());
		try {
			UserAgent userAgent = Microflows.dS_UserAgent(context);
			userAgent.setUserAgent("curl/7.64.1");
			Microflows.aCT_DetectBrowser(context, userAgent);
		} finally {
			// Cleared in finally, so later tests fall back to resources under the working
			// directory even after the expected throw.
			System.clearProperty("resourcesPath");
		}
	}
}
