/*
 * Base activity with an opt-in toolbar whose Up arrow acts like Back.
 */
package uk.org.sytevo.pascofi.common.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import uk.org.sytevo.pascofi.R;

/**
 * Base of the app's activities. When automaticToolbarSetup returns true, the layout's toolbar
 * (id toolbar) becomes the action bar, and its Up arrow goes back.
 */
public abstract class BaseActivity extends AppCompatActivity {

  protected boolean automaticToolbarSetup() {
    return false;
  }

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Looked up in onPostCreate, after the subclass's onCreate has set its content view. A layout
    // without this id leaves the action bar unchanged.
    Toolbar toolbar = findViewById(R.id.toolbar);
    if (automaticToolbarSetup() && toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Routes Up through the back dispatcher, so registered back callbacks handle it just as they
    // handle Back.
    getOnBackPressedDispatcher().onBackPressed();
    return true;
  }
}
