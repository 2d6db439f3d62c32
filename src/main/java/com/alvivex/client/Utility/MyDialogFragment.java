package com.alvivex.client.Utility;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment the screens keep a reference to for their messages.
 */
public class MyDialogFragment extends DialogFragment {
}
