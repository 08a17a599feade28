package uk.org.sytevo.pascofi.sync_device

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Blocks the screen while the first download runs; the text comes in the "text" argument. */
class InitialSyncDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString("text"))
            .create()
    }
}
