/*
 * Exposes the inherited init() as the Initialisable initialise() hook.
 */
package org.mule.modules.config;

import org.mule.api.lifecycle.Initialisable;

public class ObjectStoreModuleLifecycleAdapter extends ObjectStoreModuleCapabilitiesAdapter implements Initialisable {

	public void initialise() {
		init();
	}
}
