/*
 * Inflates a row layout with the parent's context, without attaching it to the parent.
 */
@file:JvmName("BaseAdapterKt")

package jp.co.fenrovex.pixus.presentation.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun createView(parent: ViewGroup, layoutId: Int): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
