/*
 * Exercises one shared stub on result maps: preparing them, appending messages, and reading or
 * setting a boolean status, each test starting from a fresh map.
 */
package org.zenvitra.ajax;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.zenvitra.utils.Message;
import org.zenvitra.utils.Message.MessageType;

public class BasicAjaxStubTest{
	private final BasicAjaxStub stub = new BasicAjaxStub();
	
	@Test
	public void prepareResult(){
		Map<String, Object> result = stub.prepareResult(Locale.ENGLISH);
		assertTrue(stub.getMessages(result).isEmpty());
		assertEquals(false, result.get("status"));
		result = stub.prepareResult();
		assertTrue(stub.getMessages(result).isEmpty());
		// Without a locale no status key is written, yet getStatus still reads false.
		assertFalse(result.containsKey("status"));
		assertFalse(stub.getStatus(result));
	}
	
	@Test
	public void addAndReadMessages(){
		Map<String, Object> result = stub.prepareResult();
		Message first = new Message(MessageType.INFO, "a");
		Message second = new Message(MessageType.ERROR, "b");
		stub.addMessage(result, first);
		stub.addMessage(result, second);
		assertEquals(Arrays.asList(first, second), stub.getMessages(result));
		
		Map<String, Object> bare = new HashMap<String, Object>();
		// Reading from a map never prepared must not throw, and the later add must still yield
		// exactly one message.
		stub.getMessages(bare);
		stub.addMessage(bare, first);
		assertEquals(Arrays.asList(first), stub.getMessages(bare));
	}
	
	@Test
	public void statusFromMessages(){
		Map<String, Object> result = stub.prepareResult(Locale.ENGLISH);
		stub.setStatus(result);
		assertTrue(stub.getStatus(result));
		stub.addMessage(result, new Message(MessageType.INFO, "saved"));
		stub.setStatus(result);
		assertTrue(stub.getStatus(result));
		// Only an ERROR message turns the derived status false; the INFO one above left it true.
		stub.addMessage(result, new Message(MessageType.ERROR, "failed"));
		stub.setStatus(result);
		assertFalse(stub.getStatus(result));
		// A null argument counts as having no errors.
		assertFalse(stub.hasErrors(null));
	}
	
	@Test
	public void statusSetByCaller(){
		Map<String, Object> result = stub.prepareResult();
		stub.setStatus(result, true);
		assertTrue(stub.getStatus(result));
		stub.setStatus(result, false);
		assertFalse(stub.getStatus(result));
	}
	
	@Test
	public void isEmpty(){
		assertTrue(stub.isEmpty(null));
		// Whitespace-only text, here a space and a tab, counts as empty, like null.
		assertTrue(stub.isEmpty(" \t"));
		assertFalse(stub.isEmpty("x"));
	}
}
