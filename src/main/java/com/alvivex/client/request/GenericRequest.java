/*
 * Holds a single UserCode field and nothing else; the class has no methods.
 */
package com.alvivex.client.request;

public class GenericRequest {

    public String UserCode;
}
