/*
 * Static helpers with no shared state, called from screens and adapters for common UI and device
 * chores. Row helpers look up a child view by id and fill it. The combo binders wrap a
 * LinkedHashMap in a LinkedHashMapAdapter with different row layouts. The dialog helpers build
 * non-cancelable alerts. Other methods read device and build info, turn a geocoder Address into
 * one line, validate numbers and e-mail, test the distance between two coordinates, and launch
 * settings, dashboard or chat screens.
 */
package com.alvivex.client.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alvivex.client.R;
import com.alvivex.client.adapter.LinkedHashMapAdapter;
import com.alvivex.client.screen.ChatBotScreen;
import com.alvivex.client.screen.DashboardScreen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"rawtypes", "deprecation"})
public class ScreenUtility {
    public static TextView GenerateTextView(View row, int TextViewId, String name) {
        TextView textView = (TextView) row.findViewById(TextViewId);
        // A null name is shown as an empty string rather than passed to setText.
        textView.setText(name != null ? name : "");
        return textView;
    }

    // The name must be non-null because equalsIgnoreCase is called on it. Matching ignores case,
    // and any value other than the three listed, including an empty string, gets the resolve
    // colour.
    public static TextView GenerateComplaintStatus(View row, int TextViewId, String name, Context context) {
        TextView textView = (TextView) row.findViewById(TextViewId);
        textView.setText(name);

        if (name.equalsIgnoreCase("OPEN")) {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.open));
        } else if (name.equalsIgnoreCase("CLOSED")) {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.close));
        } else if (name.equalsIgnoreCase("CANCELLED")) {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_gray));
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.resolve));
        }
        return textView;
    }

    public static ImageView GenerateImageView(View row, int ImageViewId, int SrcID) {
        ImageView imageView = (ImageView) row.findViewById(ImageViewId);
        imageView.setImageResource(SrcID);
        return imageView;
    }

    // Recurses depth-first so nested children are enabled or disabled too; the viewGroup passed in
    // keeps its own enabled state.
    public static void EnableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                EnableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }

    public static void Log(String FName, String msg) {
        Log.d("OmegaMobile", FName + " : " + msg);
    }

    // The dialog cannot be dismissed by back or outside touch, so the empty Ok handler is the only
    // way out; AlertDialog closes itself after a button click.
    public static void ShowAuthErrorWithOK(String message, final Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder
                (activity, R.style.DialogStyle);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setTitle("Omega Client");
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog;

        alertDialogBuilder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public static void ShowMessageWithOk(String message, Activity screen, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(screen, R.style.DialogStyle);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setTitle(R.string.app_name);
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog;
        // Without a listener the OK button only closes the dialog.
        if (clickListener == null) {
            alertDialogBuilder.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });
        } else {
            alertDialogBuilder.setPositiveButton("OK", clickListener);
        }
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public static void BindCombo(Spinner spinner, LinkedHashMap list,Context ctx) {
        LinkedHashMapAdapter myAdapter = new LinkedHashMapAdapter(ctx, android.R.layout.simple_spinner_item, list);
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(myAdapter);
    }

    // The four BindCombo variants differ only in the closed-row layout; all use the platform
    // dropdown row.
    public static void BindComboNew(Spinner spinner, LinkedHashMap list,Context ctx) {
        LinkedHashMapAdapter myAdapter = new LinkedHashMapAdapter(ctx, R.layout.spinner_item_new, list);
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(myAdapter);
    }

    public static void BindComboCustom(Spinner spinner, LinkedHashMap list,Context ctx) {
        LinkedHashMapAdapter myAdapter = new LinkedHashMapAdapter(ctx, R.layout.spinner_item, list);
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(myAdapter);
    }

    public static void BindComboCustomTablet(Spinner spinner, LinkedHashMap list,Context ctx) {
        LinkedHashMapAdapter myAdapter = new LinkedHashMapAdapter(ctx, R.layout.spinner_item_tablet, list);
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(myAdapter);
    }

    // Returns the SIM's ISO country code in upper case, the form LocaleToEmoji expects.
    public static String GetDeviceCountryAbr (Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimCountryIso().toUpperCase();
    }

    // Converts a two-letter upper-case code to a flag, e.g. "US": 'U' is 0x55, 0x55-0x41 = 20,
    // 0x1F1E6+20 = 0x1F1FA, and likewise for 'S'. Shorter or null input throws inside the try, and
    // the input is returned unchanged.
    public static String LocaleToEmoji(String countryCode) {
        try {
            // Map each letter onto its regional indicator symbol
            int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
            int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
            return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    public static void ShowMessageWithButton(String message, Activity activity, DialogInterface.OnClickListener clickListener, String text) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.DialogStyle);
        alertDialogBuilder.setMessage(message).setIcon(R.drawable.ic_launcher);
        alertDialogBuilder.setTitle(R.string.app_name);
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog;
        // When a listener is given the button uses the caller's text; with no listener the label
        // is always "OK" and text is ignored.
        if (clickListener == null) {
            alertDialogBuilder.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });
        } else {
            alertDialogBuilder.setPositiveButton(text, clickListener);
        }

        alertDialog = alertDialogBuilder.create();
        View rootView = activity.getWindow().getDecorView();
        // The dialog is shown only while the activity's decor view is on screen; otherwise it is
        // created but never shown.
        if (rootView.isShown()) {
            alertDialog.show();
        }
    }

    // Returns "" when the package cannot be found.
    public static String GetVersionNo(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static String GetModelName(Context context) {
        String DeviceName = "";
        try {
            DeviceName = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DeviceName;
    }

    public static String GetOSVersion(Context context) {
        String OsVersion = "";
        try {
            OsVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return OsVersion;
    }

    public static String GetManufacturere(Context context) {
        String ManufacturereName = "";
        try {
            ManufacturereName = Build.MANUFACTURER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ManufacturereName;
    }

    public static void ShowToast(Activity context, String message, int duration) {
        try {
            Toast mToast = Toast.makeText(context, message, duration);
            // Custom white text and toast_drawable background are applied only on API 28 and 29;
            // other versions show the default toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                View toastView = mToast.getView();
                TextView anyNameForTextView = toastView.findViewById(android.R.id.message);
                anyNameForTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                anyNameForTextView.setShadowLayer(0, 0, 0, 0);
                toastView.setBackgroundResource(R.drawable.toast_drawable);
            }
            mToast.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    // Joins feature name, street, sub-locality, locality, sub-admin area, admin area and
    // optionally the country code with ", ", skipping nulls and exact duplicates, so equal
    // locality and sub-locality appear once.
    public static String GetReverseGeoCoding(Address fulladdress, boolean Addcountry) {
        ArrayList<String> addressFragments = new ArrayList<String>();
        if (fulladdress.getFeatureName() != null) {
            if (!addressFragments.contains(fulladdress.getFeatureName()))
                addressFragments.add(fulladdress.getFeatureName());
        }
        if (fulladdress.getThoroughfare() != null) {
            if (!addressFragments.contains(fulladdress.getThoroughfare()))
                addressFragments.add(fulladdress.getThoroughfare());
        }
        if (fulladdress.getSubLocality() != null) {
            if (!addressFragments.contains(fulladdress.getSubLocality()))
                addressFragments.add(fulladdress.getSubLocality());
        }
        if (fulladdress.getLocality() != null) {
            if (!addressFragments.contains(fulladdress.getLocality()))
                addressFragments.add(fulladdress.getLocality());
        }
        if (fulladdress.getSubAdminArea() != null) {
            if (!addressFragments.contains(fulladdress.getSubAdminArea()))
                addressFragments.add(fulladdress.getSubAdminArea());
        }
        if (fulladdress.getAdminArea() != null) {
            if (!addressFragments.contains(fulladdress.getAdminArea()))
                addressFragments.add(fulladdress.getAdminArea());
        }
        if (Addcountry) {
            if (fulladdress.getCountryCode() != null) {
                if (!addressFragments.contains(fulladdress.getCountryCode()))
                    addressFragments.add(fulladdress.getCountryCode());
            }
        }
        String newaddress_Temp = TextUtils.join(", ", addressFragments);
        // A result that is only a positive number, e.g. a feature name "12" with every other part
        // null, is treated as unusable: "" when the country was requested, null otherwise. An
        // empty list joins to "", which fails parsing and is returned as "".
        if (isValidNumeric(newaddress_Temp, false)) {
            if (Addcountry) {
                newaddress_Temp = "";
            } else {
                newaddress_Temp = null;
            }
        }
        return newaddress_Temp;
    }

    // True only for a string that parses whole as a long greater than zero: "0", "-5", "12 A" and
    // values beyond long range all give false. With removeCountryCode, every "+91" substring is
    // removed before parsing.
    public static boolean isValidNumeric(String address, boolean removeCountryCode) {
        String temp = address;
        if (removeCountryCode) {
            temp = address.replace("+91", "");
        }
        try {
            long add = Long.parseLong(temp);
            return add > 0;
        } catch (NumberFormatException e) {
        }
        return false;
    }

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@"
                        + "([\\w\\-]+\\.)+[A-Z]{2,}$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    // Haversine great-circle distance in metres, true when within Distance metres. Example: (0,0)
    // to (0,1) gives dLng 0.017453 rad, a ≈ 7.615e-5, c ≈ 0.017453, dist ≈ 111195 m, so Distance
    // 100000 returns false.
    public static boolean PointInPolygon(double lat1, double lon1, double lat2, double lon2, int Distance) {
        double earthRadius = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lon2 - lon1);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        // Math.min keeps the asin argument at most 1 when rounding pushes sqrt(a) slightly above
        // it.
        double c = 2 * Math.asin(Math.min(1, Math.sqrt(a)));
        double dist = earthRadius * c;

        boolean r = false;
        try {
            r = (dist <= Distance);
        } catch (Exception e) {
            r = false;
            e.printStackTrace();
        }
        return r;
    }

    // Opens the system app-details page for this package; request code 100 comes back to the
    // activity's onActivityResult.
    public static void OpenPermissionScreen(Activity activity){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 100);
    }

    // NEW_TASK with CLEAR_TASK empties the task and starts DashboardScreen fresh with the EXIT
    // extra set to true, then the calling activity is finished.
    public static void OnExitClick(Activity mActivity) {
        Intent ExitScreen = new Intent(mActivity, DashboardScreen.class);
        ExitScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ExitScreen.putExtra("EXIT", true);
        mActivity.startActivity(ExitScreen);
        mActivity.finish();
    }

    // On tablets delegates to the tablet layout; both paths use the custom dropdown_item for the
    // open list.
    public static void BindComboNewVoucher(Spinner spinner, LinkedHashMap list,Context ctx) {
        if(ViewUtils.isTablet(ctx)){
            BindComboNewVoucherTablet(spinner,list, ctx);
        }else {
            LinkedHashMapAdapter myAdapter = new LinkedHashMapAdapter(ctx, R.layout.spinner_item_voucher, list);
            myAdapter.setDropDownViewResource(R.layout.dropdown_item);
            spinner.setAdapter(myAdapter);
        }
    }

    public static void BindComboNewVoucherTablet(Spinner spinner, LinkedHashMap list,Context ctx) {
        LinkedHashMapAdapter myAdapter = new LinkedHashMapAdapter(ctx, R.layout.spinner_item_tablet, list);
        myAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spinner.setAdapter(myAdapter);
    }

    public static void onFloatButtonClick(Activity activity) {
        Intent intent = new Intent(activity, ChatBotScreen.class);
        // If ChatBotScreen is already in the task, the activities above it are cleared instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


}
