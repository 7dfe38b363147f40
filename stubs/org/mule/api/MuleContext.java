// Stand-in for Mule: a registry of objects by name.
package org.mule.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class MuleContext {
	private final Map<String, Object> registry = new LinkedHashMap<>();

	public Map<String, Object> getRegistry() {
		return registry;
	}
}
