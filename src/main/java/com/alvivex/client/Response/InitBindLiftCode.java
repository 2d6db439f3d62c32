/*
 * Adds to GenericResponse a lift-code list that starts empty rather than null.
 */
package com.alvivex.client.Response;

import com.alvivex.client.json.LiftList;

import java.util.ArrayList;
import java.util.List;

public class InitBindLiftCode extends GenericResponse {
    public List<LiftList> LiftCodeList = new ArrayList<>();
}
