// Stand-in for Mule.
package org.mule.api.lifecycle;

import org.mule.api.MuleException;

public interface Startable {
	void start() throws MuleException;
}
