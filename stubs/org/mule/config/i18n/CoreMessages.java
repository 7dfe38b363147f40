// Stand-in for Mule.
package org.mule.config.i18n;

public class CoreMessages {
	/**
	 * Returns text, not Mule's Message.
	 */
	public static String failedToInvoke(String object) {
		return "Failed to invoke " + object;
	}
}
