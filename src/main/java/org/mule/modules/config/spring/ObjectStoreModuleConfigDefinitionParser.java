/*
 * Maps XML element local names to bean classes. A "config" element becomes the inject adapter,
 * "store" becomes a StoreMessageProcessor, and any other name becomes an
 * OperationMessageProcessor. AbstractSimpleBeanDefinitionParser copies the element's attributes
 * onto bean properties, and postProcess then adds an operation property holding the element's own
 * name. The five subclasses at the end only inherit this behaviour.
 */
package org.mule.modules.config.spring;

import org.mule.modules.config.ObjectStoreModuleInjectAdapter;
import org.mule.modules.processors.OperationMessageProcessor;
import org.mule.modules.processors.StoreMessageProcessor;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSimpleBeanDefinitionParser;
import org.w3c.dom.Element;

/** Makes an element's bean, its attributes as properties. */
public class ObjectStoreModuleConfigDefinitionParser extends AbstractSimpleBeanDefinitionParser {

	protected Class<?> getBeanClass(Element element) {
		String name = element.getLocalName();
		// Any name that is not "config" or "store" falls through, so "retrieve", "dual-store" or
		// even an unknown name all give OperationMessageProcessor.
		return name.equals("config") ? ObjectStoreModuleInjectAdapter.class : name.equals("store") ? StoreMessageProcessor.class : OperationMessageProcessor.class;
	}

	protected void postProcess(BeanDefinitionBuilder builder, Element element) {
		// This reuses the same name mapping, so only operation elements get the property; "store"
		// and "config" beans get none.
		if (getBeanClass(element) == OperationMessageProcessor.class)
			builder.addPropertyValue("operation", element.getLocalName());
	}
}

class StoreDefinitionParser extends ObjectStoreModuleConfigDefinitionParser {}
class DualStoreDefinitionParser extends ObjectStoreModuleConfigDefinitionParser {}
class RetrieveDefinitionParser extends ObjectStoreModuleConfigDefinitionParser {}
class RemoveDefinitionParser extends ObjectStoreModuleConfigDefinitionParser {}
class AllKeysDefinitionParser extends ObjectStoreModuleConfigDefinitionParser {}
