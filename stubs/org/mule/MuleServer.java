// Stand-in for the Mule server: runs the beans of a config in order.
package org.mule;

import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.context.MuleContextAware;
import org.mule.api.lifecycle.Initialisable;
import org.mule.api.processor.MessageProcessor;
import org.mule.api.store.ObjectStoreManager;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.core.io.FileSystemResource;

public class MuleServer {
	public static void main(String[] args) throws Exception {
		MuleContext context = new MuleContext();
		context.getRegistry().put("_muleObjectStoreManager", new ObjectStoreManager());
		DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
		XmlBeanDefinitionReader reader = new XmlBeanDefinitionReader(factory);
		reader.setValidationMode(XmlBeanDefinitionReader.VALIDATION_NONE);
		reader.setNamespaceAware(true);
		reader.loadBeanDefinitions(new FileSystemResource(args[0]));
		for (String id : factory.getBeanDefinitionNames()) {
			Object bean = factory.getBean(id);
			context.getRegistry().put(id, bean);
			if (bean instanceof MuleContextAware)
				((MuleContextAware) bean).setMuleContext(context);
			if (bean instanceof Initialisable)
				((Initialisable) bean).initialise();
			// Unlike the real server, this stub calls each processor once with an empty event and
			// prints the payload.
			if (bean instanceof MessageProcessor)
				System.out.println(id + ": " + ((MessageProcessor) bean).process(new MuleEvent()).getPayload());
		}
	}
}
