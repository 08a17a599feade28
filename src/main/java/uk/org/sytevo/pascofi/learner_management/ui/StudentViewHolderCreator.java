/*
 * Builds list rows for students: each holder inflates the student item layout through data
 * binding, and binding a position fetches that student from the adapter and hands it to the
 * layout, whose expressions fill the row.
 */
package uk.org.sytevo.pascofi.learner_management.ui;

import android.view.ViewGroup;

import java.util.List;

import uk.org.sytevo.pascofi.common.adapters.ItemAdapter;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolder;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolderCreator;
import uk.org.sytevo.pascofi.databinding.ItemStudentBinding;
import uk.org.sytevo.pascofi.learner_management.entities.Student;

public class StudentViewHolderCreator implements ItemViewHolderCreator<Student> {
    @Override
    public ItemViewHolder<Student> createViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return new StudentItemViewHolder(ItemStudentBinding.inflate(getInflater(parent), parent, false));
    }

    private static class StudentItemViewHolder extends ItemViewHolder<Student> {

        private final ItemStudentBinding binding;

        public StudentItemViewHolder(ItemStudentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void bind(ItemAdapter<Student> adapter, int position, List<Object> payloads) {
            // Payloads are ignored; every bind sets the whole student again.
            Student student = adapter.getItemAt(position);
            binding.setStudent(student);
        }
    }
}
