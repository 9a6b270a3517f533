/*
 * A dialog that loads all schools from the server, shows those whose name contains the search
 * text, and returns a tapped school. schools holds the server's full list and shownSchools the
 * filtered copy the adapter reads. search rebuilds shownSchools and notifies the adapter, both on
 * typing and when the answer arrives. A pick is set as a fragment result under "school_picker"
 * with the school under "school", then the dialog closes.
 */
package com.school.ride.teacher.ui.school_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.School
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.databinding.FragmentSchoolPickerBinding

/** Lists the schools from the server, narrowed by the search text; a pick is sent as "school_picker". */
class SchoolPickerDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentSchoolPickerBinding
    private lateinit var adapter: SchoolListAdapter

    /**
     * The full list, replaced on each server answer.
     */
    private val schools = mutableListOf<School>()
    /**
     * Passed to the adapter itself, not a copy, so it must be filled in place.
     */
    private val shownSchools = mutableListOf<School>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_picker, container, false)

        config()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's window exists, to widen it to full width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun config() {

        // The adapter must be assigned before the text watcher and the call below, because search
        // uses the lateinit adapter.
        adapter = SchoolListAdapter(shownSchools) { school ->
            setFragmentResult("school_picker", bundleOf("school" to school))
            // The result is set before dismissing, so the listener receives it whatever dismiss
            // does.
            dismiss()
        }
        binding.rvSchool.adapter = adapter

        binding.etSearch.doAfterTextChanged { search(it?.toString().orEmpty()) }

        // A null body or null data leaves the list empty. The current search text is applied again
        // so typing that happened before the answer still filters.
        ApiManager.call(ApiManager.getSchoolAsync(), toast = false, onSuccess = {
            schools.clear()
            it?.data?.let { list -> schools.addAll(list) }
            search(binding.etSearch.text?.toString().orEmpty())
        })
    }

    /**
     * Case-insensitive substring match on the name. For example, "hill" keeps "Hill School". An
     * empty text keeps every school, and a null name is treated as "", so it survives only an
     * empty search.
     */
    private fun search(text: String) {
        shownSchools.clear()
        schools.filterTo(shownSchools) { it.name.orEmpty().contains(text, ignoreCase = true) }
        // The whole list may change, so every row is refreshed.
        adapter.notifyDataSetChanged()
    }
}
