/*
 * Wraps the simple_list_item layout, whose root is itself the single text view, so getRoot() and
 * text1 refer to the same AppCompatTextView.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SimpleListItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the text view itself, then added to the
    // parent only if asked.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null view fail at once with a
    // named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root is the text view.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SimpleListItemBinding((AppCompatTextView) rootView, text1);
  }
}
