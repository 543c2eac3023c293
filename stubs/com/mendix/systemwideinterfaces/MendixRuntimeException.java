// Stand-in for the Mendix runtime, which no registry serves: only what this project calls.
package com.mendix.systemwideinterfaces;

public class MendixRuntimeException extends RuntimeException {
	public MendixRuntimeException(Throwable cause) {
		super(cause);
	}
}
