/*
 * Shows a stacked column chart of teacher attendance for a seven-day window ending on a selected
 * date, with buttons that move the window by a day or a week, or back to today. Control runs from
 * onViewCreated through bindData and initDisplay into setAttendanceReport. That method stores the
 * date in the activity-scoped AnalysisViewModel, refreshes the title and the enabled state of the
 * buttons, and asks the view model to fetch the interval. The fragment collects the view model's
 * report state while started and rebuilds the chart on success, or shows a Snackbar on error.
 * Because the selected date lives in the view model, it outlives this fragment's view.
 */
package uk.org.sytevo.pascofi.analysis

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIButtonOptions
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HINavigation
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HIStackLabels
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.analysis.models.TeacherAttendanceReportModel
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentTeachersAnalysisSummaryBinding
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class TeachersAnalysisSummaryFragment : Fragment() {

    private var _binding: FragmentTeachersAnalysisSummaryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this instance and its selectedDate are shared with other
     * fragments of the same activity and survive this view being recreated.
     */
    internal val analysisViewModel: AnalysisViewModel by activityViewModels()
    /**
     * Provides the current school whose uuid limits every attendance request made here.
     */
    private val schoolManagementViewModel: SchoolManagementViewModel by activityViewModels()


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeachersAnalysisSummaryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {

        initDisplay()

        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns, so the binding used inside always belongs to a live view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                analysisViewModel.teacherAttendanceReportList.collect { state ->
                    when (state) {
                        is LatestTeacherAttendanceReportListListUiState.Success -> {
                            // An empty success list leaves whatever chart was drawn before in
                            // place.
                            if (state.teacherAttendanceReportList.isNotEmpty()) {
                                Log.d("teachers_analysis", state.teacherAttendanceReportList.toString())
                                Log.d("teachers_analysis", "onViewCreated: highchart initialised")
                                attendanceReportingChart(state.teacherAttendanceReportList)
                            }
                        }
                        is LatestTeacherAttendanceReportListListUiState.Error -> {
                            // The message stays on screen for 5000 milliseconds.
                            Snackbar.make(
                                binding.root,
                                state.exception.message.toString(),
                                5000
                            ).show()
                        }
                        else -> {
                            // We don't need to handle other states in this scenario
                        }
                    }
                }
            }
        }

        // Each navigation button shifts the selected date and then unchecks both toggle groups, so
        // no button stays visually selected after the jump.
        binding.prevBtn.setOnClickListener {
            getPreviousAttendanceReportDate(1)
            clearButtonState()
        }
        binding.prevWeekBtn.setOnClickListener {
            getPreviousAttendanceReportDate(7)
            clearButtonState()
        }
        binding.nextWeekBtn.setOnClickListener {
            getNextAttendanceReportDate(7)
            clearButtonState()
        }
        binding.nextBtn.setOnClickListener {
            getNextAttendanceReportDate(1)
            clearButtonState()
        }

        binding.todayBtn.setOnClickListener {
            val today = LocalDate.now()
            setAttendanceReport(today)

            clearButtonState()

        }
    }

    private fun clearButtonState() {
        binding.btnGroupDays.clearChecked()
        binding.btnGroupWeeks.clearChecked()
    }

    /**
     * Does nothing until a date has been selected; moving past today is not checked here and
     * relies on disableNextDateButton having disabled the buttons.
     */
    private fun getNextAttendanceReportDate(days: Long) {

        // proceed only if selected date was initialized
        if(analysisViewModel.isSelectedDateInitialized()) {
            val nextDate = analysisViewModel.selectedDate.plusDays(days)

            setAttendanceReport(nextDate)
        }

    }

    /**
     * Unlike the forward move, this falls back to today as the reference, so the first backward
     * step always lands on a date.
     */
    private fun getPreviousAttendanceReportDate(days: Long) {

        // set the current date as a reference if the selected date is not initialised yet
        val previousDate = if(analysisViewModel.isSelectedDateInitialized()) {
            analysisViewModel.selectedDate.minusDays(days)
        } else {
            LocalDate.now().minusDays(days)
        }

        // show data for the selected date and previous date[s]
        setAttendanceReport(previousDate)

    }


    /**
     * Switches the chart view to a hardware layer, then applies the options and redraws with them.
     */
    private fun updateAttendanceReportingChart (options: HIOptions){
        binding.hc.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val chartView = binding.hc
        chartView.setOptions(options)
        chartView.update(options)
    }

    /**
     * Turns each report into one x-axis category with four stacked counts, keeping the four data
     * lists index-aligned with categoryList.
     */
    internal fun attendanceReportingChart(reportList: List<TeacherAttendanceReportModel>) {
        val options = HIOptions()

        val chart = HIChart()
        val title = HITitle()
        val subtitle = HISubtitle()

        val yAxisTitle = HITitle()
        val xAxis = HIXAxis()

        chart.type = "column"

        title.text = getString(R.string.analysis_teacher_attendance_reporting)
        subtitle.text = getString(R.string.analysis_period_last_week)

        // chart categories
        val categoryList = arrayListOf<String>()
        val notSubmittedList = arrayListOf<Int>()
        val presentList = arrayListOf<Int>()
        val lateList = arrayListOf<Int>()
        val absentList = arrayListOf<Int>()

        for (report in reportList) {

            // Show dates in charts
            val date = LocalDate.parse(report.attendance_date, DateTimeFormatter.ISO_LOCAL_DATE)
            categoryList.add(Utils.getReadableSimpleLocalDate(date))

            // When attendance was submitted, the gap between teachers and attendance records
            // counts as not submitted. For example, 20 teachers with 15 records gives 5. With no
            // submission, all 20 count as not submitted and the other series get 0.
            if (report.count_submitted > 0) {
                absentList.add(report.count_absent)
                presentList.add(report.count_present)
                lateList.add(report.count_late)
                notSubmittedList.add(report.count_teachers - report.count_attendance)
            } else {
                absentList.add(0)
                presentList.add(0)
                lateList.add(0)
                notSubmittedList.add(report.count_teachers)
            }
        }

        xAxis.categories = categoryList

        yAxisTitle.text = getString(R.string.teachers)

        // Stack labels print the total height of each column, which equals the teacher count
        // whenever count_attendance is the sum of the three status counts.
        val yAxis = HIYAxis().apply {
            this.title = yAxisTitle
            stackLabels = HIStackLabels().apply {
                enabled = true
            }
        }

        // One shared data-labels object is attached to every series, so each segment shows its own
        // count.
        val dataLabels = HIDataLabels().apply {
            enabled = true
        }

        // Normal stacking piles the four series into a single column per date instead of placing
        // them side by side.
        val plotOptions = HIPlotOptions().apply {
            column = HIColumn().apply {
                stacking = "normal"
            }
        }

        val notSubmitted = HIColumn().apply {
            name = getString(R.string.not_submitted)
            data = notSubmittedList
            color = HIColor.initWithHexValue("8D99AE")
            setDataLabels(arrayListOf(dataLabels))
        }

        val present = HIColumn().apply {
            name = getString(R.string.on_time)
            data = presentList
            color = HIColor.initWithHexValue("9FD356")
            setDataLabels(arrayListOf(dataLabels))
        }

        val late = HIColumn().apply {
            name = getString(R.string.late)
            data = lateList
            color = HIColor.initWithHexValue("F8E859")
            setDataLabels(arrayListOf(dataLabels))
        }

        val absent = HIColumn().apply {
            name = getString(R.string.absent)
            data = absentList
            color = HIColor.initWithHexValue("EE6352")
            setDataLabels(arrayListOf(dataLabels))
        }


        options.apply {

            this.chart = chart
            this.title = title
            this.subtitle = subtitle
            // The order of this list fixes the order of the series in the legend and in each
            // stack.
            series = arrayListOf<HISeries>(notSubmitted, absent, late, present)
            this.plotOptions = plotOptions
            this.yAxis = arrayListOf(yAxis)
            this.xAxis = arrayListOf(xAxis)

            // Hides the credits text and the exporting menu button that the chart would otherwise
            // draw.
            credits = HICredits().apply {
                enabled = false
            }

            navigation = HINavigation().apply {
                buttonOptions = HIButtonOptions().apply {
                    enabled = false
                }
            }
        }

        updateAttendanceReportingChart(options)
    }

    /**
     * Enables forward navigation only when it cannot go past today. For example, a date 5 days
     * back enables next-day and disables next-week, while 7 days back enables both, and next-week
     * then lands exactly on today. With no selected date, all three buttons are disabled.
     */
    private fun disableNextDateButton() {
        if(analysisViewModel.isSelectedDateInitialized()) {
            val today = LocalDate.now()
            val selectedDate = analysisViewModel.selectedDate

            binding.nextBtn.isEnabled = selectedDate != today
            val duration = Duration.between(selectedDate.atStartOfDay(), today.atStartOfDay())

            binding.nextWeekBtn.isEnabled = duration.toDays() >= 7

            binding.todayBtn.isEnabled = selectedDate != today

        } else {
            binding.nextBtn.isEnabled = false
            binding.nextWeekBtn.isEnabled = false
            binding.todayBtn.isEnabled = false

        }
    }

    private fun setSelectedDateTitle(date: LocalDate) {
        binding.tvCurrentDate.text = Utils.getReadableLocalDate(date)
    }

    /**
     * On the first creation the view starts at today; when the view is recreated, the view model's
     * stored date is shown again.
     */
    private fun initDisplay() {
        // Display selected date if set
        val selectedDate = if(analysisViewModel.isSelectedDateInitialized()) {
             analysisViewModel.selectedDate
        } else {
            LocalDate.now()
        }

        setAttendanceReport(selectedDate)

    }

    /**
     * The date must be stored before disableNextDateButton runs, because that method reads it back
     * from the view model.
     */
    private fun setAttendanceReport(date: LocalDate) {
        analysisViewModel.selectedDate = date

        disableNextDateButton()
        setSelectedDateTitle(date)

        // Six days before the date plus the date itself make an inclusive seven-day window. For
        // example, a date D requests D minus 6 through D.
        val previousNrOfDays = 6
        val startDate = date.minusDays(previousNrOfDays.toLong())

        val schoolUUID = schoolManagementViewModel.currentSchool.uuid

        // LocalDate.toString yields ISO yyyy-MM-dd, the same format attendanceReportingChart
        // parses back from attendance_date.
        analysisViewModel.getSchoolTeacherAttendanceByInterval(
            schoolUUID, startDate.toString(), date.toString()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy; any later use of binding
        // throws a NullPointerException.
        _binding = null
    }
}
