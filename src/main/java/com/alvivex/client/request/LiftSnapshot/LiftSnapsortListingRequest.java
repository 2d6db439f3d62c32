/*
 * Holds a filter string and a sort string as public fields, added to whatever GenericRequest
 * provides.
 */
package com.alvivex.client.request.LiftSnapshot;

import com.alvivex.client.request.GenericRequest;

public class LiftSnapsortListingRequest extends GenericRequest{

    public String Filter;
    public String Sort;
}
