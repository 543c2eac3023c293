package myfirstapp.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import myfirstapp.proxies.UserAgent;

/**
 * The microflow MyFirstApp.DS_UserAgent, data source of the app's page: a new UserAgent object,
 * not committed.
 */
public class DS_UserAgent extends CustomJavaAction<IMendixObject> {
	public DS_UserAgent(IContext context) {
		super(context);
	}

	@Override
	public IMendixObject executeAction() throws Exception {
		return new UserAgent(context()).getMendixObject();
	}
}
