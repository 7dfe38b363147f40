// Stand-in for Mule.
package org.mule.api;

public interface Capabilities {
	boolean isCapableOf(Capability capability);
}
