// Stand-in for the Mendix runtime, which no registry serves: only what this project calls.
package com.mendix.core.conf;

import java.io.File;

public class Configuration {
	/**
	 * The app's resources folder: the system property resourcesPath, else resources under the
	 * working directory.
	 */
	public String getResourcesPath() {
		return System.getProperty("resourcesPath", new File("resources").getAbsolutePath());
	}
}
