// Stand-in for me.dm7.barcodescanner.zbar.BarcodeFormat (ZBar scanner library, whose camera and
// native decoder can't run here): the symbology of a scan.
package me.dm7.barcodescanner.zbar;

public class BarcodeFormat {
    public static final BarcodeFormat QRCODE = new BarcodeFormat("QRCODE");

    private final String name;

    /**
     * Name only; the library's format also carries an id.
     */
    public BarcodeFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
