// Stand-in for Mule.
package org.mule.api.construct;

public interface FlowConstruct {
}
