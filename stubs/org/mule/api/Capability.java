// Stand-in for Mule.
package org.mule.api;

public enum Capability {
	LIFECYCLE_CAPABLE
}
