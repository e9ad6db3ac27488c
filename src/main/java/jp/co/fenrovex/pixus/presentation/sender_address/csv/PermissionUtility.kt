package jp.co.fenrovex.pixus.presentation.sender_address.csv

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The storage permissions the CSV export asks for before it writes its file.
 */
object PermissionUtility {

    val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * True when every permission of PERMISSIONS_REQUIRED is granted.
     */
    fun hasPermissions(context: Context): Boolean = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
