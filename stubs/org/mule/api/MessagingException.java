// Stand-in for Mule: a failure while an event was processed.
package org.mule.api;

public class MessagingException extends MuleException {
	public MessagingException(String message, MuleEvent event, Throwable cause) {
		super(message, cause);
	}

	public void setProcessedEvent(MuleEvent event) {
	}
}
