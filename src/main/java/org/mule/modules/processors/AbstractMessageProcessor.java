/*
 * Shared base for the processors. It holds the MuleContext, finds or builds the module instance in
 * that context's registry, and converts configured text to expected types. setMuleContext must be
 * called before findOrCreate.
 */
package org.mule.modules.processors;

import java.lang.reflect.Type;

import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.construct.FlowConstruct;
import org.mule.api.context.MuleContextAware;
import org.mule.api.lifecycle.Initialisable;

/** Base of the module's message processors. */
public abstract class AbstractMessageProcessor<O> implements MuleContextAware {

	private MuleContext muleContext;

	public MuleContext getMuleContext() {
		return muleContext;
	}

	public void setMuleContext(MuleContext muleContext) {
		this.muleContext = muleContext;
	}

	/**
	 * The flow construct is accepted and ignored.
	 */
	public void setFlowConstruct(FlowConstruct flowConstruct) {
	}

	protected O findOrCreate(Class<? extends O> moduleClass, boolean shouldAutoCreate, MuleEvent event) throws Exception {
		// Registry order decides the result: the first instance of the class or a subclass wins,
		// so an existing config bean is reused.
		for (Object object : muleContext.getRegistry().values())
			if (moduleClass.isInstance(object))
				return moduleClass.cast(object);
		if (!shouldAutoCreate)
			return null;
		// Needs an accessible no-argument constructor, and the class must implement
		// MuleContextAware and Initialisable, or the casts throw ClassCastException. The context
		// is set before initialise, and the module is registered under its class name so the next
		// call finds it.
		O module = moduleClass.getDeclaredConstructor().newInstance();
		((MuleContextAware) module).setMuleContext(muleContext);
		((Initialisable) module).initialise();
		muleContext.getRegistry().put(moduleClass.getName(), module);
		return module;
	}

	// No expression language here: only booleans are read from text.
	protected Object evaluateAndTransform(MuleContext muleContext, MuleEvent event, Type expectedType, String mimeType, Object source) {
		// "true" gives true and "TRUE" gives true, while null becomes "null" and so gives false;
		// any other expected type gets the source back unconverted.
		return expectedType == boolean.class ? Boolean.parseBoolean(String.valueOf(source)) : source;
	}
}
