/*
 * Builds process-wide singletons at startup: a Room database, a main-thread Handler, the saved
 * login data, network and resource helpers, an update checker and a Timber logging tree. Other
 * code reaches them through getInstance or the instance extension, so onCreate must run first,
 * because the lateinit fields throw until it does. One PlatformLogger is planted in Timber and is
 * also the one cleared or cleaned up here.
 */
package uk.org.sytevo.pascofi

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import androidx.work.Configuration
import timber.log.Timber
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.logging.PlatformLogger
import uk.org.sytevo.pascofi.login.AuthenticationResponse
import uk.org.sytevo.pascofi.settings.UpdateChecker

/**
 * Lets callers write MainApplication.instance; like getInstance, it throws
 * UninitializedPropertyAccessException if read before onCreate.
 */
val MainApplication.Companion.instance: MainApplication get() = MainApplication.getInstance()

class MainApplication : Application(), DefaultLifecycleObserver, Configuration.Provider {
    /** Lets WorkManager start on first use where the startup provider does not run (Robolectric). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    private lateinit var dbInstance: AppDatabase
    private lateinit var timber: PlatformLogger
    lateinit var handler: Handler
        private set
    lateinit var updateChecker: UpdateChecker
        private set

    var userData: AuthenticationResponse? = null

    override fun onCreate() {
        super<Application>.onCreate()

        // Built once per process; allowMainThreadQueries lets DAO calls run on the UI thread
        // without Room throwing.
        dbInstance = Room.databaseBuilder(
            this,
            AppDatabase::class.java, "pascofi"
        )
            .allowMainThreadQueries()
            .build()
        // The instance is published only after the database is built, so getInstance callers on
        // this thread never see an unset dbInstance.
        application = this
        handler = Handler(Looper.getMainLooper())
        // Restores the stored login response under the key user_data, and hasSession reports on
        // whatever this leaves.
        userData = Utils.getPreferenceObject(this,AuthenticationResponse::class.java, "user_data")

        // Initialize RetrofitBuilder
        RetrofitBuilder.initialize(this)

        // Initialize ResourceUtils
        ResourceUtils.initialize(this)

        // Initialize UpdateChecker
        updateChecker = UpdateChecker()

        // Initialize and plant the platform-specific logging tree
        timber = PlatformLogger(this)
        Timber.plant(timber)
    }

    fun clearLogDatabase() {
        getInstance().timber.clearLogs()
    }

    // Called when the observed lifecycle owner is destroyed
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the logger's resources; this runs only when this object is observing a
        // lifecycle that reaches destroyed.
        timber.cleanup()
    }

    // Method to get the platform logger instance
    fun getPlatformLogger(): PlatformLogger {
        return timber
    }

    companion object {

        private lateinit var application: MainApplication

        @JvmStatic
        fun getInstance(): MainApplication {
            return application
        }
    }

    // Getter for the database instance
    fun getDatabase(): AppDatabase {
        return dbInstance
    }

    // Checks whether user data is present
    fun hasSession(): Boolean {
        return userData != null
    }

    object ResourceUtils {
        private var applicationContext: android.content.Context? = null

        /**
         * Keeps the application context rather than the given one, so an Activity passed here is
         * not held past its life.
         */
        fun initialize(context: android.content.Context) {
            applicationContext = context.applicationContext
        }

        fun getString(resId: Int): String {
            // Resolves through the stored context; before initialize, the null chain falls through
            // to IllegalStateException.
            return applicationContext?.resources?.getString(resId)
                ?: throw IllegalStateException("ResourceUtils not initialized with application context")
        }

        fun getString(resId: Int, vararg formatArgs: Any): String {
            return applicationContext?.resources?.getString(resId, *formatArgs)
                ?: throw IllegalStateException("ResourceUtils not initialized with application context")
        }
    }
}
