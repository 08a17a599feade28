/*
 * Gives typed, non-null access to the seven views of the activity_log_details layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up every required view by id and builds the holder only when all of them are found.
 * A missing view stops construction with a NullPointerException naming the resource, so a returned
 * holder never carries a null field.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import uk.org.sytevo.pascofi.R;

/**
 * Typed handles for the activity_log_details layout.
 */
public final class ActivityLogDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLogDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date,
      @NonNull TextView dateTitle,
      @NonNull TabLayout tabLayout,
      @NonNull TextView tag,
      @NonNull TextView tagTitle,
      @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.date = date;
    this.dateTitle = dateTitle;
    this.tabLayout = tabLayout;
    this.tag = tag;
    this.tagTitle = tagTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without
    // attaching; attaching is done separately below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the views under the root; the first id not found breaks out of this
    // block, so only that one is reported even when several are missing, and id is always set
    // whenever the code after the block runs.
    missingId: {
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      TextView dateTitle = ViewBindings.findChildViewById(rootView, R.id.date_title);
      if (dateTitle == null) {
        id = R.id.date_title;
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      TextView tag = ViewBindings.findChildViewById(rootView, R.id.tag);
      if (tag == null) {
        id = R.id.tag;
        break missingId;
      }

      TextView tagTitle = ViewBindings.findChildViewById(rootView, R.id.tag_title);
      if (tagTitle == null) {
        id = R.id.tag_title;
        break missingId;
      }

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLogDetailsBinding((ConstraintLayout) rootView, date, dateTitle, tabLayout, tag, tagTitle, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
