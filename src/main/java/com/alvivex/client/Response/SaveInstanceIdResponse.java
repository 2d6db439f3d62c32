/*
 * Adds no fields and reuses every field of CheckMobileResponse under a separate type.
 */
package com.alvivex.client.Response;

public class SaveInstanceIdResponse extends CheckMobileResponse {
}
