/*
 * Dialog for typing a subject name, opened only through createNew or edit, because plain show
 * throws. Both entry points reset the bound Subject holder and then call the inherited show. The
 * save button is visible only while the name field has text, and tapping it dismisses the dialog
 * before it hands the name and an isNew flag to the listener. isNew is the inverse of isEditing,
 * so edit reports false and createNew reports true.
 */
package uk.org.sytevo.pascofi.student_performance.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import uk.org.sytevo.pascofi.common.ui.dialogs.BaseDialog;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.databinding.SchoolSubjectEditorBinding;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;

@Deprecated(forRemoval = true)
public class SubjectEditorDialog extends BaseDialog {
    private final OnSubjectEditListener listener;
    private final Subject subject = new Subject();
    private boolean isEditing;
    private SchoolSubjectEditorBinding binding;

    public SubjectEditorDialog(Context context, OnSubjectEditListener onSubjectEditListener) {
        super(context);
        listener = onSubjectEditListener;
        // init runs here, so that binding exists before edit or createNew write to it.
        init();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    protected void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = SchoolSubjectEditorBinding.inflate(getLayoutInflater());
        binding.saveButton.setOnClickListener(view -> {
            dismiss();
            // isNew is derived from the mode the dialog was last opened in: after edit it is
            // false, and after createNew it is true.
            listener.onEdit(subject.name, !isEditing);
        });

        binding.cancelButton.setOnClickListener(view -> dismiss());
        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the name toggles save, so an emptied field hides the button again.
                binding.saveButton.setVisibility(LocaleUtils.hasText(s.toString()) ? View.VISIBLE : View.GONE);
            }
        });

        setContentView(binding.getRoot());
    }

    @Override
    public void show() {
        // Blocks direct opening so that the subject and mode are always set first; edit and
        // createNew go through super.show instead.
        throw new UnsupportedOperationException();
    }

    public void edit(SchoolSubject schoolSubject) {
        subject.setName(schoolSubject.getSubjectName());
        binding.setSubject(subject);

        // edit leaves save visibility alone; the text watcher sets it when the bound name fills
        // the field.
        isEditing = true;
        super.show();
    }

    public void createNew() {
        isEditing = false;
        subject.setName(null);
        binding.setSubject(subject);
        // The name is cleared here, so save starts hidden until the user types.
        binding.saveButton.setVisibility(View.GONE);
        super.show();
    }

    public interface OnSubjectEditListener {
        void onEdit(String name, boolean isNew);
    }

    /**
     * Mutable holder bound to the layout; only its name travels back to the listener.
     */
    public static class Subject {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
