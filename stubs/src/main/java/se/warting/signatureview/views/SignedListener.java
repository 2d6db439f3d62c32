// Stand-in for se.warting.signatureview.views.SignedListener (se.warting signature-view, not
// served by the registry): told when a signature starts, grows, is finished and is cleared.
package se.warting.signatureview.views;

public interface SignedListener {
    void onStartSigning();

    void onSigning();

    void onSigned();

    void onClear();
}
