// Stand-in for the Mendix runtime, which no registry serves: only what this project calls.
package com.mendix.systemwideinterfaces.core;

public interface IMendixIdentifier {
	long toLong();
}
