/*
 * Hosts the app's navigation graph inside a drawer layout with a toolbar, and starts the
 * background work the app relies on. In onCreate it passes the logged-in user's school to the
 * shared view model, then inflates the binding and wires the toolbar, the drawer menu and a
 * collapsible menu to navigation destinations. It hides the app bar and locks the drawer while the
 * login screen is showing. It asks for notification permission and watches WorkManager for failed
 * token work, which forces a logout or a return to the school list. It then either runs the
 * initial download behind a blocking dialog or starts the regular background sync.
 */
package uk.org.sytevo.pascofi

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import cn.liyuyu.akpermission.PermissionRationale
import cn.liyuyu.akpermission.callWithPermissions
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import uk.org.sytevo.pascofi.common.utils.UiUtils
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.ActivityMainBinding
import uk.org.sytevo.pascofi.databinding.NavDrawerHeaderBinding
import uk.org.sytevo.pascofi.school_management.SchoolDetailsDialog
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel
import uk.org.sytevo.pascofi.sync_device.InitialSyncDialogFragment
import uk.org.sytevo.pascofi.sync_device.workers.WorkerHelper

private const val TAG = "MainActivityKT"

class MainActivity : AppCompatActivity() {

    /**
     * Non-null view of _binding, which throws if it is read before onCreate assigns _binding; the
     * header binding on the next lines depends on that assignment happening first.
     */
    private val binding get() = _binding!!
    private var initDialog: AlertDialog? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var _binding: ActivityMainBinding? = null
    lateinit var navController: NavController
    private lateinit var headerView: View
    private lateinit var headerViewBinding: NavDrawerHeaderBinding
    /**
     * Assigned only when an initial download is required, so it must not be read outside that
     * branch of initSync.
     */
    private lateinit var initialSyncDialogFragment: DialogFragment
    private lateinit var filter: IntentFilter

    private lateinit var toolbar: MaterialToolbar
    private lateinit var schoolDetailsDialog: SchoolDetailsDialog
    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    private val schoolManagementViewModel: SchoolManagementViewModel by viewModels()
    private lateinit var checkDeviceJob: Job

