/*
 * Lists stored log records newest first, opens the details screen for a tapped record, clears all
 * logs after confirmation and exports them as a zip to share. The list is a cursor adapter over
 * the logger's log table query, and clearing swaps in a fresh cursor. Export checks write
 * permission only below Android 10, then builds logs.json and the zip on a background thread
 * behind a blocking progress dialog, and hands the result to a share chooser back on the UI
 * thread.
 */
package uk.org.sytevo.pascofi.logging.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.Locale;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.adapters.GenericCursorAdapter;
import uk.org.sytevo.pascofi.common.ui.activities.BindableActivity;
import uk.org.sytevo.pascofi.common.utils.UiUtils;
import uk.org.sytevo.pascofi.databinding.ActivityLogViewerBinding;
import uk.org.sytevo.pascofi.logging.LogMessage;
import uk.org.sytevo.pascofi.logging.PlatformLogger;
import uk.org.sytevo.pascofi.logging.ui.viewholders.LogItemViewHolderCreator;
import uk.org.sytevo.pascofi.utils.PlatformUtils;

/**
 * Activity for viewing logs that are stored in user's device database
 *
 */
public class LogViewerActivity extends BindableActivity {

    /**
     * Write access is requested only below Android 10; the request code tags the repeated request
     * made from permissionDenied.
     */
    private static final String[] PERMISSIONS = { "android.permission.WRITE_EXTERNAL_STORAGE" };
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private ActivityLogViewerBinding binding;
    private PlatformLogger logger;
    private GenericCursorAdapter<LogMessage> logMessageAdapter;

    public static void launch(Context context){
        MainApplication.getInstance().getResources();
        context.startActivity(new Intent(context, LogViewerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger = MainApplication.getInstance().getPlatformLogger();
        // The query orders rows by ts descending, so the newest records appear first.
        logMessageAdapter = new GenericCursorAdapter<>(logger.getLogTableCursor(),
                new LogItemViewHolderCreator(logger));

        binding.list.setAdapter(logMessageAdapter);

        logMessageAdapter.setListener(new GenericCursorAdapter.ItemSelectionListener<LogMessage>(){
            @Override
            public void onItemClicked(LogMessage item) {
                // Each tap opens the details screen for the clicked record.
                LogDetailsActivity.viewLogMessage(LogViewerActivity.this, item);
            }
        });

        logMessageAdapter.refresh();
        binding.clearLogs.setOnClickListener((view) -> clearLogs());
        binding.shareLogs.setOnClickListener((view) -> extractLogsToZipFile());
    }

    private void clearLogs(){
        UiUtils.dialogPrompt(this, getString(R.string.delete_application_logs))
            .cancelable(false)
                .onCancel((dialogInterface, i) -> dialogInterface.cancel())
                .onOk((dialogInterface, i) -> {
                    MainApplication.getInstance().clearLogDatabase();
                    dialogInterface.dismiss();
                    UiUtils.showShortToast(this, getString(R.string.logs_cleared));
                    // A fresh query is swapped in so the list reflects the emptied table instead
                    // of the rows the earlier cursor still holds.
                    logMessageAdapter.swapCursor(logger.getLogTableCursor());
                })
            .show();
    }


    private void extractLogsToZipFile(){
        // If granted, the export runs; otherwise a prompt lets the user request the permission
        // again.
        // From Android 10 the zip goes to the app's own Downloads folder, which needs no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) extractLogFile();
        else PlatformUtils.checkPermissions(this, PERMISSIONS, this::extractLogFile, this::permissionDenied);
    }

    private void permissionDenied(){
        // Proceed asks the system again for the same permissions.
        UiUtils.dialogPrompt(this, R.string.share_log_write_permission_denied)
                .cancelable(false)
                .onCancel((dialogInterface, i) -> dialogInterface.cancel())
                .onOk(R.string.proceed, (dialogInterface, i) -> requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE))
                .show();
    }

    private void extractLogFile(){
        // Earlier releases write to the shared public Downloads folder, which is why
        // extractLogsToZipFile asks for storage permission there.
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String version = "1.8.4";
        // Locale.US keeps the file name format the same whatever the device language.
        String fileName = String.format(Locale.US, "jigitugu-%s-diagnostics.zip", version);
        File file = new File(dir, fileName);

        // The dialog cannot be dismissed by the user; it stays until the background work finishes
        // and cancels it.
        ProgressDialog progressDialog = UiUtils.nativeProgressDialog(this, false);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Extracting logs...");
        progressDialog.show();

        // Runs off the UI thread because exportToZip reads every log row, writes logs.json into
        // dir and then zips it, all blocking I/O.
        new Thread(() -> {
            PlatformLogger logger = PlatformLogger.getInstance();
            // false if writing the JSON failed; otherwise the result of building the zip.
            boolean exported = logger.exportToZip(dir, file);

            // Dialogs and starting activities must happen on the UI thread, so the outcome is
            // handled there.
            runOnUiThread(() -> {
                progressDialog.cancel();
                if(exported){
                    Uri fileUri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
                            Uri.fromFile(file) :
                            FileProvider.getUriForFile(this, PlatformUtils.getFileProviderName(), file);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("application/zip");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    // Lets the receiving app read the content URI without holding storage
                    // permission itself.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // If starting the chooser fails, the error is logged and the user is told
                    // where the zip was saved.
                    try {
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_file)));
                    }catch (Exception e){
                        PlatformUtils.debugPrintStacktrace(e);
                        PlatformLogger.getInstance().e(e, getString(R.string.error_sharing_zip_file));
                        UiUtils.messageDialog(this, getString(R.string.file_saved_to, file), true).show();
                    }
                }else{
                    // Reached when writing the JSON or building the zip failed; nothing is shared.
                    UiUtils.messageDialog(this,
                            R.string.error_extracting_logs,
                            true).show();
                }
            });
        }).start();
    }

    @Override
    protected boolean automaticToolbarSetup() {
        return true;
    }

    @Override
    protected ViewBinding bindViews(LayoutInflater layoutInflater) {
        return binding = ActivityLogViewerBinding.inflate(layoutInflater);
    }
}
