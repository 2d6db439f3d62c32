// Stand-in for me.dm7.barcodescanner.zbar.ZBarScannerView (ZBar scanner library; there is no
// camera device or native decoder here): a plain view that keeps its result handler and whether
// the camera was started. Scans are handed to the handler by whoever plays the camera (a test).
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZBarScannerView extends View {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean cameraStarted;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * Only swaps the handler; the library's view also restarts its stopped preview so scanning
     * resumes.
     */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public ResultHandler getResultHandler() {
        return resultHandler;
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }
}