    /**
     * The theme is set before super.onCreate so that views inflate with it, and
     * setDecorFitsSystemWindows(false) lets content draw behind the system bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("MainActivityKT", "MainActivity Going onCreate")
        setTheme(R.style.Theme_Pascofi)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        val ud = MainApplication.instance.userData

        // User data is null after a logout; then no school is set. Otherwise the school is handed
        // to the view model before any fragment can read it.
        if (ud != null) {
            val school = ud.data.school
            schoolManagementViewModel.setCurrentSchool(school)
        }

        _binding = ActivityMainBinding.inflate(layoutInflater)
        // Binds the first drawer header as a data-binding layout so that assigning userData in the
        // drawer listener refreshes what the header shows.
        headerViewBinding = NavDrawerHeaderBinding.bind(binding.navDrawer.getHeaderView(0))
        setContentView(binding.root)

        schoolDetailsDialog = SchoolDetailsDialog(this)
        checkDeviceJob = Job()

        toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        // The cast throws if the container in the layout is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // Top-level destinations: on these the toolbar shows the drawer icon instead of an Up
        // arrow, and navigateUp opens the drawer instead of popping the stack.
        val screens: Set<Int> = setOf(
            R.id.HomeFragment,
            R.id.SchoolProfileFragment,
            R.id.SchoolListFragment,
            R.id.SettingsFragment,
            R.id.SyncFragment,
            R.id.StudentListFragment,
            R.id.SchoolAnalysisFragment,
            R.id.SchoolTeacherAttendanceListFragment,
            R.id.SchoolLearnerAttendanceListFragment,
            R.id.TestListFragment,
            R.id.SubjectListFragment,
            R.id.TeacherListFragment,
            R.id.ClassListFragment,
        )

        // The fallback listener returns false when there is nowhere to go up to, so
        // onSupportNavigateUp falls through to super.
        appBarConfiguration =
            AppBarConfiguration.Builder(screens)
                .setOpenableLayout(binding.drawerLayout)
                .setFallbackOnNavigateUpListener { false }
                .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navDrawer.setupWithNavController(navController)


        // Replaces the item listener that setupWithNavController installed, so drawer taps go only
        // through this when block; an id not matched below just closes the drawer.
        binding.navDrawer.setNavigationItemSelectedListener {
            binding.drawerLayout.close()

            when (it.itemId) {
                R.id.SchoolProfileFragment -> {
                    navController.navigate(R.id.SchoolProfileFragment)
                }

                R.id.itemApplicationSettings -> {
                    navController.navigate(R.id.SettingsFragment)
                }

                R.id.itemDataSync -> {
                    navController.navigate(R.id.SyncFragment)
                }

                // Pops up to and including the start destination, which empties the back stack so
                // Back cannot return to screens that need a logged-in user.
                R.id.itemLogout -> {
                    UiUtils.confirm(this, R.string.confirm_logout_message).ok {
                        // clear configs
                        Utils.logout(this)
                        MainApplication.instance.userData = null
                        UiUtils.showShortToast(this, "You have been logged out!")
                        navController.navigate(
                            R.id.LoginFragment, null,
                            NavOptions.Builder().setPopUpTo(
                                navController.graph.startDestinationId,
                                true
                            ).build()
                        )
                    }.show()
                }

                R.id.itemSchoolDetails -> {
                    schoolDetailsDialog.show()
                }

                R.id.itemTeacherManagement -> {
                    navController.navigate(R.id.TeacherPayrollListFragment)
                }
            }
            // Returning true marks the tapped item as the selected one in the drawer.
            true
        }

        headerView = binding.navDrawer.getHeaderView(0)

        val navItems = binding.navDrawer.menu
        val navItem = navItems.findItem(R.id.SchoolProfileFragment)

        binding.apply {
            // The version label is a fixed string written into the menu item, not read from the
            // package.
            collapsibleMenuView.setItemText(
                R.id.itemApplicationVersion,
                "1.8.4"
            )

            // Handles taps in the collapsible menu separately from the drawer's own menu, so the
            // same ids can lead to different destinations; for example itemTeacherManagement opens
            // TeacherListFragment here but TeacherPayrollListFragment in the drawer listener.
            collapsibleMenuView.setOnItemClickListener { itemId ->
                drawerLayout.close()

                when (itemId) {
                    R.id.itemApplicationSettings -> {
                        navController.navigate(R.id.SettingsFragment)
                    }

                    R.id.itemDataSync -> {
                        navController.navigate(R.id.SyncFragment)
                    }

                    R.id.itemLogout -> {
                        UiUtils.confirm(this@MainActivity, R.string.confirm_logout_message)
                            .ok {
                                // clear configs
                                Utils.logout(this@MainActivity)
                                MainApplication.instance.userData = null
                                // This logout path ends the activity task and starts
                                // LoginActivity, while the drawer-menu logout stays in this
                                // activity and navigates to LoginFragment.
                                finishAffinity()
                                LoginActivity.launch(this@MainActivity)
                                val msg = getString(R.string.you_have_been_logged_out)
                                UiUtils.showShortToast(this@MainActivity, msg)
                            }.show()
                    }

                    R.id.itemSchoolAnalysis -> {
                        navController.navigate(R.id.SchoolAnalysisFragment)
                    }

                    R.id.itemSchoolDetails -> {
                        schoolDetailsDialog.show()
                    }

                    R.id.itemTeacherAttendance -> {
                        navController.navigate(R.id.SchoolTeacherAttendanceListFragment)
                    }

                    R.id.itemTeacherManagement -> {
                        navController.navigate(R.id.TeacherListFragment)
                    }

                    R.id.itemLearnerAttendance -> {
                        navController.navigate(R.id.SchoolLearnerAttendanceListFragment)
                    }

                    R.id.itemLearnerManagement -> {
                        navController.navigate(R.id.StudentListFragment)
                    }

                    R.id.itemTestManagement -> {
                        navController.navigate(R.id.TestListFragment)
                    }

                    R.id.itemSubjectManagement -> {
                        navController.navigate(R.id.SubjectListFragment)
                    }

                    R.id.itemClassManagement -> {
                        navController.navigate(R.id.ClassListFragment)
                    }
                }
            }
        }


        // User data can become null while the activity is alive, so the header and the groups that
        // need a logged-in user are refreshed each time the drawer starts to open (slideOffset
        // above 0) instead of once at creation.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                if (slideOffset > 0) {
                    val userData = MainApplication.instance.userData
                    val isAuthorized = userData != null
                    headerViewBinding.userData = userData
                    binding.navDrawer.menu.let {
                        it.setGroupVisible(R.id.navAuthorized, isAuthorized)
                        it.setGroupVisible(R.id.navAuthorizedSettings, isAuthorized)
                    }
                }
            }
        })

        // On the login destination the app bar is removed from layout and the drawer is locked
        // closed so that no menu can be reached before sign-in; every other destination restores
        // both.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.LoginFragment) {

                binding.appBarLayout.visibility = View.GONE
                setDrawerLocked()
            } else {
                binding.appBarLayout.visibility = View.VISIBLE
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
        // These run last because the observers use navController and binding, which are ready only
        // at this point.
        requestNotificationsPermission()
        setTokenExpiryObserver()
        initSync(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED closes the drawer and blocks swipe-open gestures, not just taps.
     */
    private fun setDrawerLocked() {
        val mDrawerLayout = binding.drawerLayout
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * The channel is created only in the granted callback, so when the permission is refused here
     * no channel is created by this path; the rationale callback passes the retry handle on to the
     * dialog.
     */
    private fun requestNotificationsPermission() {
        callWithPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) {
            onGranted {
                createNotificationChannel()
            }
            onShowRationale {
                showRationaleDialog(R.string.request_notification_permission, it)
            }
        }
    }

