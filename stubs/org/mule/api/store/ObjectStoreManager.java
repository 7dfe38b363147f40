// Stand-in for Mule: named in-memory object stores.
package org.mule.api.store;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectStoreManager {
	private final Map<String, Map<Serializable, Serializable>> stores = new LinkedHashMap<>();

	public Map<Serializable, Serializable> getObjectStore(String name) {
		// Gives plain maps, not Mule ObjectStore objects.
		return stores.computeIfAbsent(name, n -> new LinkedHashMap<>());
	}
}
