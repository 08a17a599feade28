/*
 * Every callback does nothing, and the inherited position overloads forward to these no-ops.
 */
package uk.org.sytevo.pascofi.common.adapters;

import uk.org.sytevo.pascofi.common.models.Diffable;

public class ItemSelectionListenerImpl<T extends Diffable> implements ItemSelectionListener<T> {

    @Override
    public void onItemSelected(T item) {

    }

    @Override
    public void onItemLongSelected(T item) {

    }

}
