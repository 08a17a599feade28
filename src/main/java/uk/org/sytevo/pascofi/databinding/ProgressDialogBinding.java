/*
 * Gives typed access to the views of the progress_dialog layout: a ConstraintLayout root holding a
 * LinearProgressIndicator and five TextViews for the message, subtext, current progress, maximum
 * and a separator. inflate builds the layout and hands it to bind. bind resolves all six children
 * by resource id and either returns a binding that holds them or throws, naming the first one not
 * found.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import uk.org.sytevo.pascofi.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maxProgress;

  @NonNull
  public final TextView progress;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final TextView progressSeparator;

  @NonNull
  public final TextView progressSubtext;

  private ProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView maxProgress,
      @NonNull TextView progress, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView progressMessage, @NonNull TextView progressSeparator,
      @NonNull TextView progressSubtext) {
    this.rootView = rootView;
    this.maxProgress = maxProgress;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressMessage = progressMessage;
    this.progressSeparator = progressSeparator;
    this.progressSubtext = progressSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: max_progress, progress, progress_bar, progress_message,
    // progress_separator, progress_subtext. id is set before each one, so if only
    // progress_separator is absent the message ends with that view's resource name.
    missingId: {
      id = R.id.max_progress;
      TextView maxProgress = ViewBindings.findChildViewById(rootView, id);
      if (maxProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup is cast at assignment, so a view with this id that is not a
      // LinearProgressIndicator fails here with ClassCastException rather than the missing-view
      // exception.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progress_separator;
      TextView progressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (progressSeparator == null) {
        break missingId;
      }

      id = R.id.progress_subtext;
      TextView progressSubtext = ViewBindings.findChildViewById(rootView, id);
      if (progressSubtext == null) {
        break missingId;
      }

      return new ProgressDialogBinding((ConstraintLayout) rootView, maxProgress, progress,
          progressBar, progressMessage, progressSeparator, progressSubtext);
    }
    // The missing view is reported as a NullPointerException carrying its full resource name
    // instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
