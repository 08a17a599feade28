/*
 * Wraps Android toasts, snackbars, alert dialogs and a progress dialog behind small helpers, plus
 * locale and view-visibility shortcuts. The confirm overloads turn resource ids into strings and
 * all end in the String version. That version builds a non-cancelable AlertDialog whose buttons
 * forward to a DialogCallImpl, on which the caller registers ok and cancel actions before calling
 * show. progressDialog hides a private custom Dialog behind ProgressDialogCall, whose setters
 * return the same wrapper for chaining. DialogPrompt wraps an already created AlertDialog, so its
 * buttons and cancelability are set after creation and before show.
 */
package uk.org.sytevo.pascofi.common.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.atomic.AtomicReference
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.ProgressDialogBinding

object UiUtils {

    /**
     * Each toast helper creates the toast and shows it at once, so the caller gets nothing back to
     * cancel.
     */
    @JvmStatic
    fun showShortToast(ctx: Context, text: String) =
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun showShortToast(ctx: Context, @StringRes text: Int) =
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun showLongToast(ctx: Context, text: String) =
        Toast.makeText(ctx, text, Toast.LENGTH_LONG).show()

    /**
     * Resolves the resource through the anchor's own context and then uses the String overload, so
     * both overloads behave the same.
     */
    @JvmStatic
    fun showShortSnackbar(anchor: View, @StringRes text: Int) =
        showShortSnackbar(anchor, anchor.context.getString(text))

    @JvmStatic
    fun showShortSnackbar(anchor: View, text: String) =
        Snackbar.make(anchor.context, anchor, text, Snackbar.LENGTH_SHORT)
            .show()

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until its OK action is tapped, which
     * dismisses that same snackbar.
     */
    @JvmStatic
    fun showLongSnackbar(anchor: View, text: String) {
        Snackbar.make(anchor.context, anchor, text, Snackbar.LENGTH_INDEFINITE)
            .also { snackbar -> snackbar.setAction("OK") { snackbar.dismiss() }.show() }
    }

    @JvmStatic
    fun showLongSnackbar(anchor: View, @StringRes text: Int) =
        showLongSnackbar(anchor, anchor.context.getString(text))

    /**
     * ok and cancel return the object they were called on, so actions can be chained before the
     * final show.
     */
    interface DialogCall {
        fun ok(cb: DialogAction): DialogCall
        fun cancel(cb: DialogAction): DialogCall
        fun show()
    }

    fun interface DialogAction {
        fun call(dlg: DialogInterface)
    }

    /**
     * Holds at most one action per button, so a second ok or cancel call replaces the first. The
     * base show does nothing, and only ConfirmDialogCall makes it display the dialog.
     */
    open class DialogCallImpl : DialogCall {
        private var _ok: DialogAction? = null
        private var _cancel: DialogAction? = null

        override fun ok(cb: DialogAction): DialogCall {
            _ok = cb
            return this
        }

        override fun cancel(cb: DialogAction): DialogCall {
            _cancel = cb
            return this
        }

        /**
         * The dialog is closed before the action runs, so an action that opens another dialog does
         * not stack it on this one. With no action registered, the button only closes the dialog.
         */
        fun onOk(dlg: DialogInterface) {
            dlg.cancel()
            _ok?.call(dlg)
        }

        fun onCancel(dlg: DialogInterface) {
            dlg.cancel()
            _cancel?.call(dlg)
        }

        override fun show() {
        }
    }

    fun confirm(ctx: Context, @StringRes prompt: Int): DialogCall = confirm(
        ctx,
        prompt,
        null
    )

    fun confirm(ctx: Context, prompt: String): DialogCall = confirm(
        ctx,
        prompt,
        null
    )

    /**
     * The title is looked up only when an id is given, so null stays null and reaches the String
     * overload as "no title".
     */
    fun confirm(ctx: Context, @StringRes prompt: Int, @StringRes title: Int?): DialogCall {
        return confirm(
            ctx,
            ctx.getString(prompt),
            title?.let { ctx.getString(it) }
        )
    }

    /**
     * A null title becomes an empty title. setCancelable(false) means the back key does not close
     * the dialog, so it closes only through one of its two buttons.
     */
    fun confirm(ctx: Context, prompt: String, title: String?): DialogCall {
        // The button listeners need the call object, which is only created after the dialog.
        val dialog: AtomicReference<DialogCall> = AtomicReference<DialogCall>()

        val alertDialog = AlertDialog.Builder(ctx)
            .setTitle(title ?: "")
            .setMessage(prompt)
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { dlg: DialogInterface, _ ->
                (dialog.get() as DialogCallImpl).onCancel(dlg)
            }
            .setPositiveButton(android.R.string.ok) { dlg: DialogInterface, _ ->
                (dialog.get() as DialogCallImpl).onOk(dlg)
            }
            .create()

        // The reference is filled before the object is returned, and the dialog can only be shown
        // through that object, so a click always finds it set. The cast in the listeners holds
        // because only a ConfirmDialogCall is ever stored.
        return ConfirmDialogCall(alertDialog).also { dialog.set(it) }
    }

