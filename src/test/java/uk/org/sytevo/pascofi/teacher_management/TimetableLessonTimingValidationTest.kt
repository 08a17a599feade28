/*
 * Checks TimetableLessonTimingValidation with a limit of "2" by the error it leaves on the end
 * field's layout: one message when the end is not after the start, another past two hours, and
 * none otherwise.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.inputValidation.TimetableLessonTimingValidation

/** A lesson ends after it starts and lasts at most the hours given. */
@RunWith(RobolectricTestRunner::class)
class TimetableLessonTimingValidationTest {
    /**
     * TextInputLayout insists on a Material Components theme, so the views are built in the app
     * theme, not the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Pascofi)

    private fun check(start: String, end: String): CharSequence? {
        val startField = TextInputEditText(context).apply { setText(start) }
        val endField = TextInputEditText(context).apply { setText(end) }
        val endLayout = TextInputLayout(context)
        endLayout.addView(endField)
        TimetableLessonTimingValidation(startField, endField, endLayout, "2").validate()
        return endLayout.error
    }

    @Test
    fun endMustFollowStartWithinTheLongestLesson() {
        assertEquals(context.getString(R.string.timetable_validation_end_after_start), check("10:00", "09:30"))
        // Equal times fail as well, so the end must be strictly later than the start.
        assertEquals(context.getString(R.string.timetable_validation_end_after_start), check("10:00", "10:00"))
        // Two and a half hours exceeds the limit; the 10:00 end below shows that exactly two hours
        // passes.
        assertEquals(context.getString(R.string.timetable_validation_class_duration), check("08:00", "10:30"))
        assertEquals(null, check("08:00", "08:40"))
        assertEquals(null, check("08:00", "10:00"))
    }
}
