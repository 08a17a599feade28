package uk.org.sytevo.pascofi.common.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

/**
 * A base activity that inflates its views through a view binding.
 */
public abstract class BindableActivity extends BaseActivity {

  protected ViewBinding viewBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // bindViews must return a non-null binding. Its root becomes the content view before
    // onViewsBound runs.
    viewBinding = bindViews(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    onViewsBound();
  }

  /**
   * Unchecked cast. Requesting a type other than the one bindViews returned fails with
   * ClassCastException at the call site.
   */
  protected <T extends ViewBinding> T getViewBinding() {
    //noinspection unchecked
    return (T) viewBinding;
  }

  /**
   * Return the root view of the binding. In most cases this is just the parent layout
   *
   * @param <T> the view type. Supports casting
   * @return root view
   */
  protected <T extends View> T getRootView() {
    return (T) getViewBinding().getRoot();
  }

  /**
   * Inflate a view binding and configure it with the activity lifecycle.
   *
   * @param layoutId layout to inflate
   * @param <T> binding type
   * @return inflated binding
   */
  protected <T extends ViewBinding> T bindWithLifecycleOwner(int layoutId) {
    // Inflated with no parent, so the binding can be returned from bindViews. The lifecycle owner
    // lets LiveData expressions follow this activity. layoutId must be a data binding layout.
    final ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
    binding.setLifecycleOwner(this);
    return (T) binding;
  }
  /**
   * Called to create the view binding.
   *
   * @return view binding
   */
  protected abstract ViewBinding bindViews(LayoutInflater layoutInflater);

  /** Called after the views have been bound and the content view set. */
  protected void onViewsBound() {}
}
