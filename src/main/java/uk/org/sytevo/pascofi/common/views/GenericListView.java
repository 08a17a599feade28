/*
 * Wraps a RecyclerView with a divider, an optional search field and a ViewFlipper that swaps
 * between the list and an empty state. Construction reads attributes to set the labels, the
 * filter's visibility and one of three ways of reporting filter text: debounced typing, every
 * keystroke, or the keyboard search action. setAdapter registers a ListObserver on the adapter,
 * and each adapter notification makes the observer pick the flipper child from the item count.
 * Filter text goes only to the SearchFilterListener; the view does not filter the list itself.
 */
package uk.org.sytevo.pascofi.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.utils.EditTextDebouncer;
import uk.org.sytevo.pascofi.databinding.GenericListBinding;

/**
 * Wrapper around a RecyclerView to add a divider, a search filter and functionality for handling an empty view
 */
public class GenericListView extends RelativeLayout {

    private GenericListBinding binding;
    private ListObserver listObserver;
    private SearchFilterListener searchFilterListener;
    /**
     * Created only when filtering on typing and debouncing are both enabled; null otherwise.
     */
    private EditTextDebouncer editTextDebouncer;
    private boolean filterEnabled=true;

    public GenericListView(Context context) {
        super(context);
        init(context,null);
    }

