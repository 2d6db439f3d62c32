/*
 * Wraps the activity_scanner_view layout in typed final fields: a RelativeLayout root and eleven
 * required children, including a ZBarScannerView, a Spinner, an EditText, a ProgressBar and
 * several text views and layouts. inflate builds the tree and hands it to bind, which resolves
 * each id in declaration order, each lookup nested inside the previous success. The binding is
 * constructed only when every view was found; otherwise bind throws with the first missing id's
 * resource name.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class ActivityScannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelRetry;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final LinearLayout lyrDetails;

  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final LinearLayout lyrSpinnerDetails;

  /**
   * Typed as the library's ZBarScannerView, so the view under mScannerView must be of that class
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ZBarScannerView mScannerView;

  @NonNull
  public final ProgressBar prgLoader;

  @NonNull
  public final Spinner spnLiftCode;

  @NonNull
  public final EditText txtLiftCode;

  @NonNull
  public final TextView txtProgressMessage;

  @NonNull
  public final TextView txtTimer;

  private ActivityScannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelRetry, @NonNull TextView btnGo,
      @NonNull LinearLayout lyrDetails, @NonNull RelativeLayout lyrLoading,
      @NonNull LinearLayout lyrSpinnerDetails, @NonNull ZBarScannerView mScannerView,
      @NonNull ProgressBar prgLoader, @NonNull Spinner spnLiftCode, @NonNull EditText txtLiftCode,
      @NonNull TextView txtProgressMessage, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnCancelRetry = btnCancelRetry;
    this.btnGo = btnGo;
    this.lyrDetails = lyrDetails;
    this.lyrLoading = lyrLoading;
    this.lyrSpinnerDetails = lyrSpinnerDetails;
    this.mScannerView = mScannerView;
    this.prgLoader = prgLoader;
    this.spnLiftCode = spnLiftCode;
    this.txtLiftCode = txtLiftCode;
    this.txtProgressMessage = txtProgressMessage;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params for the root. If
    // attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.activity_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after a failed lookup it still names the missing
    // view. For example, if mScannerView is absent, the five earlier lookups succeed and id equals
    // R.id.mScannerView at the throw.
    int id = R.id.btnCancelRetry;
    TextView btnCancelRetry = ViewBindings.findChildViewById(rootView, id);
    if (btnCancelRetry != null) {
      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo != null) {
        id = R.id.lyrDetails;
        LinearLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
        if (lyrDetails != null) {
          id = R.id.lyrLoading;
          RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
          if (lyrLoading != null) {
            id = R.id.lyrSpinnerDetails;
            LinearLayout lyrSpinnerDetails = ViewBindings.findChildViewById(rootView, id);
            if (lyrSpinnerDetails != null) {
              id = R.id.mScannerView;
              ZBarScannerView mScannerView = ViewBindings.findChildViewById(rootView, id);
              if (mScannerView != null) {
                id = R.id.prgLoader;
                ProgressBar prgLoader = ViewBindings.findChildViewById(rootView, id);
                if (prgLoader != null) {
                  id = R.id.spnLiftCode;
                  Spinner spnLiftCode = ViewBindings.findChildViewById(rootView, id);
                  if (spnLiftCode != null) {
                    id = R.id.txtLiftCode;
                    EditText txtLiftCode = ViewBindings.findChildViewById(rootView, id);
                    if (txtLiftCode != null) {
                      id = R.id.txtProgressMessage;
                      TextView txtProgressMessage = ViewBindings.findChildViewById(rootView, id);
                      if (txtProgressMessage != null) {
                        id = R.id.txtTimer;
                        TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
                        if (txtTimer != null) {
                          // Only this innermost branch returns. The cast requires the layout root
                          // to be a RelativeLayout, and the arguments must match the constructor's
                          // parameter order.
                          return new ActivityScannerViewBinding((RelativeLayout) rootView,
                              btnCancelRetry, btnGo, lyrDetails, lyrLoading, lyrSpinnerDetails,
                              mScannerView, prgLoader, spnLiftCode, txtLiftCode, txtProgressMessage,
                              txtTimer);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Any null lookup falls through to here, and the resource name from getResourceName is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
