// Stand-in for org.ksoap2.SoapEnvelope (ksoap2-android, not served by the registry): a SOAP 1.1
// envelope that writes its body out and reads the reply's body in.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The whole request document. */
    public String toXml() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<v:Envelope xmlns:v=\"" + ENV + "\" xmlns:i=\"" + XSI + "\">"
                + "<v:Header/><v:Body>" + writeBody() + "</v:Body></v:Envelope>";
    }

    protected abstract String writeBody();

    /** Reads a reply document; throws IOException when it is not a SOAP envelope. */
    public abstract void parse(InputStream in) throws IOException;

    public static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
