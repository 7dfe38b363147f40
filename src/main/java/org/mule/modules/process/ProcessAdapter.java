/*
 * Supplies a ProcessTemplate that yields Objects from callbacks taking O.
 */
package org.mule.modules.process;

public interface ProcessAdapter<O> {

	ProcessTemplate<Object, O> getProcessTemplate();
}
