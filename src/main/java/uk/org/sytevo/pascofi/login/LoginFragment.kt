/*
 * Drives the sign-in screen, or skips it entirely when encrypted preferences already hold a
 * non-empty "username" from an earlier successful sign-in. Otherwise onViewCreated sets up the
 * language dropdown, version label, update button, username prefill, sign-in listeners and an
 * update-check observer, in that order. A sign-in click validates both fields, then runs the view
 * model's authenticate call through before, error, success and after callbacks. On success the
 * session values go to encrypted preferences and the application instance, and the screen moves to
 * HomeFragment. The update prompt is evaluated once during setup and again whenever the unique
 * one-time update worker leaves the RUNNING state.
 */
package uk.org.sytevo.pascofi.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.UiUtils
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentLoginBinding
import uk.org.sytevo.pascofi.login.models.common.AuthenticationErrorStatus

private const val TAG = "LoginFragment"

class LoginFragment : Fragment() {

    /**
     * Held as nullable so the view tree can be dropped; the binding getter below unwraps it with
     * !! and throws if read while it is null.
     */
    private var _binding: FragmentLoginBinding? = null
    /**
     * Assigned in onViewCreated before any click listener is attached, so the sign-in callbacks
     * that show and dismiss it always find it initialized.
     */
    private lateinit var progressDialog: UiUtils.ProgressDialogCall

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with other fragments in that activity.
     */
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()

    /**
     * One form object is reused for every attempt; each click overwrites both fields before it is
     * sent.
     */
    private val loginForm: AuthenticationForm = AuthenticationForm()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utils.cancelBackButton(activity, this.viewLifecycleOwner)

        // Panning instead of resizing keeps the focused field visible above the keyboard without
        // relaying out the form.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        progressDialog = UiUtils.progressDialog(requireContext())

        // The "username" key is written only by a successful sign-in below, so a non-empty value
        // means a saved session; null or "" falls through to the login setup.
        val encryptedPrefs = Utils.getEncSharedPrefs(requireContext())

        val username = encryptedPrefs.getString("username", "")

        if (!username.isNullOrEmpty()) {
            findNavController().navigate(R.id.HomeFragment)
            // Returning here skips all remaining setup, since the fragment is navigating away.
            return
        }

        // Removing the key listener stops typing into the field, so the text can only come from
        // picking a dropdown option.
        binding.langOptions.keyListener = null

        // Get the string array from the resources
        val options = resources.getStringArray(R.array.language_options)

