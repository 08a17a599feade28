/*
 * Bottom sheet that reports a failed API call. Every constructor inflates the same layout and
 * wires the OK button to dismiss. show(ApiErrorResponse) fills the title and body from the
 * response and then displays the sheet. The no-argument show() is overridden to do nothing, so the
 * sheet only appears through the overload that takes a response.
 */
package uk.org.sytevo.pascofi.common.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.network.ApiErrorResponse;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.databinding.ApiErrorDialogBinding;

public class ApiErrorDialog extends BottomSheetDialog {

    private ApiErrorDialogBinding binding;

    public ApiErrorDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public ApiErrorDialog(@NonNull Context context, int theme) {
        super(context,theme);
        init();
    }

    public ApiErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Called from each constructor after super, so binding is set before either show method can
     * run.
     */
    private void init(){
        binding = ApiErrorDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.okButton.setOnClickListener(view -> dismiss());
    }

    public void show(ApiErrorResponse error){
        // A code of 100 or more reads as "Error HTTP 404"; a lower code such as 42 gets an empty
        // prefix, giving "Error  42" with two spaces.
        binding.title.setText(
                String.format(
                        Locale.ENGLISH,
                        "Error %s %d",
                        error.getCode() >= 100 ? "HTTP" : "",
                        error.getCode()
                )
        );

        // A general error message takes priority over field errors, and the placeholder string is
        // used only when both are absent.
        if(LocaleUtils.hasText(error.getError())){
            binding.content.setText(error.getError());
        }else if(error.getFieldErrors().isEmpty()){
            binding.content.setText(R.string.details_not_available);
        }else{
            // Builds HTML with each field name in bold on its own line, then one line per message
            // for that field, then a blank line before the next field.
            StringBuilder builder = new StringBuilder();

            error.getFieldErrors().forEach((x,y) -> {
                builder.append("<b>").append(x).append("</b><br />");

                y.forEach(s -> {
                    builder.append("\t\t").append(s).append("<br />");
                });

                builder.append("<br />");
            });

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                binding.content.setText(Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST));
            }else{
                binding.content.setText(Html.fromHtml(builder.toString()));
            }
        }

        // Calls the superclass show directly because this class's own show() does nothing.
        super.show();
    }

    @Override
    public void show(){
        // the dialog is only shown through show(ApiErrorResponse)
    }
}
