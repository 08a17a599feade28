// Stand-in for the AKPermission library (cn.liyuyu.akpermission), which Maven Central does not serve.
// Only what the app calls: callWithPermissions { onGranted {…}; onShowRationale {…} } and PermissionRationale.retry().
package cn.liyuyu.akpermission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/** Handed to onShowRationale; retry() asks the system for the permissions again. */
class PermissionRationale internal constructor(private val request: () -> Unit) {
    fun retry() = request()
}

class PermissionCallbacks internal constructor() {
    internal var granted: () -> Unit = {}
    internal var rationale: ((PermissionRationale) -> Unit)? = null

    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun onShowRationale(block: (PermissionRationale) -> Unit) {
        rationale = block
    }
}

private val requestCounter = AtomicInteger()

/**
 * Runs onGranted at once when every permission is held. Otherwise shows the rationale first when
 * the platform says one is due, then requests the permissions; onGranted runs if all are granted.
 */
fun FragmentActivity.callWithPermissions(permissions: Array<String>, block: PermissionCallbacks.() -> Unit) {
    val callbacks = PermissionCallbacks().apply(block)
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        callbacks.granted()
        return
    }
    val request = {
        val key = "akpermission_" + requestCounter.incrementAndGet()
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            if (result.isNotEmpty() && result.values.all { it }) callbacks.granted()
        }
        launcher.launch(permissions)
    }
    val rationale = callbacks.rationale
    if (rationale != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
        rationale(PermissionRationale(request))
    } else {
        request()
    }
}
