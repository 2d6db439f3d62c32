// Stand-in for org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2-android, not served by
// the registry): writes the SoapObject as the body and, from the reply, gives the text of the
// method's result element (or throws on a SOAP Fault).
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** When set, the method element's namespace is the default one, so parameters are in it. */
    public boolean dotNet;

    private SoapObject bodyOut;
    private Element bodyIn;
    private String fault;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        // Anything but a SoapObject fails here with ClassCastException, unlike ksoap2, which also
        // takes other serializable bodies.
        bodyOut = (SoapObject) soapObject;
    }

    @Override
    protected String writeBody() {
        StringBuilder sb = new StringBuilder();
        String method = dotNet ? bodyOut.name : "n0:" + bodyOut.name;
        sb.append('<').append(method).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(bodyOut.namespace)).append("\">");
        for (String[] p : bodyOut.properties) {
            if (p[1] == null) {
                sb.append('<').append(p[0]).append(" i:nil=\"true\"/>");
            } else {
                sb.append('<').append(p[0]).append('>').append(escape(p[1]))
                        .append("</").append(p[0]).append('>');
            }
        }
        sb.append("</").append(method).append('>');
        return sb.toString();
    }

    @Override
    public void parse(InputStream in) throws IOException {
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            doc = factory.newDocumentBuilder().parse(in);
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
        }
        Element body = null;
        for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ENV.equals(n.getNamespaceURI()) && "Body".equals(n.getLocalName())) {
                body = (Element) n;
            }
        }
        if (body == null) {
            throw new IOException("SOAP reply has no Body");
        }
        bodyIn = firstElement(body);
        fault = null;
        if (bodyIn != null && ENV.equals(bodyIn.getNamespaceURI()) && "Fault".equals(bodyIn.getLocalName())) {
            Element text = null;
            for (Node n = bodyIn.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && "faultstring".equals(n.getLocalName())) {
                    text = (Element) n;
                }
            }
            fault = text != null ? text.getTextContent() : "SOAP Fault";
        }
    }

    /** The text of the first element in the method's response (the MethodResult), or null. */
    public Object getResponse() throws IOException {
        if (fault != null) {
            // ksoap2 throws its SoapFault here, a subclass of IOException; this stub throws a
            // plain IOException.
            throw new IOException("SOAP Fault: " + fault);
        }
        Element result = bodyIn == null ? null : firstElement(bodyIn);
        if (result == null || "true".equals(result.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        // Gives a String, where ksoap2 gives a SoapPrimitive, or a SoapObject for a complex
        // result.
        return result.getTextContent();
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }
}
