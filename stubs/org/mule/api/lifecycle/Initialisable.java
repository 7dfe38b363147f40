// Stand-in for Mule.
package org.mule.api.lifecycle;

public interface Initialisable {
	void initialise() throws InitialisationException;
}
