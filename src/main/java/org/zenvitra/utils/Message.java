/*
 * Holds an immutable pairing of a message type, either error or info, with its text, both fixed
 * when constructed.
 */
package org.zenvitra.utils;

/**
 * A message for the user, of a given type.
 */
public class Message{
	public enum MessageType{
		ERROR, INFO
	}
	
	private final MessageType type;
	private final String text;
	
	public Message(MessageType type, String text){
		this.type = type;
		this.text = text;
	}
	
	public MessageType getType(){
		return type;
	}
	
	public String getText(){
		return text;
	}
}
