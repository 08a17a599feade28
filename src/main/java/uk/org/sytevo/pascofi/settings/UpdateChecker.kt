/*
 * Checks a version endpoint, compares the returned version code with this build's, offers a
 * download, streams the package to a file and hands it to the system installer. checkForUpdate
 * starts a coroutine that calls the API off the main thread. All dialogs are created and changed
 * by posting to the shared main-looper handler. Accepting the prompt calls downloadUpdate, whose
 * callback copies the body on a new thread and calls promptApplicationInstallation at end of
 * stream. Failures in either stage are logged and shown in a dialog.
 */
package uk.org.sytevo.pascofi.settings

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.FileProvider

import com.haroldadmin.cnradapter.NetworkResponse

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.UiUtils
import uk.org.sytevo.pascofi.logging.PlatformLogger
import uk.org.sytevo.pascofi.sync_device.inferfaces.AppVersionCheckApi
import uk.org.sytevo.pascofi.sync_device.models.AppVersionResponseData
import uk.org.sytevo.pascofi.utils.PlatformUtils

class UpdateChecker {
    /**
     * Main-thread handler. The coroutine and the download thread are not on the main thread, so
     * every dialog change is posted here.
     */
    var handler = Handler(Looper.getMainLooper())

    fun checkForUpdate(ctx: Context) {
        GlobalScope.launch {
            checkForUpdateSuspended(ctx)
        }
    }

    private suspend fun checkForUpdateSuspended(ctx: Context) {
        val api = RetrofitBuilder.retrofit.create(AppVersionCheckApi::class.java)
        // This is assigned inside a posted runnable, not right away. The later dismiss calls are
        // also posted to the same handler, which runs messages in order, so the dialog always
        // exists before it is dismissed.
        lateinit var progressDialog: ProgressDialog

        handler.post {
            progressDialog = UiUtils.nativeProgressDialog(ctx).apply {
                isIndeterminate = true
                setMessage(ctx.getString(R.string.checking_updates))
            }
            progressDialog.show()
        }

        // Suspends until the request ends. NetworkResponse separates a received reply (Success)
        // from a failure (Error).
        val response = api.getAppVersion()

        when (response) {
            is NetworkResponse.Success -> {
                if (response.response.isSuccessful) {
                    val body = response.body as AppVersionResponseData
                    handler.post { progressDialog.dismiss() }

                    // 43 is the version code of this build
                    if (body.version_code > 43) {
                        handler.post {
                            // Fills the message with the running version name, the server's
                            // version name and the advertised size.
                            val msg = ctx.getString(R.string.new_version_available, "v1.8.4", body.version_name, body.size)
                            UiUtils.confirm(ctx, msg, ctx.getString(R.string.app_update_available))
                                .ok(object : UiUtils.DialogAction {
                                    override fun call(dlg: DialogInterface) {
                                        dlg.dismiss()
                                        downloadUpdate(ctx, body)
                                    }
                                })
                                .show()
                        }
                    } else {
                        handler.post {
                            UiUtils.confirm(ctx, R.string.no_update_available)
                                .ok(object : UiUtils.DialogAction {
                                    override fun call(dlg: DialogInterface) {
                                        dlg.dismiss()
                                    }
                                }).show()
                        }
                    }
                }
            }
            is NetworkResponse.Error -> {
                // Only Error is reported. Any other NetworkResponse kind falls through to the
                // empty else branch.
                PlatformLogger.getInstance().error(response.error, "failure checking for application update")
                handler.post {
                    progressDialog.dismiss()
                    UiUtils.confirm(ctx, R.string.update_check_failed).show()
                }
            }
            else -> {}
        }
    }

    internal fun downloadUpdate(ctx: Context, vd: AppVersionResponseData) {
        // A determinate dialog whose maximum is the advertised size, so progress is counted in
        // bytes. For example, with a size of 4,000,000 and 1,000,000 bytes read, the bar shows a
        // quarter.
        val dialog = UiUtils.nativeProgressDialog(ctx, true)

        dialog.setMessage(ctx.getString(R.string.downloading_update))
        dialog.max = vd.size.toInt()
        dialog.isIndeterminate = false
        dialog.progress = 0
        dialog.show()

        val call: Call<ResponseBody> = RetrofitBuilder.otherClient.create(OtherHttpServices::class.java).downloadFile(vd.uri)

        call.enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body is read with blocking I/O, so the copy runs on its own thread rather
                // than in the callback.
                Thread {
                    if(response.isSuccessful) {
                        val body = response.body()!!
                        // The name carries the version code, so version_code 44 gives
                        // "jigitugu44.apk".
                        val filename = String.format("jigitugu%d.apk", vd.version_code)
                        val downloadPath = PlatformUtils.getDownloadPath(filename)
                        try {
                            FileOutputStream(downloadPath).use { outputStream ->
                                val data = ByteArray(1024)
                                // Atomic because the worker adds to it while the posted lambdas
                                // read it on the main thread.
                                val progress = AtomicInteger()
                                while (true) {
                                    // Reads up to 1024 bytes per pass. A result of -1 marks the
                                    // end of the stream.
                                    val readBytes = body.byteStream().read(data)
                                    if (readBytes == -1) {
                                        // The installer prompt is scheduled only once the whole
                                        // stream has been read.
                                        handler.post {
                                            dialog.cancel()
                                            promptApplicationInstallation(downloadPath, ctx)
                                        }
                                        break
                                    }
                                    progress.getAndAdd(readBytes)
                                    outputStream.write(data, 0, readBytes)
                                    // Posts one progress update per chunk read.
                                    handler.post { dialog.progress = progress.get() }
                                }
                            }
                        } catch(ex: Exception) {
                            // Write or read errors go through the same onFailure path, so the
                            // dialog is cancelled and the user is told.
                            onFailure(call, ex)
                        }
                    } else {
                        // A non-2xx reply is wrapped in HttpException so it reaches the failure
                        // dialog.
                        onFailure(call, HttpException(response))
                    }
                }.start()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                PlatformUtils.printStackTrace(t)
                PlatformUtils.errorLog("error downloading update", t.message)
                handler.post {
                    dialog.cancel()
                    // HttpException is a RuntimeException, so its message such as "HTTP 404" is
                    // shown directly. Checked failures such as IOException get the generic
                    // download error text.
                    if(t is RuntimeException) {
                        UiUtils.messageDialog(ctx, t.message!!, false).show()
                    } else {
                        UiUtils.messageDialog(ctx, R.string.update_download_error, false).show()
                    }
                }
            }
        })

    }

    internal fun promptApplicationInstallation(path: File, ctx: Context) {
        try {
            // Exposes the downloaded file as a content URI. The read-permission flag added below
            // lets the installer open it.
            val uri = FileProvider.getUriForFile(ctx, PlatformUtils.getFileProviderName(), path)
            // Android N and later use the dedicated install action. Older versions use ACTION_VIEW
            // with a new-task flag.
            val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent(Intent.ACTION_INSTALL_PACKAGE)
            } else {
                Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            intent.apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            ctx.startActivity(intent)
        } catch(ex: Exception) {
            PlatformUtils.printStackTrace(ex)
            PlatformUtils.debugLog("installer intent error", ex)
            val message = ctx.getString(R.string.download_failure, path.name)
            UiUtils.messageDialog(ctx, message, true).show()
        }
    }
}
