package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (viewbinding library, not served on Maven Central):
 * the root view of a generated binding.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
