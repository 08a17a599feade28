/*
 * Provides the list screens' shared RecyclerView pieces: a generic adapter whose rows come from
 * two lambdas, a holder that keeps a view binding, a search hook and a lifecycle-bound runner. The
 * adapter's only state is items. Each assignment diffs the old list against the new one and then
 * rebinds every row.
 */
package uk.org.sytevo.pascofi.school_management

import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.common.adapters.AdapterDiffCallback

/** Rows of the list screens: create makes a row holder, bind fills it; new lists are diffed with AdapterDiffCallback. */
class ModelListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val create: (ViewGroup) -> VH,
    private val bind: (VH, T) -> Unit,
) : RecyclerView.Adapter<VH>() {
    var items: List<T> = emptyList()
        set(value) {
            // The diff is computed before field changes, because the callback needs the old list
            // as well as the new one.
            val diff = DiffUtil.calculateDiff(AdapterDiffCallback(field, value))
            // The list is replaced before dispatch, so getItemCount and any bind triggered by the
            // updates read the new list.
            field = value
            diff.dispatchUpdatesTo(this)
            // AdapterDiffCallback compares only two fields, so rows are rebound for the others (e.g. a class's learner count).
            notifyItemRangeChanged(0, value.size)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = create(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = bind(holder, items[position])

    override fun getItemCount(): Int = items.size
}

/**
 * Lets one adapter class serve any row layout; the holder's itemView is the binding's root.
 */
class BindingHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/** Calls search with the query on every change. */
fun SearchView.onQuery(search: (String) -> Unit) = setOnQueryTextListener(object : SearchView.OnQueryTextListener {
    /**
     * Pressing search runs the same callback as typing. Returning true marks the event as handled.
     */
    override fun onQueryTextSubmit(query: String?) = onQueryTextChange(query)
    override fun onQueryTextChange(query: String?): Boolean {
        // A null query is passed on as an empty string.
        search(query ?: "")
        return true
    }
})

/** Runs block while the fragment's view is started. */
fun Fragment.collectWhileStarted(block: suspend () -> Unit) {
    // Tied to the view's lifecycle: block is cancelled on stop, restarted from the top on each
    // start, and ended with the view. Calling this before the view exists throws.
    viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() } }
}
