/*
 * Binds the chat-bot screen layout, whose RelativeLayout root holds a single required WebView.
 * inflate delegates to bind, which looks that view up and throws if it is absent.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ActivityChatBotScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webMyExpenses;

  private ActivityChatBotScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webMyExpenses) {
    this.rootView = rootView;
    this.webMyExpenses = webMyExpenses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the layout root, not the parent, comes back; the parent only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_chat_bot_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotScreenBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break happens only when the WebView is missing, and id then holds its
    // id for the message below.
    missingId: {
      id = R.id.webMyExpenses;
      WebView webMyExpenses = ViewBindings.findChildViewById(rootView, id);
      if (webMyExpenses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityChatBotScreenBinding((RelativeLayout) rootView, webMyExpenses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
