/*
 * A read-only date field that opens a DatePickerDialog on tap and shows the chosen date as text.
 * The dialog's DatePicker holds the current value: getDate rebuilds a LocalDate from it,
 * getFormatted renders it with dateStringFormat, and setDate updates both the picker and the text.
 * A pick in the dialog notifies the DatePickedListener and the two-way binding listener, then
 * updates the text. The static adapters expose this as a stringDate binding attribute and attach
 * an empty-value validation rule to the inner text view.
 */
package uk.org.sytevo.pascofi.common.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import br.com.ilhasoft.support.validation.rule.EmptyRule;
import br.com.ilhasoft.support.validation.util.EditTextHandler;
import br.com.ilhasoft.support.validation.util.ErrorMessageHelper;
import br.com.ilhasoft.support.validation.util.ViewTagHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.databinding.DateInputBinding;

public class DateInputView extends LinearLayout {

    private DateInputBinding binding;
    private DatePickerDialog datePickerDialog;
    private DatePickedListener datePickedListener;
    /**
     * Pattern used to parse the initial date attribute and the stringDate binding value and to
     * produce getFormatted; the displayed text does not use it.
     */
    private String dateStringFormat="yyyy-MM-dd";
    private InverseBindingListener inverseBindingListener;

    public DateInputView(Context context) {
        super(context);
        init(null);
    }

    public DateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DateInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DateInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        var layoutInflater=LayoutInflater.from(getContext());
        binding=DateInputBinding.inflate(layoutInflater,this,true);

        LocalDate date;
        CharSequence hint=getContext().getText(R.string.date);
        boolean enabled=true;
        if(attrs!=null) {
            var typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.DateInputView);
            // Indices are positions within R.styleable.DateInputView, so they must follow the
            // declared attribute order.
            hint=typedArray.getString(3);
            var isoDateString=typedArray.getString(0);
            dateStringFormat=typedArray.getString(1);
            if(!LocaleUtils.hasText(dateStringFormat)) {
                dateStringFormat="yyyy-MM-dd";
            }

            if(LocaleUtils.hasText(isoDateString)) {
                var dateTextFormat=DateTimeFormatter.ofPattern(dateStringFormat);
                // A value that does not match the pattern throws DateTimeParseException while the
                // view is being inflated.
                date=LocalDate.parse(isoDateString,dateTextFormat);
            } else {
                date=LocalDate.now();
            }

            enabled=typedArray.getBoolean(2, true);

            typedArray.recycle();
        } else {
            //Default is today's date
            date=LocalDate.now();
        }

        // The shown text always goes through LocaleUtils.localDateToIsoString, whatever
        // dateStringFormat says.
        updateViews(LocaleUtils.localDateToIsoString(date));

        // DatePicker months are zero-based
        datePickerDialog= new DatePickerDialog(getContext(),datePickerListener,date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());

        setHint(hint);
        binding.view.setOnClickListener((v)->{
            // Taps on a disabled view are ignored, so the user cannot pick a date while it is
            // disabled.
            if(isEnabled()) {
                datePickerDialog.show();
            }
        });

        setEnabled(enabled);
    }

    /**
     * To manage visual state between enabled/disabled
     * @param enabled whether view is enabled or disabled
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Propagating to the wrapper is needed because setEnabled on a ViewGroup does not reach
        // its child views.
        binding.wrapper.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    private final DatePickerDialog.OnDateSetListener datePickerListener=new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The picker month is zero-based, so month 0 becomes January (1).
            var date=LocalDate.of(year,month + 1,day);

            if(datePickedListener != null) {
                datePickedListener.onDatePicked(date);
            }

            if(inverseBindingListener!=null) {
                // The inverse binding reads getFormatted, which takes the date from the dialog's
                // picker; the picker already holds the chosen values, so it sees the new date even
                // though the text is updated afterwards.
                inverseBindingListener.onChange();
            }

            updateViews(LocaleUtils.localDateToIsoString(date));
        }
    };

    private void updateViews(String dateString) {
        binding.view.setText(dateString);
    }

    /**
     * Changes the picker's value and the text shown in the field.
     */
    public void setDate(LocalDate date) {
        // Neither the DatePickedListener nor the binding listener is called here, so programmatic
        // changes do not loop back through them.
        datePickerDialog.updateDate(date.getYear(),date.getMonthValue() - 1,date.getDayOfMonth());
        updateViews(LocaleUtils.localDateToIsoString(date));
    }

    public LocalDate getDate() {
        // Adds 1 to turn the picker's zero-based month back into LocalDate's 1 to 12 range.
        return LocalDate.of(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth() + 1, datePickerDialog.getDatePicker().getDayOfMonth());
    }

    public void setHint(CharSequence hint) {
        binding.wrapper.setPlaceholderText(hint);
        binding.wrapper.setHint(hint);
    }

    public void setDatePickedListener(DatePickedListener datePickedListener) {
        this.datePickedListener=datePickedListener;
    }

    public String getFormatted() {
        return getDate().format(DateTimeFormatter.ofPattern(dateStringFormat));
    }

    @BindingAdapter("stringDate")
    public static void setStringDate(DateInputView view, String date) {
        // Returning when the bound value already matches what the view would report stops a
        // two-way binding from re-setting the same date it just read.
        if(Objects.equals(view.getFormatted(), date)) {
            return;
        }

        // A null bound value leaves the current date in place.
        if(Objects.isNull(date)) {
            return;
        }

        view.setDate(LocalDate.parse(date, DateTimeFormatter.ofPattern(view.dateStringFormat)));
    }

    @InverseBindingAdapter(attribute = "stringDate")
    public static String getStringDate(DateInputView view) {
        return view.getFormatted();
    }

    @BindingAdapter(value = "stringDateAttrChanged", requireAll = false)
    public static void setDateAttrChangedListener(DateInputView view, InverseBindingListener inverseBindingListener) {
        view.inverseBindingListener=inverseBindingListener;
    }

    @BindingAdapter(requireAll = false, value = {
            "bindingEmpty",
            "bindingEmptyMessage",
            "bindingValidationOnDismiss"
    })
    public static void bindingEmpty(
            DateInputView view,
            boolean isEmpty,
            String errorMessage,
            boolean validationOnDismiss
    ) {
        // The EmptyRule is attached in every case, as a tag value on the inner text view under
        // R.id.tag_key_empty_validation; validationOnDismiss only adds the EditTextHandler call on
        // that same view.
        if (validationOnDismiss) {
            EditTextHandler.disableErrorOnChanged(view.binding.view);
        }

        // When no message is bound, R.string.required_validation_message is passed as the default.
        errorMessage = ErrorMessageHelper.getStringOrDefault(
                view.binding.view,
                errorMessage,
                R.string.required_validation_message
        );

        //set tag to this object
        ViewTagHelper.appendValue(
                R.id.tag_key_empty_validation,
                view.binding.view,
                new EmptyRule(view.binding.view, isEmpty, errorMessage)
        );
    }

    public interface DatePickedListener {
        void onDatePicked(LocalDate date);
    }

}
