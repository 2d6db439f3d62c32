/*
 * Declares no fields of its own; it carries only what GenericResponse declares.
 */
package com.alvivex.client.Response.evouchers;

import com.alvivex.client.Response.GenericResponse;

public class SaveEVoucherRedeemResponse extends GenericResponse {
}
