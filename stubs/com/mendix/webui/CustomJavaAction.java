// Stand-in for the Mendix runtime, which no registry serves: only what this project calls.
package com.mendix.webui;

import com.mendix.systemwideinterfaces.core.IContext;

public abstract class CustomJavaAction<R> {
	private final IContext context;

	public CustomJavaAction(IContext context) {
		this.context = context;
	}

	public IContext context() {
		return context;
	}

	public abstract R executeAction() throws Exception;
}
