/*
 * Edits one Student in a full-screen form bound to it, and hands it to a Listener once the form
 * validates. The dialog is opened only through newStudent, which builds a blank record, or
 * editStudent, which binds a copy of an existing one, because show itself throws. Each of those
 * calls replaces the shared student and editing fields. The save button passes whatever they hold
 * at click time, so the listener learns whether to insert or update.
 */
package uk.org.sytevo.pascofi.learner_management;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import br.com.ilhasoft.support.validation.Validator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.UUID;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.utils.UiUtils;
import uk.org.sytevo.pascofi.databinding.DialogStudentEditorBinding;
import uk.org.sytevo.pascofi.learner_management.entities.Student;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentOther;
import uk.org.sytevo.pascofi.learner_management.models.GuardianRelationship;

public class StudentEditorDialog extends Dialog {
    private final DialogStudentEditorBinding binding;
    private final Validator validator;
    private final Listener listener;
    private Student student;
    private boolean editing;

    public StudentEditorDialog(Context context, Listener listener) {
        super(context, R.style.FullscreenDialog);
        this.listener = listener;
        binding = DialogStudentEditorBinding.inflate(LayoutInflater.from(context));
        validator = new Validator(binding);
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.saveButton.setOnClickListener(v -> {
            // validate() checks the bound form; when it fails the dialog stays open and only a
            // snackbar is shown, so the listener never receives a student that failed validation.
            if (!validator.validate()) {
                UiUtils.showShortSnackbar(binding.getRoot(), R.string.fix_input_errors);
                return;
            }

            // The dialog is dismissed before the listener runs, and the listener receives the same
            // instance the form was bound to.
            dismiss();
            listener.save(student, editing);
        });
    }

    public void newStudent() {
        // A single Date serves both timestamps, so a new record starts with createdAt equal to
        // updatedAt.
        final Date now = new Date();
        student = new Student();

        student.setCreatedAt(now);
        student.setUpdatedAt(now);
        student.setGuid(UUID.randomUUID().toString());
        // Every assessment and the guardian relationship start as Unspecified rather than null.
        student.setAssessmentOther(AssessmentOther.Unspecified);
        student.setAssessmentVision(AssessmentLevel.Unspecified);
        student.setAssessmentHearing(AssessmentLevel.Unspecified);
        student.setAssessmentSelfCare(AssessmentLevel.Unspecified);
        student.setAssessmentMobility(AssessmentLevel.Unspecified);
        student.setAssessmentCognition(AssessmentLevel.Unspecified);
        student.setAssessmentCommunication(AssessmentLevel.Unspecified);
        student.setGuardianRelationship(GuardianRelationship.Unspecified);

        editing = false;
        binding.setStudent(student);
        super.show();
    }

    /**
     * The form is bound to a copy, so a cancelled edit leaves the caller's instance as it was; the
     * listener receives the edited copy.
     */
    public void editStudent(Student student) {
        editing = true;
        this.student = copyOf(student);
        binding.setStudent(this.student);
        super.show();
    }

    /**
     * Deep-copies by writing the student to an in-memory byte stream with Java serialization and
     * reading it back, so even its Date fields are fresh objects. A field that can't be serialized
     * makes this throw IllegalStateException, which propagates out of editStudent.
     */
    private static Student copyOf(Student student) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(student);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (Student) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void show() {
        throw new UnsupportedOperationException("Use create or edit methods");
    }

    /**
     * updating is true for a student that came through editStudent and false for one from
     * newStudent.
     */
    public interface Listener {
        void save(Student student, boolean updating);
    }
}
