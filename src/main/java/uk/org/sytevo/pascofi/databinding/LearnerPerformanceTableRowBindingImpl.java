/*
 * Implements the performance table row binding: setDetails and setEven each store their input, set
 * a dirty bit and request a rebind. executeBindings then writes only the views those bits affect.
 * Details feed five cells, three as plain text, one as a performance name looked up as a string
 * resource, and one through a term adapter. The even flag drives the row background through a
 * shared adapter. Neither input is observed for internal changes, so calling a setter again is the
 * only way to refresh the row.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.org.sytevo.pascofi.common.databinding.DataBindingAdaptersKt;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;
import uk.org.sytevo.pascofi.student_performance.data.models.Performance;

public class LearnerPerformanceTableRowBindingImpl extends LearnerPerformanceTableRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // bit 0: details, bit 1: even, bit 2: everything
    private long mDirtyFlags = -1L;

    public LearnerPerformanceTableRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 the root LinearLayout, then 1 to 5 the cells for subject, academic
        // year, date taken, performance and term.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearnerPerformanceTableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither input is registered for change notices.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 passes both the 0x5 and 0x6 tests, so the first pass sets the background
                // and all five cells.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 14 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (10 == variableId) {
            setDetails((LearnerPerformanceDetails) variable);
        }
        else if (14 == variableId) {
            setEven((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable LearnerPerformanceDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0 alone passes the 0x5 tests and fails the 0x6 tests, so the cells refresh and
            // the background is left as is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEven(@Nullable Boolean Even) {
        this.mEven = Even;
        synchronized(this) {
            // Bit 1 alone refreshes the background without reading details.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the mask under the lock; a setter called during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearnerPerformanceDetails details = mDetails;
        String performanceName = null;
        String subject = null;
        String academicYearIntToStringAcademicYear = null;
        String dateTaken = null;
        Integer termValue = null;
        int termValueUnboxed = 0;
        Performance performance = null;
        Integer academicYearValue = null;
        Boolean evenValue = mEven;
        boolean evenValueUnboxed = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With null details every local stays null, so term and year unbox to 0 and the
                // year cell shows "0".
                if (details != null) {
                    // read details.subject
                    subject = details.getSubject();
                    // read details.term
                    termValue = details.getTerm();
                    // read details.performance
                    performance = details.getPerformance();
                    // read details.academicYear
                    academicYearValue = details.getAcademicYear();
                    // read details.dateTaken
                    dateTaken = details.getDateTaken();
                }

                // read safeUnbox(details.term)
                termValueUnboxed = ViewDataBinding.safeUnbox(termValue);
                // read safeUnbox(details.academicYear)
                int academicYearValueUnboxed = ViewDataBinding.safeUnbox(academicYearValue);
                // A null performance leaves the name null, and null is what is passed to
                // stringResourceByName below.
                if (performance != null) {
                    // read (performance)?.name
                    performanceName = performance.name();
                }

                // read safeUnbox(details.academicYear).toString()
                academicYearIntToStringAcademicYear = Integer.toString(academicYearValueUnboxed);
        }
        // Example: setEven(true) alone gives mask 0x2, so even is unboxed and the background set
        // while the 0x5 blocks are skipped and details are not read.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(even)
                evenValueUnboxed = ViewDataBinding.safeUnbox(evenValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdaptersKt.setTableRowBackground(this.mboundView0, evenValueUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, subject);
            TextViewBindingAdapter.setText(this.mboundView2, academicYearIntToStringAcademicYear);
            TextViewBindingAdapter.setText(this.mboundView3, dateTaken);
            // These two cells go through the app's own adapters, which receive the performance
            // name and the unboxed term instead of plain text.
            DataBindingAdaptersKt.stringResourceByName(this.mboundView4, performanceName);
            DataBindingAdaptersKt.testTerm(this.mboundView5, termValueUnboxed);
        }
    }
}
