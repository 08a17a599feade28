/*
 * Binds the update dialog layout, whose root is a NestedScrollView holding a ScrollView, six text
 * views and two buttons. inflate builds R.layout.dialog_fragment_update and hands the result to
 * bind. bind looks up the nine required children by id, stops at the first one absent and throws
 * with its resource name, and otherwise returns a binding with every field set.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class DialogFragmentUpdateBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, while svContent is a separate, plain ScrollView inside it;
   * they are two distinct views.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * An inner ScrollView found among the root's descendants, not the root itself.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionHeader;

  @NonNull
  public final TextView tvForceUpdateExplanation;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdatesHeader;

  @NonNull
  public final TextView tvYourVersion;

  private DialogFragmentUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull ScrollView svContent, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionHeader, @NonNull TextView tvForceUpdateExplanation,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdatesHeader,
      @NonNull TextView tvYourVersion) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.svContent = svContent;
    this.tvDescription = tvDescription;
    this.tvDescriptionHeader = tvDescriptionHeader;
    this.tvForceUpdateExplanation = tvForceUpdateExplanation;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdatesHeader = tvUpdatesHeader;
    this.tvYourVersion = tvYourVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's root; when attachToParent is
    // true the addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the throw after the block always names the
      // view that failed, checked here in this fixed order.
      id = R.id.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // Found by searching beneath the root; a ScrollView that is the root itself would not
      // satisfy this lookup.
      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionHeader;
      TextView tvDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.tvForceUpdateExplanation;
      TextView tvForceUpdateExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvForceUpdateExplanation == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdatesHeader;
      TextView tvUpdatesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesHeader == null) {
        break missingId;
      }

      id = R.id.tvYourVersion;
      TextView tvYourVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvYourVersion == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the cast then requires the root view to be a
      // NestedScrollView and throws otherwise.
      return new DialogFragmentUpdateBinding((NestedScrollView) rootView, btnNegative, btnPositive,
          svContent, tvDescription, tvDescriptionHeader, tvForceUpdateExplanation, tvNewVersion,
          tvUpdatesHeader, tvYourVersion);
    }
    // Example: if tvNewVersion is absent, id still holds R.id.tvNewVersion here, and the message
    // reports its name as the package followed by :id/tvNewVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
