/*
 * Creates the rows of a learner performance table. createViewHolder inflates one
 * LearnerPerformanceTableRowBinding per row and wraps it in a PerformanceViewHolder. Its bind
 * takes the item at the given position from the adapter and passes it to the binding, together
 * with an even/odd flag.
 */
package uk.org.sytevo.pascofi.student_performance.ui.view_holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import uk.org.sytevo.pascofi.common.adapters.ItemAdapter;
import uk.org.sytevo.pascofi.common.adapters.SimpleItemViewHolder;
import uk.org.sytevo.pascofi.common.adapters.SimpleItemViewHolderCreator;
import uk.org.sytevo.pascofi.databinding.LearnerPerformanceTableRowBinding;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;

public class PerformanceViewHolderCreator implements SimpleItemViewHolderCreator<LearnerPerformanceDetails> {
    @Override
    public SimpleItemViewHolder<LearnerPerformanceDetails> createViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = getInflater(parent);
        // Passing false leaves attaching the row to the list; the parent only supplies layout
        // parameters for the inflated root.
        return new PerformanceViewHolder(LearnerPerformanceTableRowBinding.inflate(inflater, parent, false));
    }

    private static class PerformanceViewHolder extends SimpleItemViewHolder<LearnerPerformanceDetails> {
        private final LearnerPerformanceTableRowBinding binding;

        public PerformanceViewHolder(LearnerPerformanceTableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void bind(ItemAdapter<LearnerPerformanceDetails> adapter, int index, List<Object> changePayload) {
            LearnerPerformanceDetails item = adapter.getItemAt(index);
            binding.setDetails(item);
            // Positions 0, 2 and 4 are flagged even and 1, 3 and 5 odd. The flag follows the
            // adapter position, not the item, so moving a row changes it on the next bind.
            binding.setEven(index % 2 == 0);
        }
    }
}
