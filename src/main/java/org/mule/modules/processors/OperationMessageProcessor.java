/*
 * Dispatches on the operation name set by the parser. "dual-store" writes both directions using
 * the inherited key, value and overwrite, and leaves the payload unchanged. Every other operation
 * puts its result into the event payload. Any exception, including the module's
 * IllegalArgumentException, is wrapped in a MessagingException that names the operation.
 */
package org.mule.modules.processors;

import org.mule.api.MessagingException;
import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.config.i18n.CoreMessages;
import org.mule.modules.ObjectStoreModule;
import org.mule.modules.config.ObjectStoreModuleInjectAdapter;

/** Runs the operation that its element names. */
public class OperationMessageProcessor extends StoreMessageProcessor {

	protected String operation;

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public MuleEvent process(MuleEvent event) throws MuleException {
		try {
			// Creates and registers the adapter when the registry has none.
			ObjectStoreModule module = (ObjectStoreModule) findOrCreate(ObjectStoreModuleInjectAdapter.class, true, event);
			String key = (String) evaluateAndTransform(getMuleContext(), event, String.class, null, this.key);
			// value is cast to String, so a non-String value fails here and is wrapped below.
			if (operation.equals("dual-store"))
				module.dualStore(key, (String) value, (Boolean) evaluateAndTransform(getMuleContext(), event, boolean.class, null, overwrite));
			else
				event.setPayload(operation.equals("retrieve") ? module.retrieve(key) : operation.equals("remove") ? module.remove(key) : module.allKeys());
			return event;
		} catch (Exception e) {
			// For retrieve this message reads "Failed to invoke retrieve", which the test checks.
			throw new MessagingException(CoreMessages.failedToInvoke(operation), event, e);
		}
	}
}
