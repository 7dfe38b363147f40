/*
 * Holds two tests. The first runs the example config through MuleServer and compares everything it
 * printed. The second drives processors directly against a bare context holding only an
 * ObjectStoreManager. It expects storing an already stored key without overwrite to fail, and
 * retrieving a missing key to fail. It also checks which capabilities the adapter reports.
 */
package org.mule.modules;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.mule.MuleServer;
import org.mule.api.*;
import org.mule.api.store.ObjectStoreManager;
import org.mule.modules.config.ObjectStoreModuleInjectAdapter;
import org.mule.modules.processors.*;

public class ObjectStoreModuleTest {

	@Test
	public void runsTheExample() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Stdout is captured, and the finally block restores it even when main throws.
		System.setOut(new PrintStream(printed));
		try {
			MuleServer.main(new String[] { "example/objectstore.xml" });
		} finally {
			System.setOut(out);
		}
		// Each processor prints its id and resulting payload; store-style operations leave the
		// payload null.
		assertEquals("store: null\noverwrite: null\ndual-store: null\nretrieve: blue\nremove: night\nall-keys: [color, night]\n", printed.toString());
	}

	@Test
	public void refusesStoredAndMissingKeysWithoutConfig() throws Exception {
		MuleContext context = new MuleContext();
		// No module bean exists here, so findOrCreate has to auto-create it.
		context.getRegistry().put("_muleObjectStoreManager", new ObjectStoreManager());
		StoreMessageProcessor store = new StoreMessageProcessor();
		store.setMuleContext(context);
		store.setKey("k");
		// This call stores "k", so the loop's repeat call, with overwrite left unset, is expected
		// to fail.
		store.process(new MuleEvent());
		OperationMessageProcessor retrieve = new OperationMessageProcessor();
		retrieve.setMuleContext(context);
		retrieve.setOperation("retrieve");
		retrieve.setKey("missing");
		// retrieve fits in this array because OperationMessageProcessor extends
		// StoreMessageProcessor.
		for (StoreMessageProcessor processor : new StoreMessageProcessor[] { store, retrieve })
			try {
				processor.process(new MuleEvent());
				fail();
			} catch (MessagingException e) {
				assertEquals(processor == store ? "Failed to invoke store" : "Failed to invoke retrieve", e.getMessage());
			}
		ObjectStoreModuleInjectAdapter module = new ObjectStoreModuleInjectAdapter();
		// Expects LIFECYCLE_CAPABLE to be reported and null to be refused.
		assertTrue(module.isCapableOf(Capability.LIFECYCLE_CAPABLE) && !module.isCapableOf(null));
	}
}
