/*
 * Lift record with two flags: IsSelected starts false, while flag starts true.
 */
package com.alvivex.client.json.customersatisfaction;

public class FBLiftDetails {

    public String Product;
    public String ProjectName;
    public String LiftCode;
    public String Capacity;
    public boolean IsSelected;
    public boolean flag = true;
}
