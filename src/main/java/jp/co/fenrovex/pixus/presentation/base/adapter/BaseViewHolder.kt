package jp.co.fenrovex.pixus.presentation.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the view holders of BaseAdapter and BaseSectionAdapter.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
