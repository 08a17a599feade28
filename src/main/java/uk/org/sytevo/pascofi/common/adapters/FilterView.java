/*
 * Compound view with four spinners: filter key, filter value, sort key and sort order. setup wires
 * them together. Picking a filter key asks the dispatcher for that key's values and refills the
 * value spinner. Picking a value calls the adapter's filter, and picking an order calls the
 * adapter's sort with the currently selected sort key. No filtering or sorting happens until setup
 * has run, because all listeners are installed there.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import uk.org.sytevo.pascofi.databinding.FilterViewBinding;

public class FilterView extends LinearLayout {

    private FilterViewBinding binding;
    private List<Object> filterValues;

    public FilterView(Context context) {
        super(context);
        init(null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = FilterViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Replaces the value spinner's items directly and keeps the list in filterValues.
     */
    public void setFilterValues(List<Object> filterValues) {
        this.filterValues = filterValues;
        binding.filterValuesSpinner.setItems(filterValues);
    }

    public <T, A extends Sortable<T> & Filterable<T>> void setup(
            A adapter,
            List<String> filterKeys,
            Sortable.Sorter<T> sorter,
            Filterable.Filter<T> filter,
            FilterEventDispatcher filterEventDispatcher
    ) {
        // The listeners are registered before the spinners are filled and their first entries
        // selected below.
        binding.filterKeysSpinner.setItemClickedListener((item, position) -> {
            // LinkedHashSet drops duplicates while keeping insertion order: a dispatcher adding
            // "A", "B", "A" gives the spinner items A and B.
            Set<Object> values = new LinkedHashSet<>();
            filterEventDispatcher.getFilterValues((String) item, values);
            binding.filterValuesSpinner.setItems(Arrays.asList(values.toArray()));
            binding.filterValuesSpinner.selectFirst(true);
        });

        // The clicked value goes in as the condition unchanged; the key is the filter key
        // spinner's current selection, cast to String.
        binding.filterValuesSpinner.setItemClickedListener((item, position) ->
                adapter.filter((String) binding.filterKeysSpinner.getSelectedValue(),
                        item, filter));

        // The order item must be the exact name of a Sortable.Order constant, because
        // Order.valueOf throws IllegalArgumentException for any other string.
        binding.sortValuesSpinner.setItemClickedListener((item, position) ->
                adapter.sort((String) binding.sortKeysSpinner.getSelectedValue(), Sortable.Order.valueOf((String) item), sorter));

        // Both key spinners share filterKeys, so any key can be used for both filtering and
        // sorting.
        binding.sortKeysSpinner.setItems(filterKeys);
        binding.filterKeysSpinner.setItems(filterKeys);
        binding.filterKeysSpinner.selectFirst(true);
        binding.sortKeysSpinner.selectFirst(true);
    }

    /**
     * Fills values with the choices for a key; setup passes a new empty set on each filter key
     * click.
     */
    public interface FilterEventDispatcher {

        void getFilterValues(String key, Set<Object> values);

    }
}
