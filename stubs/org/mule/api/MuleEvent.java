// Stand-in for Mule: an event with a payload.
package org.mule.api;

public class MuleEvent {
	private Object payload;

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}
}
