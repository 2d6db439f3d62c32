// Stand-in for org.ksoap2.serialization.SoapObject (ksoap2-android, not served by the registry):
// the method element of a request, with its namespace and its properties in order.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String[]> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        // Stores value.toString(), unlike ksoap2, which keeps the object itself.
        properties.add(new String[] { name, value == null ? null : value.toString() });
        return this;
    }
}