    /**
     * NotificationChannel exists only from API 26, so older devices skip this. Creating a channel
     * whose id already exists updates its name and description instead of adding a second channel,
     * so calling this on every grant is harmless.
     */
    internal fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notifications_channel_background)
            val descriptionText = getString(R.string.notification_channel_background_desc)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel =
                NotificationChannel("jigitugu_sync", name, importance).apply {
                    description = descriptionText
                }

            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Opens the drawer on top-level screens, otherwise pops one destination, and falls back to the
     * default Up handling when the controller returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The LiveData is tied to this activity's lifecycle, so the observer is removed when the
     * activity is destroyed.
     */
    private fun setTokenExpiryObserver() {
        val workManager = WorkManager.getInstance(this)
        val observableWorkInfo = workManager.getWorkInfosByTagLiveData("token_related_worker")
        observableWorkInfo.observe(this) { workInfos ->
            if (workInfos != null) {
                for (workInfo in workInfos) {
                    // Only FAILED work is acted on. A failure whose output has a token key logs
                    // the user out; otherwise one with a school key clears the saved school. Token
                    // is checked first, so output carrying both keys leads to logout.
                    if (workInfo != null && workInfo.state == WorkInfo.State.FAILED) {
                        if (workInfo.outputData.getString("token") != null) {
                            Log.d("MainActivityKT", "Logging Out")
                            Log.d("MainActivityKT", "Source: " + workInfo.outputData.getString("source"))
                            Utils.logout(this)
                            val navOptions = NavOptions.Builder()
                            // Popping inclusive up to the start destination leaves LoginFragment
                            // as the only entry, so Back exits instead of returning to
                            // authenticated screens.
                            navController.navigate(
                                R.id.LoginFragment, null,
                                navOptions.setPopUpTo(
                                    navController.graph.startDestinationId,
                                    true
                                ).build()
                            )
                        } else if (workInfo.outputData.getString("school") != null) {
                            Log.d("MainActivityKT", "Getting Out Of School")
                            Log.d("MainActivityKT", "Source: " + workInfo.outputData.getString("source"))
                            Utils.clearSavedSchoolPreferences(this)
                            val navOptions = NavOptions.Builder()
                            // Same back-stack reset as the logout branch, but it lands on the
                            // school list so the user can pick a school again while staying logged
                            // in.
                            navController.navigate(
                                R.id.SchoolListFragment, null,
                                navOptions.setPopUpTo(
                                    navController.graph.startDestinationId,
                                    true
                                ).build()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a confirm dialog; OK logs out and navigates to LoginFragment with no popUpTo option,
     * and Cancel has a null listener so it only dismisses.
     */
    private fun logOut() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.confirm)
            .setMessage(R.string.confirm_logout_message)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            Utils.logout(this)
            navController.navigate(R.id.LoginFragment)
        }
        builder.setNegativeButton(R.string.cancel, null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Not cancelable, so the user must choose: Allow calls rationale.retry() to request the
     * permission again, and Deny only closes the dialog.
     */
    internal fun showRationaleDialog(@StringRes messageResId: Int, rationale: PermissionRationale) {
        AlertDialog.Builder(this)
            .setPositiveButton(R.string.permission_allow) { _, _ -> rationale.retry() }
            .setNegativeButton(R.string.permission_deny, null)
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * When the initial download is still pending, a blocking dialog is shown and the check-in and
     * download workers are queued with the download being observed; otherwise regular background
     * sync starts at once. In both cases the periodic check-in and the update check are queued.
     */
    private fun initSync(ctx: Context) {

        if (Utils.getInitialDataDownloadRequired(ctx)) {
            val dialogBundle = Bundle()
            dialogBundle.putString("text", getString(R.string.sync_wait_for_initial))
            initialSyncDialogFragment = InitialSyncDialogFragment()
            initialSyncDialogFragment.arguments = dialogBundle
            // The tag must match the lookup in dismissUpdateDialog. A dialog restored after
            // recreation already carries the tag, so no second one is shown.
            if (supportFragmentManager.findFragmentByTag("InitialSyncDialogFragment") == null) {
                // After recreation the restored dialog is found by its tag, so the fragment made
                // above is never shown and the field points to that unshown instance.
                initialSyncDialogFragment.show(
                    supportFragmentManager,
                    "InitialSyncDialogFragment"
                )
            }

            // Run the initial check-in and the initial download workers
            WorkerHelper.initUniqueOneTimeCheckIn(ctx)
            setCheckOneTimeObserver()
            WorkerHelper.initInitialDownloadWorker(ctx)
            setInitialDownloadObserver()
        } else {
            // Init the sync worker
            WorkerHelper.initBackgroundSyncOnStart(ctx)
        }

        // Init check in worker
        WorkerHelper.enqueuePeriodicCheckIn(ctx)
        WorkerHelper.initOneTimeCheckAppUpdate(ctx)
    }

    /**
     * Looks the dialog up by tag instead of using the field, which reaches the dialog that is
     * actually showing even after recreation. When no fragment has the tag the cast gives null and
     * nothing is dismissed.
     */
    private fun dismissUpdateDialog() {
        val dialog = supportFragmentManager.findFragmentByTag("InitialSyncDialogFragment")
        (dialog as DialogFragment?)?.dismiss()
    }

    private fun setCheckOneTimeObserver() {
    }

    /**
     * Watches every WorkInfo under the unique download name. RUNNING and ENQUEUED are only logged,
     * SUCCEEDED starts background sync and closes the dialog, and every other state, for example
     * FAILED, CANCELLED or BLOCKED, falls to the else branch.
     */
    internal fun setInitialDownloadObserver() {
        val workManager = WorkManager.getInstance(this)
        val observableWorkInfo =
            workManager.getWorkInfosForUniqueWorkLiveData("sync_download_initial_worker")
        observableWorkInfo.observe(this) { workInfos ->
            if (workInfos != null) {
                for (workInfo: WorkInfo? in workInfos) {
                    if (workInfo != null) {
                        when (workInfo.state) {
                            WorkInfo.State.RUNNING -> {
                                Log.d("MainActivityKT", "running")
                            }

                            WorkInfo.State.ENQUEUED -> {
                                Log.d("MainActivityKT", "enqueued")
                            }


                            WorkInfo.State.SUCCEEDED -> {
                                Log.d("MainActivityKT", "success and dismiss")
                                WorkerHelper.initBackgroundSyncOnStart(this)
                                // Background sync is started only after success, so it does not
                                // compete with the initial download.
                                this.dismissUpdateDialog()
                            }

                            else -> {
                                Log.d("MainActivityKT", "failed")
                                // The dialog is closed before the confirm prompt so the prompt is
                                // not hidden behind it. OK queues the download worker again, and
                                // its new states arrive through this same observer; Cancel leaves
                                // the app without the blocking dialog.
                                this.dismissUpdateDialog()
                                UiUtils.confirm(
                                    this,
                                    R.string.initial_sync_failed,
                                )
                                    .ok {
                                        WorkerHelper.initInitialDownloadWorker(this@MainActivity)
                                    }
                                    .cancel {
                                    }
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun displaySchoolName() {
    }

    companion object {
        @JvmStatic
        fun launch(ctx: Context) {
            ctx.startActivity(Intent(ctx, MainActivity::class.java))
        }
    }

}
