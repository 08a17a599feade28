/*
 * Builds holders for school subject items. Each holder inflates a SchoolSubjectBinding and, on
 * bind, gives it the subject at that position plus the adapter's current selection mode as the
 * edit-mode flag.
 */
package uk.org.sytevo.pascofi.student_performance.ui.view_holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import uk.org.sytevo.pascofi.common.adapters.GenericPagingAdapter;
import uk.org.sytevo.pascofi.common.adapters.ItemAdapter;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolder;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolderCreator;
import uk.org.sytevo.pascofi.databinding.SchoolSubjectBinding;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;

public class SubjectViewHolderFactory implements ItemViewHolderCreator<SchoolSubject> {
    @Override
    public ItemViewHolder<SchoolSubject> createViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = getInflater(parent);
        return new SchoolSubjectViewHolder(SchoolSubjectBinding.inflate(inflater, parent, false));
    }

    private static class SchoolSubjectViewHolder extends ItemViewHolder<SchoolSubject> {
        private SchoolSubjectBinding binding;

        public SchoolSubjectViewHolder(SchoolSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void bind(ItemAdapter<SchoolSubject> adapter, int index, List<Object> changePayload) {
            binding.setSubject(adapter.getItemAt(index));
            // The cast requires the owning adapter to be a GenericPagingAdapter; with any other
            // ItemAdapter, bind throws ClassCastException. The mode is read on every bind, so a
            // row shows a mode change only after it is rebound.
            binding.setEditMode(((GenericPagingAdapter<SchoolSubject>) adapter).getSelectionMode());
        }
    }
}
