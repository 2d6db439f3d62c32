// Stand-in for se.warting.signatureview.views.SignaturePad (se.warting signature-view, not served
// by the registry): a view that draws the finger's strokes into a bitmap in the pen colour, at the
// mean of the min and max widths (in dp), and tells its SignedListener.
package se.warting.signatureview.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignaturePad extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minWidth = 3f;
    private float maxWidth = 7f;
    private SignedListener listener;
    private Bitmap strokes;
    private float lastX, lastY;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setOnSignedListener(SignedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = x;
                lastY = y;
                drawLine(x, y);
                if (listener != null) listener.onStartSigning();
                break;
            case MotionEvent.ACTION_MOVE:
                drawLine(x, y);
                if (listener != null) listener.onSigning();
                break;
            case MotionEvent.ACTION_UP:
                drawLine(x, y);
                if (listener != null) listener.onSigned();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void drawLine(float x, float y) {
        if (strokes == null) {
            strokes = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                    Bitmap.Config.ARGB_8888);
        }
        // Every segment here is drawn at one width, the mean of the min and max widths scaled from
        // dp to pixels. The library's pad instead varies the width between min and max with the
        // stroke's speed and smooths strokes into curves.
        paint.setStrokeWidth((minWidth + maxWidth) / 2f * getResources().getDisplayMetrics().density);
        new Canvas(strokes).drawLine(lastX, lastY, x, y, paint);
        lastX = x;
        lastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
    }

    /** The strokes on a white background, the size of the pad. */
    public Bitmap getSignatureBitmap() {
        Bitmap result = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
        return result;
    }

    public void clear() {
        strokes = null;
        invalidate();
        if (listener != null) listener.onClear();
    }
}