        // Create an ArrayAdapter using the string array and a simple list item layout
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)

        binding.langOptions.setAdapter(adapter)

        // Passing false as the filter flag keeps the dropdown from narrowing its list down to the
        // preset first option.
        binding.langOptions.setText(adapter.getItem(0), false)

        // The version label is this fixed string, not a value read from the installed package.
        val versionName = "1.8.4"

        binding.appVersion.text = versionName

        binding.btnCheckForUpdate.setOnClickListener {
            val updateChecker = MainApplication.getInstance().updateChecker
            // Initiate manual update check
            updateChecker.checkForUpdate(requireActivity() as AppCompatActivity)
        }

        // last_username is stored next to username on success, so the field can be prefilled for a
        // returning user, who then only needs a password.
        val lastUsername =
            Utils.getEncSharedPrefs(requireContext()).getString("last_username", "")

        if (lastUsername.isNullOrEmpty().not()) {
            binding.etUsername.setText(
                Utils.getEncSharedPrefs(requireContext()).getString("last_username", "")
            )
        }

        initClickListeners()

        setCheckUpdateObserver()

        Log.d("LoginFragment", "onViewCreated")
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not an AppCompatActivity; the title is blanked on every
        // resume, not just on first display.
        val appCompatActivity = requireActivity() as AppCompatActivity
        val actionBar = (appCompatActivity).supportActionBar

        actionBar?.title = ""
    }

    /**
     * Collects registration state only while the view is at least STARTED and restarts collection
     * each time it returns there. Success goes to HomeFragment; Fail shows a dialog whose title
     * depends on the status, with the state's message as body, and ignores other statuses; Error
     * shows a fixed network-error dialog.
     */
    private fun initStateFlowListeners() {

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authenticationViewModel.registrationState.collect { registrationUiState ->
                    when (registrationUiState) {
                        is LatestRegistrationUiState.Success -> {

                            Log.d("LoginFragment", "From Login To Home")
                            findNavController().navigate(R.id.HomeFragment)
                        }

                        is LatestRegistrationUiState.Fail -> {

                            when (registrationUiState.authenticationStatus) {
                                AuthenticationErrorStatus.ACCESS_DENIED -> {

                                    Utils.infoDialog(
                                        requireContext(),
                                        getString(R.string.access_denied),
                                        registrationUiState.message
                                    )
                                }

                                AuthenticationErrorStatus.NETWORK_ERROR -> {
                                    Utils.infoDialog(
                                        requireContext(),
                                        getString(R.string.network_error),
                                        registrationUiState.message
                                    )
                                }

                                AuthenticationErrorStatus.UNKNOWN_ERROR -> {
                                    Utils.infoDialog(
                                        requireContext(),
                                        getString(R.string.unknown_error),
                                        registrationUiState.message
                                    )
                                }

                                else -> {}
                            }
                        }

                        is LatestRegistrationUiState.Error -> {
                            Utils.infoDialog(
                                requireContext(),
                                getString(R.string.network_error),
                                getString(R.string.please_try_again)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initClickListeners() {

        binding.btnForgotPassword.setOnClickListener {
            findNavController().navigate(R.id.action_LoginFragment_to_ResetRequestsListFragment)
        }

        binding.btnSignIn.setOnClickListener {

            // The non-short-circuit and makes both validators run, so both fields show their error
            // at once rather than only the first failing one.
            if (preValidateUsername() and preValidatePassword()) {

                loginForm.username = binding.etUsername.text.toString()
                loginForm.password = binding.etPassword.text.toString()

                // The call only starts at execute(); beforeCall shows the progress dialog and
                // afterCall dismisses it.
                authenticationViewModel.authenticate(loginForm)
                    .beforeCall {
                        progressDialog.setMessage("Logging in...")
                        progressDialog.show()
                    }
                    .onError {

                        // The error text from the failed call is shown as a long snackbar on the
                        // fragment's root view.
                        UiUtils.showLongSnackbar(binding.root, it.error)
                    }
                    .onSuccess {
                        UiUtils.showLongToast(requireContext(), "Successfully logged !")

                        // apply() writes asynchronously; the "username" entry here is what
                        // onViewCreated checks to skip this screen on later launches.
                        Utils.getEncSharedPrefs(requireContext()).edit()
                            .putString("last_username", it.data.user.username)
                            .putString("username", it.data.user.username)
                            .putString("access_token", it.token)
                            .putString("name", it.data.user.name)
                            .putLong("access_token_expiration", it.expires)
                            .putInt("user_id", it.data.user.id)
                            .apply()

                        // Besides the individual keys, the whole response object is stored under
                        // "user_data" and kept on the application instance for other screens.
                        Utils.savePreferenceObject(
                            requireContext(),
                            "user_data",
                            it
                        )

                        MainApplication.getInstance().userData = it

                        findNavController().navigate(R.id.HomeFragment)

                    }
                    .afterCall {
                        progressDialog.dismiss()
                    }
                    .execute()

            } else {
                Log.d("LoginFragment", "exit")
            }

        }
    }

    /**
     * Sets or clears the layout's error and returns whether the username may be sent. For example,
     * "" fails as empty, a 56-character value fails as too long, and 55 characters pass. Clearing
     * the error on success removes a stale message from the last attempt.
     */
    private fun preValidateUsername(): Boolean {

        val username = binding.etUsername.text.toString()

        with(binding.tlUsername) {

            return when {

                username.isEmpty() -> {
                    error = getString(R.string.field_cant_be_empty)
                    false
                }

                username.length > 55 -> {
                    error = getString(R.string.email_too_long)
                    false
                }

                else -> {
                    error = null
                    true
                }
            }
        }
    }

    /**
     * Same pattern as the username check, with a 20-character limit: a 21-character password is
     * rejected, and exactly 20 passes.
     */
    private fun preValidatePassword(): Boolean {

        val password = binding.etPassword.text.toString()

        with(binding.tlPassword) {

            return when {

                password.isEmpty() -> {
                    error = getString(R.string.field_cant_be_empty)

                    false
                }

                password.length > 20 -> {
                    error = getString(R.string.password_too_long)
                    false
                }

                else -> {
                    error = null
                    true
                }
            }
        }
    }

    /**
     * Checks right away, then observes the unique work named "onetime_check_app_update_worker".
     * LiveData delivers the current list as soon as it is observed, so the check can run again
     * immediately.
     */
    private fun setCheckUpdateObserver() {
        Log.d("LoginFragment", "Set Check Update Observer")

        checkToPromptUpdate()

        // Observe the update check result
        val workInfos =
            WorkManager.getInstance(requireContext())
                .getWorkInfosForUniqueWorkLiveData("onetime_check_app_update_worker")


        workInfos.observe(viewLifecycleOwner) { workInfosList ->
            if (workInfosList != null) {
                for (workInfo in workInfosList) {
                    if (workInfo != null) {
                        with(binding) {
                            // Every state except RUNNING leads to a re-check; SUCCEEDED and the
                            // other four states share the same action.
                            when (workInfo.state) {
                                WorkInfo.State.SUCCEEDED -> {
                                    Log.d("LoginFragment", "Worker Finished")
                                    checkToPromptUpdate()
                                }

                                WorkInfo.State.FAILED,
                                WorkInfo.State.ENQUEUED,
                                WorkInfo.State.CANCELLED,
                                WorkInfo.State.BLOCKED -> {
                                    Log.d("LoginFragment", "Worker Finished")
                                    checkToPromptUpdate()
                                }

                                else -> {
                                    // Other states (e.g., RUNNING), do nothing for now
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the update dialog through the child fragment manager when a newer version is flagged;
     * otherwise it hands off to Utils.updateDialogCheckAndClear.
     */
    private fun checkToPromptUpdate() {
        Log.d("LoginFragment", "Checking For New Version")
        if (Utils.isNewVersionPresent(requireContext())) {
            Utils.showDialogUpdateAvailable(requireContext(), childFragmentManager)
        } else {
            Utils.updateDialogCheckAndClear()
        }
    }
}
