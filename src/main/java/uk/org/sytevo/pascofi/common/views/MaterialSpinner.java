/*
 * A drop-down picker built as a vertical LinearLayout: it inflates a layout with hint, text and
 * icon views, and anchors a ListPopupWindow to its root that lists items from a DefaultAdapter.
 * Tapping the root opens or closes the popup while the view is enabled. Every selection path,
 * whether a popup click, a value match, a predicate match or selectFirst, ends in itemSelected.
 * itemSelected stores the item and its index, shows the item's label, closes the popup and, if
 * asked, notifies the click listener and the data-binding listener. Converter classes named in XML
 * are built by reflection and cached statically by class name.
 */
package uk.org.sytevo.pascofi.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.databinding.MaterialSpinnerv2Binding;
import uk.org.sytevo.pascofi.databinding.SpinnerItemBinding;

@SuppressWarnings("java:S1602")
public class MaterialSpinner extends LinearLayout {

    /**
     * Shared by all spinners, so every spinner naming the same class reuses one converter
     * instance; the synchronized wrapper guards concurrent inflation.
     */
    private static final Map<String, ItemToStringConverter> converterCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * -1 means nothing is selected; a negative index makes getItemLabel skip the labels list.
     */
    private int selectedIndex = -1;
    private DefaultAdapter itemAdapter;
    private MaterialSpinnerv2Binding binding;
    private ItemClickedListener delegateListener;
    private ItemToStringConverter typeConverter;
    private InverseBindingListener inverseBindingListener;
    private ListPopupWindow listPopupWindow;
    private Object selectedItem;
    /**
     * Popup clicks always fire events, unlike programmatic selection, which can pass false.
     */
    private final AdapterView.OnItemClickListener wrapperListener = (parent, view, position, id) -> {
        itemSelected(position, true);
    };

    public MaterialSpinner(Context context) {
        super(context);
        init(null);
    }

    public MaterialSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaterialSpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public MaterialSpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void setItemClickedListener(ItemClickedListener delegateListener) {
        this.delegateListener = delegateListener;
    }

