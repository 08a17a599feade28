/*
 * Builds holders for school test items whose two buttons report clicks to a single Listener given
 * at construction. The creator passes that listener to every holder it makes. Each bind stores the
 * test in the binding and installs fresh click handlers on the details and results buttons.
 */
package uk.org.sytevo.pascofi.student_performance.ui.view_holder;

import android.view.ViewGroup;

import java.util.List;

import uk.org.sytevo.pascofi.common.adapters.ItemAdapter;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolder;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolderCreator;
import uk.org.sytevo.pascofi.databinding.SchoolTestItemBinding;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;

public class TestViewHolderCreator implements ItemViewHolderCreator<SchoolTestDetails> {
    /**
     * Shared by every holder this creator builds. It is not null-checked, so a null listener fails
     * only when a button is clicked.
     */
    private final Listener listener;

    public TestViewHolderCreator(Listener listener) {
        this.listener = listener;
    }

    @Override
    public TestViewHolder createViewHolder(ViewGroup parent, int type) {
        return new TestViewHolder(SchoolTestItemBinding.inflate(getInflater(parent), parent,
                false), listener);
    }

    private static class TestViewHolder extends ItemViewHolder<SchoolTestDetails> {
        private final SchoolTestItemBinding binding;
        private final Listener listener;

        public TestViewHolder(SchoolTestItemBinding binding, Listener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        protected void bind(ItemAdapter<SchoolTestDetails> adapter, int index, List<Object> changePayload) {
            SchoolTestDetails item = adapter.getItemAt(index);
            binding.setTest(item);
            // Handlers are replaced on every bind and capture the item and index of that bind. A
            // click therefore reports the position the row had when it was last bound.
            binding.openDetails.setOnClickListener(v ->
                    listener.onOpenTestDetails(item, index));
            binding.openResults.setOnClickListener(v ->
                    listener.onOpenTestGrades(item, index));
        }
    }

    /**
     * Callbacks receive the clicked test and its bound position. onOpenTestDetails comes from the
     * details button and onOpenTestGrades from the results button.
     */
    public interface Listener {
        void onOpenTestDetails(SchoolTestDetails test, int index);
        void onOpenTestGrades(SchoolTestDetails test, int index);
    }
}
