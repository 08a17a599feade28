/*
 * Common base for the app's fragments. It owns a disposable container that is created in onCreate
 * and disposed in onDestroy, registers an options menu taken from getMenu, and routes system back
 * presses through onBackPressed. Subclasses override hooks such as getMenu, onMenuCreated,
 * onMenuItemClicked and onBackPressed rather than the lifecycle methods. They also get shared
 * helpers for view models, API services, the signed-in user's data and the action bar subtitle.
 */
package uk.org.sytevo.pascofi.common.ui.fragments;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.common.data.BaseViewModel;
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder;
import uk.org.sytevo.pascofi.common.utils.ComponentLogger;
import uk.org.sytevo.pascofi.common.utils.ComponentLoggerImpl;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public abstract class BaseFragment extends Fragment {
    /**
     * Menu resource id: 0 until first resolved, and -1 when getMenu reports that the fragment has
     * no menu.
     */
    private int menuOptions;
    /**
     * Inflates menuOptions, then hands the menu and each item click to the subclass hooks.
     */
    private final MenuProvider menuProvider = new MenuProvider() {
        @Override
        public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            menuInflater.inflate(menuOptions, menu);
            onMenuCreated(menu);
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
            return onMenuItemClicked(menuItem);
        }
    };

    private final ComponentLogger componentLogger = new ComponentLoggerImpl(getClass().getCanonicalName());
    private CompositeDisposable compositeDisposable;

    @SuppressWarnings("unchecked")
    protected final <T extends BaseViewModel> T getViewModel(@NonNull Class<T> viewModelClass){
        return (T) ViewModelProvider.AndroidViewModelFactory.getInstance(MainApplication.getInstance())
                .create(viewModelClass);
    }

    protected ComponentLogger getComponentLogger(){
        return componentLogger;
    }

    /**
     * Only valid between onCreate and onDestroy. Before onCreate the container is null, and after
     * onDestroy the disposed container immediately disposes anything added to it.
     */
    protected void withDisposable(@NonNull Disposable disposable){
        compositeDisposable.add(disposable);
    }

    @SuppressWarnings("unchecked")
    protected final <T extends AndroidViewModel> T getLegacyViewModel(Class<T> viewModel){
        return (T) ViewModelProvider.AndroidViewModelFactory.getInstance(MainApplication.getInstance())
                .create(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareMenu();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Resolves the menu id from getMenu while it is still 0 or -1, then registers the provider
     * only for a real id. With the RESUMED state the menu appears while the fragment is resumed
     * and goes away when it is paused.
     */
    protected void prepareMenu(){
        if(menuOptions == 0 || menuOptions == -1)
            menuOptions = getMenu();

        if(menuOptions != -1 && menuOptions != 0)
            requireActivity().addMenuProvider(menuProvider, this, Lifecycle.State.RESUMED);
    }

    @Override
    public void onResume() {
        super.onResume();

        prepareMenu();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();

        // The callback is enabled from the start and tied to the view lifecycle, so it is dropped
        // along with the view. When onBackPressed returns true, the callback unregisters itself
        // and dispatches back again so the next handler, such as the activity's default, runs;
        // returning false consumes the press.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(onBackPressed()) {
                    remove();
                    dispatcher.onBackPressed();
                }
            }
        };

        dispatcher.addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Override to return a menu resource id; -1 or 0 means no menu.
     */
    protected int getMenu(){
        return -1;
    }

    protected void onMenuCreated(@NonNull Menu menu){
        // optional hook for subclasses
    }

    protected boolean onMenuItemClicked(MenuItem item){
        return false;
    }

    /**
     * Return false to keep the fragment on screen; true lets normal back navigation continue.
     */
    public boolean onBackPressed(){
        return true;
    }

    protected final String format(String message, Object... args){
        return String.format(Locale.US, message, args);
    }

    protected AuthenticationResponse getUserData(){
        return MainApplication.getInstance().getUserData();
    }


    protected final <T> T getApiService(final Class<T> service){
        return RetrofitBuilder.INSTANCE.getRetrofit().create(service);
    }

    /**
     * Tries the framework action bar first, then the AppCompat support action bar; when neither
     * exists, no subtitle is set.
     */
    protected void setSubtitle(CharSequence subtitle){
        ActionBar actionBar = requireActivity().getActionBar();

        if(actionBar != null) {
            actionBar.setSubtitle(subtitle);
        } else {
            androidx.appcompat.app.ActionBar supportActionBar =
                    ((AppCompatActivity) requireActivity()).getSupportActionBar();

            if (supportActionBar != null) {
                supportActionBar.setSubtitle(subtitle);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(menuOptions != -1)
            requireActivity().removeMenuProvider(menuProvider);
    }
}