    private void init(@Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);
        binding = MaterialSpinnerv2Binding.inflate(LayoutInflater.from(getContext()), this, true);
        itemAdapter = new DefaultAdapter();
        CharSequence hint = getContext().getText(R.string.select);
        listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAnchorView(binding.getRoot());
        listPopupWindow.setDropDownGravity(Gravity.BOTTOM);
        CharSequence[] items = null;
        CharSequence[] labels = null;
        String converterClass = null;
        String selectedItem = null;
        boolean enabled = true;
        if (attrs != null) {
            // Attribute indices follow the MaterialSpinner styleable: 0 enabled, 1 hint, 2 items,
            // 3 labels, 4 selected value, 5 converter class.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MaterialSpinner);
            // When attributes are present, this replaces the default hint even if the hint
            // attribute is unset, in which case getString gives null.
            hint = array.getString(1);
            items = array.getTextArray(2);
            labels = array.getTextArray(3);
            converterClass = array.getString(5);
            selectedItem = array.getString(4);
            enabled = array.getBoolean(0, true);
            if (items != null) {
                itemAdapter.addAll(items);
                // Labels are applied only alongside XML items and match them by position, so label
                // 2 is shown for item 2.
                if (labels != null) {
                    itemAdapter.setLabels(labels);
                }
            }
            if (LocaleUtils.hasText(converterClass)) {
                typeConverter = getConverter(converterClass);
                itemAdapter.setTypeConverter(typeConverter);
            }
            array.recycle();
        }
        setHint(hint);
        listPopupWindow.setAdapter(itemAdapter);
        setEnabled(enabled);
        // Resets the arrow on every dismissal, including outside taps and the dismiss inside
        // itemSelected.
        listPopupWindow.setOnDismissListener(() -> {
            setIconState(false);
        });
        listPopupWindow.setOnItemClickListener(wrapperListener);
        // Applies the XML selection without firing listeners; a null value returns early and
        // leaves nothing selected.
        setSelectedValue(selectedItem, false);
        binding.getRoot().setOnClickListener(view -> {
            if (isEnabled()) {
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                } else {
                    setIconState(true);
                    listPopupWindow.show();
                }
            }
        });
    }

    private void setIconState(boolean open) {
        binding.icon.setImageResource(open ? R.drawable.baseline_arrow_drop_up_24 : R.drawable.baseline_arrow_drop_down_24);
    }

    public void setHint(CharSequence hint) {
        binding.hint.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.text.setEnabled(enabled);
        binding.hint.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    /**
     * On an empty adapter this clears the selection and text silently, with no listener calls.
     */
    public void selectFirst(boolean fireEvent) {
        if (!itemAdapter.isEmpty()) {
            itemSelected(0, fireEvent);
        } else {
            selectedItem = null;
            selectedIndex = -1;
            updateSelection();
        }
    }

    public void setSelectedValue(Object selected) {
        setSelectedValue(selected, true);
    }

    private void updateSelection() {
        if (selectedItem != null) {
            // The label comes from the stored index, so with a labels list the shown text is the
            // label at that position.
            binding.text.setText(itemAdapter.getItemLabel(selectedItem, selectedIndex));
        } else {
            binding.text.setText("");
        }
    }

    public Object getSelectedValue() {
        return selectedItem;
    }

    /**
     * Throws ClassCastException if the selected item is not a T; a null selection yields null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getSelectedItem(Class<T> klazz) {
        return (T) klazz.cast(selectedItem);
    }

    @SuppressWarnings("unchecked")
    public <T> void setSelectedItem(Function<T, Boolean> comparator) {
        for (int i = 0; i < itemAdapter.getCount(); i++) {
            if (comparator.apply((T) itemAdapter.getItem(i))) {
                itemSelected(i, true);
                break;
            }
        }
    }

    /**
     * Always notifies both listeners, with a null value and position -1 for the click listener.
     */
    public void clearSelection() {
        this.selectedItem = null;
        if (delegateListener != null) {
            delegateListener.onItemClicked(null, -1);
        }
        if (inverseBindingListener != null) {
            inverseBindingListener.onChange();
        }
        binding.text.setText(null);
    }

    /**
     * Does nothing for null or for the value already selected, so re-selecting fires no events;
     * use clearSelection to empty it. Items are matched with equals and the first match wins.
     */
    public void setSelectedValue(Object selected, boolean fireEvent) {
        if (selected == null || Objects.equals(selected, getSelectedValue())) {
            return;
        }
        for (int i = 0; i < itemAdapter.getCount(); i++) {
            if (Objects.equals(itemAdapter.getItem(i), selected)) {
                itemSelected(i, fireEvent);
                break;
            }
        }
    }

    /**
     * State is set before the popup closes and before listeners run, so a listener calling
     * getSelectedValue sees the new item.
     */
    private void itemSelected(int position, boolean fireEvent) {
        this.selectedItem = itemAdapter.getItem(position);
        this.selectedIndex = position;
        updateSelection();
        if (listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
        }
        if (fireEvent) {
            if (delegateListener != null) {
                delegateListener.onItemClicked(selectedItem, position);
            }
            if (inverseBindingListener != null) {
                inverseBindingListener.onChange();
            }
        }
    }

    public static String getStringValue(MaterialSpinner spinner) {
        // Throws ClassCastException when the selected item is not a String.
        return (String) spinner.getSelectedValue();
    }

    public static void bindingEmpty(MaterialSpinner view, boolean isEmpty, String errorMessage, boolean showAlways) {
    }

    /**
     * Replaces only the items; the labels list and the current selection stay as they were.
     */
    public void setItems(List<?> collect) {
        itemAdapter.setItems(collect);
    }

    public void setSelectedValueChangeListener(final InverseBindingListener listener) {
        this.inverseBindingListener = listener;
    }

    /**
     * Keeps items and optional labels as parallel lists matched by position.
     */
    public static class DefaultAdapter extends BaseAdapter {

        private final List<Object> items;
        private final List<String> labels;
        private ItemToStringConverter typeConverter;

        public DefaultAdapter() {
            this.items = new ArrayList<>();
            this.labels = new ArrayList<>();
        }

        public void setTypeConverter(ItemToStringConverter typeConverter) {
            this.typeConverter = typeConverter;
        }

        protected void invalidate() {
            notifyDataSetInvalidated();
        }

        public void setLabels(CharSequence[] labels) {
            this.labels.clear();
            this.labels.addAll(Arrays.stream(labels).map(CharSequence::toString).collect(Collectors.toList()));
            notifyDataSetChanged();
        }

        public void setLabels(String[] labels) {
            this.labels.clear();
            this.labels.addAll(Arrays.asList(labels));
            notifyDataSetChanged();
        }

        public void clear() {
            this.items.clear();
            this.labels.clear();
            notifyDataSetChanged();
        }

        /**
         * Copies the given list into the adapter's own list, so later changes to the caller's list
         * are not seen.
         */
        public void setItems(List<?> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        /**
         * Appends to any existing items rather than replacing them.
         */
        public void addAll(Object[] items) {
            this.items.addAll(Arrays.asList(items));
            notifyDataSetChanged();
        }

        public void add(Object item) {
            this.items.add(item);
            notifyDataSetChanged();
        }

        private List<Object> getItems() {
            return items;
        }

        @Override
        public int getCount() {
            return getItems().size();
        }

        @Override
        public Object getItem(int position) {
            return getItems().get(position);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; the row's binding is kept in a view tag so
            // it is inflated only once.
            View item = convertView;
            SpinnerItemBinding binding;
            if (item == null) {
                binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item = binding.getRoot();
                item.setTag(R.id.view_holder_self_reference_tag, binding);
            } else {
                binding = (SpinnerItemBinding) item.getTag(R.id.view_holder_self_reference_tag);
            }
            String itemString = getItemLabel(getItem(position), position);
            binding.text.setText(itemString);
            return item;
        }

        /**
         * Precedence is the converter first, then the label at this position when labels exist and
         * the index is non-negative, otherwise String.valueOf-style text, which gives "null" for
         * null.
         */
        private String getItemLabel(Object item, int position) {
            if (typeConverter != null) {
                return typeConverter.convert(item);
            } else if (!labels.isEmpty() && position >= 0) {
                return labels.get(position);
            } else {
                return Objects.toString(item);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Ids are positions, and they are declared stable.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }
    }

    public interface ItemToStringConverter {
        String convert(Object item);
    }

    public interface ItemClickedListener {
        void onItemClicked(Object value, int position);
    }

    private static ItemToStringConverter getConverter(String converter) {
        // Looks up a public no-argument constructor by fully qualified class name. Any failure is
        // rethrown unchecked and aborts inflation; computeIfAbsent caches nothing when the
        // function throws, so a later spinner tries again.
        return converterCache.computeIfAbsent(converter, s -> {
            try {
                return (ItemToStringConverter) Class.forName(s).getConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
