/*
 * Base fragment whose view comes from a view binding. onCreateView calls bindViews, then
 * initializeComponents, then returns the binding's root. As a result, initializeComponents runs
 * before onViewCreated, with the binding already available.
 */
package uk.org.sytevo.pascofi.common.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BindableFragment extends BaseFragment {

    private ViewBinding viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = bindViews(inflater, container, savedInstanceState);

        initializeComponents(savedInstanceState);

        return viewBinding.getRoot();
    }

    protected abstract ViewBinding bindViews(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup container,
                                             @Nullable Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    protected final <T extends ViewBinding> T getViewBinding() {
        return (T) viewBinding;
    }

    protected void initializeComponents(@Nullable Bundle savedInstance) { /* no implementation required */ }
}
