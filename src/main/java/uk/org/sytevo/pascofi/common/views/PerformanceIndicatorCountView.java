/*
 * A compound view that shows a text label above or beside a count, read from the label and value
 * XML attributes. It also exposes both as data-binding adapters, so layouts can bind them; init
 * routes the XML values through those same static setters.
 */
package uk.org.sytevo.pascofi.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.Locale;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.databinding.PerfomanceStatusIndicatorBinding;

public class PerformanceIndicatorCountView extends LinearLayout {
    private PerfomanceStatusIndicatorBinding binding;

    public PerformanceIndicatorCountView(Context context) {
        super(context);
        init(context, null);
    }

    public PerformanceIndicatorCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PerformanceIndicatorCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PerformanceIndicatorCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = PerfomanceStatusIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
        String label = "";
        int value = 0;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PerformanceIndicatorCountView);
            // An unset label attribute gives null, which replaces the empty default; setText then
            // shows empty text.
            label = a.getString(0);
            value = a.getInt(1, 0);
            a.recycle();
        }
        setLabel(this, label);
        setValue(this, value);
    }

    @BindingAdapter("label")
    public static void setLabel(PerformanceIndicatorCountView view, String label) {
        view.binding.label.setText(label);
    }

    @BindingAdapter("value")
    public static void setValue(PerformanceIndicatorCountView view, Integer value) {
        // Locale.US keeps the digits ASCII on any device locale; a null value formats as the text
        // "null".
        view.binding.value.setText(String.format(Locale.US, "%d", value));
    }

}
