/*
 * Builds holders for test result items. Each holder inflates a TestResultItemBinding and, on bind,
 * hands the result at that position to the binding, which does all of the display work.
 */
package uk.org.sytevo.pascofi.student_performance.ui.view_holder;

import android.view.ViewGroup;

import java.util.List;

import uk.org.sytevo.pascofi.common.adapters.ItemAdapter;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolder;
import uk.org.sytevo.pascofi.common.adapters.ItemViewHolderCreator;
import uk.org.sytevo.pascofi.databinding.TestResultItemBinding;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

public class TestResultViewHolderCreator implements ItemViewHolderCreator<TestResultDetails> {
    @Override
    public ItemViewHolder<TestResultDetails> createViewHolder(ViewGroup parent, int type) {
        // The row is inflated unattached, because the list attaches holder views itself.
        return new TestResultViewHolder(TestResultItemBinding.inflate(getInflater(parent),
                parent, false));
    }

    private static class TestResultViewHolder extends ItemViewHolder<TestResultDetails> {
        private TestResultItemBinding binding;

        public TestResultViewHolder(TestResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void bind(ItemAdapter<TestResultDetails> adapter, int index, List<Object> changePayload) {
            // The change payload is ignored, so even a partial update rebinds the whole result.
            binding.setResult(adapter.getItemAt(index));
        }
    }
}
