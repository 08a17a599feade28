/*
 * Shows a school's learner attendance for a chosen week as a stacked column chart, and lets the
 * user step the date by days or weeks. Every date change goes through setAttendanceReport. It
 * stores the date in the activity-scoped AnalysisViewModel, updates the forward and today buttons,
 * and asks the view model to load the seven-day window. The answer arrives through the
 * learnerAttendanceReportList flow, which the fragment collects while started and turns into chart
 * series in attendanceReportingChart. Because the selected date lives in the view model, it
 * survives the view being rebuilt.
 */
package uk.org.sytevo.pascofi.analysis

import android.os.Bundle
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
import uk.org.sytevo.pascofi.databinding.FragmentLearnersAnalysisSummaryBinding
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel
import java.time.Duration
import java.time.LocalDate

private const val TAG = "learners_analysis"

/** Learner attendance of the school per day over the week ending on the chosen date, as a stacked column chart. */
class LearnersAnalysisSummaryFragment : Fragment() {

    private var _binding: FragmentLearnersAnalysisSummaryBinding? = null
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws,
     * because the getter uses !!.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the selected date and report flow outlive this view and are the same
     * instance for any fragment of this activity that asks for it.
     */
    internal val analysisViewModel: AnalysisViewModel by activityViewModels()
    /**
     * Supplies the current school's uuid for every attendance request.
     */
    private val schoolManagementViewModel: SchoolManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLearnersAnalysisSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the stored date when the view model already has one, for example after the view
        // is recreated; otherwise it starts from today.
        setAttendanceReport(if (analysisViewModel.isLearnerSelectedDateInitialized()) analysisViewModel.learnerSelectedDate else LocalDate.now())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on return, so
            // reports aren't drawn into a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                analysisViewModel.learnerAttendanceReportList.collect { state ->
                    when (state) {
                        is LatestTeacherAttendanceReportListListUiState.Success ->
                            if (state.teacherAttendanceReportList.isNotEmpty()) attendanceReportingChart(state.teacherAttendanceReportList)
                        is LatestTeacherAttendanceReportListListUiState.Error ->
                            Snackbar.make(binding.root, state.exception.message.toString(), 5000).show()
                    }
                }
            }
        }

        binding.prevBtn.setOnClickListener { moveDate(-1) }
        binding.prevWeekBtn.setOnClickListener { moveDate(-7) }
        binding.nextWeekBtn.setOnClickListener { moveDate(7) }
        binding.nextBtn.setOnClickListener { moveDate(1) }
        binding.todayBtn.setOnClickListener {
            setAttendanceReport(LocalDate.now())
            clearButtonState()
        }
    }

    /**
     * Steps relative to the stored date: from day 10, moveDate(-7) asks for day 3. Backward steps
     * have no limit, while setAttendanceReport disables the forward buttons before they could pass
     * today.
     */
    private fun moveDate(days: Long) {
        setAttendanceReport(analysisViewModel.learnerSelectedDate.plusDays(days))
        clearButtonState()
    }

    /**
     * Unchecks both toggle groups so that no day or week button stays shown as selected after the
     * date has changed.
     */
    private fun clearButtonState() {
        binding.btnGroupDays.clearChecked()
        binding.btnGroupWeeks.clearChecked()
    }

    /**
     * Builds four parallel lists, one entry per report in the order the reports arrive, and hands
     * them to the chart as stacked column series.
     */
    internal fun attendanceReportingChart(reportList: List<TeacherAttendanceReportModel>) {
        val categoryList = arrayListOf<String>()
        val notSubmittedList = arrayListOf<Int>()
        val presentList = arrayListOf<Int>()
        val lateList = arrayListOf<Int>()
        val absentList = arrayListOf<Int>()

        // As for teachers: a day with nothing submitted counts every learner as not submitted.
        for (report in reportList) {
            categoryList.add(Utils.getReadableSimpleLocalDate(LocalDate.parse(report.attendance_date)))
            // Example: with count_teachers 30, count_attendance 25 and count_submitted above zero,
            // the day shows the given absent, late and on-time counts plus 5 not submitted; with
            // count_submitted 0, it shows 30 not submitted and zeros elsewhere.
            val submitted = report.count_submitted > 0
            absentList.add(if (submitted) report.count_absent else 0)
            presentList.add(if (submitted) report.count_present else 0)
            lateList.add(if (submitted) report.count_late else 0)
            notSubmittedList.add(if (submitted) report.count_teachers - report.count_attendance else report.count_teachers)
        }

        val dataLabels = HIDataLabels().apply { enabled = true }
        // Every series shares the one dataLabels object, so each column segment prints its own
        // value.
        fun column(label: Int, values: ArrayList<Int>, hex: String) = HIColumn().apply {
            name = getString(label)
            data = values
            color = HIColor.initWithHexValue(hex)
            setDataLabels(arrayListOf(dataLabels))
        }

        val options = HIOptions().apply {
            chart = HIChart().apply { type = "column" }
            title = HITitle().apply { text = getString(R.string.analysis_learner_attendance_reporting) }
            subtitle = HISubtitle().apply { text = getString(R.string.analysis_period_last_week) }
            series = arrayListOf<HISeries>(
                column(R.string.not_submitted, notSubmittedList, "8D99AE"),
                column(R.string.absent, absentList, "EE6352"),
                column(R.string.late, lateList, "F8E859"),
                column(R.string.on_time, presentList, "9FD356"))
            // Normal stacking piles the four series into one column per day, and the y-axis stack
            // labels print each column's total.
            plotOptions = HIPlotOptions().apply { column = HIColumn().apply { stacking = "normal" } }
            yAxis = arrayListOf(HIYAxis().apply {
                title = HITitle().apply { text = getString(R.string.learners) }
                stackLabels = HIStackLabels().apply { enabled = true }
            })
            xAxis = arrayListOf(HIXAxis().apply { categories = categoryList })
            credits = HICredits().apply { enabled = false }
            navigation = HINavigation().apply { buttonOptions = HIButtonOptions().apply { enabled = false } }
        }

        binding.hc.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.hc.setOptions(options)
        binding.hc.update(options)
    }

    /** Stores the date, then asks for the seven days ending on it; forward steps may not pass today. */
    private fun setAttendanceReport(date: LocalDate) {
        analysisViewModel.learnerSelectedDate = date
        val today = LocalDate.now()
        binding.nextBtn.isEnabled = date != today
        // Week-forward is allowed only when at least seven whole days remain until today: if today
        // is day 10, a date of day 3 enables it and day 4 does not.
        binding.nextWeekBtn.isEnabled = Duration.between(date.atStartOfDay(), today.atStartOfDay()).toDays() >= 7
        binding.todayBtn.isEnabled = date != today
        binding.tvCurrentDate.text = Utils.getReadableLocalDate(date)

        // The window is inclusive, with ISO dates from LocalDate.toString: for day 10, it asks for
        // days 4 through 10, which is seven days.
        analysisViewModel.getSchoolLearnerAttendanceByInterval(
            schoolManagementViewModel.currentSchool.uuid, date.minusDays(6).toString(), date.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy go, while the fragment itself may live on.
        _binding = null
    }
}
