package org.mule.modules.config;

import org.mule.api.Capabilities;
import org.mule.api.Capability;
import org.mule.modules.ObjectStoreModule;

public class ObjectStoreModuleCapabilitiesAdapter extends ObjectStoreModule implements Capabilities
{

	/**
     * Returns <code>true</code> if the capability is supported, or <code>false</code>
     * if it is not. Only <code>Capability.LIFECYCLE_CAPABLE</code> is supported.
     *
     * @param capability A capability to test the availability of
     * @return <code>true</code> if the capability is supported or <code>false</code> if it is not.
     */
    public boolean isCapableOf(Capability capability) {
    	// A null capability compares unequal here and yields false instead of throwing; every
    	// value other than LIFECYCLE_CAPABLE is likewise reported unsupported.
    	if (capability == Capability.LIFECYCLE_CAPABLE)
    		return true;
    	else
    		return false;
    }

}