    public GenericListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GenericListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GenericListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = GenericListBinding.inflate(LayoutInflater.from(context), GenericListView.this, true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        CharSequence emptyLabelText=null;
        CharSequence filterHintText=null;
        var layout=0;
        // Debounce delay in milliseconds, 1000 unless the attribute sets another value.
        int editTextDebounce=1000;
        boolean editTextDebounceEnabled=false;
        boolean filteringOnTyping=false;
        if(attrs!=null) {
            var typedArray=context.obtainStyledAttributes(attrs, R.styleable.GenericListView);
            // Indices are positions within R.styleable.GenericListView; the getString and getText
            // reads return null when the attribute is absent, and the defaults below replace those
            // nulls.
            emptyLabelText=typedArray.getString(4);
            filterHintText=typedArray.getText(6);
            filterEnabled=typedArray.getBoolean(1, true);
            filteringOnTyping=typedArray.getBoolean(0, false);
            editTextDebounceEnabled=typedArray.getBoolean(2, false);
            editTextDebounce=typedArray.getInteger(3, 1000);
            layout=typedArray.getResourceId(5,0);
            typedArray.recycle();
        }

        View emptyLayoutView=null;
        if (layout != 0) {
            // Inflated without attaching and then appended, so the flipper's own children keep the
            // indices 0 and 1 that updateViews relies on.
            emptyLayoutView=LayoutInflater.from(getContext()).inflate(layout, binding.viewFlipper, false);
            binding.viewFlipper.addView(emptyLayoutView);
        }

        emptyLabelText=emptyLabelText == null ? context.getText(R.string.default_empty_label_text) : emptyLabelText;
        filterHintText = filterHintText == null ? context.getText(R.string.default_filter_hint) : filterHintText;

        binding.emptyText.setText(emptyLabelText);
        binding.searchEditInputText.setHint(filterHintText);
        binding.searchFilter.setVisibility(filterEnabled ? VISIBLE : GONE);

        var editText=binding.searchFilter.getEditText();

        // Clearing reports an empty string directly, so it reaches the listener even in
        // search-button mode, where plain text changes are not reported.
        binding.searchFilter.setEndIconOnClickListener((v)->{
            editText.setText("");
            if(searchFilterListener!=null) {
                searchFilterListener.onTextUpdated("");
            }
        });

        //See if we should enable live filtering
        if(filteringOnTyping) {
            if(editTextDebounceEnabled) {
                // The EditTextDebouncer gets the delay in milliseconds, and its callback forwards
                // the text to the listener; disposeDebouncer releases it.
                editTextDebouncer=new EditTextDebouncer(editText, editTextDebounce, TimeUnit.MILLISECONDS,(text)->{
                    if(searchFilterListener!=null) {
                        searchFilterListener.onTextUpdated(text);
                    }
                });
            } else {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if(searchFilterListener!=null) {
                            // Each change is forwarded untrimmed, unlike the search-action path
                            // below.
                            searchFilterListener.onTextUpdated(editable.toString());
                        }
                    }
                });
            }
        } else {
            //Only allow filtering to take place when keyboard search button is clicked
            editText.setOnEditorActionListener((v,actionId,event)->{
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(searchFilterListener!=null) {
                        searchFilterListener.onTextUpdated(editText.getText().toString().trim());
                    }

                    // Returning true consumes the search action; other actions return false so the
                    // default handling still runs.
                    return true;
                }

                return false;
            });

        }

        // emptyLayoutView is null when no layout attribute was given, and updateViews then falls
        // back to flipper child 0.
        listObserver=new ListObserver(this, emptyLayoutView);
    }

    /**
     * Null when no custom empty layout was supplied.
     */
    public View getEmptyView() {
        return listObserver.emptyView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        //Ensure we remove observers before adding a new adapter
        var currentAdapter=(RecyclerView.Adapter<?>)binding.recyclerView.getAdapter();
        // Unregistering first keeps the old adapter from still driving this view's flipper after a
        // swap.
        if(currentAdapter != null && currentAdapter.hasObservers()) {
            currentAdapter.unregisterAdapterDataObserver(listObserver);
        }

        binding.recyclerView.setAdapter(adapter);

        // The flipper is not updated here; it changes only when the new adapter sends its first
        // notification.
        adapter.registerAdapterDataObserver(listObserver);
    }

    public void disableAnimator() {
        // A null animator turns off item change animations.
        binding.recyclerView.setItemAnimator(null);
    }

    public void setSearchFilterListener(SearchFilterListener searchFilterListener) {
        this.searchFilterListener=searchFilterListener;
    }

    public void setEmptyLabel(int resId) {
        binding.emptyText.setText(resId);
    }

    public void enableSearchFilter(boolean enable) {
        // Only the visibility changes; the listeners wired up during construction stay in place.
        if(filterEnabled != enable) {
            filterEnabled=enable;
            binding.searchFilter.setVisibility(filterEnabled ? VISIBLE : GONE);
        }
    }

    public void disposeDebouncer() {
        // A no-op when no debouncer was created.
        if (editTextDebouncer!=null) {
            editTextDebouncer.dispose();
        }
    }

    public boolean isSearchFilterEnabled() {
        return filterEnabled;
    }

    //Inner class to switch between the list and the empty view when the adapter data changes
    private class ListObserver extends RecyclerView.AdapterDataObserver {
        /**
         * The outer view, through which updateViews reads the adapter currently set.
         */
        private final GenericListView recyclerView;
        private final View emptyView;

        ListObserver(GenericListView callingView, View emptyView) {
            this.recyclerView=callingView;
            this.emptyView=emptyView;
        }

        @Override
        public void onChanged() {
            // Every notification type, including range changes that keep the count, re-runs the
            // same count check.
            updateViews();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            updateViews();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateViews();
        }

        private void updateViews() {
            // Reads the count from whichever adapter is set at the time, not necessarily the one
            // that sent the notification.
            var emptyView = recyclerView.binding.recyclerView.getAdapter().getItemCount()== 0;
            if (emptyView) {
                // Example: zero items with a custom empty layout shows that view at its appended
                // index; zero items without one shows child 0; one or more items shows child 1.
                if (this.emptyView != null) {
                    binding.viewFlipper.setDisplayedChild(binding.viewFlipper.indexOfChild(this.emptyView));
                } else {
                    binding.viewFlipper.setDisplayedChild(0);
                }
            } else {
                binding.viewFlipper.setDisplayedChild(1);
            }
        }
    }

    public interface SearchFilterListener {
        void onTextUpdated(CharSequence text);
    }
}
