package me.dm7.barcodescanner.zbar;

public final class R {
    private R() {}

    public static final class attr {
        public static int borderAlpha=0x7f030077;
        public static int borderColor=0x7f030078;
        public static int borderLength=0x7f030079;
        public static int borderWidth=0x7f03007c;
        public static int cornerRadius=0x7f030165;
        public static int finderOffset=0x7f0301ec;
        public static int laserColor=0x7f03028e;
        public static int laserEnabled=0x7f03028f;
        public static int maskColor=0x7f030301;
        public static int roundedCorner=0x7f0303d6;
        public static int shouldScaleToFill=0x7f0303f9;
        public static int squaredFinder=0x7f03041e;

        private attr() {}
    }
    public static final class color {
        public static int viewfinder_border=0x7f050389;
        public static int viewfinder_laser=0x7f05038a;
        public static int viewfinder_mask=0x7f05038b;

        private color() {}
    }
    public static final class integer {
        public static int viewfinder_border_length=0x7f090045;
        public static int viewfinder_border_width=0x7f090046;

        private integer() {}
    }
    public static final class styleable {
        public static int[] BarcodeScannerView = {
            0x7f030077, 0x7f030078, 0x7f030079, 0x7f03007c,
            0x7f030165, 0x7f0301ec, 0x7f03028e, 0x7f03028f,
            0x7f030301, 0x7f0303d6, 0x7f0303f9, 0x7f03041e
        };
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#borderAlpha}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:borderAlpha
         */
        public static int BarcodeScannerView_borderAlpha = 0;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#borderColor}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:borderColor
         */
        public static int BarcodeScannerView_borderColor = 1;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#borderLength}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:borderLength
         */
        public static int BarcodeScannerView_borderLength = 2;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#borderWidth}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:borderWidth
         */
        public static int BarcodeScannerView_borderWidth = 3;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#cornerRadius}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:cornerRadius
         */
        public static int BarcodeScannerView_cornerRadius = 4;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#finderOffset}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:finderOffset
         */
        public static int BarcodeScannerView_finderOffset = 5;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#laserColor}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:laserColor
         */
        public static int BarcodeScannerView_laserColor = 6;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#laserEnabled}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:laserEnabled
         */
        public static int BarcodeScannerView_laserEnabled = 7;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#maskColor}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:maskColor
         */
        public static int BarcodeScannerView_maskColor = 8;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#roundedCorner}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:roundedCorner
         */
        public static int BarcodeScannerView_roundedCorner = 9;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#shouldScaleToFill}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:shouldScaleToFill
         */
        public static int BarcodeScannerView_shouldScaleToFill = 10;
        /**
         * <p>This symbol is the offset where the {@link me.dm7.barcodescanner.zbar.R.attr#squaredFinder}
         * attribute's value can be found in the {@link #BarcodeScannerView} array.
         *
         * @attr name me.dm7.barcodescanner.zbar:squaredFinder
         */
        public static int BarcodeScannerView_squaredFinder = 11;

        private styleable() {}
    }
}
