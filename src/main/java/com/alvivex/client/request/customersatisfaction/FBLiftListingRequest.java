/*
 * Carries a single project site string on top of the fields of GenericRequest.
 */
package com.alvivex.client.request.customersatisfaction;

import com.alvivex.client.request.GenericRequest;

public class FBLiftListingRequest extends GenericRequest{
    public String ProjectSite;
}
