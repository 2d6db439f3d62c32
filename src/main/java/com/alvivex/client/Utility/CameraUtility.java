/*
 * Reads the EXIF orientation of image files and uses it to decode, rotate, rewrite and shrink
 * bitmaps. GetImageOrientation maps the EXIF tag to 0, 90, 180 or 270 degrees. GetBitmapFromPath
 * decodes a file, optionally subsampled, and rotates it by that angle. The one-argument SaveBitmap
 * uses both to overwrite a rotated photo with an upright JPEG. The two-argument SaveBitmap instead
 * shrinks a given bitmap through ResizeBitmap and writes it as PNG. Caught exceptions are printed
 * and turned into a null bitmap or a false status.
 */
package com.alvivex.client.Utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUtility {

    /**
     * Returns 0 for every orientation except the three plain rotations. That includes normal, a
     * missing tag (the default passed to getAttributeInt) and flipped or transposed values. An
     * IOException while reading the file also yields 0.
     */
    public static int GetImageOrientation(String strPath)
    {
        int nOrientation = 0;
        try {
            File imgFile = new File(strPath);
            //================= get the image orientation ====================== //
            ExifInterface exif = new ExifInterface(imgFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);

            if(orientation == ExifInterface.ORIENTATION_ROTATE_90)
            { nOrientation =90; }
            else  if(orientation == ExifInterface.ORIENTATION_ROTATE_180)
            { nOrientation =180;}
            else  if(orientation == ExifInterface.ORIENTATION_ROTATE_270)
            { nOrientation =270;}
            //================Orientation Code Ends============================== //
        } catch (IOException e) {
            e.printStackTrace();
        }//try-catch close(s)
        return nOrientation;
    }//GetImageOrientation close

    /**
     * A sample size above 0 goes through inSampleSize, so 2 decodes at half the width and half the
     * height; 0 or less decodes at full size. Returns null for an empty path or a missing file. It
     * also returns null when any exception occurs, since the catch leaves bitmap null.
     */
    public static Bitmap GetBitmapFromPath(String strPath,int nSampleSize)
    {
        Matrix matrix = new Matrix();
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        try {
            options.inSampleSize = nSampleSize;

            if(strPath.isEmpty()){return null;}

            File imageFile = new File(strPath);
            if( !imageFile.exists()){
                return null;
            }
            // The decoded pixels come back as stored in the file, so the EXIF angle has to be
            // applied by hand below.
            int nRotationAngle = GetImageOrientation(strPath);

            if (nSampleSize > 0) {
                bitmap = BitmapFactory.decodeFile(strPath, options);
            }
            else {
                bitmap = BitmapFactory.decodeFile(strPath);
            }

            // For 90 or 270 the rotated copy swaps its sides, so a 4000x3000 decode becomes
            // 3000x4000; filter true smooths the result.
            if (nRotationAngle > 0) {
                matrix.postRotate(nRotationAngle);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Rewrites the photo in place only when its EXIF angle is non-zero: it decodes at full size
     * (sample size 0), rotates, and overwrites the file as JPEG at quality 100. Bitmap.compress
     * writes no EXIF orientation, so the rewritten file reads as 0 afterwards and is not rotated
     * twice. False means an empty path, a missing file, a failed decode or an IOException.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean SaveBitmap(String strPhotoPath)
    {
        Bitmap bitmap = null;
        boolean bStatus = false;
        try {

            if(strPhotoPath.isEmpty())
            {return false;}

            File imageFile = new File(strPhotoPath);
            if( !imageFile.exists()){
                return false;
            }

            int nRotationAngle = GetImageOrientation(strPhotoPath);
            if (nRotationAngle > 0) {
                bitmap = GetBitmapFromPath(strPhotoPath, 0);
                if (bitmap == null) {
                    return false;
                }
                // The stream is opened only after decoding, because opening it truncates the very
                // file the bitmap was read from.
                FileOutputStream out = new FileOutputStream(strPhotoPath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            }
            // Also reached when no rotation was needed, so true means the file is upright, not
            // that it was written.
            bStatus = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bStatus;
    }//SaveBitmap close

    /**
     * The passed bitmap is recycled by the resize (unless it is an immutable 600x400 one), so the
     * caller must not draw it afterwards.
     */
    @SuppressWarnings({"UnusedReturnValue", "BooleanMethodIsAlwaysInverted"})
    public static boolean SaveBitmap(String strPhotoPath,Bitmap bitmap)
    {
        boolean bStatus = false;
        try {
            // An empty path returns false before any file is opened.
            if(strPhotoPath.isEmpty())
            { return false; }

            // The file is created or truncated before the resize runs. The bitmap is then always
            // scaled to 600x400 and written as PNG, which is lossless, so the quality value 100
            // has no effect.
            FileOutputStream out = new FileOutputStream(strPhotoPath);
            //  resize to a smaller size before
            bitmap = ResizeBitmap(bitmap,600,400);
            // saving
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            out.flush();
            out.close();

            bStatus = true;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bStatus;
    }//SaveBitmap close
    /**
     * Scales each axis on its own, so aspect ratio is not kept: 1200x800 to 600x400 is 0.5 by 0.5,
     * but 1200x1200 gives 0.5 by 0.33. The input is recycled, unless createBitmap hands it back
     * as the result (an immutable bitmap that already has the new size).
     */
    public static Bitmap ResizeBitmap(Bitmap bitmap,int newWidth, int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // Filter false scales by nearest pixels without smoothing.
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, false);
        if (resizedBitmap != bitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }//ResizeBitmap close

}//class close
