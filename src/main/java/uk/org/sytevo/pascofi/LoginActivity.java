/*
 * Runs the sign-in screen and saves the UI language choice. A sign-in click first validates the
 * bound AuthenticationForm, then calls the view model. The language picker writes a locale code to
 * encrypted shared preferences and applies it through UiUtils.setLocale; "fr" is the default when
 * nothing is stored. After a successful authentication, the session fields and the whole response
 * go to preferences and the application object, then the task's activities are cleared and
 * MainActivity opens.
 */
package uk.org.sytevo.pascofi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import br.com.ilhasoft.support.validation.Validator;

import java.util.concurrent.atomic.AtomicBoolean;

import uk.org.sytevo.pascofi.common.data.LanguageMapping;
import uk.org.sytevo.pascofi.common.network.ApiErrorResponse;
import uk.org.sytevo.pascofi.common.ui.dialogs.ApiErrorDialog;
import uk.org.sytevo.pascofi.common.utils.UiUtils;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.databinding.LoginActivityBinding;
import uk.org.sytevo.pascofi.login.AuthenticationForm;
import uk.org.sytevo.pascofi.login.AuthenticationViewModel;

public class LoginActivity extends AppCompatActivity {

    private UiUtils.ProgressDialogCall progressDialog;
    private LoginActivityBinding binding;
    private ApiErrorDialog apiErrorDialog;
    private AuthenticationViewModel authenticationViewModel;
    private AuthenticationForm loginForm;
    private LanguageMapping languageMapping;

    /**
     * Makes the login screen the root of a fresh task. CLEAR_TASK together with NEW_TASK removes
     * every existing activity in the task, so back cannot return to a signed-in screen. NEW_TASK
     * also lets a non-activity Context call this.
     */
    public static void launch(Context activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = UiUtils.progressDialog(this);
        apiErrorDialog = new ApiErrorDialog(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginForm = new AuthenticationForm();
        binding.setForm(loginForm);
        // The Validator checks the fields of this binding, and doLogin is called only when
        // validate() returns true, so an invalid form never reaches the view model.
        Validator validator = new Validator(binding);
        binding.btnSignIn.setOnClickListener(actionView -> {
            if (validator.validate()) {
                doLogin();
            }
        });
        binding.appVersion.setText("1.8.4");

        // Setup manual update check button
        binding.btnCheckForUpdate.setOnClickListener(v -> {
            MainApplication.getInstance().getUpdateChecker().checkForUpdate(this);
        });

        languageMapping = new LanguageMapping(this);
        // The default has to be written before the read on the next line, so a first run gets "fr"
        // back instead of an empty code and the picker can show a mapped name.
        ensureDefaultLocaleSet();
        String currentLocaleCode = getCurrentLocaleCode();
        binding.langOptions.setSelectedValue(languageMapping.codeToName(currentLocaleCode));
        binding.langOptions.setSelectedValueChangeListener(this::onLocaleSelected);
    }

    /**
     * Writes "fr" only when "locale" is missing or empty; a stored choice is left alone.
     */
    private void ensureDefaultLocaleSet() {
        if (Utils.getEncSharedPrefs(this).getString("locale", "").isEmpty()) {
            Utils.getEncSharedPrefs(this).edit().putString("locale", "fr").apply();
        }
    }

    private String getCurrentLocaleCode() {
        return Utils.getEncSharedPrefs(this).getString("locale", "");
    }

    private void onLocaleSelected() {
        // With nothing selected the name falls back to "", and that is passed to nameToCode
        // unchanged.
        String localeName = binding.langOptions.getSelectedValue() != null?binding.langOptions.getSelectedValue().toString():"";
        String localeCode = languageMapping.nameToCode(localeName);
        // The code is saved before it is applied, so the stored preference and the active locale
        // match.
        updateLocalePreference(localeCode);
        UiUtils.setLocale(localeCode);
    }

    private void updateLocalePreference(String localeCode) {
        Utils.getEncSharedPrefs(this).edit()
                .putString("locale", localeCode)
                .apply();
    }

    private void doLogin() {
        // The flag is set in onSuccess and read in onCompleted, so navigation happens only after a
        // success callback has run. After an error the user stays here with the error dialog.
        // AtomicBoolean is used because a lambda can only capture an effectively final local.
        AtomicBoolean ab = new AtomicBoolean(false);
        authenticationViewModel.authenticate(loginForm)
                .beforeCall(() -> progressDialog.setMessage("Logging in...").show())
                .onError((ApiErrorResponse apiErrorResponse) ->
                        apiErrorDialog.show(apiErrorResponse))
                .onSuccess((response) -> {
                    UiUtils.showLongToast(this, "Successfully logged in!");
                    // The username is stored under both "last_username" and "username". The expiry
                    // is stored as a long and the user id as an int. apply() writes
                    // asynchronously.
                    SharedPreferences.Editor editor = Utils.getEncSharedPrefs(this).edit();
                    editor.putString("last_username", response.getData().getUser().getUsername());
                    editor.putString("username", response.getData().getUser().getUsername());
                    editor.putString("access_token", response.getToken());
                    editor.putString("name", response.getData().getUser().getName());
                    editor.putLong("access_token_expiration", response.getExpires());
                    editor.putInt("user_id", response.getData().getUser().getId());
                    editor.putString("school_uuid", response.getData().getSchool().getSchoolUUID());
                    editor.apply();
                    // Beyond the single fields, the full response is persisted under "user_data"
                    // and also held by the application object.
                    Utils.savePreferenceObject(this, "user_data", response);
                    MainApplication.getInstance().setUserData(response);
                    ab.set(true);
                }).onCompleted(() -> {
                    if (ab.get()) {
                        // finishAffinity closes this activity and those below it in the task
                        // before MainActivity starts.
                        finishAffinity();
                        MainActivity.launch(this);
                    }
                })
                .afterCall(() -> progressDialog.dismiss())
                .execute();
    }
}
