/*
 * Binds a Navigator to an AppCompatActivity and the given fragment container id, passing 1 as the
 * first argument.
 */
package jp.co.fenrovex.vendor_extra.core

import androidx.appcompat.app.AppCompatActivity

abstract class AppCompatActivityNavigator(
    activity: AppCompatActivity,
    fragmentContainerId: Int
) : Navigator(1, activity, fragmentContainerId)