    private class ConfirmDialogCall(private val dialog: AlertDialog) : DialogCallImpl() {
        override fun show() {
            dialog.show()
        }
    }

    /**
     * Uses the platform ProgressDialog. With hasProgressBar true it shows a horizontal bar,
     * otherwise the default spinner. Neither the back key nor an outside touch closes it, so the
     * caller must dismiss it.
     */
    @JvmStatic
    fun nativeProgressDialog(ctx: Context, hasProgressBar: Boolean = false): ProgressDialog {
        return ProgressDialog(ctx).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setMessage(ctx.getText(R.string.processing_wait))
            if (hasProgressBar)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        }
    }

    /**
     * Inside the object, this@run is the CustomProgressDialog and a bare this is the wrapper. Each
     * method forwards to the dialog and returns the wrapper, so calls chain, for example
     * show().setMessage(text).
     */
    @JvmStatic
    fun progressDialog(ctx: Context) = CustomProgressDialog(ctx).run {

        object : ProgressDialogCall {
            override fun show(): ProgressDialogCall {
                this@run.show()
                return this
            }

            override fun dismiss(): ProgressDialogCall {
                this@run.dismiss()
                return this
            }

            override fun setMessage(message: CharSequence): ProgressDialogCall {
                this@run.setMessage(message)
                return this
            }

            override fun setSubText(message: CharSequence): ProgressDialogCall {
                this@run.setSubText(message)
                return this
            }

            override fun setTotals(totals: Int): ProgressDialogCall {
                this@run.setTotals(totals)
                return this
            }

            override fun setProgress(progress: Int): ProgressDialogCall {
                this@run.setProgress(progress)
                return this
            }

            override fun setIntermediate(isIntermediate: Boolean): ProgressDialogCall {
                this@run.setIntermediate(isIntermediate)
                return this
            }
        }
    }

    interface ProgressDialogCall {
        fun show(): ProgressDialogCall
        fun dismiss(): ProgressDialogCall
        fun setMessage(message: CharSequence): ProgressDialogCall
        fun setSubText(message: CharSequence): ProgressDialogCall
        fun setTotals(totals: Int): ProgressDialogCall
        fun setProgress(progress: Int): ProgressDialogCall
        fun setIntermediate(isIntermediate: Boolean): ProgressDialogCall
    }

    /**
     * The binding is inflated when the dialog is constructed, so the setters below can be called
     * before or after show.
     */
    private class CustomProgressDialog(ctx: Context) : Dialog(ctx) {
        private val binding: ProgressDialogBinding = ProgressDialogBinding.inflate(layoutInflater)

        init {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The window is made full width with content height before the view is set, so the
            // dialog spans the screen width and does not use the default narrow dialog width.
            window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setContentView(binding.root)
        }

        fun setMessage(message: CharSequence) {
            binding.progressMessage.text = message
        }

        fun setSubText(message: CharSequence) {
            binding.progressSubtext.text = message
        }

        /**
         * Sets the bar's maximum and the text that shows it. For example, setTotals(50) followed
         * by setProgress(10) shows 10 and 50 with the bar one fifth full.
         */
        fun setTotals(totals: Int) {
            binding.progressBar.max = totals
            binding.maxProgress.text = totals.toString()
        }

        /**
         * The bar clamps its value to its range, but the label does not. With a total of 50, a
         * progress of 60 shows a full bar and the text 60.
         */
        fun setProgress(progress: Int) {
            binding.progressBar.progress = progress
            binding.progress.text = progress.toString()
        }

        /**
         * When true, the bar animates and ignores its progress value, while the number labels keep
         * whatever was set last.
         */
        fun setIntermediate(isIntermediate: Boolean) {
            binding.progressBar.isIndeterminate = isIntermediate
        }
    }

    /**
     * The string is parsed as comma-separated language tags. AppCompatDelegate then applies the
     * list to the whole app, which can recreate running activities.
     */
    @JvmStatic
    fun setLocale(locale: String) {
        val appLocale: LocaleListCompat =
            LocaleListCompat.forLanguageTags(locale)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    /**
     * Calls without a text argument use the platform OK or Cancel label. Calls with an Int
     * argument resolve it as a string resource.
     */
    interface DialogPrompt {
        fun show()

        @Suppress("UNUSED")
        fun cancelable(cancelable: Boolean): DialogPrompt

        @Suppress("UNUSED")
        fun onCancel(text: Int, onClickListener: DialogInterface.OnClickListener?): DialogPrompt

        fun onCancel(onClickListener: DialogInterface.OnClickListener?): DialogPrompt
        fun onCancel(text: CharSequence?, onClickListener: DialogInterface.OnClickListener?): DialogPrompt
        fun onOk(text: Int, onClickListener: DialogInterface.OnClickListener?): DialogPrompt
        fun onOk(onClickListener: DialogInterface.OnClickListener?): DialogPrompt
        fun onOk(text: CharSequence?, onClickListener: DialogInterface.OnClickListener?): DialogPrompt
        fun ok(): DialogPrompt
    }

    private class DialogPromptImpl(private val dialog: AlertDialog) : DialogPrompt {
        /**
         * Records whether ok() has already added its plain button, so that repeated calls do not
         * set it again.
         */
        private var ok = false;

        /**
         * Text is resolved through the dialog's context, so labels follow that context's
         * configuration.
         */
        private fun getText(id: Int): CharSequence {
            return dialog.context.getText(id)
        }

        override fun show() = dialog.show()

        /**
         * Sets both the back key and outside touches, so the two ways of closing the dialog are
         * always switched on or off together.
         */
        override fun cancelable(cancelable: Boolean) = apply {
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
        }

        override fun onOk(onClickListener: DialogInterface.OnClickListener?): DialogPrompt {
            return onOk(android.R.string.ok, onClickListener)
        }

        override fun onOk(text: Int, onClickListener: DialogInterface.OnClickListener?): DialogPrompt {
            return onOk(getText(text), onClickListener)
        }

        // Adds a plain OK button that closes the dialog, at most once.
        override fun ok(): DialogPrompt {
            // Both ok() and onOk set the same positive button, so whichever runs last wins. After
            // ok() has run once, it no longer overwrites a button set later by onOk.
            if (!ok) {
                ok = true
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getText(android.R.string.ok)
                ) { dialog, _ ->
                    dialog.cancel()
                }
            }
            return this
        }

        /**
         * A null listener still gives a working button, because an AlertDialog button closes the
         * dialog after its click.
         */
        override fun onOk(text: CharSequence?, onClickListener: DialogInterface.OnClickListener?) = apply {
            dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                text, onClickListener
            )
        }

        override fun onCancel(text: Int, onClickListener: DialogInterface.OnClickListener?): DialogPrompt {
            return onCancel(getText(text), onClickListener)
        }

        override fun onCancel(text: CharSequence?, onClickListener: DialogInterface.OnClickListener?) = apply {
            dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                text, onClickListener
            )
        }

        override fun onCancel(onClickListener: DialogInterface.OnClickListener?): DialogPrompt {
            return onCancel(android.R.string.cancel, onClickListener)
        }
    }

    /**
     * The dialog starts with a message and no buttons and is cancelable by default. Add buttons
     * with ok, onOk or onCancel before show.
     */
    @JvmStatic
    fun dialogPrompt(context: Context, message: Int): DialogPrompt {
        return DialogPromptImpl(
            AlertDialog.Builder(context)
                .setMessage(message)
                .create()
        )
    }

    @JvmStatic
    fun dialogPrompt(context: Context, message: String): DialogPrompt {
        return DialogPromptImpl(
            AlertDialog.Builder(context)
                .setMessage(message)
                .create()
        )
    }

    @JvmStatic
    @JvmOverloads
    fun messageDialog(
        context: Context,
        resId: Int,
        cancelable: Boolean = false
    ) = messageDialog(context, context.getString(resId), cancelable)


    @JvmStatic
    fun messageDialog(context: Context, message: String): AlertDialog {
        return messageDialog(context, message, false)
    }


    /**
     * A null context throws a NullPointerException at the !!. The dialog is returned without being
     * shown, and its OK button only dismisses it.
     */
    @JvmStatic
    fun messageDialog(context: Context?, message: String, cancelable: Boolean): AlertDialog {
        return AlertDialog.Builder(context!!)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(
                android.R.string.ok
            ) { dlg: DialogInterface, _: Int -> dlg.dismiss() }
            .create()
    }

    /**
     * false uses GONE rather than INVISIBLE, so the hidden view also gives up its space in the
     * layout.
     */
    fun View.setVisible(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
