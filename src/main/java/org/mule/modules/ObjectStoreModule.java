/*
 * Wraps one partition map taken from an ObjectStoreManager. The setters configure which partition
 * and manager to use, init() fetches the map, and every operation then reads or writes that map.
 * init() must run after setObjectStoreManager and before any operation, or objectStore is still
 * null.
 */
package org.mule.modules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mule.api.store.ObjectStoreManager;

/** Keeps key/value pairs in the object store of its partition. */
public class ObjectStoreModule {

	/**
	 * Used when setPartition is never called before init().
	 */
	private String partition = "default";

	private ObjectStoreManager objectStoreManager;

	private Map<Serializable, Serializable> objectStore;

	public void setPartition(String partition) {
		this.partition = partition;
	}

	public void setObjectStoreManager(ObjectStoreManager objectStoreManager) {
		this.objectStoreManager = objectStoreManager;
	}

	public void init() {
		// The map is fetched once, so calling setPartition later has no effect until init() runs
		// again.
		objectStore = objectStoreManager.getObjectStore(partition);
	}

	public void store(String key, Serializable value, boolean overwrite) {
		// With overwrite true, put simply replaces an existing value; with false, an existing key
		// throws before anything is written.
		if (!overwrite && objectStore.containsKey(key))
			throw new IllegalArgumentException(key + " is already stored");
		objectStore.put(key, value);
	}

	public void dualStore(String key, String value, boolean overwrite) {
		// Writes both directions, so key "a" and value "b" give a→b and b→a; if the second store
		// throws, the first one stays stored.
		store(key, value, overwrite);
		store(value, key, overwrite);
	}

	public Serializable retrieve(String key) {
		// A missing key throws here instead of quietly returning null.
		if (!objectStore.containsKey(key))
			throw new IllegalArgumentException(key + " is not stored");
		return objectStore.get(key);
	}

	public Serializable remove(String key) {
		return objectStore.remove(key);
	}

	public List<Serializable> allKeys() {
		// The keys are copied into a new list, so changing the result does not touch the store.
		return new ArrayList<>(objectStore.keySet());
	}
}
