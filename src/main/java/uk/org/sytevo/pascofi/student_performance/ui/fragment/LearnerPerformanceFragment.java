/*
 * Loads one learner's performance history, keyed by a UUID kept in the arguments, into a simple
 * list with swipe-to-refresh, plus a filter view that sorts and filters by one of five labels.
 * Three maps keyed by the same labels supply, for each label, a comparator, a match test for a
 * chosen value, and the set of candidate values drawn from the loaded items. Each load goes
 * through the view model as a chained request whose success replaces the adapter's items
 * wholesale. The maps are built when the fragment is constructed, but their lambdas only read
 * detailsAdapter when the filter view calls them, after onViewCreated has assigned it.
 */
package uk.org.sytevo.pascofi.student_performance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import uk.org.sytevo.pascofi.common.adapters.SimpleListAdapter;
import uk.org.sytevo.pascofi.common.adapters.Sortable;
import uk.org.sytevo.pascofi.common.ui.fragments.BindableFragment;
import uk.org.sytevo.pascofi.databinding.FragmentLearnerPerformanceDetailsBinding;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceViewModel;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;
import uk.org.sytevo.pascofi.student_performance.ui.view_holder.PerformanceViewHolderCreator;
import uk.org.sytevo.pascofi.utils.PlatformUtils;

public class LearnerPerformanceFragment extends BindableFragment {
    private static final String ARG_LEARNER_UUID = "learner_uuid";
    private String learnerUUID;
    private FragmentLearnerPerformanceDetailsBinding binding;
    private SimpleListAdapter<LearnerPerformanceDetails> detailsAdapter;
    private StudentPerformanceViewModel viewModel;

    /**
     * Used by the system when it re-creates the fragment; the UUID comes back from the arguments.
     */
    public LearnerPerformanceFragment() {
    }

