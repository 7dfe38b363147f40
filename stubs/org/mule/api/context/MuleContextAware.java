// Stand-in for Mule.
package org.mule.api.context;

import org.mule.api.MuleContext;

public interface MuleContextAware {
	void setMuleContext(MuleContext context);
}
