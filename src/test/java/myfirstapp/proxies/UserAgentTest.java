/*
 * Checks the UserAgent proxy's link to a Browser. A committed Browser set on it reads back equal
 * and with its values. Setting null clears the link. Wrapping a Browser object as a UserAgent
 * throws IllegalArgumentException.
 */
package myfirstapp.proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;

import org.junit.Test;

import valrilia.proxies.Browser;

public class UserAgentTest {
	private final IContext context = Core.createSystemContext();

	@Test
	public void browserAssociationReadsBackACommittedBrowserAndClears() throws Exception {
		Browser browser = new Browser(context);
		browser.setPlatformName("iOS");
		browser.setScreenPixelsHeight(1334);
		// Commit stores the Browser in Core's map under its id, where Core.retrieveId can find it.
		browser.commit();
		UserAgent userAgent = new UserAgent(context);

		userAgent.setUserAgent_Browser(browser);
		Browser read = userAgent.getUserAgent_Browser();
		assertEquals(browser, read);
		assertEquals("iOS", read.getPlatformName());
		assertEquals(Integer.valueOf(1334), read.getScreenPixelsHeight());

		userAgent.setUserAgent_Browser(null);
		assertNull(userAgent.getUserAgent_Browser());
	}

	@Test(expected = IllegalArgumentException.class)
	public void proxyOfTheOtherEntityIsRefused() {
		UserAgent.initialize(context, new Browser(context).getMendixObject());
	}
}