    /**
     * The UUID set here is the only input to every history load, including refreshes. It is kept
     * in the arguments so that it outlives a rotation or a process restore.
     */
    public LearnerPerformanceFragment(String learnerUUID) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_LEARNER_UUID, learnerUUID);
        setArguments(arguments);
    }

    @Override
    protected ViewBinding bindViews(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return binding = FragmentLearnerPerformanceDetailsBinding.inflate(inflater,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if there are no arguments, so a fragment built with the
        // no-argument constructor and never given arguments fails here.
        learnerUUID = requireArguments().getString(ARG_LEARNER_UUID);
        viewModel = getViewModel(StudentPerformanceViewModel.class);

        detailsAdapter = new SimpleListAdapter<>(new PerformanceViewHolderCreator());

        // A pull-to-refresh reruns the same load for the same learner.
        binding.swipeRefresh.setOnRefreshListener(this::loadLearnerPerformanceHistory);

        binding.list.setAdapter(detailsAdapter);

        // Every label in this list must be a key in sortMap, filterMap and filterValuesMap; a
        // label that is absent from any of them makes the matching get return null and throw when
        // used.
        binding.filterView.setup(detailsAdapter,
                List.of("[None]","Subject","Year","Date","Result"),
                (LearnerPerformanceDetails learnerPerformanceDetails,
                 LearnerPerformanceDetails t1,
                 String s, Sortable.Order order) -> {
                    int sort = sortMap.get(s).sort(learnerPerformanceDetails, t1);
                    // For a descending order the comparison is negated. For example, with Year,
                    // 2019 against 2021 gives -1 and becomes 1, so 2021 sorts first.
                    return order != Sortable.Order.Ascending ? -sort: sort;
                },
                (LearnerPerformanceDetails learnerPerformanceDetails,
                 String s, Object o) -> filterMap.get(s).filter(learnerPerformanceDetails,o),
                (String s, Set<Object> rv) ->
                        filterValuesMap.get(s).apply(detailsAdapter.getItems(),rv));

        // This is the initial load; later loads come only from swipe-to-refresh.
        loadLearnerPerformanceHistory();

    }

    /**
     * The double-brace initializer builds an anonymous HashMap subclass and fills it when the
     * fragment is constructed. "[None]" reports every pair as equal.
     */
    private final Map<String, ValueSorter<LearnerPerformanceDetails>> sortMap = new HashMap<String,ValueSorter<LearnerPerformanceDetails>>(){{

        put("[None]", (LearnerPerformanceDetails a, LearnerPerformanceDetails b) -> 0);

        put("Subject", (LearnerPerformanceDetails a, LearnerPerformanceDetails b) -> a.getSubject().compareToIgnoreCase(b.getSubject()));

        put("Year", (LearnerPerformanceDetails a, LearnerPerformanceDetails b) ->
                Integer.compare(a.getAcademicYear(),b.getAcademicYear()));

        // Converting both dates to java.sql.Date makes the comparison chronological. A value that
        // Date.valueOf cannot parse throws during sorting.
        put("Date", (LearnerPerformanceDetails a, LearnerPerformanceDetails b) ->
                Date.valueOf(a.getDateTaken()).compareTo(Date.valueOf(b.getDateTaken())));

        put("Result", (LearnerPerformanceDetails a, LearnerPerformanceDetails b) ->
                a.getPerformance().compareTo(b.getPerformance()));

    }};

    private void loadLearnerPerformanceHistory(){

        // Any error is only logged, and the existing items stay. The after step clears the
        // swipe-refresh spinner that a pull started.
        viewModel.getLearnerPerformanceHistory(learnerUUID)
                .success(detailsAdapter::setItems)
                .error((e)-> PlatformUtils.errorLog(e,"error loading learner performance history"))
                .after(()->binding.swipeRefresh.setRefreshing(false))
                .execute();
    }

    private final Map<String, ValueFilter<LearnerPerformanceDetails>> filterMap = new HashMap<String,ValueFilter<LearnerPerformanceDetails>>(){{

        // For "[None]", the match test clears the adapter's filter and returns the result of that
        // call instead of testing the item.
        put("[None]", (LearnerPerformanceDetails a, Object value) -> detailsAdapter.clearFilter());

        put("Subject", (LearnerPerformanceDetails a, Object value) -> Objects.equals(value,a.getSubject()));

        // Objects.equals matches only values of the same type, which holds because filterValuesMap
        // fills the candidates from these same getters.
        put("Year", (LearnerPerformanceDetails a, Object value) -> Objects.equals(value,a.getAcademicYear()));

        put("Date", (LearnerPerformanceDetails a, Object value) -> Objects.equals(value,a.getDateTaken()));

        put("Result", (LearnerPerformanceDetails a, Object value) -> Objects.equals(value,a.getPerformance()));
    }};

    private final Map<String, FilterValueSource> filterValuesMap = new HashMap<String,FilterValueSource>(){{

        // "[None]" adds no candidate values and instead clears the adapter's filter.
        put("[None]", (List<LearnerPerformanceDetails> items, Set<Object> rv) -> detailsAdapter.clearFilter());

        // The set collapses duplicates, so five tests in one subject yield a single candidate
        // value.
        put("Subject", (List<LearnerPerformanceDetails> items, Set<Object> rv) -> items.stream()
                .map(LearnerPerformanceDetails::getSubject).forEachOrdered(rv::add));

        put("Year", (List<LearnerPerformanceDetails> items, Set<Object> rv) -> items.stream()
                .map(LearnerPerformanceDetails::getAcademicYear).forEachOrdered(rv::add));

        put("Date", (List<LearnerPerformanceDetails> items, Set<Object> rv) -> items.stream()
                .map(LearnerPerformanceDetails::getDateTaken).forEachOrdered(rv::add));

        put("Result", (List<LearnerPerformanceDetails> items, Set<Object> rv) -> items.stream()
                .map(LearnerPerformanceDetails::getPerformance).forEachOrdered(rv::add));
    }};

    /**
     * Compares two items for one sort key, giving a negative, zero or positive result, as a
     * Comparator does.
     */
    interface ValueSorter<T> {

        int sort(T t1, T t2);
    }

    /**
     * Returns true when the item's value for one key equals the value chosen in the filter view.
     */
    interface ValueFilter<T> {

        boolean filter(T item, Object value);
    }

    /**
     * Fills rv with the values found in items for one key, giving the filter view its choices.
     */
    private interface FilterValueSource {

        void apply(List<LearnerPerformanceDetails> items, Set<Object> rv);
    }

}
