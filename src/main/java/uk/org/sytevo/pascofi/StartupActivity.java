/*
 * Routes the app at startup. It shows a splash layout and finishes its task's activities, then
 * opens MainActivity when the application reports a session, or the login screen otherwise.
 */
package uk.org.sytevo.pascofi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import uk.org.sytevo.pascofi.databinding.StartupActivityBinding;

public class StartupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartupActivityBinding binding = StartupActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        finishAffinity();

        // Auto-login if session exists
        if (MainApplication.getInstance().hasSession()) {
            MainActivity.launch(this);
        } else {
            LoginActivity.launch(this);
        }
    }

    /**
     * The empty body makes the back button do nothing here.
     */
    @Override
    public void onBackPressed() {

    }
}
