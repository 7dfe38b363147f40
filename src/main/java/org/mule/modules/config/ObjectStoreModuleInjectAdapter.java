/*
 * Receiving the MuleContext pulls the object store manager from the registry into the module, and
 * the process template runs operation callbacks straight on this adapter.
 */
package org.mule.modules.config;

import org.mule.api.MuleContext;
import org.mule.api.context.MuleContextAware;
import org.mule.api.store.ObjectStoreManager;
import org.mule.modules.process.ProcessAdapter;
import org.mule.modules.process.ProcessTemplate;

public class ObjectStoreModuleInjectAdapter extends ObjectStoreModuleLifecycleAdapter implements MuleContextAware, ProcessAdapter<Object> {

	public void setMuleContext(MuleContext context) {
       // Injects the object store manager registered in the Mule registry
       super.setObjectStoreManager ((ObjectStoreManager) context.getRegistry().get("_muleObjectStoreManager"));
    }

	public ProcessTemplate<Object, Object> getProcessTemplate() {
		// The message processor and event are ignored; the callback receives this adapter itself.
		return (callback, messageProcessor, event) -> callback.process(this);
	}
}
