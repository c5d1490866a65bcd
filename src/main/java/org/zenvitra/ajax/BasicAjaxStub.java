/*
 * Builds and reads result maps keyed by "status" and "messages": callers start from prepareResult,
 * add Message objects, then call setStatus(result) so the flag is true only when no ERROR message
 * was added.
 */
package org.zenvitra.ajax;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.zenvitra.utils.Message;

/**
 * Helpers for building ajax result maps that hold a list of messages
 * and a status flag.
 */
public class BasicAjaxStub{
	private static final String STATUS = "status";
	private static final String MESSAGES = "messages";
	
	/**
	 * Starts with an empty message list and status false, so the result reads as failed until a
	 * status is set.
	 */
	public Map<String, Object> prepareResult(Locale locale){
		Map<String, Object> result = new HashMap<String, Object>();
		result.put(MESSAGES, new ArrayList<Message>());
		result.put(STATUS, false);
		return result;
	}
	
	/**
	 * Null or empty lists count as error-free; otherwise returns true at the first ERROR-typed
	 * message.
	 */
	public boolean hasErrors(List<Message> messages){
		if (messages == null || messages.size() == 0){
			return false;
		}
		
		for (Message msg : messages){
			if (msg.getType() == Message.MessageType.ERROR){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Stores a new list when none exists, so messages added to the returned list end up in the
	 * map.
	 */
	public List<Message> getMessages(Map<String, Object> result){
		List<Message> messages = (List<Message>)result.get(MESSAGES);
		if (messages == null){
			messages = new ArrayList<Message>();
			result.put(MESSAGES, messages);
		}
		return messages;
	}
	
	public void setStatus(Map<String, Object> result, boolean status){
		result.put(STATUS, status);
	}
	
	public void setStatus(Map<String, Object> result){
		result.put(STATUS, !hasErrors(getMessages(result)));
	}
	
	/**
	 * A missing status entry, as left by the no-argument prepareResult, reads as false.
	 */
	public boolean getStatus(Map<String, Object> result){
		Boolean flag = (Boolean)result.get(STATUS);
		
		if (flag == null){
			return false;
		}
		return flag.booleanValue();
	}
	
	/**
	 * Unlike the other overload, this puts no status entry.
	 */
	public Map<String, Object> prepareResult(){
		Map<String, Object> result = new HashMap<String, Object>();
		result.put(MESSAGES, new ArrayList<Message>());
		return result;
	}
	
	/**
	 * Expects the messages list to exist already, as after prepareResult, because unlike
	 * getMessages it does not create one.
	 */
	public void addMessage(Map<String, Object> result, Message message){
		List<Message> msgs = (List<Message>)result.get(MESSAGES);
		msgs.add(message);
	}
	
	
	/**
	 * Whitespace-only strings count as empty, so "  " gives true.
	 */
	public boolean isEmpty(String val){
		return (val == null || val.trim().length() == 0);
	}
}
