// Stand-in for Mule.
package org.mule.api.lifecycle;

public interface Disposable {
	void dispose();
}
