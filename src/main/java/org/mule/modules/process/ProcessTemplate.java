/*
 * Declares running a callback for a message processor and event, yielding P.
 */
package org.mule.modules.process;

import org.mule.api.MuleEvent;
import org.mule.api.processor.MessageProcessor;

public interface ProcessTemplate<P, O> {

	P execute(ProcessCallback<P, O> processCallback, MessageProcessor messageProcessor, MuleEvent event) throws Exception;
}
