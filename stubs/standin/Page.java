// The start: plays the app's page on the stand-in Mendix runtime, doing the host's part and no
// more. Each line of standard input is a user agent typed into the page's text box.
package standin;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import myfirstapp.proxies.UserAgent;
import myfirstapp.proxies.microflows.Microflows;
import valrilia.proxies.Browser;

public class Page {
	public static void main(String[] args) throws Exception {
		IContext context = Core.createSystemContext();
		UserAgent userAgent = Microflows.dS_UserAgent(context);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			// An empty text box leaves the string null.
			userAgent.setUserAgent(line.isEmpty() ? null : line);
			Microflows.aCT_DetectBrowser(context, userAgent);
			Browser browser = userAgent.getUserAgent_Browser();
			if (browser == null) {
				System.out.println("no browser detected");
			} else {
				System.out.println("IsMobile: " + browser.getIsMobile() + ", ScreenPixelsHeight: "
						+ browser.getScreenPixelsHeight() + ", ScreenPixelsWidth: " + browser.getScreenPixelsWidth()
						+ ", PlatformName: " + browser.getPlatformName() + ", PlatformVersion: "
						+ browser.getPlatformVersion());
			}
		}
	}
}
