/*
 * Shows a form for a new password-reset request, checks it on the device, and sends it through
 * ResetPasswordApi.create. On success the username is saved in encrypted preferences under
 * USERNAME_PREF, where the request list reads it, and a dialog leads back up the navigation stack.
 * On failure, the server's error JSON, if it can be read, fills the username error and a toast.
 */
package uk.org.sytevo.pascofi.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.network.ApiErrorResponse
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.UiUtils
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentResetPasswordRequestBinding

/** A new password-reset request: the username, and the new password twice. */
class ResetPasswordRequestFragment : Fragment() {
    /**
     * USERNAME_PREF is shared with ResetRequestsListFragment, which lists the requests for the
     * name stored here.
     */
    companion object {
        /** The username of the last request, whose requests the list shows. */
        const val USERNAME_PREF = "reset_request_username"
    }

    private var _binding: FragmentResetPasswordRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; once _binding is cleared, reading it
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResetPasswordRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etUsername.setText(Utils.getEncSharedPrefs(requireContext()).getString("last_username", null))
        binding.btnRequestReset.setOnClickListener { if (validate()) send() }
    }

    /** The password rules of the strings password_length, password_too_long and password_must_contain. */
    private fun validate(): Boolean {
        val password = binding.etPassword.text.toString()
        binding.tlUsername.error = if (binding.etUsername.text.isNullOrBlank()) getString(R.string.field_cant_be_empty) else null
        // The checks run in order and only the first broken rule shows: "abc1234" fails for being
        // under 8 characters, "abcdefgh" fails for having no digit, and "abcd1234" passes.
        binding.tlPassword.error = when {
            password.length < 8 -> getString(R.string.password_length)
            password.length > 50 -> getString(R.string.password_too_long)
            !password.any { it.isLetter() } || !password.any { it.isDigit() } -> getString(R.string.password_must_contain)
            else -> null
        }
        binding.tlConfPassword.error =
            if (binding.etConfPassword.text.toString() != password) getString(R.string.password_confirmation_mismatch) else null
        // All three errors are set before this test, so every invalid field is marked at once
        // rather than stopping at the first.
        return binding.tlUsername.error == null && binding.tlPassword.error == null && binding.tlConfPassword.error == null
    }

    private fun send() {
        val ctx = requireContext()
        // Only the username is trimmed; both passwords are sent exactly as typed.
        val form = ResetPasswordForm(binding.etUsername.text.toString().trim(), binding.etPassword.text.toString(),
            binding.etConfPassword.text.toString())
        // Disabled so repeated taps cannot send duplicate requests; it is enabled again only on
        // error, because success leaves the screen.
        binding.btnRequestReset.isEnabled = false
        // Tied to the view lifecycle, so the coroutine is cancelled when the view goes away and
        // never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val r = RetrofitBuilder.retrofit.create(ResetPasswordApi::class.java).create(form)) {
                is NetworkResponse.Success -> {
                    // Stored so the request list looks up this username on its next load.
                    Utils.getEncSharedPrefs(ctx).edit().putString(USERNAME_PREF, form.username).apply()
                    AlertDialog.Builder(ctx)
                        .setTitle(R.string.request_success_dialog_title)
                        .setMessage(R.string.request_success_dialog_message)
                        .setPositiveButton(R.string.ok) { _, _ -> findNavController().navigateUp() }
                        .setCancelable(false)
                        .show()
                }
                is NetworkResponse.Error -> {
                    binding.btnRequestReset.isEnabled = true
                    // A missing error body, or JSON that does not parse as ApiErrorResponse,
                    // leaves error null instead of throwing.
                    val error = r.response?.errorBody()?.string()?.let {
                        runCatching { Gson().fromJson(it, ApiErrorResponse::class.java) }.getOrNull()
                    }
                    // Also clears an old username error when the server names none.
                    binding.tlUsername.error = error?.fieldErrors?.get("username")?.firstOrNull()
                    // Falls back to the generic network error text when no message could be read.
                    UiUtils.showShortToast(ctx, error?.error ?: getString(R.string.network_error))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment lives on.
        _binding = null
    }
}
