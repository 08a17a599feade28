/*
 * A dialog that cannot be dismissed, inflated fresh each time its view is created; without a
 * "text" argument, the layout's own message stays.
 */
package uk.org.sytevo.pascofi.sync_device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import uk.org.sytevo.pascofi.databinding.DialogFragmentInitialSyncBinding

/** Blocks the screen with a spinner while the first download runs; the text comes in the "text" argument. */
class InitialSyncDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here so that back presses and outside taps never close it; only code can dismiss it.
        isCancelable = false
        val binding = DialogFragmentInitialSyncBinding.inflate(inflater, container, false)
        arguments?.getString("text")?.let { binding.tvMsg.text = it }
        return binding.root
    }
}
