/*
 * Lists the password-reset requests for one username, fetched again from the server each time the
 * screen resumes, and lets pending ones be cancelled. The username comes from the preference the
 * request form writes, or else the last signed-in name. The inner RequestAdapter holds the fetched
 * list. Its cancel button calls back into the fragment, which asks for confirmation, calls the API
 * and reloads.
 */
package uk.org.sytevo.pascofi.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.UiUtils
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentResetRequestsListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderResetPasswordRequestItemBinding

/** The password-reset requests of the user last named on a request (else the last signed-in user). */
class ResetRequestsListFragment : Fragment() {
    private var _binding: FragmentResetRequestsListBinding? = null
    private val binding get() = _binding!!
    /**
     * A getter, so each access asks Retrofit to create a new service object.
     */
    private val api get() = RetrofitBuilder.retrofit.create(ResetPasswordApi::class.java)
    /**
     * Created with the fragment rather than the view, so the same adapter and its last list are
     * attached again when the view is rebuilt.
     */
    private val adapter = RequestAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResetRequestsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvRequests.adapter = adapter
        binding.btAddRequest.setOnClickListener {
            findNavController().navigate(R.id.action_ResetRequestsListFragment_to_ResetPasswordRequestFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not just in onViewCreated, makes a request that was just sent appear
        // when the user returns from the form.
        load()
    }

    private fun load() {
        val prefs = Utils.getEncSharedPrefs(requireContext())
        // If neither name is stored, nothing is fetched and the list keeps what it already showed.
        val username = prefs.getString(ResetPasswordRequestFragment.USERNAME_PREF, null)
            ?: prefs.getString("last_username", null) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // An error shows a toast and leaves the previous list in place.
            when (val r = api.list(username)) {
                is NetworkResponse.Success -> adapter.submit(r.body)
                is NetworkResponse.Error -> UiUtils.showShortToast(requireContext(), R.string.network_error)
            }
        }
    }

    private fun cancel(request: ResetPasswordRequest) {
        UiUtils.confirm(requireContext(), R.string.request_cancel_confirm_message).ok {
            viewLifecycleOwner.lifecycleScope.launch {
                if (api.cancel(request.uuid) is NetworkResponse.Error) {
                    UiUtils.showShortToast(requireContext(), R.string.network_error)
                }
                // Reloads whatever the outcome, so the list shows the server's current statuses.
                load()
            }
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Declared inner so it can call the fragment's getString and cancel.
     */
    private inner class RequestAdapter : RecyclerView.Adapter<RequestAdapter.Holder>() {
        private var items: List<ResetPasswordRequest> = emptyList()

        inner class Holder(val binding: ViewholderResetPasswordRequestItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<ResetPasswordRequest>) {
            items = list
            // Rebinds every row; each load replaces the list as a whole.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewholderResetPasswordRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                // The shared item layout has a selection view, which this screen does not use.
                vSelect.visibility = View.GONE
                // take(10) keeps the leading date part of created_at.
                tvRequestTitle.text = getString(R.string.request_title) + " · " + item.username + " · " + item.created_at.take(10)
                tvRequestStatus.text = getString(R.string.request_status) + ": " + item.status
                tvRequestRemarks.text = item.remarks.orEmpty()
                // Only pending requests offer a cancel button.
                btCancelRequest.visibility = if (item.status == "pending") View.VISIBLE else View.GONE
                btCancelRequest.setOnClickListener { cancel(item) }
            }
        }
    }
}
