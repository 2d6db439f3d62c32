/*
 * Text and code pair with a selection flag that the constructor clears.
 */
package com.alvivex.client.json.lms;

public class ComboDetailsJSON {

    public String Text;
    public String Code;
    public boolean IsSelected;

    public ComboDetailsJSON(){
        IsSelected=false;
    }
}
