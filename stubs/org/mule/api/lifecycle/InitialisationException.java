// Stand-in for Mule.
package org.mule.api.lifecycle;

import org.mule.api.MuleException;

public class InitialisationException extends MuleException {
}
