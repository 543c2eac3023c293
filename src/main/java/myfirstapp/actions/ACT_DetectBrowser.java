package myfirstapp.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import valrilia.actions.DetectBrowser;
import valrilia.proxies.Browser;

/**
 * The microflow MyFirstApp.ACT_DetectBrowser: detects the browser of the UserAgent's string,
 * commits it and links it to the UserAgent, or clears the link when nothing was detected, then
 * commits the UserAgent.
 */
public class ACT_DetectBrowser extends CustomJavaAction<Void> {
	private IMendixObject UserAgent;

	public ACT_DetectBrowser(IContext context, IMendixObject UserAgent) {
		super(context);
		this.UserAgent = UserAgent;
	}

	@Override
	public Void executeAction() throws Exception {
		myfirstapp.proxies.UserAgent userAgent = myfirstapp.proxies.UserAgent.initialize(context(), UserAgent);
		IMendixObject detected = new DetectBrowser(context(), userAgent.getUserAgent()).executeAction();
		Browser browser = null;
		if (detected != null) {
			browser = Browser.initialize(context(), detected);
			browser.commit();
		}
		userAgent.setUserAgent_Browser(browser);
		userAgent.commit();
		return null;
	}
}
