/*
 * Shows one log message on two swipeable pages, the message text and its stack trace, kept in step
 * with a TabLayout. viewLogMessage passes the message as an intent extra; onCreate reads it back,
 * fills the date and tag, builds the page adapter and wires the pager and tabs so each follows the
 * other. The page-change callback is removed in onStop and added again in onRestart, so it stays
 * registered once while the screen is visible.
 */
package uk.org.sytevo.pascofi.logging.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.org.sytevo.pascofi.common.ui.activities.BindableActivity;
import uk.org.sytevo.pascofi.common.ui.fragments.BindableFragment;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.databinding.ActivityLogDetailsBinding;
import uk.org.sytevo.pascofi.databinding.LogDetailsItemBinding;
import uk.org.sytevo.pascofi.logging.LogMessage;

/**
 * Activity for viewing log message details such as stack traces
 *
 */
public class LogDetailsActivity extends BindableActivity {

    /**
     * Key shared by viewLogMessage and onCreate; both must use it for the message to be found.
     */
    private static final String EXTRA_MESSAGE = "message";
    private ActivityLogDetailsBinding binding;
    /**
     * Kept in a field so the same callback instance can be unregistered in onStop and registered
     * again in onRestart.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public static void viewLogMessage(Activity context, LogMessage message) {
        // The message travels as an intent extra, so LogMessage must be serializable for
        // getSerializableExtra in onCreate to read it back.
        context.startActivity(new Intent(context, LogDetailsActivity.class)
                .putExtra(EXTRA_MESSAGE, message));
    }

    @Override
    protected boolean automaticToolbarSetup() {
        return true;
    }

    @Override
    protected ViewBinding bindViews(LayoutInflater layoutInflater) {
        // Stores the binding as well as returning it; onCreate uses binding right after
        // super.onCreate, so it relies on the base class having called this by then.
        return binding = ActivityLogDetailsBinding.inflate(layoutInflater);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onCreate registers first, this removes it, and onRestart adds it back before the screen
        // returns, so the callback is never registered twice.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogMessage message = (LogMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);

        binding.date.setText(LocaleUtils.formatDateTime(message.getTimestamp()));
        binding.tag.setText(message.getTag());

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the tab for a swiped page triggers onTabSelected, which asks the pager
                // for the page it already shows.
                binding.tabLayout.getTabAt(position).select();
            }
        };

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map one to one onto pager pages; any other position is ignored.
                switch (tab.getPosition()){
                    case 0:
                        binding.viewPager.setCurrentItem(0, true);
                        break;

                    case 1:
                        binding.viewPager.setCurrentItem(1, true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Pages are created on demand by position; with a count of 2 only positions 0 and 1 are
        // requested, and anything else throws.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new DetailsFragment(message.getMessage());
                    case 1:
                        return new DetailsFragment(message.getStacktrace());
                    default:
                        throw new IndexOutOfBoundsException();
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };

        binding.viewPager.setAdapter(fragmentStateAdapter);

    }

    public static class DetailsFragment extends BindableFragment{

        private LogDetailsItemBinding binding;

        /** For the fragment manager, which recreates the pages after a configuration change. */
        public DetailsFragment() {
        }

        /**
         * The text goes into the arguments bundle, not a field, since only arguments carry over to
         * a page rebuilt through the no-argument constructor.
         */
        private DetailsFragment(String text){
            Bundle args = new Bundle();
            args.putString("text", text);
            setArguments(args);
        }

        @Override
        protected void initializeComponents(Bundle savedInstanceState) {
            // A log row saved without a throwable has a null stack trace, so the second page gets
            // null text here.
            binding.text.setText(requireArguments().getString("text"));
        }

        @Override
        protected ViewBinding bindViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToParent is false because the fragment system adds the returned root to the
            // container itself.
            return binding = LogDetailsItemBinding.inflate(inflater, container, false);
        }
    }
}
