/*
 * Shows an alert that names a switched-off permission, with a button that opens this app's page in
 * the system settings. showDialog puts the type into the fragment's arguments. onCreateDialog
 * later reads it back and uses it as a 1-based position in a string array of names.
 */
package com.zenreren.answer.helper

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenreren.answer.R

object PermissionDialogHelper {
    /** Tells which permission ([type] 1 storage, 2 camera, 3 photo, 4 microphone) is off and opens the app settings. */
    @JvmStatic
    fun showDialog(fm: FragmentManager, type: Int) {
        // The type goes into arguments, not a constructor, because the fragment manager rebuilds
        // the dialog from its arguments after a configuration change.
        PermissionDialog().apply { arguments = Bundle().apply { putInt("type", type) } }
            .show(fm, "PermissionDialog")
    }

    class PermissionDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val names = resources.getStringArray(R.array.ev_permission_names)
            // A missing type reads as 0 and becomes 1, and a type past the end becomes the last
            // name. The array needs at least one entry, because coerceIn throws when its bounds
            // cross.
            val type = requireArguments().getInt("type").coerceIn(1, names.size)
            return AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.ev_permission_msg, names[type - 1]))
                .setPositiveButton(R.string.ev_go_setting) { _, _ ->
                    startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", requireContext().packageName, null))
                    )
                }
                .setNegativeButton(R.string.ev_cancel, null)
                .create()
        }
    }
}
