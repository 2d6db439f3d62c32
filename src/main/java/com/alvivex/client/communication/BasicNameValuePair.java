/*
 * Holds one name string and one value string; its package-private getters supply SOAP request
 * properties.
 */
package com.alvivex.client.communication;

public class BasicNameValuePair {
	private String Name;
	private String Value;
	
	public BasicNameValuePair(String name, String value) {
		this.Name = name;
		this.Value = value;
	}
	
	String getName()
	{
		return this.Name;
	}
	
	String getValue()
	{
		return this.Value;
	}
}
