package com.brilalio.erp.base;

import androidx.fragment.app.DialogFragment;

/** Base of the app's dialog fragments; each subclass builds its own view and window. */
public class BaseDialogFragment extends DialogFragment {
}
