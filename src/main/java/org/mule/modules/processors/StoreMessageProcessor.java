package org.mule.modules.processors;

import java.io.Serializable;
import java.util.List;

import org.mule.api.MessagingException;
import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.api.construct.FlowConstruct;
import org.mule.api.lifecycle.Disposable;
import org.mule.api.lifecycle.Initialisable;
import org.mule.api.lifecycle.InitialisationException;
import org.mule.api.lifecycle.Startable;
import org.mule.api.lifecycle.Stoppable;
import org.mule.api.processor.MessageProcessor;
import org.mule.config.i18n.CoreMessages;
import org.mule.modules.ObjectStoreModule;
import org.mule.modules.config.ObjectStoreModuleInjectAdapter;
import org.mule.modules.process.ProcessAdapter;
import org.mule.modules.process.ProcessCallback;
import org.mule.modules.process.ProcessTemplate;

/**
 * 
 * <p>
 * Add a new pair key:value to the object store
 * </p>
 *
 */
public class StoreMessageProcessor extends AbstractMessageProcessor<Object> implements Disposable, Initialisable, Startable, Stoppable, MessageProcessor {
	
	/**
	 * The key to store this value
	 */
	protected Object key;

	/**
	 * The key to store this value
	 */
	protected String _keyType;
	
	/**
	 * The value that will stored in the object store
	 */
	protected Object value;

	/**
	 * The value that will stored in the object store
	 */
	protected Serializable _valueType;
	
	/**
	 * Set this to true if you want to replace a previously stored value
	 */
	protected Object overwrite;

	/**
	 * Set this to true if you want to replace a previously stored value
	 */
	protected boolean _overwriteType;

	
	/**
	 * The lifecycle methods do nothing.
	 */
	public void initialise() throws InitialisationException {
	}

	public void start() throws MuleException {
	}

	public void stop() throws MuleException {
	}


	public void dispose() {
	}

	public void setMuleContext(MuleContext context) {
		super.setMuleContext(context);
	}

	public void setFlowConstruct(FlowConstruct flowConstruct) {
		super.setFlowConstruct(flowConstruct);
	}

	public void setOverwrite(final Object value) {
		this.overwrite = value;
	}

	public void setValue(final Object value) {
		this.value = value;
	}

	public void setKey(final Object value) {
		this.key = value;
	}

	/**
	 * Executes this message processor
	 * 
	 * @param event {@link org.mule.api.MuleEvent} being processed by this processor
	 * @return the processed event
	 * @throws org.mule.api.MuleException if the store operation fails
	 */
	@SuppressWarnings("unchecked")
	public MuleEvent process(final MuleEvent event) throws MuleException {
		Object moduleObject = null;
		
		try {
			
			moduleObject = findOrCreate(ObjectStoreModuleInjectAdapter.class, true, event);
			
			// The _keyType, _valueType and _overwriteType fields are never set; they exist only so
			// reflection can supply the target type (String, Serializable, primitive boolean) that
			// each configured attribute is evaluated and converted to for this event. Renaming
			// them breaks the lookup at run time.
			final String _transformedKey = (String) evaluateAndTransform(getMuleContext(), event, StoreMessageProcessor.class.getDeclaredField("_keyType").getGenericType(), null, this.key);
			final Serializable _transformedValue = (Serializable) evaluateAndTransform(getMuleContext(), event, StoreMessageProcessor.class.getDeclaredField("_valueType").getGenericType(), null, this.value);
			final Boolean _transformedOverwrite = (Boolean) evaluateAndTransform(getMuleContext(), event, StoreMessageProcessor.class.getDeclaredField("_overwriteType").getGenericType(), null, this.overwrite);		
	
			// The module object must implement ProcessAdapter, and the template must hand the
			// callback an ObjectStoreModule, or these casts fail.
			ProcessTemplate<Object,Object> processTemplate = ((ProcessAdapter<Object>) moduleObject).getProcessTemplate();
			processTemplate.execute(new ProcessCallback<Object, Object>() {
	
				public List<Class> getManagedExceptions() { return null; }
				public boolean isProtected() { return false; }
				public Object process(Object object) throws Exception {
					((ObjectStoreModule) object).store(_transformedKey, _transformedValue, _transformedOverwrite);
					
					return null;
				}
			}, this, event);			
			
			// The same event is returned unchanged, because the callback yields null.
			return event;
		} catch (MessagingException messagingException) {
			// The event is attached so that handlers see the event that was being processed, and
			// the exception is rethrown unchanged.
			messagingException.setProcessedEvent(event);
			throw messagingException;
		} catch (Exception e) {
			// Anything else, including a reflection failure on the type fields, is wrapped as a
			// failure to invoke "store".
			throw new MessagingException(CoreMessages.failedToInvoke("store"), event, e);
		} 
	}
}
