// Stand-in for Mule.
package org.mule.api;

/**
 * Concrete in this stub, unlike Mule, where MuleException is abstract.
 */
public class MuleException extends Exception {
	public MuleException() {
	}

	public MuleException(String message, Throwable cause) {
		super(message, cause);
	}
}
