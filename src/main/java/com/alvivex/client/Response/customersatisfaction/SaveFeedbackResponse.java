/*
 * Extends GenericResponse with one TicketNo string, null until assigned.
 */
package com.alvivex.client.Response.customersatisfaction;

import com.alvivex.client.Response.GenericResponse;

public class SaveFeedbackResponse extends GenericResponse {

    public String TicketNo;
}
