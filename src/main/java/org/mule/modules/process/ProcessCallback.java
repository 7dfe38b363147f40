/*
 * One unit of work that turns an O into a P.
 */
package org.mule.modules.process;

public interface ProcessCallback<P, O> {

	P process(O object) throws Exception;
}
