/*
 * Maps each XML element of the module's namespace to the parser that builds its bean definition;
 * Spring calls init before this namespace's elements are parsed.
 */
package org.mule.modules.config.spring;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

/**
 * Registers bean definitions parsers for handling the object store module's elements.
 */
public class ObjectStoreModuleNamespaceHandler extends NamespaceHandlerSupport  {

    /**
     * {@inheritDoc}
     */
    public void init() {
    	
        // Keys match element local names exactly; an element with no entry here fails to parse.
        registerBeanDefinitionParser("config", new ObjectStoreModuleConfigDefinitionParser());
        registerBeanDefinitionParser("store", new StoreDefinitionParser());
        registerBeanDefinitionParser("dual-store", new DualStoreDefinitionParser());
        registerBeanDefinitionParser("retrieve", new RetrieveDefinitionParser());
        registerBeanDefinitionParser("remove", new RemoveDefinitionParser());
        registerBeanDefinitionParser("all-keys", new AllKeysDefinitionParser());

    }

    
}
